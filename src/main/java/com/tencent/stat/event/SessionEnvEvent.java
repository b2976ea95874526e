/*
 * Session-environment event that adds the user type, an optional remote configuration object, an
 * ncts flag and thread information from an EventSender created at construction. BaseEvent leaves
 * av and ch out for this type.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.common.CommonUtil;
import com.tencent.stat.common.EventSender;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEnvEvent extends BaseEvent {
    private EventSender sender;

    private JSONObject remoteConfig = null;

    public SessionEnvEvent(Context context, int sequence, JSONObject cfg, StatConfig config) {
        super(context, sequence, config);

        sender = new EventSender(context);
        remoteConfig = cfg;
    }

    @Override
    public boolean fillParams(JSONObject json) throws JSONException {
        // fillCommonFields already put ut under the same key from the same userInfo before calling
        // this method, so this put rewrites it with an equal value.
        if (userInfo != null) {
            json.put("ut", userInfo.getUserType());
        }

        if (remoteConfig != null) {
            json.put("cfg", remoteConfig);
        }

        if (CommonUtil.needNcts(context)) {
            json.put("ncts", 1);
        }

        // Passes a null thread, unlike ErrorEvent, which passes the thread it was given.
        sender.fillThreadInfo(json, null);

        return true;
    }

    @Override
    public EventType getType() {
        return EventType.SESSION_ENV;
    }
}
