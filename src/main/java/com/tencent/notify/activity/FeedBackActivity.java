/*
 * Feedback page. The send button gets a FeedBackSendListener built with this activity. Results
 * come back through FeedBackCallback, which is registered as an observer of a FeedBackEngine
 * created in onCreate and removed in onDestroy. onSendSuccess shows a toast and closes the page,
 * and showEmptyTips shows a one-button error dialog with the tips_empty text.
 */
package com.tencent.notify.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.PageConfig;
import com.tencent.notify.engine.FeedBackEngine;
import com.tencent.notify.engine.observer.FeedBackListener;
import com.tencent.notify.model.ConfirmDialog;
import com.wcd.notify.R;

public class FeedBackActivity extends BaseActivity {

	EditText contentEdit;
	FeedBackEngine feedbackSender;

	/**
	 * Kept in a field so that the same instance given to addObserver can be removed in onDestroy.
	 */
	private FeedBackListener listener = new FeedBackCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentEdit = (EditText) findViewById(R.id.editText1);
		((TextView) findViewById(R.id.feed_back_send_button))
				.setOnClickListener(new FeedBackSendListener(this));
		feedbackSender = new FeedBackEngine();
		feedbackSender.addObserver(listener);
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_feed_back;
	}

	@Override
	protected void initTemplate(PageConfig mConfig) {
		mConfig.showBackButton = true;
		mConfig.titleResId = R.string.sys_setting_feedback;
	}

	final void onSendSuccess() {
		Toast.makeText(this, R.string.tips_send_ok, Toast.LENGTH_SHORT).show();
		finish();
	}

	final void showEmptyTips() {
		ConfirmDialog dialog = new ConfirmDialog(
				this,
				getResources().getString(R.string.tips_err),
				getResources().getString(R.string.tips_empty),
				getResources().getString(R.string.str_ok), null);
		dialog.setListener(new FeedBackDialogListener(this, dialog));
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		feedbackSender.removeObserver(listener);
	}
}
