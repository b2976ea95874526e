/*
 * Handles the update dialog's two buttons. Both dismiss the dialog and finish the activity; only
 * confirm opens the activity's url first.
 */
package com.tencent.notify.activity;

import com.tencent.notify.model.ConfirmDialogListener;

/**
 * 提示更新弹窗按钮事件
 */
class UpdateDialogListener implements ConfirmDialogListener {
    final ShowUpDateActivity activity;

    UpdateDialogListener(ShowUpDateActivity showUpDateActivity) {
        activity = showUpDateActivity;
    }

    @Override
    public void onConfirm() {
        activity.dialog.dismiss();
        activity.openUrl(activity.url);
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
        activity.finish();
    }
}
