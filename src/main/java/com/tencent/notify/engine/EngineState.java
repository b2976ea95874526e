package com.tencent.notify.engine;

import com.tencent.notify.root.DeviceCheck;

public class EngineState {
	/**
	 * The root engine is in use once root is granted.
	 */
	public static boolean isActive() {
		return DeviceCheck.isGranted();
	}
}
