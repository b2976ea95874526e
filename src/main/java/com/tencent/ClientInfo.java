/*
 * Caches the device identifiers and the client version string that every request head carries.
 * init builds them once from TerminalHelper, and later calls return at once. Until init runs, the
 * string getters return empty strings and getTerminal returns null.
 */
package com.tencent;

import com.tencent.notify.Innovation.Terminal;
import com.tencent.notify.util.DeviceInfo;

/**
 * The fields every request head carries, read once.
 */
public class ClientInfo {
	private static boolean initialized = false;
	private static String phoneGuid = "";
	private static String qua = "";
	private static String moloDeviceId = "";
	private static Terminal terminal;

	public static synchronized void init() {
		if (initialized) {
			return;
		}
		terminal = TerminalHelper.getTerminal();
		// Null identifiers become empty strings so a request head never carries null.
		phoneGuid = terminal.androidId == null ? "" : terminal.androidId;
		moloDeviceId = terminal.imei == null ? "" : terminal.imei;
		// For example, version code 42 on SDK level 19 gives "NOTIFY_42/19".
		qua = "NOTIFY_" + DeviceInfo.getVersionCode() + "/" + android.os.Build.VERSION.SDK_INT;
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean isDebug() {
		return false;
	}

	public static String getPhoneGuid() {
		return phoneGuid;
	}

	public static String getQua() {
		return qua;
	}

	public static String getMoloDeviceId() {
		return moloDeviceId;
	}

	public static short getAreaCode() {
		return 0;
	}

	public static Terminal getTerminal() {
		return terminal;
	}
}
