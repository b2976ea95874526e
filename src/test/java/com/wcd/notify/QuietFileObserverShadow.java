/*
 * Wraps Robolectric's FileObserver.startWatching so that an IOException, as for a folder that does
 * not exist, is printed to standard error instead of thrown, and startWatching returns normally.
 */
package com.wcd.notify;

import android.os.FileObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFileObserver;

import java.io.IOException;

/**
 * Host support: on Android, watching a folder that does not exist (here /data/system) watches
 * nothing; Robolectric's FileObserver throws instead.
 */
@Implements(FileObserver.class)
public class QuietFileObserverShadow extends ShadowFileObserver {

	@Implementation
	@Override
	protected synchronized void startWatching() {
		try {
			super.startWatching();
		} catch (IOException e) {
			System.err.println("FileObserver: " + e);
		}
	}
}
