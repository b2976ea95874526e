/*
 * Public facade that creates and initialises a SystemPushControlManager in init and forwards
 * policy queries and listener registration to it; init must be called first.
 */
package com.tencent.notify.notify;

import android.content.Context;

import java.util.HashSet;

public final class PushControlManager extends ManagerBase {

	private SystemPushControlManager controller;

	public void init(Context context) {

		this.controller = new SystemPushControlManager();
		this.controller.init(context);
		this.setParent(this.controller);
	}

	public HashSet getPolicyPackages() {
		return this.controller.getPolicyPackages();
	}

	public void setListener(PolicyChangeListener listener) {
		this.controller.setListener(listener);
	}

}
