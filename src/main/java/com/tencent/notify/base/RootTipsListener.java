/*
 * Handles the root tip dialog from BaseActivity.showRootTips. Confirm dismisses it and kills the
 * app's own process, and cancel only dismisses it. Both clear the activity's loadingShown flag.
 */
package com.tencent.notify.base;

import com.tencent.notify.model.ConfirmDialog;
import com.tencent.notify.model.ConfirmDialogListener;

class RootTipsListener implements ConfirmDialogListener {
	final BaseActivity activity;

	private final ConfirmDialog dialog;
	
	RootTipsListener(BaseActivity activity, ConfirmDialog dlg) {
		this.activity = activity;
		this.dialog = dlg;
	}

	@Override
	public void onConfirm() {
		dialog.dismiss();
		activity.loadingShown = false;
	
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
		activity.loadingShown = false;
	}
}
