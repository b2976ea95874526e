/*
 * Caches the views of one notification child row so NotificationGroupAdapter can refill a recycled
 * row without further lookups.
 */
package com.tencent.notify.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class GroupChildHolder
{
    TextView time;
    ImageView icon;
    ImageView markRead;
    View downTimeLine;
    FrameLayout separateDown;
    final NotificationGroupAdapter adapter;

    GroupChildHolder(NotificationGroupAdapter adapter) {
        this.adapter = adapter;
    }
}
