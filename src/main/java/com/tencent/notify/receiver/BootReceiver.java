/*
 * Runs the onBoot hook on a broadcast, then reports that boot has completed.
 */
package com.tencent.notify.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.notify.util.StatReporter;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Any Throwable from onBoot is dropped so the report below always runs; onReceive is
		// final, so subclasses change behavior only through onBoot.
		try {
			onBoot(context, intent);
		} catch (Throwable ignore) {
		}

		StatReporter.reportBootComplete(context);
	}

	public void onBoot(Context context, Intent intent)
	{
	}	
	
}
