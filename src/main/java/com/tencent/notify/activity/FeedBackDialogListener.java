/*
 * Closes the feedback page's confirm dialog whichever button is pressed: onConfirm and onCancel
 * each just call dismiss and change no other state.
 */
package com.tencent.notify.activity;

import com.tencent.notify.model.ConfirmDialog;
import com.tencent.notify.model.ConfirmDialogListener;

/**
 * @brief 反馈提示对话框回调
 */
class FeedBackDialogListener implements ConfirmDialogListener {

    FeedBackDialogListener(FeedBackActivity activity, ConfirmDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    final FeedBackActivity activity;
    private final ConfirmDialog dialog;
    @Override
    public void onConfirm() {
        dialog.dismiss();
    }
    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
