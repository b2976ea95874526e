/*
 * Handles the scan page's skip button. It marks the help as shown, opens the main page, and
 * reports a false scan state for statistics through the activity's base context.
 */
package com.tencent.notify.activity;

import android.view.View;

import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.util.StatReporter;

class ScanSkipClickListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanSkipClickListener(ScanActivity scanActivity) {
        activity = scanActivity;
    }

    @Override
    public void onClick(View v) {
        // Marks help as shown before the main page opens, then reports the scan state as false.
        HomeConfig.setHelpHaveShowed(true);
        activity.openMain();
        StatReporter.reportScanState(activity.getBaseContext(), false);
    }
}
