/*
 * Overrides Robolectric's implicit-service-intent check on ContextImpl so that it runs only when
 * the application targets API 21 (Lollipop) or later; below that, every service intent passes.
 */
package com.wcd.notify;

import android.content.Intent;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Host support: Android refuses implicit service intents only from target SDK 21 on; Robolectric
 * refuses them whatever the app targets (the app targets 19).
 */
@Implements(className = "android.app.ContextImpl")
public class ImplicitServiceIntentShadow extends ShadowContextImpl {

	@Override
	protected void validateServiceIntent(Intent intent) {
		if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion
				>= Build.VERSION_CODES.LOLLIPOP) {
			super.validateServiceIntent(intent);
		}
	}
}
