/*
 * Passes every broadcast to the scan-finished activity's handler as empty message -1. The intent's
 * content is never read, so any registered action triggers it.
 */
package com.tencent.notify.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScanFinishedReceiver extends BroadcastReceiver {
    final ScanFinishedActivity activity;

    ScanFinishedReceiver(ScanFinishedActivity scanFinishedActivity) {
        activity = scanFinishedActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.handler.sendEmptyMessage(-1);
    }
}
