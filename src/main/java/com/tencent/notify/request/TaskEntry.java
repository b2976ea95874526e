/*
 * Pairs an in-flight NetWorkTask with the callback that receives its result.
 */
package com.tencent.notify.request;

public class TaskEntry {
    public NetWorkTask task;
    public ResponseCallback callback;
}
