/*
 * Shows, grouped by app, the stored notifications of apps whose setting has block type 0. Each
 * group expands to that app's items. onResume refreshes PushApp's monitor and posts message -1
 * after 100 ms. waitUntilReady gathers apps, per-app counts, settings and notification lists, then
 * posts -2. checkPermissions builds groupList and childMap from that data and clears the temporary
 * fields. A BlockMsgReceiver listens for the data-changed broadcast from onCreate until onDestroy.
 */
package com.tencent.notify.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenririx.notificationmgr.AppInfoHelper;
import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.adapter.NotificationGroupAdapter;
import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.NotificationItem;
import com.tencent.notify.base.PageConfig;
import com.tencent.notify.base.serializer.NotificationSerializer;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.database.NotificationDao;
import com.tencent.notify.model.AppEntry;
import com.tencent.notify.report.ReportDao;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BlockMsgActivity extends BaseActivity implements
		ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

	private ExpandableListView expandableList;
	private NotificationGroupAdapter adapter;
	/**
	 * One AppEntry per group. The adapter holds this list and childMap, so both are cleared and
	 * refilled in place, never replaced.
	 */
	private List groupList;
	/**
	 * Maps a package name to its List of NotificationItem.
	 */
	private HashMap childMap;
	/**
	 * Staging map filled by waitUntilReady. Its lists are copied into childMap, and then it is
	 * cleared.
	 */
	private HashMap blockedMap;
	private BroadcastReceiver receiver;
	/**
	 * appList, pendingList and infoMap carry data from waitUntilReady to checkPermissions. infoMap
	 * maps a package name to its AppSwitchInfo.
	 */
	List appList;
	List secondList;
	List pendingList;
	HashMap infoMap;

	/**
	 * Creates the collections before onCreate gives groupList and childMap to the adapter.
	 */
	public BlockMsgActivity() {
		groupList = new ArrayList();
		childMap = new HashMap();
		blockedMap = new HashMap();
		infoMap = new HashMap();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		expandableList = (ExpandableListView) findViewById(R.id.main_exlist_view);
		adapter = new NotificationGroupAdapter(this, groupList, childMap);
		expandableList.setAdapter(adapter);
		expandableList.setOnChildClickListener(this);
		expandableList.setOnGroupClickListener(this);
		TextView emptyView = (TextView) findViewById(R.id.main_empty_tips);
		expandableList.setEmptyView(emptyView);
		IntentFilter filter = new IntentFilter("com.tencent.notify.APP_NOTIFICATION_DATA_CHANGED");
		receiver = new BlockMsgReceiver(this);
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		PushApp.getInstance().refreshMonitor();
		handler.sendEmptyMessageDelayed(-1, 100L);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void showLoading() {
		super.showLoading();
	}

	@Override
	public void waitUntilReady() {
		super.waitUntilReady();
		// Each app's sort order is set to its count of stored notifications.
		appList = AppInfoHelper.getAppList();
		for (Iterator iterator = appList.iterator(); iterator.hasNext();) {
			AppEntry entry = (AppEntry) iterator.next();
			int i = NotificationDao.countNotificationsByPkg(entry
					.getPackageName());
			entry.setSortOrder(i);
		}
		pendingList = AppSettingDao.queryAllSettings();
		for (Iterator iterator = pendingList.iterator(); iterator.hasNext();) {
			AppSwitchInfo switchInfo = (AppSwitchInfo) iterator.next();
			infoMap.put(switchInfo.packageName, switchInfo);
			// infoMap gets every setting, but only block type 0 apps have their notification lists
			// loaded.
			if (switchInfo.blockType == 0)
				blockedMap.put(switchInfo.packageName, NotificationDao
						.queryNotifications(switchInfo.packageName));
		}
		handler.sendEmptyMessage(-2);
	}

	@Override
	public void checkPermissions() {
		super.checkPermissions();
		groupList.clear();
		childMap.clear();
		// Copies blockedMap into childMap, the adapter's backing map.
		childMap.putAll(blockedMap);

		// When appList is null, no groups are built, childMap still holds the copied lists, and
		// the temporary fields are kept.
		if (appList == null) {
			return;
		} else {
			for (Iterator iterator = appList.iterator(); iterator.hasNext();) {
				AppEntry appEntry = (AppEntry) iterator.next();
				AppSwitchInfo switchInfo = (AppSwitchInfo) infoMap
						.get(appEntry.getPackageName());
				// An app becomes a group only if its setting has block type 0 and its list is
				// non-empty. For example, app A (type 0, 3 items), app B (type 0, 0 items) and app
				// C (type 2) give one group, A.
				if (switchInfo != null && switchInfo.blockType == 0
						&& childMap.size() != 0
						&& childMap.get(appEntry.getApplicationInfo().packageName) != null
						&& ((List) childMap.get(appEntry.getApplicationInfo().packageName))
								.size() != 0)
					groupList.add(appEntry);
			}

			// infoMap and blockedMap are cleared rather than nulled because waitUntilReady puts
			// into them without recreating them.
			appList = null;
			secondList = null;
			pendingList = null;
			infoMap.clear();
			blockedMap.clear();
			adapter.notifyDataSetChanged();
			return;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_main;
	}

	@Override
	protected void initTemplate(PageConfig mConfig) {
		mConfig.showBackButton = true;
		mConfig.showOptionButton = false;
		mConfig.titleResId = R.string.sys_setting_intercept_notification;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view, int groupPosition,
			int childPosition, long id) {
		// The child is found through the group's package name, so groupList and childMap must
		// still match as checkPermissions left them.
		NotificationItem item = (NotificationItem) ((List) childMap
				.get(((AppEntry) groupList.get(groupPosition)).getPackageName()))
				.get(childPosition);
		// Only an unread item is acted on: it is marked read, its stored record is updated by
		// time, it is reported, and its app is launched when it has a launcher activity. The item
		// stays in childMap, marked read, until the next reload.
		if (!item.readed) {
			item.readed = true;
			NotificationDao.updateNotificationByTime(item);
			ReportDao.updateReport(NotificationSerializer.serialize(item), true);
			Intent intent = getPackageManager()
					.getLaunchIntentForPackage(
							((AppEntry) groupList.get(groupPosition)).getPackageName());
			if (intent != null) {
				startActivity(intent);
			}
		}
		adapter.notifyDataSetChanged();
		return true;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,
			long id) {
		// The delete-all view, when the group view has one, gets its listener on each group click.
		// Returning false keeps the default expand and collapse behaviour.
		View deleteAll = view.findViewById(R.id.intercept_content_delete_all);
		if (deleteAll != null) {
			deleteAll.setOnClickListener(new DeleteAllListener(this));
		}
		return false;
	}

}
