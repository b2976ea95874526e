/*
 * Hand-written Binder interface of the hook service, through which callbacks are registered or
 * unregistered by passing their binder. Stub, on the service side, accepts the two transactions,
 * reads the callback binder and calls the abstract methods. Proxy, which asInterface returns for a
 * remote binder, writes the same layout. Both sides must agree on DESCRIPTOR and the transaction
 * codes, or calls are rejected or misrouted.
 */
package com.tencent.notify.hook;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.notify.ipc.ActionCallbackStub;
import com.tencent.notify.ipc.IActionCallback;

/**
 * The notification hook service a rooted device's system process offers: it hands the
 * notifications other apps post to the registered callbacks first.
 */
public interface IHookService extends IInterface {
	String DESCRIPTOR = "com.tencent.notify.hook.IHookService";
	int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
	/**
	 * The codes are consecutive from FIRST_CALL_TRANSACTION, so reordering them changes which
	 * method a remote caller reaches.
	 */
	int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

	void registerCallback(IActionCallback callback) throws RemoteException;

	void unregisterCallback(IActionCallback callback) throws RemoteException;

	abstract class Stub extends Binder implements IHookService {

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IHookService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			// In the same process queryLocalInterface returns the Stub itself, so calls skip
			// marshalling; otherwise a Proxy wraps the binder.
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IHookService) {
				return (IHookService) local;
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
			if (code == TRANSACTION_registerCallback || code == TRANSACTION_unregisterCallback) {
				// enforceInterface throws a SecurityException when the parcel's token differs from
				// DESCRIPTOR, so a call meant for another interface is rejected.
				data.enforceInterface(DESCRIPTOR);
				// A null binder in the parcel gives a null callback, which is passed on unchanged.
				IActionCallback callback = ActionCallbackStub.asInterface(data.readStrongBinder());
				if (code == TRANSACTION_registerCallback) {
					registerCallback(callback);
				} else {
					unregisterCallback(callback);
				}
				// Writing no exception is what lets the proxy's readException return normally.
				reply.writeNoException();
				return true;
			}
			// Unknown codes go to Binder, which answers its own system codes and returns false for
			// the rest.
			return super.onTransact(code, data, reply, flags);
		}
	}

	class Proxy implements IHookService {
		private final IBinder remote;

		Proxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		@Override
		public void registerCallback(IActionCallback callback) throws RemoteException {
			call(TRANSACTION_registerCallback, callback);
		}

		@Override
		public void unregisterCallback(IActionCallback callback) throws RemoteException {
			call(TRANSACTION_unregisterCallback, callback);
		}

		private void call(int code, IActionCallback callback) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				// A null callback is sent as a null binder, which the Stub turns back into null.
				data.writeStrongBinder(callback == null ? null : callback.asBinder());
				// Flags of 0 make a blocking call that waits for the service's reply.
				remote.transact(code, data, reply, 0);
				reply.readException();
			} finally {
				// The finally block returns both parcels to the pool even when transact or
				// readException throws.
				reply.recycle();
				data.recycle();
			}
		}
	}
}
