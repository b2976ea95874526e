/*
 * Caches the child views of one settings row so AppSettingAdapter can rebind a recycled row
 * without calling findViewById again.
 */
package com.tencent.notify.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AppSettingHolder {
    ImageView switchBg;
    ImageView switchIcon;
    ImageView contentIcon;
    TextView contentName;
    final AppSettingAdapter adapter;

    AppSettingHolder(AppSettingAdapter adapter) {
        this.adapter = adapter;
    }
}
