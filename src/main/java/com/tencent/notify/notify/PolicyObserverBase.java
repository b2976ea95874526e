/*
 * Base for stores that load a notification policy file into a package set and watch it for
 * changes. load, getPackages and refresh are left to subclasses. startWatching does nothing until
 * observer has been set.
 */
package com.tencent.notify.notify;

import android.os.FileObserver;

import com.tencent.notify.util.LogUtil;

import java.util.HashSet;

abstract class PolicyObserverBase {
	protected boolean started;
	protected HashSet<String> policyPackages;
	protected FileObserver observer;
	protected String commandFormat;
	protected String fileName;
	final SystemPushControlManager owner;

	PolicyObserverBase(SystemPushControlManager manager) {
		this.owner = manager;
		this.started = false;
		this.policyPackages = new HashSet();
		this.observer = null;
		this.fileName = "notification_policy.xml";
	}

	public void startWatching() {
		// Starts the observer at most once. With no observer set, it returns without effect and
		// started stays false, so a later call can still start it.
		if ((this.observer != null) && (!this.started)) {
			this.started = true;
			this.observer.startWatching();
			LogUtil.info("SystemPushControlManagerImpl",
					"start watching change ofNotifyPackObserver");
		}
	}

	public abstract void load();

	public abstract HashSet getPackages();

	protected abstract void refresh();
}
