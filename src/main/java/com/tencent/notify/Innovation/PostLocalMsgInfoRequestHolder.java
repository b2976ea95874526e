/*
 * Mutable box for one PostLocalMsgInfoRequest, letting a method pass a value back through a
 * parameter.
 */
package com.tencent.notify.Innovation;

/**
 * Holder for PostLocalMsgInfoRequest
 *
 */
public final class PostLocalMsgInfoRequestHolder
{
    public PostLocalMsgInfoRequest value;

    public PostLocalMsgInfoRequestHolder()
    {
    }

    public PostLocalMsgInfoRequestHolder(PostLocalMsgInfoRequest value)
    {
        this.value = value;
    }
}
