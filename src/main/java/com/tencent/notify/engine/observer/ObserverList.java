/*
 * Keeps observers without nulls or duplicates. Because the list is a CopyOnWriteArrayList,
 * dispatch iterates a snapshot, so an observer can add or remove observers during its callback
 * without breaking the loop.
 */
package com.tencent.notify.engine.observer;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList {
	private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<Observer>();

	public void add(Observer observer) {
		if (observer != null) {
			observers.addIfAbsent(observer);
		}
	}

	public void remove(Observer observer) {
		observers.remove(observer);
	}

	public void dispatch(Callback callback) {
		for (Observer observer : observers) {
			callback.invoke(observer);
		}
	}
}
