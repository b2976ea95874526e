/*
 * Reacts to the app-list-updated broadcast by making sure the app-state and local-message tasks
 * are scheduled, and asks for fresh app info when the broadcast says an app was added.
 */
package com.tencent.notify.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenririx.notificationmgr.AppInfoHelper;
import com.tencent.notify.engine.AppInfoEngine;
import com.tencent.notify.engine.AppStateTask;
import com.tencent.notify.engine.LocalMsgTask;
import com.tencent.notify.engine.scheduler.TaskScheduler;

public class AppChangedReceiver extends BroadcastReceiver {
	


	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent == null) {
			return ;
		}
		String action = intent.getAction();
		if(AppInfoHelper.ACTION_APPLIST_UPDATED.equals(action)) {
			ensureAppStateTask();
			ensureLocalMsgTask();
			if(intent.getBooleanExtra(AppInfoHelper.KEY_APP_ADDED_VALUED, false)){
				AppInfoEngine.getInstance().requestAppInfo();
			}
		}
	}
	
	/**
	 * A new task is built only to get its tag; it is added only when no task with that tag is
	 * scheduled, so repeated broadcasts do not queue duplicates.
	 */
	private void ensureAppStateTask(){
		AppStateTask appStateTask = new AppStateTask();
        if (!TaskScheduler.getInstance().hasTask(appStateTask.getTag()))
        {
        	TaskScheduler.getInstance().addTask(appStateTask,true);
        }
	}
	
	/**
	 * The same tag check as above, applied to the local message task.
	 */
	private void ensureLocalMsgTask(){
		LocalMsgTask localMsgTask = new LocalMsgTask();
        if (!TaskScheduler.getInstance().hasTask(localMsgTask.getTag()))
        {
        	TaskScheduler.getInstance().addTask(localMsgTask,true);
        }
	}


}
