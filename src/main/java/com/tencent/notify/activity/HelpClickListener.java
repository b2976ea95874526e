package com.tencent.notify.activity;

import android.view.View;

/**
 * @brief 新手指南
 */
class HelpClickListener implements View.OnClickListener {


    final HelpAcivity activity;
    HelpClickListener(HelpAcivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; the click only calls startScan.
        activity.startScan();
    }
}
