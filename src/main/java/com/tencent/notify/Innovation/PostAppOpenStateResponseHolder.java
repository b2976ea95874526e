/*
 * Mutable box for one PostAppOpenStateResponse, letting a method pass a value back through a
 * parameter.
 */
package com.tencent.notify.Innovation;

/**
 * Holder for PostAppOpenStateResponse
 *
 */
public final class PostAppOpenStateResponseHolder
{
    public PostAppOpenStateResponse value;

    public PostAppOpenStateResponseHolder()
    {
    }

    public PostAppOpenStateResponseHolder(PostAppOpenStateResponse value)
    {
        this.value = value;
    }
}
