/*
 * Debug screen with five buttons that start engine actions by hand: report local messages, request
 * app info, report all app states now, run the timed app-state report, and save two sample
 * notifications. Each button's listener is built with this activity, and the package-private
 * methods below carry out the actions.
 */
package com.tencent.notify.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.tencent.notify.base.NotificationItem;
import com.tencent.notify.database.NotificationDao;
import com.tencent.notify.engine.AppInfoEngine;
import com.tencent.notify.engine.AppStateEngine;
import com.tencent.notify.engine.LocalMsgEngine;
import com.wcd.notify.R;

public class DebugActivity extends Activity {
	Button postLocalButton;
	Button getAppInfoButton;
	Button postStateButton;
	Button timerPostStateButton;
	Button addTestMsgButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or it throws.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.debug);
		postLocalButton = (Button) findViewById(R.id.postlocal);
		postLocalButton.setOnClickListener(new PostLocalMsgListener(this));
		getAppInfoButton = (Button) findViewById(R.id.getappinfo);
		getAppInfoButton.setOnClickListener(new GetAppInfoListener(this));
		postStateButton = (Button) findViewById(R.id.postAppState);
		postStateButton.setOnClickListener(new PostAppStateListener(this));
		timerPostStateButton = (Button) findViewById(R.id.timerpostappstate);
		timerPostStateButton.setOnClickListener(new TimerPostAppStateListener(this));
		addTestMsgButton = (Button) findViewById(R.id.add_test_msg);
		addTestMsgButton.setOnClickListener(new AddTestMsgListener(this));
	}

	/**
	 * Saves two sample items for different packages: one unread at time 1000 and one read at time
	 * 2000. This gives one sample of each read state.
	 */
	final void addTestData() {
		NotificationItem note = new NotificationItem();
		note.packageName = "com.tencent.qq";
		note.readed = false;
		note.time = 1000;
		NotificationItem note2 = new NotificationItem();
		note2.packageName = "com.tencent.mtt";
		note2.readed = true;
		note2.time = 2000;
		NotificationDao.saveNotification(note);
		NotificationDao.saveNotification(note2);
	}

	/**
	 * The timed report uses reportAppStates, while postAppStateNow uses reportAllStates.
	 */
	final void postTimerState() {
		AppStateEngine.getInstance().reportAppStates();
	}

	final void postAppStateNow() {
		AppStateEngine.getInstance().reportAllStates();
	}

	final void postLocalMsgs() {
		LocalMsgEngine.getInstance().reportLocalMsgs();
	}

	final void getAppInfo() {
		AppInfoEngine.getInstance().requestAppInfo();
	}
}
