/*
 * Page-view event that adds the page id, the referrer and an optional duration to the common
 * fields.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.common.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PageViewEvent extends BaseEvent {
    String referrer;

    String pageId;

    /**
     * Boxed so that null can mean no duration. du is written whenever the value is non-null,
     * including zero or negative values.
     */
    Long duration = null;

    public PageViewEvent(Context context, String referrer, String pageId, int sequence, Long duration,
            StatConfig config) {
        super(context, sequence, config);
        this.referrer = referrer;
        this.pageId = pageId;
        this.duration = duration;
    }

    @Override
    public boolean fillParams(JSONObject json) throws JSONException {
        JsonUtil.putString(json, "pi", pageId);
        JsonUtil.putString(json, "rf", referrer);

        if (duration != null) {
            json.put("du", duration);
        }

        return true;
    }

    @Override
    public EventType getType() {
        return EventType.PAGE_VIEW;
    }
}
