/*
 * Shows the short toast for a failed self-update check. SelfUpdateEngine posts it to the main
 * handler because an Android Toast must be shown from a looper thread.
 */
package com.tencent.notify.engine;

import android.widget.Toast;

import com.fenririx.notificationmgr.PushApp;
import com.wcd.notify.R;

class CheckFailToast implements Runnable{
	final SelfUpdateEngine engine;
	
	CheckFailToast(SelfUpdateEngine engine){
		this.engine = engine;
	}
	
	@Override
	public void run() {
		Toast.makeText(PushApp.getInstance(),R.string.selfupdate_check_fail, Toast.LENGTH_SHORT).show();
	}
	
}
