package com.tencent.notify.activity;

import android.view.View;

import com.tencent.notify.engine.AppInfoEngine;
import com.tencent.notify.util.StatReporter;

class ScanStartClickListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanStartClickListener(ScanActivity scanActivity) {
        activity = scanActivity;
    }

    @Override
    public void onClick(View v) {
        // Registered first, so engine results that follow this click reach scanCallback. The stat
        // report sends true, where the skip button sends false.
        AppInfoEngine.getInstance().addObserver(activity.scanCallback);
        activity.handler.sendEmptyMessage(-1);
        activity.setAlphaAnimation(activity.backgroundView);
        activity.setAlphaAnimation(activity.startButton);
        activity.setAlphaAnimation(activity.skipButton);
        activity.startScanAnimation();
        StatReporter.reportScanState(activity.getBaseContext(), true);
    }
}
