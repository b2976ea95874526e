/*
 * Handles message 1001 on the handler's thread by passing the manager's current policy packages to
 * its listener, if one is set.
 */
package com.tencent.notify.notify;

import android.os.Handler;
import android.os.Message;

class PolicyHandler extends Handler {
	final SystemPushControlManager manager;

	PolicyHandler(SystemPushControlManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			if (this.manager.listener != null)
				this.manager.listener.onPolicyChanged(this.manager
						.getPolicyPackages());
			break;
		}
	}
}
