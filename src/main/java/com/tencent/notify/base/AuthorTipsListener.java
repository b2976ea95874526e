/*
 * Handles the notification-access dialog built by BaseActivity.showAuthorTips. Confirm opens the
 * notification listener settings and cancel kills the app's own process. Both dismiss the dialog
 * and clear the activity's loadingShown flag.
 */
package com.tencent.notify.base;

import com.tencent.notify.model.ConfirmDialog;
import com.tencent.notify.model.ConfirmDialogListener;
import com.tencent.notify.notify.NotificationAccessHelper;

class AuthorTipsListener implements ConfirmDialogListener {
	final BaseActivity activity;

	private final ConfirmDialog dialog;
	
	AuthorTipsListener(BaseActivity activity, ConfirmDialog dlg) {
		this.activity = activity;
		this.dialog = dlg;
	}

	@Override
	public void onConfirm() {
		NotificationAccessHelper.openListenerSettings(activity);
		dialog.dismiss();
		activity.loadingShown = false;
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
		activity.loadingShown = false;
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
