/*
 * Shows the app's about text by filling the about_page_content format string with the installed
 * version name and putting the result into the about_content view. getLayoutId and initTemplate
 * give BaseActivity the layout, a back button and the page title.
 */
package com.tencent.notify.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.PageConfig;
import com.wcd.notify.R;

public class AboutAcivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String str = String.format(
				getResources().getString(R.string.about_page_content),
				getVersionName());
		((TextView) findViewById(R.id.about_content)).setText(str);
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_about_page;
	}

	@Override
	protected void initTemplate(PageConfig mConfig) {
		mConfig.showBackButton = true;
		mConfig.titleResId = R.string.sys_setting_about_info;
	}

	/**
	 * Looks up this app's own package with flags 0 and returns its versionName. On any exception
	 * it prints the stack trace and returns null.
	 */
	public String getVersionName() {
		String version = null;
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			version = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

}
