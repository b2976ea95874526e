/*
 * Watches a policy location. When the owner's policy file is modified, it runs chmod on the file,
 * refreshes the owner and posts message 1001 to the manager's handler.
 */
package com.tencent.notify.notify;

import android.os.FileObserver;

import com.tencent.notify.util.LogUtil;

class PolicyFileObserver extends FileObserver {
	final PolicyObserverBase owner;

	public PolicyFileObserver(PolicyObserverBase owner, String path) {

		super(path);
		this.owner = owner;
	}

	@Override
	public void onEvent(int event, String path) {
		switch (event) {
		case FileObserver.MODIFY:
			LogUtil.debug("SystemPushControlManagerImpl", "MODIFY path:"
					+ path);

			// Events for other files are ignored; path is the name relative to the watched
			// directory.
			if (path.equals(this.owner.fileName)) {
				this.owner.owner
						.applyPermissions("/data/system/"
								+ this.owner.fileName);

				this.owner.refresh();
				this.owner.owner.handler
						.sendEmptyMessage(1001);
			}
			break;
		}
	}
}
