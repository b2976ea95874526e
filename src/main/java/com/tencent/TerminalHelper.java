/*
 * Builds a new Terminal on every call from DeviceInfo's IMEI, IMSI, MAC address, Android ID and
 * the Android ID read from a file; ClientInfo is what keeps one copy.
 */
package com.tencent;

import com.tencent.notify.Innovation.Terminal;
import com.tencent.notify.util.DeviceInfo;

/**
 * The device description sent with requests.
 */
public class TerminalHelper {
	public static Terminal getTerminal() {
		Terminal terminal = new Terminal();
		terminal.imei = DeviceInfo.getImei();
		terminal.imsi = DeviceInfo.getImsi();
		terminal.macAdress = DeviceInfo.getMacAddress();
		terminal.androidId = DeviceInfo.getAndroidId();
		terminal.androidIdSdCard = DeviceInfo.getAidFromFile();
		return terminal;
	}
}
