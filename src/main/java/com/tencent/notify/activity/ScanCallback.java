/*
 * Receives scan-engine results for the scan activity. Each callback first posts message -2 to the
 * activity's handler and then shows a short toast built from a string resource, so the handler
 * always hears of the result before the tip appears.
 */
package com.tencent.notify.activity;

import android.os.Build;
import android.widget.Toast;

import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.engine.observer.AppInfoListener;
import com.tencent.notify.util.AndroidVersion;
import com.wcd.notify.R;

import java.util.ArrayList;

/**
 * 扫描引擎的回调
 */
public class ScanCallback implements AppInfoListener {
    final ScanActivity activity;

    public ScanCallback(ScanActivity scanActivity) {
        activity = scanActivity;
    }

    @Override
    public void onAppInfoReceived(int taskType, ArrayList appList) {
        // Posted on success before either toast, matching the failure path, so the handler's
        // reaction doesn't depend on the root and version check below.
        activity.handler.sendEmptyMessage(-2);

        // Rooted devices below API 18 get the failure toast even though the engine reported
        // success; all others get the success tip.
        if (DeviceCheck.isGranted() && AndroidVersion.getSdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.scan_failed_toast), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.scan_ok_tips), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAppInfoFailed(int type) {
        // The failure path has no device check: it always shows the failure tips string.
        activity.handler.sendEmptyMessage(-2);

        Toast.makeText(activity.getApplicationContext(),
                activity.getResources().getString(R.string.scan_failed_tips), Toast.LENGTH_SHORT).show();
    }
}
