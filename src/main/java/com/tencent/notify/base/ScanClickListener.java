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
	public void onClick(View paramView)
	{
		// Opens ScanActivity with rescan set to true, then reports the scan state to the stats
		// service.
		Intent localIntent = new Intent(this.view.context, ScanActivity.class);
		localIntent.putExtra("rescan", true);
		this.view.context.startActivity(localIntent);
		
		StatReporter.reportScanState(this.view.context, true);
	}
};
