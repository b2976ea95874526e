/*
 * Eagerly created process-wide singleton that builds a new TemplateView on every getTemplate call,
 * so no view is shared between pages.
 */
package com.tencent.notify.base;

import android.content.Context;

public class TemplateFactory {
	private static TemplateFactory instance = new TemplateFactory();

	public static TemplateFactory getInstance() {
		return instance;
	}

	public TemplateView getTemplate(Context context) {
		return new TemplateView(context);
	}
}
