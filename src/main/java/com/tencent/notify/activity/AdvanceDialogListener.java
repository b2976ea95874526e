/*
 * Answers the confirm dialog on the advanced settings page. Both buttons dismiss the dialog and
 * clear the activity's rootDialogShowing flag. Only confirm goes on to set result 100 and call
 * finishSetting.
 */
package com.tencent.notify.activity;

import com.tencent.notify.model.ConfirmDialog;
import com.tencent.notify.model.ConfirmDialogListener;

/**
 * @brief 高级设置确认对话框回调
 */
class AdvanceDialogListener implements ConfirmDialogListener {
    final AdvanceSettingActivity activity;
    private final ConfirmDialog dialog;

    AdvanceDialogListener(AdvanceSettingActivity activity, ConfirmDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        activity.rootDialogShowing = false;
        activity.setResult(100);
        activity.finishSetting();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        activity.rootDialogShowing = false;
    }
}
