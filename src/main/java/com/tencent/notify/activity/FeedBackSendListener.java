/*
 * Sends the text typed on the feedback page through the activity's feedbackSender when the send
 * button is clicked.
 */
package com.tencent.notify.activity;

import android.text.TextUtils;
import android.view.View;

/**
 * @brief 发送
 */
class FeedBackSendListener implements View.OnClickListener {
    final FeedBackActivity activity;
    FeedBackSendListener(FeedBackActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Trimmed first, so text made only of spaces or newlines counts as empty and shows the
        // tips instead of being sent.
        String content = activity.contentEdit.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            // 内容为空时提示
            activity.showEmptyTips();
        } else {
            activity.feedbackSender.sendFeedBack("1", "", content);
        }
    }
}
