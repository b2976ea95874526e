/*
 * Uploads the notification read records that ReportDao has kept since the last acknowledged
 * upload, each paired with the matching app info. reportLocalMsgs stamps queryTime before
 * querying. On success that stamp becomes the new mark and read records since the previous mark
 * are deleted. A failure leaves the mark and the records as they were, so the same records go out
 * next time. Records whose package has no matching app info are left out.
 */
package com.tencent.notify.engine;

import com.a.a.a.JceStruct;
import com.fenririx.notificationmgr.AppInfoHelper;
import com.tencent.notify.Innovation.AppInfo;
import com.tencent.notify.Innovation.PostLocalMsgInfoRequest;
import com.tencent.notify.Innovation.SigPackageMsgInfo;
import com.tencent.notify.base.serializer.NotificationSerializer;
import com.tencent.notify.report.ReportDao;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalMsgEngine extends RequestTracker {

	private static LocalMsgEngine instance;
	private String tag = "PostLocalMsgEngine";
	// when the last report query ran: what is recorded after it goes in the next upload
	private long queryTime;

	public static LocalMsgEngine getInstance() {
		if (instance == null) {
			instance = new LocalMsgEngine();
		}
		return instance;
	}

	public void reportLocalMsgs() {
		PostLocalMsgInfoRequest request = new PostLocalMsgInfoRequest();
		long lastUpdateTime = HomeConfig.getLastUpdateMsgreportTime();
		// Stamped before the query, so a record saved while the report is being built is newer
		// than the new mark and is sent again next time rather than lost.
		queryTime = System.currentTimeMillis();
		request.packMsgInfos = buildLocalMsgs(lastUpdateTime);
		// Nothing is sent when the query gives null or no matching records, and the mark then
		// stays where it was.
		if (request.packMsgInfos != null && request.packMsgInfos.size() != 0)
			this.sendRequest(request);

		LogUtil.error(tag, request.packMsgInfos);
	}

	private ArrayList buildLocalMsgs(long time) {
		List<NotificationSerializer> serializers = ReportDao.queryReportsSince(time);

		if (serializers == null) {
			return null;
		}
		ArrayList localMsgInfos = new ArrayList();
		for (int i = 0; i < serializers.size(); i++) {
			// Matching here is case-sensitive, unlike AppStateEngine.buildState, and the full app
			// list is fetched again for every record.
			AppInfo appPackageInfo = findAppInfo(serializers.get(i).getPackageName());
			SigPackageMsgInfo localMsgInfo = new SigPackageMsgInfo();

			localMsgInfo.appPackageInfo = appPackageInfo;
			localMsgInfo.iReaded = serializers.get(i).getReadState();
			localMsgInfo.pushTime = serializers.get(i).getPushTime();

			if ((appPackageInfo != null)) {
				localMsgInfos.add(localMsgInfo);
			}

		}
		return localMsgInfos;
	}

	private AppInfo findAppInfo(String pkgName) {

		ArrayList allAppInfos = AppInfoHelper.getAppInfos();
		AppInfo appInfo = null;
		if (allAppInfos == null)
			return appInfo;

		for (int i = 0; i < allAppInfos.size(); i++) {
			String packageName = ((AppInfo) allAppInfos.get(i)).packageName;
			if (!packageName.equals(pkgName)) {
				continue;
			}
			appInfo = (AppInfo) allAppInfos.get(i);
			break;
		}
		return appInfo;
	}

	@Override
	protected void onSuccess(int seq, JceStruct request, JceStruct response) {
		long preUploadTime = HomeConfig.getLastUpdateMsgreportTime();
		HomeConfig.setLastUpdateMsgreportTime(queryTime);
		// The old mark is read before it is overwritten. Example: with a previous mark of 1000 and
		// a queryTime of 5000, the mark becomes 5000 and read records since 1000 are deleted.
		ReportDao.deleteReadReportsSince(preUploadTime);
	}

	@Override
	protected void onFailure(int seq, int errorCode, JceStruct request, JceStruct response) {
        /*
         * 发送失败。Ignore.
         */
	}

}
