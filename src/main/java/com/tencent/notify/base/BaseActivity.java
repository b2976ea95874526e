/*
 * Base for screens that wrap a subclass layout in a TemplateView title-bar frame and run readiness
 * and permission checks. onCreate asks the subclass for its layout id and page config, inflates
 * the content, binds it into the template and creates the loading dialog. onStart installs the
 * template root as the window content. The handler drives a two-step wait: message -1 shows
 * loading and runs waitUntilReady on workThread, and message -2 runs checkPermissions. That check
 * may raise a root tip below API 18 or a notification-access tip from API 18 on. loadingShown and
 * loadingWait are shared with the handler and the dialog listeners.
 */
package com.tencent.notify.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenririx.notificationmgr.AppInfoHelper;
import com.fenririx.notificationmgr.LoadingDialog;
import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.model.ConfirmDialog;
import com.tencent.notify.notify.NotificationAccessHelper;
import com.tencent.notify.util.AndroidVersion;
import com.tencent.stat.StatService;
import com.wcd.notify.R;

public abstract class BaseActivity extends Activity implements NavigationListener {
	private TemplateView templateView;
	private PageConfig config;

	private View contentView;
	private int layoutId;
	/**
	 * Worker running waitUntilReady; ActivityHandler replaces it on each -1 message.
	 */
	Thread workThread;
	/**
	 * Set at the start of waitUntilReady and cleared in checkPermissions; while it is set,
	 * ActivityHandler interrupts workThread before starting another.
	 */
	boolean loadingWait = false;
	protected LoadingDialog loadingDialog = null;
	/**
	 * Set when this activity shows the loading dialog or a tip dialog. Cleared when
	 * checkPermissions or a tip listener dismisses one.
	 */
	public boolean loadingShown = false;
	protected ConfirmDialog rootDialog = null;
	protected ConfirmDialog authorDialog = null;
	/**
	 * Built by the no-argument Handler constructor during field initialization, so it binds to the
	 * looper of the thread that constructs the activity.
	 */
	public Handler handler = new ActivityHandler(this);

	private View createEmptyView(){
		return new View(this);
	}
	
