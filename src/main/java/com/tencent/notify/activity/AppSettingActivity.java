/*
 * Lists every app that has a stored notification setting and lets a tap cycle its block type.
 * onResume posts message -1 to the inherited handler. waitUntilReady reads all settings into
 * pendingList and posts -2. checkPermissions turns pendingList into ListItems for the packages
 * AppInfoHelper knows, then drops it. A tap changes the rank, saves it through AppSettingDao,
 * tells PushApp about that package, redraws and shows a toast naming the new block type.
 */
package com.tencent.notify.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.fenririx.notificationmgr.AppInfoHelper;
import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.adapter.AppSettingAdapter;
import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.base.PageConfig;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.model.AppEntry;
import com.tencent.notify.model.ListItem;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppSettingActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListView listView;
	private List items;
	private AppSettingAdapter adapter;
	/**
	 * Holds the query result between waitUntilReady and checkPermissions and is null before and
	 * after. checkPermissions must therefore follow a waitUntilReady.
	 */
	private List pendingList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = (ListView) findViewById(R.id.app_setting_main_list);
		items = new ArrayList();
		adapter = new AppSettingAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.sendEmptyMessage(-1);
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_application_setting;
	}

	@Override
	protected void initTemplate(PageConfig mConfig) {
		mConfig.showBackButton = true;
		mConfig.showDivider = true;
		mConfig.titleResId = R.string.sys_setting_app_notification;
	}

	@Override
	public void showLoading() {
		super.showLoading();
		// Empties the visible list so rows from an earlier load are not shown during a reload.
		items.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void waitUntilReady() {
		super.waitUntilReady();
		pendingList = AppSettingDao.queryAllSettings();
		handler.sendEmptyMessage(-2);
	}

	@Override
	public void checkPermissions() {
		super.checkPermissions();
		items.clear();
		for (Iterator iterator = pendingList.iterator(); iterator.hasNext();) {
			AppSwitchInfo switchInfo = (AppSwitchInfo) iterator.next();
			AppEntry appEntry = AppInfoHelper
					.getAppEntry(switchInfo.packageName);
			// Settings whose package has no AppEntry are skipped, so the list can be shorter than
			// pendingList.
			if (appEntry == null)
				continue;
			ListItem item = new ListItem();
			// The rank carries the block type and the summary carries the package name.
			// onItemClick reads both back to save the change.
			item.setRank(switchInfo.getBlockType());
			item.setTitle(switchInfo.name);
			item.setIcon(appEntry.getIcon());
			item.setSummary(switchInfo.packageName);
			items.add(item);
		}
		pendingList = null;
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		ListItem item = (ListItem) items.get(position);
		if (item != null) {
			// Cycles 0 to 1 to 2 to 0. Rank 3 moves to 2 and then joins the cycle. Any other value
			// stays unchanged but is still saved and sent.
			switch (item.getRank()) {
			case 0:
				item.setRank(1);
				break;
			case 1:
				item.setRank(2);
				break;
			case 2:
				item.setRank(0);
				break;
			case 3:
				item.setRank(2);
				break;
			}
			showBlockToast(item.getRank());
			// Saves by package name (the summary), then tells PushApp that this package's setting
			// changed.
			AppSettingDao
					.setBlockType(item.getSummary(), item.getRank(), true);
			PushApp.getInstance().sendSettingChanged(item.getSummary());
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Reused across taps so repeated taps update one toast instead of creating a new one each
	 * time.
	 */
	Toast toast;

	private void showBlockToast(int rank) {
		String str = "";
		// Ranks 1 and 3 share a message. An unknown rank leaves the text empty.
		switch (rank) {
		case 0:
			str = getResources().getString(R.string.sys_black_block);
			break;
		case 1:
		case 3:
			str = getResources().getString(R.string.sys_write_block);
			break;
		case 2:
			str = getResources().getString(R.string.sys_blue_block);
			break;
		default:
			break;
		}
		if (toast != null) {
			toast.setText(str);
			toast.setDuration(2000);
			toast.show();
		} else {
			toast = Toast.makeText(this, str, 2000);
			toast.show();
		}
	}

}
