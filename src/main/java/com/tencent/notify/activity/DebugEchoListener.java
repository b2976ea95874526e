package com.tencent.notify.activity;

import android.view.View;

/**
 * @brief 调试界面按钮点击
 */
class DebugEchoListener implements View.OnClickListener {
    final DebugActivity activity;

    DebugEchoListener(DebugActivity activity){
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; only postDataCheck is called.
     */
    @Override
    public void onClick(View v) {
        activity.postDataCheck();
    }
}
