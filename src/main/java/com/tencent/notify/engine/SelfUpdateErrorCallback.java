/*
 * Delivers a failed self-update check to SelfUpdateListener observers as (seq, errorCode, null).
 * errorCode may be 0 when RequestTracker received a null request or response body.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.observer.Callback;
import com.tencent.notify.engine.observer.SelfUpdateListener;

class SelfUpdateErrorCallback implements Callback{

	final SelfUpdateEngine engine;
	private final int seq;
	private final int errorCode;
	
	SelfUpdateErrorCallback(SelfUpdateEngine engine, int seq, int errorCode){
		this.engine = engine;
		this.seq = seq;
		this.errorCode = errorCode;
		
	}
	
	public void deliver(SelfUpdateListener listener){
		listener.onSelfUpdateResult(seq, errorCode, null);
	}
	
	@Override
	public void invoke(Object obj) {
		deliver((SelfUpdateListener)obj);
	}
	
}
