/*
 * Tells each observer, cast to AppInfoListener, that the app-info request with the given seq
 * failed. The error code is not passed on.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.observer.AppInfoListener;
import com.tencent.notify.engine.observer.Callback;

class FailureCallback implements Callback {
	final AppInfoEngine engine;

	private final int seq;

	FailureCallback(AppInfoEngine engine, int seq) {

		this.engine = engine;
		this.seq = seq;

	}

	@Override
	public void invoke(Object obj) {
		deliver((AppInfoListener) obj);
	}

	public void deliver(AppInfoListener listener) {
		listener.onAppInfoFailed(seq);
	}

}
