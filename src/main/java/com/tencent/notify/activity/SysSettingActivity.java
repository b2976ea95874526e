/*
 * Builds the system settings list from ListItem rows and runs the action for a tapped row. Each
 * row's count is the action code that onItemClick switches on: 1 app notification settings, 2
 * advanced settings for a result, 3 status bar toggle, 4 daily time picker, 5 intercepted
 * messages, 6 update check, 7 about, 8 feedback. The status bar and time rows are kept in fields
 * because their state comes from HomeConfig. The time row is in the list only while the status bar
 * option is off. The adapter redraws after every tap except a time tap while the status bar option
 * is on.
 */
package com.tencent.notify.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.adapter.SystemItemAdapter;
import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.PageConfig;
import com.tencent.notify.engine.SelfUpdateEngine;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.model.ListItem;
import com.tencent.notify.util.StatReporter;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 系统设置
 */
public class SysSettingActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView listView;
    /**
     * Shared with the adapter and indexed by the tapped position in onItemClick, so inserting or
     * removing rows here changes what each position means.
     */
    private List items = new ArrayList();
    SystemItemAdapter adapter;
    private ListItem statusBarItem;
    /**
     * Kept in a field so that case 3 can remove it and insert it back right after the status bar
     * row.
     */
    private ListItem timeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds statusBarItem and timeItem, which refreshItems reads next; both must run
        // before the adapter is set.
        initItems();
        refreshItems();

        listView = (ListView) findViewById(R.id.sys_setting_main);
        adapter = new SystemItemAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws when returning from a started page. onResume does not call refreshItems, so the
        // rows keep their in-memory state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {

        return R.layout.layout_system_setting;
    }

    @Override
    protected void initTemplate(PageConfig config) {
        config.showTitleBar = true;
        config.titleResId = R.string.sys_setting_title;
    }

    private void initItems() {
        ListItem appTitle = new ListItem();
        appTitle.setItemId(0);
        // setPosition receives the row's string resource id here and for every row below, except
        // the blank last row, which gets 0.
        appTitle.setPosition(R.string.sys_setting_app_title);
        appTitle.setEnabled(false);
        items.add(appTitle);

        ListItem appSetting = new ListItem();
        appSetting.setItemId(2);
        appSetting.setPosition(R.string.sys_setting_app_notification);
        appSetting.setCount(1);
        items.add(appSetting);

        ListItem blockMsg = new ListItem();
        blockMsg.setItemId(2);
        blockMsg.setPosition(R.string.sys_setting_intercept_notification);
        blockMsg.setCount(5);
        items.add(blockMsg);

        // 设置statusbar
        statusBarItem = new ListItem();
        statusBarItem.setItemId(1);
        statusBarItem.setPosition(R.string.sys_setting_show_status_bar);
        statusBarItem.setCount(3);
        items.add(statusBarItem);


        // 设置时间选项
        timeItem = new ListItem();
        timeItem.setItemId(3);
        timeItem.setPosition(R.string.sys_setting_show_time_setting);
        timeItem.setCount(4);
        // Added only while the status bar option is off, matching what case 3 does when toggling.
        // When the option is on, the list goes straight from the status bar row to the general
        // settings title.
        if (!HomeConfig.isStatusbarOn())
            items.add(timeItem);

        ListItem setting = new ListItem();
        setting.setItemId(0);
        setting.setPosition(R.string.sys_setting_normal_setting);
        setting.setEnabled(true);
        items.add(setting);

        ListItem advanceSetting = new ListItem();
        advanceSetting.setItemId(2);
        advanceSetting.setPosition(R.string.sys_setting_advance_setting);
        advanceSetting.setCount(2);
        items.add(advanceSetting);

        ListItem feedBack = new ListItem();
        feedBack.setItemId(2);
        feedBack.setPosition(R.string.sys_setting_feedback);
        feedBack.setCount(8);
        items.add(feedBack);

        ListItem update = new ListItem();
        update.setItemId(2);
        update.setPosition(R.string.sys_setting_update);
        update.setCount(6);
        items.add(update);

        ListItem about = new ListItem();
        about.setItemId(2);
        about.setPosition(R.string.sys_setting_about_info);
        about.setCount(7);
        items.add(about);

        ListItem blank = new ListItem();
        blank.setItemId(0);
        blank.setPosition(0);
        blank.setEnabled(false);
        items.add(blank);
    }

    /**
     * Needs initItems to have run first, otherwise statusBarItem is still null. The time is stored
     * in flags as minutes since midnight, for example 1290 for 21:30.
     */
    public void refreshItems() {
        boolean statusbarOn = HomeConfig.isStatusbarOn();
        statusBarItem.setSelected(statusbarOn);

        // 设置时间
        int time = HomeConfig.getDayTimeShowTips();
        timeItem.setFlags(time);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // position indexes items directly, so this relies on the adapter showing the rows in list
        // order.
        ListItem item = (ListItem) items.get(position);
        int count = item.getCount();
        switch (count) {
            case 1:
                startActivity(new Intent(this, AppSettingActivity.class));
                break;
            case 2:
                // Request code 0; the advanced settings listeners set result 100 before finishing.
                startActivityForResult(new Intent(this, AdvanceSettingActivity.class), 0);
                break;
            case 3:
                item.setSelected(!item.isSelected());
                HomeConfig.setStatusbarOn(item.isSelected());
                // timeItem is removed before either branch so it can never be listed twice. When
                // the option turns off, the row goes back right after the status bar row: the
                // status bar row sits at index 3, so timeItem lands at 4.
                items.remove(timeItem);
                if (!item.isSelected()) {
                    items.add(items.indexOf(item) + 1, timeItem);
                    // 取消常驻显示
                    PushApp.getInstance().cancelTips();
                } else {
                    // Turning the option on resets the last show time to 0 before refreshTips,
                    // then reports the event.
                    items.remove(timeItem);
                    // 最近一次显示时间
                    HomeConfig.setLastShowTipsTime(0);
                    // 开启常驻显示
                    PushApp.getInstance().refreshTips();
                    // 上报
                    StatReporter.reportStatusBarEvent(this);
                }
                break;
            case 4:
                // The time row is only listed while the option is off. If the option is on, return
                // skips the adapter redraw at the end.
                if (!HomeConfig.isStatusbarOn()) {
                    // Opens in 24-hour mode at the saved time, so flags 1290 opens at 21:30;
                    // TimeSetListener saves the new choice.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                            new TimeSetListener(this, item), item.getFlags() / 60,
                            item.getFlags() % 60, true);
                    timePickerDialog.show();
                    break;
                }
                return;
            case 5:
                startActivity(new Intent(this, BlockMsgActivity.class));
                break;
            case 6:
                SelfUpdateEngine.getInstance().checkUpdate("", true, 0);
                break;
            case 7:
                startActivity(new Intent(this, AboutAcivity.class));
                break;
            case 8:
                // 反馈意见
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            default:
                break;
        }
        // Redraws after every handled row, showing the new status bar selection and the inserted
        // or removed time row.
        adapter.notifyDataSetChanged();

    }

}
