/*
 * Mutable box for one PostLocalMsgInfoResponse, letting a method pass a value back through a
 * parameter.
 */
package com.tencent.notify.Innovation;

/**
 * Holder for PostLocalMsgInfoResponse
 *
 */
public final class PostLocalMsgInfoResponseHolder
{
    public PostLocalMsgInfoResponse value;

    public PostLocalMsgInfoResponseHolder()
    {
    }

    public PostLocalMsgInfoResponseHolder(PostLocalMsgInfoResponse value)
    {
        this.value = value;
    }
}
