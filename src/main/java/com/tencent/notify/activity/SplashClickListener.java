package com.tencent.notify.activity;

import android.view.View;

import com.tencent.notify.iohelper.HomeConfig;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        // Navigation runs first; the helper-tips flag is saved in HomeConfig right after goToScan
        // returns.
        activity.goToScan();
        HomeConfig.setHelperTipsDone(true);
    }
}
