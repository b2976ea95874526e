/*
 * Routes a click on the confirm or cancel view to the dialog's listener, which must be set before
 * any click; other view ids do nothing.
 */
package com.tencent.notify.model;

import android.view.View;

import com.wcd.notify.R;

class ConfirmClickListener implements View.OnClickListener {
	final ConfirmDialog dialog;
	ConfirmClickListener(ConfirmDialog dialog) {
		this.dialog  = dialog;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm:
			dialog.listener.onConfirm();
			break;
		case R.id.cancel:
			dialog.listener.onCancel();
			break;
		}

	}
}
