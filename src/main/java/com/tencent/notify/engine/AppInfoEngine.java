/*
 * Sends the app list from AppInfoHelper.getAppInfos to the server. On a zero return code it stores
 * each returned package's name, category and recommendation percent in settings and its push open
 * state in config. It then queues an AppInfoCallback so observers hear of it on the main thread. A
 * failure queues a FailureCallback, while a null response, a nonzero ret or a null list notifies
 * nobody. One shared instance is reached through getInstance.
 */
package com.tencent.notify.engine;

import com.a.a.a.JceStruct;
import com.fenririx.notificationmgr.AppInfoHelper;
import com.tencent.notify.Innovation.AppCatInfo;
import com.tencent.notify.Innovation.GetAppInfoRequest;
import com.tencent.notify.Innovation.GetAppInfoResponse;
import com.tencent.notify.base.AppBlockEntry;
import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.database.AppConfigDao;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.engine.observer.Callback;
import com.tencent.notify.util.LogUtil;

import java.util.ArrayList;

public class AppInfoEngine extends CallbackEngine {

	private static AppInfoEngine instance = null;
	private String tag = "GetAppInfoEngine";

	public static AppInfoEngine getInstance() {
		if (instance == null)
			instance = new AppInfoEngine();
		return instance;
	}

	public void requestAppInfo() {
		GetAppInfoRequest request = new GetAppInfoRequest();

		request.appInfos = AppInfoHelper.getAppInfos();

		// When there is nothing to describe, no request goes out and observers get no callback at
		// all.
		if (request.appInfos == null || request.appInfos.size() == 0)
			return;

		LogUtil.error(tag, request.appInfos);
		sendRequest(request);
	}

	@Override
	protected void onSuccess(int seq, JceStruct req, JceStruct rsp) {
		GetAppInfoResponse response = (GetAppInfoResponse) rsp;
		// A null response or a nonzero ret is dropped silently: neither callback is queued, so
		// listeners waiting on this seq hear nothing.
		if (response == null || response.getRet() != 0)
			return;

		ArrayList appInfoList = response.getAppAppCatInfo();
		if (appInfoList != null) {
			// Both saves finish on the response thread before the callback is posted, so a
			// listener runs only after the data is stored.
			saveAppInfos(appInfoList);
			saveAppPushState(appInfoList);
			Callback callback = new AppInfoCallback(this, seq, appInfoList);
			notifyLater(callback);
		}
	}

	private void saveAppInfos(ArrayList list) {
		if (list == null) {
			return;
		}
		ArrayList<AppSwitchInfo> switchInfos = new ArrayList<AppSwitchInfo>();
		for (int i = 0; i < list.size(); i++) {
			AppSwitchInfo info = new AppSwitchInfo();
			info.name = ((AppCatInfo) list.get(i)).getAppPackageInfo().getAppName();
			info.packageName = ((AppCatInfo) list.get(i)).getAppPackageInfo().getPackageName();
			// The category id is narrowed to int by this cast.
			info.typeId = (int) ((AppCatInfo) list.get(i)).getCategoryId();
			info.percent = ((AppCatInfo) list.get(i)).getRecommendState().getPercent();
			info.categoryName = ((AppCatInfo) list.get(i)).getCategoryName();
			switchInfos.add(info);
		}

		// The whole list goes to AppSettingDao in one call, after every element has been
		// converted.
		AppSettingDao.saveSettings(switchInfos, false, "as_block_t",
				"as_lastupdate_time", "as_name");

	}

	/**
	 * For every returned package, an entry carrying its push open state is passed to
	 * AppConfigDao.saveConfig.
	 */
	private void saveAppPushState(ArrayList list) {
		if (list == null)
			return;
		for (int i = 0; i < list.size(); i++) {

			AppBlockEntry blockEntry = new AppBlockEntry();
			blockEntry.packageName = ((AppCatInfo) list.get(i)).getAppPackageInfo().getPackageName();
			blockEntry.blockType = ((AppCatInfo) list.get(i)).getRecommendState().getPushOpenState();
			AppConfigDao.saveConfig(blockEntry);

		}
	}

	@Override
	protected void onFailure(int seq, int errorCode, JceStruct request, JceStruct response) {
		// A failure goes through the same main-thread dispatch as a success but carries only the
		// seq, not the error code.
		Callback callback = new FailureCallback(this, seq);
		notifyLater(callback);

	}
}
