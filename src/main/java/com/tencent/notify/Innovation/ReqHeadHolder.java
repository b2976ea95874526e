/*
 * Mutable box holding one ReqHead reference, which can be set by the constructor or directly.
 */
package com.tencent.notify.Innovation;

public final class ReqHeadHolder
{
    public ReqHead value;

    public ReqHeadHolder()
    {
    }

    public ReqHeadHolder(ReqHead value)
    {
        this.value = value;
    }
}
