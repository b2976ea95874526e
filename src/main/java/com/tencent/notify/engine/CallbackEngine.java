/*
 * Adds observer dispatch to RequestTracker. Subclasses turn network results into Callback objects
 * and call notifyLater. notifyLater wraps the callback in a CallbackTask and posts it to the main
 * handler. That task then calls notifyNow, so callbacks sent through notifyLater reach observers
 * on the main thread.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.observer.Callback;
import com.tencent.notify.engine.observer.Observer;
import com.tencent.notify.engine.observer.ObserverList;
import com.tencent.notify.util.HandlerHelper;

public abstract class CallbackEngine extends RequestTracker{
	
	private ObserverList observers = new ObserverList();
	
	public void addObserver(Observer observer){
		observers.add(observer);
	}
	
	public void removeObserver(Observer observer){
		observers.remove(observer);
	}
	
	protected void notifyLater(Callback callback){
		Runnable task = new CallbackTask(this, callback);
		postToMain(task);
	}
	
	protected void notifyNow(Callback callback){
		observers.dispatch(callback);
	}
	
	protected void postToMain(Runnable task){
		HandlerHelper.getMainHandler().post(task);
	}
	
}
