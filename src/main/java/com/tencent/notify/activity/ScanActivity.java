/*
 * Runs the scanning screen. When started with the rescan or startscan extra, it registers
 * scanCallback with AppInfoEngine, hides the background and both buttons, posts message -1 on the
 * inherited handler, spins the loading view and reports that a scan started. Its waitUntilReady
 * override asks AppInfoEngine for app info. Its checkPermissions override unregisters scanCallback
 * and moves on through openNextPage. That method opens either the help page or the scan result
 * page, passing rescan along, and finishes this activity in both cases.
 */
package com.tencent.notify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.PageConfig;
import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.engine.AppInfoEngine;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.util.AndroidVersion;
import com.tencent.notify.util.StatReporter;
import com.wcd.notify.R;

/**
 * @brief 扫描中UI
 */
public class ScanActivity extends BaseActivity {

    // 是否重新扫描
    private boolean rescan = false;

    // 状态更新回调
    ScanCallback scanCallback = new ScanCallback(this);

    // 暂停/开始扫描按钮
    TextView startButton, skipButton;

    // 旋转loading
    private RelativeLayout loadingView;

    // 背景
    RelativeLayout backgroundView;

    /**
     * Left empty, so the inherited showLoading does nothing here; the rotating scan_loading view
     * started in onCreate serves as the progress display.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void waitUntilReady() {
        super.waitUntilReady();
        AppInfoEngine.getInstance().requestAppInfo();
    }

    @Override
    public void checkPermissions() {
        // Unregistering scanCallback before openNextPage finishes this page means later
        // AppInfoEngine updates no longer reach it.
        super.checkPermissions();

        // 注销回调
        AppInfoEngine.getInstance().removeObserver(scanCallback);

        // 下一界面
        openNextPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定控件
        skipButton = (TextView) findViewById(R.id.scan_stop_button);
        startButton = (TextView) findViewById(R.id.scan_start_button);
        loadingView = (RelativeLayout) findViewById(R.id.scan_loading);
        backgroundView = (RelativeLayout) findViewById(R.id.scan_bg);

        skipButton.setOnClickListener(new ScanSkipClickListener(this));
        startButton.setOnClickListener(new ScanStartClickListener(this));

        Intent intent = getIntent();
        boolean startscan = false;
        // Without an intent or extras, rescan and startscan both stay false. The page then keeps
        // its background and buttons and starts nothing until a button is clicked.
        if (intent != null && intent.getExtras() != null) {
            rescan = intent.getExtras().getBoolean("rescan", false);
            startscan = intent.getExtras().getBoolean("startscan", false);
        }

        // 重新扫描或直接开始扫描
        if (rescan || startscan) {
            // 注册回调
            AppInfoEngine.getInstance().addObserver(scanCallback);

            // Hidden so that only the spinning loading view stays visible while the scan runs.
            backgroundView.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);

            handler.sendEmptyMessage(-1);

            // 启动旋转动画
            startScanAnimation();

            // 扫描状态上报
            StatReporter.reportScanState(getBaseContext(), true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_scan_view;
    }

    @Override
    protected void initTemplate(PageConfig config) {

    }

    /**
     * finish() keeps this page off the back stack behind MainActivity.
     */
    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Example: help not yet shown, PushApp state 2 and SDK 17 opens help. The same case on SDK 18
     * goes to ScanFinishedActivity with the rescan flag copied over.
     */
    public void openNextPage() {
        // 未显示过帮助且低于Android 4.3时先打开帮助，否则进入扫描结果
        if (!HomeConfig.isHelpHaveShowed() && (DeviceCheck.isDenied() || PushApp.getInstance().getState() == 2)
                && AndroidVersion.getSdkInt() < 18) {

            openHelp();
        } else {
            Intent intent = new Intent(this, ScanFinishedActivity.class);
            intent.putExtra("rescan", rescan);
            startActivity(intent);
        }

        // Finishing in both branches means back from help or from the results does not return to
        // the scan page.
        finish();
    }

    /**
     * @brief 启动旋转动画
     */
    final void startScanAnimation() {
        // One full turn about the view's centre every 1500 ms. setRepeatCount(30) adds 30 runs to
        // the first one, so 31 turns last 46.5 s before the animation ends.
        float degree = 360;
        RotateAnimation animation = new RotateAnimation(0.0f, degree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(1500);
        animation.setFillAfter(false);
        // FillBefore true with FillAfter false leaves the view at its starting angle once the
        // animation stops.
        animation.setFillBefore(true);
        animation.setRepeatCount(30);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new ScanAnimationListener(this));
        // 动画
        loadingView.setAnimation(animation);
        loadingView.startAnimation(animation);
    }

    /**
     * @brief 淡出控件并禁止点击
     * @param widget
     */
    public void setAlphaAnimation(View widget) {
        // Fades from opaque to transparent over 1 s, and FillAfter keeps it transparent. The view
        // stays in the layout with its visibility unchanged, which is why setClickable(false) is
        // needed to stop clicks on the invisible widget.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        widget.setClickable(false);
        widget.setAnimation(animation);
        widget.startAnimation(animation);
    }

    /**
     * @brief 打开帮助界面
     */
    private void openHelp() {
        // Flag is saved before starting help so openNextPage will not open help again.
        HomeConfig.setHelpHaveShowed(true);
        Intent intent = new Intent(this, HelpAcivity.class);
        startActivity(intent);
    }

}
