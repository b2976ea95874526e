/*
 * Looks up the notification hook service by name in the system service registry and keeps its
 * interface for getMyHookService; any failure leaves it null. Either way, message 4 is then posted
 * to PushApp's handler, so code reacting to it must allow for a null service.
 */
package com.tencent.notify.hook;

import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.util.LogUtil;

/**
 * Finds the notification hook service of a rooted device's system process.
 */
public class HookServiceManager {
	public static final String SERVICE_NAME = "notification_hook";

	private static IHookService hookService;

	/**
	 * Looks the service up, then lets PushApp go on with message 4.
	 */
	public static void init(Context context) {
		try {
			// Throwable rather than Exception is caught, so a linkage error from the hidden
			// ServiceManager API is absorbed too.
			IBinder binder = ServiceManager.getService(SERVICE_NAME);
			// When no service has that name, the binder is null and asInterface returns null.
			hookService = IHookService.Stub.asInterface(binder);
		} catch (Throwable e) {
			LogUtil.warnWithThrowable("HookServiceManager", "no hook service", e);
			hookService = null;
		}
		PushApp.getInstance().getHandler().sendEmptyMessage(4);
	}

	public static IHookService getMyHookService() {
		return hookService;
	}
}
