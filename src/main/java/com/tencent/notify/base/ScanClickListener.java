/*
 * When the scan button is clicked, starts ScanActivity from the template's context with the
 * boolean extra rescan set to true, then reports the scan through StatReporter.
 */
package com.tencent.notify.base;

import android.content.Intent;
import android.view.View;

import com.tencent.notify.activity.ScanActivity;
import com.tencent.notify.util.StatReporter;

class ScanClickListener implements View.OnClickListener {
	final TemplateView view;

	ScanClickListener(TemplateView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(this.view.context, ScanActivity.class);
		intent.putExtra("rescan", true);
		this.view.context.startActivity(intent);
		
		StatReporter.reportScanState(this.view.context, true);
	}
}
