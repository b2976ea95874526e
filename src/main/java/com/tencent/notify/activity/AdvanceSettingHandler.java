package com.tencent.notify.activity;

import android.os.Handler;
import android.os.Message;

import com.tencent.notify.root.DeviceCheck;

/**
 * @brief 高级设置状态轮询
 */
class AdvanceSettingHandler extends Handler {
    final AdvanceSettingActivity activity;
    /**
     * A public counter, reset when a poll ends so that the next request gets the same. From 40 it
     * allows 41 re-polls of 500 ms each, about 20.5 s.
     */
    public int retryCount = 40;

    AdvanceSettingHandler(AdvanceSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // 检测未结束时每500ms重试，次数用完或检测结束后分别处理结果
                if (retryCount < 0 || !DeviceCheck.isChecking()) {
                    retryCount = 40;

                    // A check still running, or ended neither granted nor denied, counts as
                    // failed, so the loading dialog is closed either way.
                    if (DeviceCheck.isGranted()) {
                        sendEmptyMessageDelayed(2, 500);
                    } else {
                        sendEmptyMessageDelayed(3, 500);
                    }
                } else {
                    retryCount --;
                    sendEmptyMessageDelayed(1, 500);
                }
                break;
            case 2:
                activity.onRootGranted();
                break;

            case 3:
                activity.onRootFailed();
                break;
            default:
                break;
        }
    }
}
