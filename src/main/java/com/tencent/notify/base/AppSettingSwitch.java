/*
 * A SeekBar subclass whose setThumb and setProgressDrawable overrides only pass the drawable on to
 * SeekBar.
 */
package com.tencent.notify.base;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

public class AppSettingSwitch extends SeekBar {
	@Override
	public void setThumb(Drawable thumb) {
		super.setThumb(thumb);
	}

	@Override
	public void setProgressDrawable(Drawable d) {
		super.setProgressDrawable(d);
	}

	protected AppSettingSwitch() {
		super(null);
	}
}
