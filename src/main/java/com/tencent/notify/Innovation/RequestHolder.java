/*
 * Mutable box holding one Request reference, which can be set by the constructor or directly.
 */
package com.tencent.notify.Innovation;

public final class RequestHolder
{
    public Request value;

    public RequestHolder()
    {
    }

    public RequestHolder(Request value)
    {
        this.value = value;
    }
}
