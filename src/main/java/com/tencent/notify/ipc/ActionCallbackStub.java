/*
 * Receives the notifications the hook service forwards. onTransact unpacks the package, tag, id
 * and an optional Notification, calls postNotification, and writes its boolean back. Proxy is the
 * calling side and writes the same fields in the same order; the reads here must match those
 * writes exactly, or every later field is read from the wrong position.
 */
package com.tencent.notify.ipc;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Binder side of IActionCallback, and the proxy the hook service calls it through.
 */
public abstract class ActionCallbackStub extends Binder implements IActionCallback {

	public ActionCallbackStub() {
		attachInterface(this, DESCRIPTOR);
	}

	/**
	 * A local binder is returned as is; a remote one is wrapped in a Proxy, and a null binder
	 * gives null.
	 */
	public static IActionCallback asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof IActionCallback) {
			return (IActionCallback) local;
		}
		return new Proxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		if (code == TRANSACTION_postNotification) {
			data.enforceInterface(DESCRIPTOR);
			String pkgName = data.readString();
			String tag = data.readString();
			int id = data.readInt();
			// The int before the notification says whether one follows: 0 means null, and any
			// other value means Notification.CREATOR reads the rest.
			Notification notification = data.readInt() != 0
					? Notification.CREATOR.createFromParcel(data) : null;
			boolean taken = postNotification(pkgName, tag, id, notification);
			reply.writeNoException();
			// true is sent as 1 and false as 0.
			reply.writeInt(taken ? 1 : 0);
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}

	private static class Proxy implements IActionCallback {
		private final IBinder remote;

		Proxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		@Override
		public boolean postNotification(String pkgName, String tag, int id,
				Notification notification) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeString(pkgName);
				data.writeString(tag);
				data.writeInt(id);
				if (notification != null) {
					data.writeInt(1);
					notification.writeToParcel(data, 0);
				} else {
					data.writeInt(0);
				}
				// This is a blocking call, so the hook service waits until the reply arrives.
				remote.transact(TRANSACTION_postNotification, data, reply, 0);
				reply.readException();
				// Any non-zero reply counts as taken.
				return reply.readInt() != 0;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}
	}
}
