/*
 * Mutable box for one PostAppOpenStateRequest, letting a method pass a value back through a
 * parameter.
 */
package com.tencent.notify.Innovation;

/**
 * Holder for PostAppOpenStateRequest
 *
 */
public final class PostAppOpenStateRequestHolder
{
    public PostAppOpenStateRequest value;

    public PostAppOpenStateRequestHolder()
    {
    }

    public PostAppOpenStateRequestHolder(PostAppOpenStateRequest value)
    {
        this.value = value;
    }
}
