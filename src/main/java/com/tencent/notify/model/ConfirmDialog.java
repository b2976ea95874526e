/*
 * Dialog with a title, a message and up to two buttons, whose choice goes to a
 * ConfirmDialogListener. The constructor only stores the texts, and onCreate builds the views
 * through setupViews on first show. setCancelText therefore has an effect only before that point.
 * The listener is read at click time, so setListener only has to precede a click.
 */
package com.tencent.notify.model;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wcd.notify.R;

public class ConfirmDialog extends Dialog {
	private String content;
	private String confirmText;
	private String cancelText;
	private String title;
	private Context context;
	ConfirmDialogListener listener;

	public ConfirmDialog(Context context, String title, String content,
			String confirmText, String cancelText) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.title = title;
		this.content = content;
		this.confirmText = confirmText;
		this.cancelText = cancelText;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which setupViews calls.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setupViews();
		// Back key presses do not dismiss the dialog.
		setCancelable(false);
	}

	public void setupViews() {
		final View view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_dialog, null);
		this.setContentView(view);

		TextView titleTv = (TextView) view.findViewById(R.id.title);
		TextView contentTv = (TextView) view.findViewById(R.id.content);
		TextView confirmTv = (TextView) view.findViewById(R.id.confirm);
		TextView cancelTv = (TextView) view.findViewById(R.id.cancel);
		titleTv.setText(title);
        contentTv.setText(content);
        // A null or empty button text hides that button instead of showing a blank one.
        if (TextUtils.isEmpty(confirmText)) {
        	confirmTv.setVisibility(View.GONE);
        } else {
        	confirmTv.setText(confirmText);
        }        
        if (TextUtils.isEmpty(cancelText)) {
        	cancelTv.setVisibility(View.GONE);
        } else {
        	cancelTv.setText(cancelText);
        }
        
        // Both buttons use the same listener type, which dispatches on the clicked view's id.
        confirmTv.setOnClickListener(new ConfirmClickListener(this));
        cancelTv.setOnClickListener(new ConfirmClickListener(this));

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the screen width in pixels, truncated; for example, 1080 px gives 864.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.width = width;
        dialogWindow.setAttributes(lp);
	}

	public void setListener(ConfirmDialogListener listener) {
		this.listener = listener;
	}

	public void setCancelText(String cancelText) {
		this.cancelText = cancelText;
	}

}
