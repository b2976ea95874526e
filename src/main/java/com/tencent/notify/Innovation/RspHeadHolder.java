/*
 * Mutable box holding one RspHead reference, which can be set by the constructor or directly.
 */
package com.tencent.notify.Innovation;

public final class RspHeadHolder
{
    public RspHead value;

    public RspHeadHolder()
    {
    }

    public RspHeadHolder(RspHead value)
    {
        this.value = value;
    }
}
