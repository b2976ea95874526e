/*
 * Saves the time picked in the system settings picker and re-arms the tips alarm. It stores the
 * time in HomeConfig and on the row, redraws the list and resets the last show time. It then
 * cancels the alarm and schedules it again.
 */
package com.tencent.notify.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fenririx.notificationmgr.PushApp;
import com.fenririx.notificationmgr.TipsAlarmHelper;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.model.ListItem;

/**
 * @brief 时间设置回调
 */
class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final SysSettingActivity activity;
    private final ListItem item;

    TimeSetListener(SysSettingActivity activity, ListItem item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Minutes since midnight: 21:30 gives 21*60+30 = 1290, which SysSettingActivity splits
        // back with /60 and %60.
        int time = hourOfDay * 60 + minute;
        HomeConfig.setDayTimeShowTips(time);
        item.setFlags(time);
        activity.adapter.notifyDataSetChanged();
        // 最近一次显示时间
        HomeConfig.setLastShowTipsTime(0);
        // 按新时间重设提醒
        TipsAlarmHelper.cancelTipsAlarm(PushApp.getInstance());
        TipsAlarmHelper.scheduleTipsAlarm(PushApp.getInstance());
    }
}
