/*
 * Help page with a retry button wired to HelpClickListener. startScan opens ScanActivity with the
 * extra startscan set to true and closes this page.
 */
package com.tencent.notify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.PageConfig;
import com.wcd.notify.R;

public class HelpAcivity extends BaseActivity {

	View retryButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		retryButton = findViewById(R.id.retry_button);
		retryButton.setOnClickListener(new HelpClickListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_help;
	}

	@Override
	protected void initTemplate(PageConfig mConfig) {
		mConfig.titleResId = R.string.sys_setting_help;
	}

	final void startScan() {
		Intent i = new Intent(this, ScanActivity.class);
		i.putExtra("startscan", true);
		startActivity(i);
		finish();
	}

	/**
	 * Back is consumed: it returns true without calling super, so this page cannot be left with
	 * the back key. Other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			break;
		default:
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

}
