/*
 * Binder contract between the hook service and this app. For each notification another app posts,
 * postNotification receives its package, tag, id and Notification and returns true when it was
 * taken; ActionCallbackStub provides both the receiving and the calling side.
 */
package com.tencent.notify.ipc;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the hook service hands each notification another app posts to; true when it was taken.
 */
public interface IActionCallback extends IInterface {
	String DESCRIPTOR = "com.tencent.notify.ipc.IActionCallback";
	/**
	 * The single method uses the first call code, which the stub and the proxy must share.
	 */
	int TRANSACTION_postNotification = android.os.IBinder.FIRST_CALL_TRANSACTION;

	boolean postNotification(String pkgName, String tag, int id, Notification notification)
			throws RemoteException;
}