	public abstract int getLayoutId();
	protected abstract void initTemplate(PageConfig c);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		templateView = TemplateFactory.getInstance().getTemplate(this);
		// Order matters: getLayoutId and initTemplate must run before ensureContentView and
		// bindTemplate, because those read layoutId and the config the subclass fills in.
		layoutId = this.getLayoutId();
		config = new PageConfig();
		this.initTemplate(config);
		ensureContentView();
		bindTemplate();
		// The returned dialog is the single instance that showLoading and checkPermissions later
		// show and dismiss.
		loadingDialog = LoadingDialog.show(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dialogs still up would leak the window of this finished activity.
		if (loadingDialog != null) loadingDialog.dismiss();
		if (rootDialog != null) rootDialog.dismiss();
		if (authorDialog != null) authorDialog.dismiss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if (templateView != null) {
			// Runs on every start, so the template root is installed again each time the activity
			// is started, including after onStop.
			setContentView(templateView.getRootView(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}
	
	private void ensureContentView() {
		if (contentView == null) {
			// A layout id of zero or less takes createEmptyView, which returns an empty view.
			if(layoutId <=0){
				contentView = this.createEmptyView();
			}else{
				contentView = LayoutInflater.from(this).inflate(layoutId, null);
			}
		}
	}

	/**
	 * Puts the content view into the template and applies the config, which hides buttons and sets
	 * the title. It also routes back and option clicks to this activity's onBack and onOption.
	 */
	private void bindTemplate() {
		if(templateView != null) {
			templateView.setContent(contentView);
		}
		templateView.setConfig(config);
		templateView.setListener(this);
	}

	/**
	 * Lookups search only the subclass content view, not the template's title bar, and work only
	 * after onCreate has set contentView.
	 */
	@Override
	public View findViewById(int id) {
		return contentView.findViewById(id);
	}
	
	/**
	 * Shows the dialog while DeviceCheck is checking, or once the check has ended while the PushApp
	 * state is 0.
	 */
	public void showLoading() {
		// Example: with the check finished and PushApp state 0 the dialog shows. With any other
		// state nothing happens, and loadingShown keeps its value.
		if (DeviceCheck.isChecking()) {
			loadingDialog.show();
			loadingShown = true;
		} else if (DeviceCheck.isLoaded()) {
			int state = PushApp.getInstance().getState();
			if (state == 0) {
				loadingDialog.show();
				loadingShown = true;
			}
		}
	}
	
	/**
	 * Blocks the calling thread, polling every 50 ms. It waits until the app list exists and
	 * DeviceCheck is not checking, and, once the check has ended, until the PushApp state is nonzero.
	 * Run it off the UI thread.
	 */
	public void waitUntilReady() {
		// Stays true until checkPermissions clears it.
		loadingWait = true;
		while (true) {
			// Exit needs the app list and no running check. If DeviceCheck reports loaded, PushApp
			// must also have left state 0; otherwise the loop exits at once. Example: list
			// present, check done, state 0 keeps polling, and state 1 exits.
			if (AppInfoHelper.getAppList() != null && !DeviceCheck.isChecking()) {
				if (DeviceCheck.isLoaded()) {
					int state = PushApp.getInstance().getState();
					if (state != 0) break;
				} else {
					break;
				}
			}
			try {
				Thread.sleep(50);
			} catch (Exception ee) { }
		}
	}
	
	public void checkPermissions() {
		// Ends the waiting phase, then hides the loading dialog only if this activity showed it
		// and it is still visible.
		loadingWait = false;
		if (loadingShown && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingShown = false;
		}
		// Tips are considered when DeviceCheck has loaded, or otherwise only when PushApp state is
		// 2; any other state skips them.
		boolean checkPermission = DeviceCheck.isLoaded();
		boolean shouldCheck = false;
		if (checkPermission) {
			shouldCheck = true;
		} else {
			int state = PushApp.getInstance().getState();
			if (state == 2) {
				shouldCheck = true;
			}
		}
		
		if (shouldCheck) {
			// Below API 18 the root tip shows only once the help screen has been shown. From API
			// 18 the notification-access tip shows only while this app's listener is disabled.
			// Example: API 21 with access off opens the author tip.
			if (AndroidVersion.getSdkInt() < 18 && HomeConfig.isHelpHaveShowed()) {
				showRootTips(this);
			} else if (AndroidVersion.getSdkInt() >= 18 && !NotificationAccessHelper.isListenerEnabled(this)) {
				showAuthorTips(this);
			}
		}
		
	}
	
	@Override
	public void onBack(){
		this.finish();
	}
	
	@Override
	public void onOption(){
		this.doOption();
	}
	
	/**
	 * Empty hook for the title bar's option button, reached through onOption; subclasses override
	 * it.
	 */
	public void doOption(){
		
	}
	private void showRootTips(Context context) {
		// Built once and reused, so repeated checks reshow the same dialog instead of stacking new
		// ones; this dialog gets a null cancel label.
		if (rootDialog == null) {
			String title = context.getResources().getString(R.string.root_tips_title);
			String content = context.getResources().getString(R.string.root_tips_content);
			String ok = context.getResources().getString(R.string.root_tips_ok_button);
			String cancel = null;
			ConfirmDialog dlg = new ConfirmDialog(context, title, content, ok, cancel);
			dlg.setListener(new RootTipsListener(this, dlg));
			dlg.show();
			rootDialog = dlg;
		} else {
			if (!rootDialog.isShowing()) {
				rootDialog.show();
			}
		}
		
		// Set even when the dialog was already showing.
		loadingShown = true;
	}
	
	private void showAuthorTips(Context context) {
		// Same build-once-and-reuse pattern as showRootTips, but with a cancel button whose
		// listener kills the process.
		if (authorDialog == null) {
			String title = context.getResources().getString(R.string.author_tips_title);
			String content = context.getResources().getString(R.string.author_tips_content);
			String ok = context.getResources().getString(R.string.author_tips_ok_button);
			String cancel = context.getResources().getString(R.string.author_tips_cancel_button);
			ConfirmDialog dlg = new ConfirmDialog(context, title, content, ok, cancel);
			dlg.setListener(new AuthorTipsListener(this, dlg));
			dlg.show();
			authorDialog = dlg;
		} else {
			if (!authorDialog.isShowing()) {
				authorDialog.show();
			}
		}
		
		loadingShown = true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A child that finishes with result 100 makes this activity finish with 100 too, so the
		// result passes up a chain of activities started for result.
		switch(resultCode){
		case 100:
			setResult(100);
			finish();
		}
	}
}
