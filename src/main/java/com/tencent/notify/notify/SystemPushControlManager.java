/*
 * Sets up notification policy tracking. init reads a transaction code from the notification
 * service stub by reflection, falling back to 6. It then picks AppOpsStore on SDK 18 and above or
 * PolicyStore below, loads it and starts watching. Changes reach listener through PolicyHandler.
 */
package com.tencent.notify.notify;

import android.content.Context;
import android.os.Handler;

import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.util.AndroidVersion;
import com.tencent.notify.util.LogUtil;

import java.lang.reflect.Field;
import java.util.HashSet;

final class SystemPushControlManager extends ManagerBase {

	private PolicyObserverBase policyObserver;
	PolicyChangeListener listener = null;
	/**
	 * Created with the object, so the handler binds to the looper of the thread that constructs
	 * the manager.
	 */
	Handler handler = new PolicyHandler(this);
	private Context context;
	int transactionCode;
	private String filePath;

	static void setFilePath(SystemPushControlManager manager, String path) {
		manager.filePath = path;
	}

	public void init(Context context) {
		this.context = context;
		try {
			Field f = Class.forName(
					"android.app.INotificationManager$Stub").getDeclaredField(
					"TRANSACTION_setNotificationsEnabledForPackage");
			f.setAccessible(true);
			transactionCode = f.getInt(null);
		} catch (Exception e) {
			LogUtil.warnWithThrowable("SystemPushControlManagerImpl",
					"skipping get ", e);
			transactionCode = 6;
		}

		if (AndroidVersion.getSdkInt() >= 18) {
			this.policyObserver = new AppOpsStore(this);
		} else {
			this.policyObserver = new PolicyStore(this);
		}

		this.policyObserver.load();
		this.policyObserver.startWatching();
	}

	public void setListener(PolicyChangeListener listener) {
		this.listener = listener;
	}

	boolean applyPermissions(String path) {
		// Success means only that execCommand returned non-null output.
		String result = DeviceCheck.execCommand(-1, "chmod -R 755 " + path);
		return result != null;
	}

	public HashSet getPolicyPackages() {
		// Null until init has created the observer.
		return this.policyObserver == null ? null : this.policyObserver
				.getPackages();
	}

}
