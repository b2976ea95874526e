/*
 * Supplies Android Handlers bound to particular loopers. A shared main-thread Handler is created
 * lazily, a fixed pool of three download HandlerThreads starts when the class loads, and
 * createHandler starts a new HandlerThread on every call. Work posted to a handler runs in order
 * on that handler's thread.
 */
package com.tencent.notify.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class HandlerHelper {
	private static Handler mainHandler;
	private static Object lock = new Object();

	/**
	 * Synchronized so concurrent first calls create only one Handler.
	 */
	public static synchronized Handler getMainHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

	/**
	 * Handlers on the download background threads, created once at class load.
	 */
	private static Handler[] downloadHandlers = new Handler[3];
	private static final AtomicInteger threadIndex = new AtomicInteger(0);

	static {
		int len = downloadHandlers.length;
		for (int i = 0; i < len; ++i) {
			HandlerThread hr = new HandlerThread("download-handler-thread-" + i);
			hr.start();
			// getLooper waits until the just-started thread has prepared its looper; on an
			// exception one more attempt is made, and a second failure leaves that slot null.
			try {
				downloadHandlers[i] = new Handler(hr.getLooper());
			} catch (Exception e) {
				e.printStackTrace();
				try {
					downloadHandlers[i] = new Handler(hr.getLooper());
				} catch (Exception e1) {
				}
			}
		}
	}

	/**
	 * Each call starts a new thread that is never quit here, so the caller owns its lifetime; an
	 * empty name becomes "default-thread", and null is returned only when getLooper gives null.
	 */
	public static Handler createHandler(String threadName) {
		Handler handler = null;
		if (TextUtils.isEmpty(threadName)) {
			threadName = "default-thread";
		}
		HandlerThread hr = new HandlerThread(threadName);
		hr.start();
		Looper looper = hr.getLooper();
		if (looper != null) {
			handler = new Handler(looper);
		}
		return handler;
	}
}
