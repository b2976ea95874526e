/*
 * Home screen that lists, grouped by app, the stored notifications of apps whose setting has block
 * type 2. Its option button opens the system settings page. onResume refreshes PushApp's monitor,
 * posts message -1 after 100 ms and checks for updates. waitUntilReady collects apps, counts,
 * settings and lists, then posts -2, and checkPermissions rebuilds groupList and childMap. Back
 * goes to the launcher instead of closing the activity. Result code 100 from settings finishes
 * this activity and shuts PushApp down.
 */
package com.tencent.notify.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.tencent.notify.notify.NotificationAccessHelper;
import com.tencent.notify.manager.UpdateManager;
import com.tencent.notify.report.ReportDao;
import com.tencent.notify.util.AndroidVersion;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MainActivity extends BaseActivity implements
		ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

	private ExpandableListView expandableList;
	private NotificationGroupAdapter adapter;
	/**
	 * The adapter holds groupList and childMap, so both are refilled in place. childMap maps a
	 * package name to its List of NotificationItem.
	 */
	private List groupList;
	private HashMap childMap;
	/**
	 * Despite its name, it stages the lists of block type 2 apps.
	 */
	private HashMap blockedMap;
	private BroadcastReceiver receiver;
	List appList;
	List secondList;
	/**
	 * Holds every stored setting, not only the blocked ones.
	 */
	List blockedList;
	HashMap infoMap;
	public PackageManager packageManager;

	public MainActivity() {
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
		packageManager = this.getPackageManager();
		// The listener service is checked only on SDK 18 and later, and only when notification
		// access is already enabled.
		if (AndroidVersion.getSdkInt() >= 18
				&& NotificationAccessHelper.isListenerEnabled(this)) {
			NotificationAccessHelper.ensureListenerService(this);
		}
		IntentFilter filter = new IntentFilter("com.tencent.notify.APP_NOTIFICATION_DATA_CHANGED");
		receiver = new MainActivityReceiver(this);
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
		UpdateManager.getInstance().checkUpdate(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Intent intent = getIntent();
		// A start without extras returns early. An NT_FLAG of 16 cancels PushApp's tips, and a
		// missing NT_FLAG reads as 0 and does nothing.
		if (intent == null || intent.getExtras() == null)
			return;
		if (intent.getExtras().getInt("NT_FLAG") == 16)
			PushApp.getInstance().cancelTips();
	}

	@Override
	public void showLoading() {
		super.showLoading();
	}

	@Override
	public void waitUntilReady() {
		super.waitUntilReady();
		appList = AppInfoHelper.getAppList();
		for (Iterator iterator = appList.iterator(); iterator.hasNext();) {
			AppEntry entry = (AppEntry) iterator.next();
			int i = NotificationDao.countNotificationsByPkg(entry
					.getPackageName());
			entry.setSortOrder(i);
		}
		blockedList = AppSettingDao.queryAllSettings();
		for (Iterator iterator = blockedList.iterator(); iterator.hasNext();) {
			AppSwitchInfo switchInfo = (AppSwitchInfo) iterator.next();
			infoMap.put(switchInfo.packageName, switchInfo);
			// infoMap gets every setting, but only block type 2 apps have their notification lists
			// loaded.
			if (switchInfo.blockType == 2)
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
		// Copies blockedMap into childMap, which backs the adapter.
		childMap.putAll(blockedMap);

		// When appList is null, no groups are built, childMap keeps the copied lists, and the
		// temporary fields stay set.
		if (appList == null) {
			return;
		} else {
			for (Iterator iterator = appList.iterator(); iterator.hasNext();) {
				AppEntry appEntry = (AppEntry) iterator.next();
				AppSwitchInfo switchInfo = (AppSwitchInfo) infoMap
						.get(appEntry.getPackageName());
				// An app becomes a group only if its setting has block type 2 and its list is
				// non-empty. For example, A (type 2, 2 items), B (type 2, empty) and C (type 0)
				// give one group, A.
				if (switchInfo != null && switchInfo.blockType == 2
						&& childMap.size() != 0
						&& childMap.get(appEntry.getApplicationInfo().packageName) != null
						&& ((List) childMap.get(appEntry.getApplicationInfo().packageName))
								.size() != 0)
					groupList.add(appEntry);
			}

			// infoMap and blockedMap are cleared rather than nulled because the next
			// waitUntilReady puts into them without recreating them.
			appList = null;
			secondList = null;
			blockedList = null;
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
		// This page has no back button and sets no title resource, only the option button.
		mConfig.showBackButton = false;
		mConfig.showOptionButton = true;
	}

	@Override
	public void doOption() {
		// Uses request code 0. onActivityResult looks only at the result code.
		startActivityForResult(new Intent(this,
				SysSettingActivity.class), 0);
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view, int groupPosition,
			int childPosition, long id) {
		// The child is found through the group's package name, so groupList and childMap must
		// still match as checkPermissions left them.
		NotificationItem item = (NotificationItem) ((List) childMap
				.get(((AppEntry) groupList.get(groupPosition)).getPackageName()))
				.get(childPosition);
		// Only an unread item is marked read, updated in storage, reported and its app launched,
		// when the app has a launcher activity. A read item only triggers a redraw.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back opens the launcher through ACTION_MAIN with CATEGORY_HOME and returns true. The
			// activity moves to the background instead of finishing.
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_HOME);
			startActivity(i);
			break;
		default:
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 100 is handled: the activity finishes and then PushApp shuts down.
		// Other codes, such as a plain back from settings, are ignored.
		switch (resultCode) {
		case 100:
			finish();
			PushApp.getInstance().shutdown();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,
			long id) {
		// The delete-all view, when present, gets its listener on each group click. Returning
		// false keeps the default expand and collapse behaviour.
		View deleteAll = view.findViewById(R.id.intercept_content_delete_all);
		if (deleteAll != null) {
			deleteAll.setOnClickListener(new DeleteAllListener(this));
		}
		return false;
	}

}
