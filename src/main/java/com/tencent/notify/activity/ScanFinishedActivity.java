/*
 * Shows a scan result as three icon grids and stores it. onResume posts message -1 on the
 * inherited handler. waitUntilReady loads the installed app list, applies block types stored
 * through AppConfigDao, sorts the apps into black, white and blue lists and posts -2.
 * checkPermissions shows the total count, refreshes the grids, writes each listed app's block type
 * through AppSettingDao and then tells PushApp that settings changed. A ScanFinishedReceiver for
 * the app-list-updated broadcast is registered from onCreate to onDestroy, and the OK button's
 * clicks go to ScanFinishedClickListener.
 */
package com.tencent.notify.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenririx.notificationmgr.AppInfoHelper;
import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.adapter.IconAdapter;
import com.tencent.notify.base.AppBlockEntry;
import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.PageConfig;
import com.tencent.notify.database.AppConfigDao;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.model.AppEntry;
import com.tencent.notify.util.LogUtil;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @brief 扫描结果界面
 */
public class ScanFinishedActivity extends BaseActivity {
    // 绑定控件
    private GridView whiteGridView, blueGridView, blackGridView;
    // 按钮
    private View okButton;

    // 适配器
    private IconAdapter whiteAdapter, blueAdapter, blackAdapter;

    // 列表
    private List whiteList = new ArrayList(),
            blueList = new ArrayList(), blackList = new ArrayList();
    private PackageManager packageManager;
    /**
     * Maps package name to stored AppBlockEntry and is rebuilt on each waitUntilReady. A later
     * entry for the same package replaces an earlier one.
     */
    private HashMap infoMap;
    private TextView infoBar;
    // 广播
    private BroadcastReceiver receiver;

    /**
     * Read from the rescan extra; stays false when the intent or its extras are missing.
     */
    boolean rescan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            rescan = intent.getExtras().getBoolean("rescan", false);
        }

        // 绑定
        whiteGridView = (GridView) findViewById(R.id.scan_white_gridview);
        blueGridView = (GridView) findViewById(R.id.scan_blue_gridview);
        blackGridView = (GridView) findViewById(R.id.scan_black_gridview);
        okButton = findViewById(R.id.scan_btn_ok);
        infoBar = (TextView) findViewById(R.id.scan_finish_info_bar_text);

        // The list fields are cleared and refilled in place later and never reassigned, so each
        // adapter is given the one list its grid uses for the activity's whole life.
        whiteAdapter = new IconAdapter(this, whiteList);
        whiteGridView.setAdapter(whiteAdapter);
        blueAdapter = new IconAdapter(this, blueList);
        blueGridView.setAdapter(blueAdapter);
        blackAdapter = new IconAdapter(this, blackList);
        blackGridView.setAdapter(blackAdapter);

        packageManager = this.getPackageManager();
        infoMap = new HashMap();

        // 注册广播接收器
        IntentFilter filter = new IntentFilter(AppInfoHelper.ACTION_APPLIST_UPDATED);
        receiver = new ScanFinishedReceiver(this);
        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // unregisterReceiver throws for a receiver that is not registered.
        registerReceiver(receiver, filter);

        // 点击事件
        okButton.setOnClickListener(new ScanFinishedClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销广播接收器
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume, not only the first one after onCreate.
        handler.sendEmptyMessage(-1);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {

        return R.layout.layout_scan_result_view;
    }

    @Override
    protected void initTemplate(PageConfig config) {
        config.showTitleBar = false;
        config.showBackButton = false;
    }

    @Override
    public void checkPermissions() {
        super.checkPermissions();

        // 扫描信息
        int blockCount = whiteList.size() + blackList.size() + blueList.size();
        // Example: 3 white, 5 blue and 2 black apps give 10 for the format string. Apps whose
        // block type lies outside 0 to 3 are in no list and so are not counted.
        String infoText = String.format(getResources().getString(R.string.scan_fiish_info_bar), blockCount);
        infoBar.setText(infoText);

        // 更新列表
        whiteAdapter.notifyDataSetChanged();
        blueAdapter.notifyDataSetChanged();
        blackAdapter.notifyDataSetChanged();
        // 保存扫描结果
        saveScanResult();
    }

    @Override
    public void waitUntilReady() {
        super.waitUntilReady();

        AppInfoHelper.getInstance(this);
        List apps = AppInfoHelper.getAppList();
        // When the list is null, nothing is cleared and no -2 is posted, so the grids keep what
        // they last showed.
        if (apps != null) {
            infoMap.clear();
            blueList.clear();
            whiteList.clear();
            blackList.clear();
            // 查询数据库
            List entries = AppConfigDao.queryAllConfigs();
            LogUtil.error("devuser", entries.size());

            // Indexing the stored configs by package name lets each app below find its saved block
            // type with one map lookup.
            for (AppBlockEntry entry : (List<AppBlockEntry>) entries) {
                infoMap.put(entry.packageName, entry);
            }

            for (Object appEntry : apps) {
                AppEntry entry = (AppEntry) appEntry;
                AppBlockEntry appInfo = (AppBlockEntry) infoMap.get(entry.getPackageName());
                // A stored config overrides the block type the app entry carried; an app with no
                // stored config keeps its own.
                if (appInfo != null) {
                    entry.setBlockType(appInfo.blockType);
                }
                // 0 goes to black, 1 to white, and both 2 and 3 go to blue. Any other value lands
                // in no list, so such apps are neither shown nor saved.
                switch (entry.getBlockType()) {
                    case 0:
                        blackList.add(entry);
                        break;
                    case 1:
                        whiteList.add(entry);
                        break;
                    case 2:
                        blueList.add(entry);
                        break;
                    case 3:
                        blueList.add(entry);
                        break;
                    default:
                        break;
                }
            }
            // Posted only after all three lists have been rebuilt.
            handler.sendEmptyMessage(-2);
        }
    }

    /**
     * Finishes after starting MainActivity so the result page does not stay on the back stack.
     */
    final void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * @brief 保存扫描结果并通知设置变更
     */
    private void saveScanResult() {
        // White is saved as 1, blue as 2 and black as 0. An app that was read with stored type 3
        // sits in blueList and is therefore written back as 2.
        saveItems(whiteList, 1);
        saveItems(blueList, 2);
        saveItems(blackList, 0);

        // Sent once, after all three lists are written, not once per app.
        PushApp.getInstance().sendSettingChanged(null);
    }

    /**
     * For each app, inserts a new AppSwitchInfo with label, package, 0 and the given type when no
     * setting exists for the package. Otherwise only the block type of the existing setting is
     * changed, and it is updated with false as the second argument.
     */
    private void saveItems(List list, int blockType) {
        for (Object obj : list) {
            AppEntry entry = (AppEntry) obj;
            AppSwitchInfo info = AppSettingDao.querySetting(entry.getPackageName());
            if (info == null) {
                AppSwitchInfo switchInfo = new AppSwitchInfo(entry.getLabel(),
                        entry.getPackageName(), 0, blockType);

                AppSettingDao.insertSetting(switchInfo);
            } else {
                info.setBlockType(blockType);
                AppSettingDao.updateSettingBlock(info, false);
            }
        }
    }

}
