/*
 * On every broadcast it receives, posts empty message -1 to the BlockMsgActivity handler; it reads
 * neither the context nor the intent's contents.
 */
package com.tencent.notify.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @brief 拦截消息界面刷新广播
 */
class BlockMsgReceiver extends BroadcastReceiver {

    final BlockMsgActivity activity;

    BlockMsgReceiver(BlockMsgActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.handler.sendEmptyMessage(-1);

    }
}
