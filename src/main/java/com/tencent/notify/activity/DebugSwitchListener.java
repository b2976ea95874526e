package com.tencent.notify.activity;

import android.view.View;

/**
 * @brief 调试界面按钮点击
 */
class DebugSwitchListener implements View.OnClickListener {
    final DebugActivity activity;

    DebugSwitchListener(DebugActivity activity){
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; only sendLocalPost is called.
     */
    @Override
    public void onClick(View v) {
        activity.sendLocalPost();
    }
}
