/*
 * Mutable box for one Net, so that a callee can replace it.
 */
package com.tencent.notify.Innovation;

/**
 * Holder for Net
 *
 */
public final class NetHolder
{
    public Net value;

    public NetHolder()
    {
    }

    public NetHolder(Net value)
    {
        this.value = value;
    }
}
