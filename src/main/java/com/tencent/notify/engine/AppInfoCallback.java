/*
 * Carries the sequence and category list of a successful app-info response to observers. When
 * CallbackEngine dispatches it, invoke casts each observer to AppInfoListener, so every registered
 * observer must implement that interface.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.observer.AppInfoListener;
import com.tencent.notify.engine.observer.Callback;

import java.util.ArrayList;

class AppInfoCallback implements Callback {
	final AppInfoEngine engine;

	private final ArrayList appList;
	private final int seq;

	AppInfoCallback(AppInfoEngine engine, int seq, ArrayList appList) {

		this.engine = engine;
		this.seq = seq;
		this.appList = appList;

	}

	@Override
	public void invoke(Object obj) {
		deliver((AppInfoListener) obj);
	}

	public void deliver(AppInfoListener listener) {
		listener.onAppInfoReceived(seq, appList);
	}

}
