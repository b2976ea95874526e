/*
 * Reports per-app push open states to the server in two modes. reportAppStates sends only apps
 * whose stored setting changed after the last acknowledged upload time. reportAllStates sends
 * every app that AppInfoHelper lists. Both modes look up each app's current block type and fall
 * back to the fixed value 3 when that lookup throws. queryTime is stamped when a report starts and
 * becomes the new upload mark only on success. A failure keeps the old mark, so the same changes
 * go out again next time.
 */
package com.tencent.notify.engine;

import com.a.a.a.JceStruct;
import com.fenririx.notificationmgr.AppInfoHelper;
import com.tencent.notify.Innovation.AppOpenState;
import com.tencent.notify.Innovation.PostAppOpenStateRequest;
import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AppStateEngine extends RequestTracker {

	private static AppStateEngine instance = null;
	private String tag = "PostAppStateEngine";
	// when the last report was built: a setting changed after it goes in the next upload
	private long queryTime;

	public static AppStateEngine getInstance() {
		if (instance == null) {
			instance = new AppStateEngine();
		}
		return instance;
	}

	public void reportAppStates() {
		long preUploadTime = HomeConfig.getLastUpdateAppstateTime();
		// Stamped before the query, so a setting changed while the report is being built is newer
		// than the new mark and is sent again next time rather than lost.
		queryTime = System.currentTimeMillis();

		List<AppSwitchInfo> infos = AppSettingDao.queryAllSettings();

		if (infos == null) {
			return;
		}

		PostAppOpenStateRequest request = new PostAppOpenStateRequest();

		request.appOpenStates = buildStates(infos, preUploadTime);
		// buildStates never returns null, so this only stops empty reports, and in that case the
		// upload mark stays unchanged.
		if (request.appOpenStates != null && request.appOpenStates.size() <= 0) {
			return;
		}
		sendRequest(request);
		LogUtil.error(tag, request.appOpenStates);
	}

	private ArrayList buildStates(List<AppSwitchInfo> infos, long preUploadTime) {
		ArrayList appOpenstates = new ArrayList();

		for (int i = 0; i < infos.size(); i++) {

			// Example: with a mark of 1000, a setting updated at 1000 is skipped and one updated
			// at 1001 is reported.
			if (infos.get(i).lastUpdateTime <= preUploadTime) {
				continue;
			}
			// Each changed setting fetches the full app list again inside buildState, so the work
			// grows with changed settings times listed apps.
			AppOpenState openState = buildState(infos.get(i).getPackageName());
			if (openState != null) {
				appOpenstates.add(openState);
			}
		}
		return appOpenstates;
	}

	private AppOpenState buildState(String pkgName) {
		ArrayList allAppInfos = AppInfoHelper.getAppInfos();

		if (allAppInfos == null) {
			return null;
		}

		com.tencent.notify.Innovation.AppInfo appInfo = null;
		for (int i = 0; i < allAppInfos.size(); i++) {
			// Package names are matched here without regard to case.
			if (((com.tencent.notify.Innovation.AppInfo) allAppInfos.get(i)).packageName.equalsIgnoreCase(pkgName)) {
				appInfo = (com.tencent.notify.Innovation.AppInfo) allAppInfos.get(i);
				break;
			}
		}

		if (appInfo == null) {
			return null;
		}

		AppOpenState openState = new AppOpenState();
		openState.appPackageInfo = appInfo;

		try {
			// Any exception from getAppEntry or getBlockType falls back to the value 3 instead of
			// leaving the app out.
			openState.curPushOpenState = AppInfoHelper.getAppEntry(pkgName).getBlockType();
		} catch (Exception e) {
			openState.curPushOpenState = 3;
		}

		return openState;
	}

	public void reportAllStates() {
		PostAppOpenStateRequest request = new PostAppOpenStateRequest();
		queryTime = System.currentTimeMillis();

		// Unlike reportAppStates, the stored upload mark is not read here, so every listed app is
		// included whether or not its setting changed.
		request.appOpenStates = buildAllStates();
		if (request.appOpenStates != null && request.appOpenStates.size() <= 0) {
			return;
		}
		sendRequest(request);
		LogUtil.error(tag, request.appOpenStates);
	}

	private ArrayList buildAllStates() {
		ArrayList allAppInfos = AppInfoHelper.getAppInfos();
		if (allAppInfos == null) {
			return null;
		}
		ArrayList appOpenStates = new ArrayList();
		for (int i = 0; i < allAppInfos.size(); i++) {
			com.tencent.notify.Innovation.AppInfo appInfo = null;
			AppOpenState appOpenState = new AppOpenState();
			appInfo = (com.tencent.notify.Innovation.AppInfo) allAppInfos.get(i);
			appOpenState.appPackageInfo = appInfo;
			String pkgName = appInfo.getPackageName();

			try {
				appOpenState.curPushOpenState = AppInfoHelper.getAppEntry(pkgName).getBlockType();
			} catch (Exception e) {
				appOpenState.curPushOpenState = 3;
			}
			appOpenStates.add(appOpenState);
		}
		return appOpenStates;
	}

	@Override
	protected void onSuccess(int seq, JceStruct request, JceStruct response) {
		// The time the report was built becomes the new mark. Later reports include only settings
		// changed after it.
		HomeConfig.setLastUpdateAppstateTime(queryTime);
	}

	/**
	 * Nothing happens on failure, so the mark stays put and the next reportAppStates resends the
	 * same changes.
	 */
	@Override
	protected void onFailure(int seq, int errorCode, JceStruct request, JceStruct response) {

	}

}
