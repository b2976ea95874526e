/*
 * Mutable box for one RecommendState, so that a callee can hand a value back.
 */
package com.tencent.notify.Innovation;

/**
 * Holder for RecommendState
 *
 */
public final class RecommendStateHolder
{
    public RecommendState value;

    public RecommendStateHolder()
    {
    }

    public RecommendStateHolder(RecommendState value)
    {
        this.value = value;
    }
}
