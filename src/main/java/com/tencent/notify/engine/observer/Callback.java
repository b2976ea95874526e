/*
 * Lets ObserverList.dispatch deliver one event to each observer in turn, which it receives typed
 * as Object.
 */
package com.tencent.notify.engine.observer;

/**
 * One notification, handed to each observer in turn.
 */
public interface Callback {
	void invoke(Object observer);
}
