/*
 * Builds the shared page frame from layout_template: a title bar with back, option and scan
 * buttons, a divider, and a main area for page content. BaseActivity puts its content in with
 * setContent, applies a PageConfig with setConfig, and routes button clicks with setListener. The
 * click listeners read listener at click time, so setting it after setConfig still takes effect.
 */
package com.tencent.notify.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wcd.notify.R;

public class TemplateView {
	private LinearLayout rootLayout;
	private LinearLayout mainLayout;
	private View backButton;
	private View optionButton;
	private View scanButton;
	/**
	 * Package-visible so ScanClickListener can start activities with it.
	 */
	Context context;
	/**
	 * Read at click time by BackClickListener and OptionClickListener; may be null.
	 */
	NavigationListener listener;
	private PageConfig config;
	private TextView titleView;
	private View titleBar;
	private View divider;
	
	public TemplateView(Context context) {
		this.context = context;
		rootLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.layout_template, null);
		mainLayout = (LinearLayout)rootLayout.findViewById(R.id.layout_main);
		backButton= rootLayout.findViewById(R.id.back_button);
		optionButton = rootLayout.findViewById(R.id.option_button);
		scanButton = rootLayout.findViewById(R.id.scan_button);
		titleView = (TextView)rootLayout.findViewById(R.id.main_title);
		titleBar = rootLayout.findViewById(R.id.title_bar);
		divider = rootLayout.findViewById(R.id.title_divider);
	}

	public void setContent(View view) {
		// A view still attached elsewhere is detached by clearing its old parent, which also
		// removes that parent's other children. The main area is then emptied, so it holds only
		// this view, which fills it.
		ViewParent parent = view.getParent();
		if(parent != null){
			 ((ViewGroup)parent).removeAllViews();
		}
		mainLayout.removeAllViews();
		mainLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
	
	public View getRootView() {
		return rootLayout;
	}

	/**
	 * config must be non-null, since applyConfig reads it at once.
	 */
	public void setConfig(PageConfig config) {
		this.config = config;
		applyConfig();
	}

	public void setListener(NavigationListener listener) {
		this.listener = listener;
	}

	public void applyConfig() {
		// Buttons are only hidden here and never made visible again, while the title bar and
		// divider are set either way on each call.
		if(!config.showBackButton){
			backButton.setVisibility(View.GONE);
		}
		if(!config.showOptionButton){
			optionButton.setVisibility(View.GONE);
		}
		
		titleBar.setVisibility(config.showTitleBar ? View.VISIBLE : View.GONE);
		divider.setVisibility(config.showDivider ? View.VISIBLE : View.GONE);
		if(!config.showScan) {
			scanButton.setVisibility(View.GONE);
		}
		
		// Each call attaches new listeners that replace the old ones; the scan listener is
		// attached even when the button is hidden.
		scanButton.setOnClickListener(new ScanClickListener(this));
		
		optionButton.setOnClickListener(new OptionClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		// A resource id of 0 keeps the title text from the layout.
		if(config.titleResId != 0){
			titleView.setText(config.titleResId);
		}
	}
}
