/*
 * The Runnable that notifyLater posts. When the main handler runs it, the callback goes to the
 * observers registered at that moment, not those registered when it was posted.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.observer.Callback;

class CallbackTask implements Runnable{
	final CallbackEngine engine;
	private final Callback callback;
	
	CallbackTask(CallbackEngine engine, Callback callback){
		this.engine = engine;
		this.callback = callback;
	}
	
	@Override
	public void run(){
		engine.notifyNow(callback);
	}
}
