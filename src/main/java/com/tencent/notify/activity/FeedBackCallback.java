/*
 * Turns a feedback send result into UI. Only result 0 together with state 0 calls onSendSuccess.
 * Any other pair, such as result 0 with state 1, shows the short send-failed toast.
 */
package com.tencent.notify.activity;

import android.widget.Toast;

import com.tencent.notify.engine.observer.FeedBackListener;
import com.wcd.notify.R;

/**
 * @brief 反馈提交
 */
class FeedBackCallback implements FeedBackListener {

    final FeedBackActivity activity;

    FeedBackCallback(FeedBackActivity activity){

        this.activity = activity;
    }

    @Override
    public void onFeedBackResult(int result, int state) {
        if (result == 0 && state == 0) {
            activity.onSendSuccess();
        } else {
            Toast.makeText(activity, R.string.tips_send_fail, Toast.LENGTH_SHORT).show();
        }
    }

}
