package com.tencent.notify.activity;

import android.view.View;

/**
 * @brief 调试界面按钮点击
 */
class DebugCloseListener implements View.OnClickListener {
    final DebugActivity activity;

    DebugCloseListener(DebugActivity activity){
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
