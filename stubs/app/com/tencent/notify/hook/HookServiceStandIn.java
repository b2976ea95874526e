// Stand-in for a host this machine lacks: the notification hook service that a rooted device's
// system process offers. It keeps the registered callbacks and hands each notification another
// app posts to them first; when none takes it, it posts the notification itself. install() makes
// it available under the name HookServiceManager looks up (Robolectric runs).
package com.tencent.notify.hook;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.tencent.notify.ipc.IActionCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class HookServiceStandIn extends IHookService.Stub {
	private final CopyOnWriteArrayList<IActionCallback> callbacks = new CopyOnWriteArrayList<IActionCallback>();

	public static HookServiceStandIn install() {
		HookServiceStandIn service = new HookServiceStandIn();
		ServiceManager.addService(HookServiceManager.SERVICE_NAME, service);
		try {
			// Robolectric's service manager keeps only services added through its own call.
			Class.forName("org.robolectric.shadows.ShadowServiceManager")
					.getMethod("addBinderService", String.class, Class.class, IInterface.class)
					.invoke(null, HookServiceManager.SERVICE_NAME, IHookService.class, service);
		} catch (ReflectiveOperationException notRobolectric) {
		}
		return service;
	}

	@Override
	public void registerCallback(IActionCallback callback) {
		callbacks.addIfAbsent(callback);
	}

	@Override
	public void unregisterCallback(IActionCallback callback) {
		callbacks.remove(callback);
	}

	public boolean hasCallbacks() {
		return !callbacks.isEmpty();
	}

	/**
	 * Another app posts a notification; returns true when a callback took it.
	 */
	public boolean postNotification(Context context, String pkgName, String tag, int id,
			Notification notification) throws RemoteException {
		for (IActionCallback callback : callbacks) {
			if (callback.postNotification(pkgName, tag, id, notification)) {
				return true;
			}
		}
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(tag, id, notification);
		return false;
	}
}
