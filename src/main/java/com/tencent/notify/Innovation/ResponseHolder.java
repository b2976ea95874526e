/*
 * Mutable box holding one Response reference, which can be set by the constructor or directly.
 */
package com.tencent.notify.Innovation;

public final class ResponseHolder
{
    public Response value;

    public ResponseHolder()
    {
    }

    public ResponseHolder(Response value)
    {
        this.value = value;
    }
}
