package com.tencent.notify.activity;

import android.view.View;

class ScanFinishedClickListener implements View.OnClickListener {
    final ScanFinishedActivity activity;

    ScanFinishedClickListener(ScanFinishedActivity scanFinishedActivity) {
        activity = scanFinishedActivity;
    }

    @Override
    public void onClick(View v) {
        // In rescan mode the activity closes instead of opening the main page.
        if (activity.rescan) {
            activity.finish();
        } else {
            activity.openMain();
        }
    }
}
