/*
 * Keeps weakly held NetworkListener objects and passes connectivity events out to them. The
 * constructor registers a NetworkMonitorReceiver for connectivity broadcasts on the PushApp
 * instance. addListener first purges references the collector has already enqueued, then adds the
 * listener at most once. The notify methods walk the queue and skip listeners that have been
 * collected.
 */
package com.tencent.notify.manager;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.network.NetState;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NetworkNotifier {
	/**
	 * Weak references made in addListener are enqueued here once their listener is collected, so a
	 * later addListener call can remove them from listeners.
	 */
	protected ReferenceQueue referenceQueue = new ReferenceQueue();
	/**
	 * Holds WeakReference entries, not listeners, so being registered does not by itself keep a
	 * listener alive; the concurrent queue's iterators tolerate another thread adding while a
	 * notify loop runs.
	 */
	protected ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue();
	private NetworkMonitorReceiver networkReceiver;

	protected NetworkNotifier() {
		this.networkReceiver = new NetworkMonitorReceiver();
		PushApp.getInstance().registerReceiver(this.networkReceiver,
				new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	protected void addListener(NetworkListener listener) {
		if (listener != null) {
			// drop references whose listeners were garbage collected
			while (true) {
				Reference ref = this.referenceQueue.poll();
				if (ref == null) {
					break;
				}
				this.listeners.remove(ref);
			}
			Iterator iterator = this.listeners.iterator();
			while (iterator.hasNext()) {
				WeakReference existing = (WeakReference) iterator.next();
				// Comparison is by identity: the same object registered twice is kept once, while
				// an equal but distinct object is added as a new entry.
				if (existing.get() == listener)
					return;
			}
			WeakReference newRef = new WeakReference(listener, this.referenceQueue);
			this.listeners.add(newRef);
		}
	}

	protected void notifyConnected(NetState state) {
		Iterator iterator = this.listeners.iterator();

		while (iterator.hasNext()) {
			WeakReference weakRef = (WeakReference) iterator.next();
			NetworkListener listener = (NetworkListener) weakRef.get();
			if (listener != null)
				listener.onNetworkConnected(state);
		}

	}

	protected void notifyDisconnected(NetState lastState) {
		Iterator iterator = this.listeners.iterator();

		while (iterator.hasNext()) {
			WeakReference weakRef = (WeakReference) iterator.next();
			NetworkListener listener = (NetworkListener) weakRef.get();
			if (listener != null)
				listener.onNetworkDisconnected(lastState);
		}

	}

	protected void notifyChanged(NetState lastState, NetState curState) {
		Iterator iterator = this.listeners.iterator();

		while (iterator.hasNext()) {
			WeakReference weakRef = (WeakReference) iterator.next();
			NetworkListener listener = (NetworkListener) weakRef.get();
			if (listener != null)
				listener.onNetworkChanged(lastState, curState);
		}

	}
}
