/*
 * Decides when a self-update check is due and, when a result arrives, opens ShowUpDateActivity.
 * Building the singleton registers it as a SelfUpdateEngine observer and seeds lastCheckTime from
 * HomeConfig. checkUpdate asks isUpdateDue before calling the engine, and recordCheckTime has to
 * be called to move the one-day window forward.
 */
package com.tencent.notify.manager;

import android.content.Intent;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.keepalive.TimeConstants;
import com.tencent.notify.Innovation.CheckSelfUpdateResponse;
import com.tencent.notify.activity.ShowUpDateActivity;
import com.tencent.notify.engine.SelfUpdateEngine;
import com.tencent.notify.engine.observer.SelfUpdateListener;
import com.tencent.notify.iohelper.HomeConfig;

public class UpdateManager implements SelfUpdateListener {
	/**
	 * Milliseconds of the last recorded check, copied from HomeConfig in the constructor and in
	 * recordCheckTime.
	 */
	private long lastCheckTime = -1L;
	private boolean pending = false;
	private static UpdateManager instance;

	private UpdateManager() {
		SelfUpdateEngine.getInstance().addObserver(this);
		this.lastCheckTime = HomeConfig.getLastGetUpdateTime();
	}

	public boolean isUpdateDue() {
		// a pending forced update is always due
		boolean isShowTips = true;
		long curTime = System.currentTimeMillis();
		if (!HomeConfig.isKeyForceUpdate()) {
			// Due only when strictly more than TimeConstants.oneDayMillis has passed since
			// lastCheckTime, and then only if update tips are enabled in HomeConfig. For example,
			// with lastCheckTime still -1 the elapsed time is large, so the check is due if tips
			// are on.
			isShowTips = TimeConstants.oneDayMillis < curTime - this.lastCheckTime;
			if (!HomeConfig.isShowUpdateTips()) {
				isShowTips = false;
			}
		}
		return isShowTips;
	}

	public void checkUpdate(boolean needReport) {
		boolean isUpdate = isUpdateDue();
		if (isUpdate) {
			SelfUpdateEngine.getInstance().checkUpdate("", needReport, 0L);
		}
	}

	public void recordCheckTime() {
		HomeConfig.setLastGetUpdateTime(System.currentTimeMillis());
		// Reads the value back from HomeConfig so the field matches what was stored.
		this.lastCheckTime = HomeConfig.getLastGetUpdateTime();
	}

	public static synchronized UpdateManager getInstance() {
		if (instance == null) {
			instance = new UpdateManager();
		}
		return instance;
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}

	public boolean isPending() {
		return this.pending;
	}

	@Override
	public void onSelfUpdateResult(int seq, int errorCode,
			CheckSelfUpdateResponse response) {
		if (response != null) {
			Intent it = new Intent(PushApp.getInstance(),
					ShowUpDateActivity.class);
			it.putExtra(ShowUpDateActivity.EXTRA_TIPS, response.newFeature);
			it.putExtra(ShowUpDateActivity.EXTRA_URL, response.apkUrl);
			// Only a force value of exactly 1 marks the update as forced; storing that flag makes
			// isUpdateDue report due on later calls regardless of time or the tips setting.
			boolean hasKeyForceUpdate = response.force == 1;
			HomeConfig.setKeyForceUpdate(hasKeyForceUpdate);
			it.putExtra(ShowUpDateActivity.EXTRA_FORCE, hasKeyForceUpdate);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			PushApp.getInstance().startActivity(it);
		}
	}
}
