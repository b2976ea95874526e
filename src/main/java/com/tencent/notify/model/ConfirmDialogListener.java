/*
 * Receives the confirm or cancel choice made in a ConfirmDialog.
 */
package com.tencent.notify.model;

public interface ConfirmDialogListener {
	public void onConfirm();

	public void onCancel();
}
