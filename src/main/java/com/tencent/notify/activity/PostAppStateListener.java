/*
 * Debug-page click handler that forwards every click to DebugActivity.postAppStateNow, holding the
 * activity for as long as the listener lives.
 */
package com.tencent.notify.activity;

import android.view.View;

/**
 * @brief 调试界面按钮点击
 */
class PostAppStateListener implements View.OnClickListener {
    final DebugActivity activity;

    PostAppStateListener(DebugActivity activity){
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; only postAppStateNow is called.
     */
    @Override
    public void onClick(View v) {
        activity.postAppStateNow();
    }
}
