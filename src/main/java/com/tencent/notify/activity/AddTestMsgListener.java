/*
 * Debug-page click handler that forwards every click to DebugActivity.addTestData, holding the
 * activity for as long as the listener lives.
 */
package com.tencent.notify.activity;

import android.view.View;

/**
 * @brief 调试界面按钮点击
 */
class AddTestMsgListener implements View.OnClickListener {
    final DebugActivity activity;

    AddTestMsgListener(DebugActivity activity){
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; only addTestData is called.
     */
    @Override
    public void onClick(View v) {
        activity.addTestData();
    }
}
