/*
 * Forwards a click on the debug page's button to DebugActivity.postTimerState; the clicked view is
 * never read.
 */
package com.tencent.notify.activity;

import android.view.View;

/**
 * @brief 调试界面按钮点击
 */
class TimerPostAppStateListener implements View.OnClickListener {
    final DebugActivity activity;

    TimerPostAppStateListener(DebugActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.postTimerState();
    }
}
