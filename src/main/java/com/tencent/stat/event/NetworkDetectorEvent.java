/*
 * Network-detector event sent with sequence 0 under a fixed StatConfig whose app key overrides the
 * app's own key. Its only extra field, actky, carries the key read from StatSettings. BaseEvent
 * gives it a negative index instead of a SIM index.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatSettings;
import com.tencent.stat.common.JsonUtil;

import org.json.JSONObject;

public class NetworkDetectorEvent extends BaseEvent {
    public static final StatConfig DETECTOR_CONFIG = new StatConfig();

    static {
        DETECTOR_CONFIG.setAppKey("YOUR_APP_KEY"); // fixed key under which detector events are reported
    }

    public NetworkDetectorEvent(Context context) {
        super(context, 0, DETECTOR_CONFIG);
    }

    @Override
    public boolean fillParams(JSONObject json) {
        // the app's own key, reported alongside the detector key
        JsonUtil.putString(json, "actky", StatSettings.getAppKey(context));
        return true;
    }

    @Override
    public EventType getType() {
        return EventType.NETWORK_DETECTOR;
    }
}
