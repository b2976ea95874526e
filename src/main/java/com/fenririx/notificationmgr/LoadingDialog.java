/*
 * Loading dialog that shows an animated image, starts the animation once its window gains focus,
 * and cannot be closed with the back key or by touching outside it.
 */
package com.fenririx.notificationmgr;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tencent.notify.util.LogUtil;
import com.wcd.notify.R;

public class LoadingDialog extends Dialog {

	/**
	 * The most recent dialog built by show; onWindowFocusChanged looks up the image view on this
	 * instance, not on this.
	 */
	private static LoadingDialog instance = null;
	private Context context = null;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.setCanceledOnTouchOutside(false);
	}

	/**
	 * Builds and styles the dialog but does not display it; the caller still calls show() on the
	 * returned dialog.
	 */
	public static LoadingDialog show(Context context) {

		instance = new LoadingDialog(context, R.style.LoadingProgressDialog);
		instance.setContentView(R.layout.dialog_loadingprogress);
		WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;
		return instance;

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		if (instance == null) {
			return;
		}

		ImageView imageView = (ImageView) instance
				.findViewById(R.id.iv_loadingimageview);
		// The image's background must be an AnimationDrawable for this cast; it starts here, once
		// the window has focus.
		AnimationDrawable ad = (AnimationDrawable) imageView.getBackground();
		ad.start();

	}

	/**
	 * Swallows the back key so the dialog cannot be dismissed with it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		LogUtil.error("jardge", "onKeyDown code:" + keyCode + " event:"
				+ event.toString());
		switch (keyCode) {
		
			case KeyEvent.KEYCODE_BACK:
				return true;

			default:
				break;
		}
		// Every key except back gets the normal Dialog handling.
		return super.onKeyDown(keyCode, event);
	}

}
