/*
 * Shows an advanced settings list of up to three toggle rows: root permission, auto start on boot
 * and update tips. initItems marks each row with a count value (1, 2 or 3), and onItemClick
 * switches on that value; every row gets item id 1. Toggling the boot or update row saves the new
 * state to HomeConfig at once, and the boot row also resumes or disables PushApp components. A
 * root request shows a loading dialog and starts a RootRequestTask. onRootGranted and onRootFailed
 * are the two ends of that request, and both close the dialog.
 */
package com.tencent.notify.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.adapter.SystemItemAdapter;
import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.PageConfig;
import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.root.RootRequestTask;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.model.ConfirmDialog;
import com.tencent.notify.model.ListItem;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.List;

public class AdvanceSettingActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	public TextView exitButton;
	private ListView settingList;
	private SystemItemAdapter mAdapter;
	/**
	 * The list backing mAdapter, so click positions index it. Without root the boot row is left
	 * out, and the update row moves from position 2 to position 1.
	 */
	private List items = new ArrayList();
	private ListItem rootItem;
	private ListItem bootItem;
	private ListItem updateItem;

	boolean rootDialogShowing = false;

	/**
	 * Target of the delayed message 1 that requestRoot posts.
	 */
	protected Handler rootHandler = new AdvanceSettingHandler(this);

	/**
	 * Sets the loading message, shows the loading dialog and starts the root request task off the
	 * UI thread. It then posts message 1 to rootHandler after 500 ms. loadingShown records that the
	 * dialog is up.
	 */
	public void requestRoot() {
		((TextView) loadingDialog.findViewById(R.id.tv_loadingmsg)).setText("正在获取root权限...");
		loadingDialog.show();
		loadingShown = true;
		DeviceCheck.prepareRootRequest();
		RootRequestTask.newTask().execute(new Void[0]);
		rootHandler.sendEmptyMessageDelayed(1, 500L);
	}

	/**
	 * Undoes the loadingShown flag that requestRoot sets.
	 */
	private void dismissLoading() {
		loadingDialog.dismiss();
		loadingShown = false;
	}

	/**
	 * Shows the root tips dialog, then closes the loading dialog and redraws with the root row
	 * checked. The boot row is not added here; initItems only adds it when root is already
	 * granted.
	 */
	final void onRootGranted() {
		showRootTips(this);
		dismissLoading();
		rootItem.setSelected(true);
		mAdapter.notifyDataSetChanged();
	}
	final void onRootFailed() {
		Toast.makeText(this, getString(R.string.reroot_tips_failed),
				Toast.LENGTH_SHORT).show();
		dismissLoading();
	}

	/**
	 * The dialog is passed into its own AdvanceDialogListener. rootDialogShowing records that the
	 * tips are up and is set only here in this class.
	 */
	private void showRootTips(Context context) {
		ConfirmDialog dialog = new ConfirmDialog(context,
				context.getResources().getString(R.string.root_tips_title),
				context.getResources().getString(R.string.root_tips_content),
				context.getResources().getString(R.string.root_tips_ok_button), null);
		dialog.setListener(new AdvanceDialogListener(this, dialog));
		dialog.show();
		rootDialogShowing = true;
	}

	final void finishSetting() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settingList = (ListView) findViewById(R.id.advance_setting_main);
		initItems();
		// Runs before the adapter exists, so it needs no redraw here.
		refreshBootItem();
		mAdapter = new SystemItemAdapter(this, items);
		settingList.setAdapter(mAdapter);
		settingList.setOnItemClickListener(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_advance_setting;
	}

	@Override
	protected void initTemplate(PageConfig mConfig) {
		mConfig.showBackButton = true;
		mConfig.titleResId = R.string.sys_setting_advance_setting;
	}

	private void initItems() {
		rootItem = new ListItem();
		rootItem.setItemId(1);
		rootItem.setPosition(R.string.advance_setting_super_permission);
		rootItem.setCount(1);
		boolean isRoot = DeviceCheck.isGranted();
		rootItem.setSelected(isRoot);
		// The root row's check mirrors DeviceCheck.isGranted() and can only be turned on through a
		// root request.
		rootItem.setEnabled(false);
		items.add(rootItem);
		bootItem = new ListItem();
		bootItem.setItemId(1);
		bootItem.setPosition(R.string.advance_setting_auto_boot);
		bootItem.setCount(2);
		boolean isAutoRun = HomeConfig.isRunBoot();
		bootItem.setSelected(isAutoRun);
		// With root the list is root, boot, update (positions 0 to 2). Without root it is root,
		// update (positions 0 and 1).
		if (DeviceCheck.isGranted())
			items.add(bootItem);
		updateItem = new ListItem();
		updateItem.setItemId(1);
		updateItem.setPosition(R.string.advance_setting_show_update_tips);
		updateItem.setCount(3);
		boolean isShowTips = HomeConfig.isShowUpdateTips();
		updateItem.setSelected(isShowTips);
		items.add(updateItem);
		exitButton = (TextView) findViewById(R.id.advance_setting_exit_button);
		exitButton.setOnClickListener(new AdvanceClickListener(this));
	}

	/**
	 * Re-reads the stored boot flag even when bootItem is not in the list. It does not notify the
	 * adapter, so a caller after onCreate must redraw.
	 */
	public void refreshBootItem() {
		boolean isAutoRun = HomeConfig.isRunBoot();
		bootItem.setSelected(isAutoRun);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		ListItem item = (ListItem) items.get(position);
		if (item != null) {
			// The count value picks the row kind: 1 root, 2 boot start, 3 update tips.
			switch (item.getCount()) {
			case 1:
				// An already granted root row only shows a toast. Otherwise a new root request
				// starts.
				if (item.isSelected()) {
					Toast.makeText(this, getString(R.string.reroot_tips_got),
							Toast.LENGTH_SHORT).show();
				} else
					requestRoot();
				break;
			case 2:
				// The row is flipped first, and the new state is then applied. Selected resumes
				// PushApp components, cleared disables them, and in both cases HomeConfig saves
				// the choice.
				item.setSelected(!item.isSelected());
				if (item.isSelected())
					PushApp.resumeComponents();
				else
					PushApp.disableComponents();
				HomeConfig.setRunBoot(item.isSelected());
				break;
			case 3:
				item.setSelected(!item.isSelected());
				HomeConfig.setShowUpdateTips(item.isSelected());
				break;
			}
			// A redraw follows every kind of click so the changed check shows.
			mAdapter.notifyDataSetChanged();
		}
	}

}
