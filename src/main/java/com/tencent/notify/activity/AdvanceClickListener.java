/*
 * Handles a click on the advanced settings page: sets result code 100, calls finishSetting on the
 * activity, then reports an app-exit statistic from its application context.
 */
package com.tencent.notify.activity;

import android.view.View;

import com.tencent.notify.util.StatReporter;

/**
 * @brief 高级设置按钮点击
 */
class AdvanceClickListener implements View.OnClickListener {
    final AdvanceSettingActivity activity;

    AdvanceClickListener(AdvanceSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(100);
        activity.finishSetting();
        // 上报退出应用
        StatReporter.reportExitAppEvent(activity.getApplicationContext());
    }
}
