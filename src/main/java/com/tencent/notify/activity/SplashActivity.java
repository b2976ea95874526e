/*
 * Starts the app in portrait with no title bar and picks one of two paths from the helper-tips
 * flag in HomeConfig. When the flag is set, it shows a loading layout and runs SplashInitTask on a
 * new thread. Otherwise it shows a three-page guide in a ViewPager and sets up statistics.
 * goToScan and goToMain start the next page and finish this one. onResume and onPause forward to
 * StatService, and onResume also checks notification access.
 */
package com.tencent.notify.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.notify.NotificationAccessHelper;
import com.tencent.notify.util.AndroidVersion;
import com.tencent.notify.util.StatReporter;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 闪屏
 */
public class SplashActivity extends Activity implements ViewPager.OnPageChangeListener {

    private List pages;

    private GuidePagerAdapter pagerAdapter;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature has to run before setContentView, which both branches below call;
        // Android throws if it comes afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 是否提示过助手
        if (HomeConfig.isHelperTipsDone()) {
            setContentView(R.layout.layout_init_loading);

            // 异步初始化
            Thread thread = new Thread(new SplashInitTask(this));
            // The thread is neither kept nor joined, so onCreate returns without waiting for the
            // task.
            thread.start();
        } else {
            setContentView(R.layout.layout_splash);
            // 初始化引导页
            initPages();
            // 统计配置
            StatReporter.configureStatMode(true);
            StatReporter.initStat(this);

        }
    }

    public void initPages() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View mainPage = inflater.inflate(R.layout.layout_splash_page3, null);
        ImageView startView = (ImageView) mainPage.findViewById(R.id.splash_start);
        // Only the last page gets a click listener; pages 1 and 2 are plain inflated layouts.
        startView.setOnClickListener(new SplashClickListener(this));
        pages = new ArrayList();
        pages.add(inflater.inflate(R.layout.layout_splash_page1, null));
        pages.add(inflater.inflate(R.layout.layout_splash_page2, null));
        pages.add(mainPage);
        pagerAdapter = new GuidePagerAdapter(this, this, pages);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // The three OnPageChangeListener callbacks below are empty, so swiping between pages
        // triggers nothing else.
        viewPager.setOnPageChangeListener(this);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    public void goToScan() {
        Intent intent = new Intent(this, ScanActivity.class);
        startActivity(intent);
        // finish() keeps the splash off the back stack behind the scan page.
        finish();
    }

    public void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 检查通知配置
     */
    public void checkNotification() {
        boolean denied = DeviceCheck.isDenied();
        // Example: denied on SDK 18 with the listener enabled reports a supported user. On SDK 17,
        // or when not denied, nothing is reported.
        if (denied && AndroidVersion.getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (NotificationAccessHelper.isListenerEnabled(this)) {
                StatReporter.reportSupportUser(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with StatService.onPause in onPause so each visible span is counted.
        com.tencent.stat.StatService.onResume(this);
        checkNotification();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.tencent.stat.StatService.onPause(this);
    }

    /**
     * @brief 等待1.5秒
     */
    public void waitSplash() {
        try {
            // Blocks the calling thread for 1500 ms; if interrupted, it prints the trace and
            // returns early.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
