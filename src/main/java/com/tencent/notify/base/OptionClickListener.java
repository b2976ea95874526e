/*
 * Forwards option-button clicks to the TemplateView's current NavigationListener and does nothing
 * when none is set.
 */
package com.tencent.notify.base;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
	final TemplateView view;

	OptionClickListener(TemplateView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (this.view.listener != null)
			this.view.listener.onOption();
	}
}
