/*
 * Shows the short no-update toast. SelfUpdateEngine posts it to the main handler only when a
 * pending check finds no newer version.
 */
package com.tencent.notify.engine;

import android.widget.Toast;

import com.fenririx.notificationmgr.PushApp;
import com.wcd.notify.R;

class NoUpdateToast implements Runnable {
	final SelfUpdateEngine engine;
	
	NoUpdateToast(SelfUpdateEngine engine){
		this.engine = engine;
	}
	
	@Override
	public void run() {
		Toast.makeText(PushApp.getInstance(),R.string.selfupdate_noupdate_msg, Toast.LENGTH_SHORT).show();
	}
}
