/*
 * Abstract statistics event that captures shared metadata at construction and serialises it into a
 * JSONObject together with subclass fields. The constructor reads the app key, channel and app
 * version from StatSettings and CommonUtil. A non-null StatConfig then overrides each of these
 * with any non-empty value it holds. fillCommonFields writes the short-keyed common fields, then
 * calls the subclass fillParams and returns its result. toJsonString wraps this for callers that
 * only need text.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.support.StringUtils;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatManager;
import com.tencent.stat.StatSettings;
import com.tencent.stat.common.CommonUtil;
import com.tencent.stat.common.JsonUtil;
import com.tencent.stat.common.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEvent {
    protected String key = null;

    protected long timestamp;

    /**
     * Shared by all events and loaded only while empty. Later constructors reuse it, and "0" is
     * stored when settings hold no value.
     */
    protected static String machineId = null;

    protected Context context;

    protected UserInfo userInfo = null;

    protected String customUid = null;

    protected int sequence;

    protected String channel = null;

    protected String appVersion = null;

    protected boolean important = false;

    protected int index;

    private StatConfig config = null;

    BaseEvent(Context context, int sequence, StatConfig config) {
        this.context = context;
        // Seconds since the epoch, not milliseconds; it is written as ts.
        timestamp = System.currentTimeMillis() / 1000;
        this.sequence = sequence;
        channel = StatSettings.getChannel(context);
        appVersion = CommonUtil.getAppVersion(context);
        key = StatSettings.getAppKey(context);

        if (config != null) {
            this.config = config;

            if (CommonUtil.isNotEmpty(config.getAppKey())) {
                key = config.getAppKey();
            }

            if (CommonUtil.isNotEmpty(config.getInstallChannel())) {
                channel = config.getInstallChannel();
            }

            if (CommonUtil.isNotEmpty(config.getAppVersion())) {
                appVersion = config.getAppVersion();
            }

            // Only a non-null config can set the important flag; without one it stays false and
            // impt is never written.
            important = config.isSendImportant();
        }

        customUid = StatSettings.getCustomUid(context);
        userInfo = StatManager.getInstance(context).getUserInfo(context);

        // Network detector events get the negated detector type value as their index instead of a
        // SIM index, so their idx is always negative or zero.
        if (getType() != EventType.NETWORK_DETECTOR) {
            this.index = CommonUtil.getSimIndex(context);
        } else {
            this.index = -1 * EventType.NETWORK_DETECTOR.getValue();
        }

        if (!StringUtils.isNotEmpty(machineId)) {
            machineId = StatSettings.getMachineId(context);
            if (!CommonUtil.isNotEmpty(machineId)) {
                machineId = "0";
            }
        }
    }

    abstract public boolean fillParams(JSONObject json) throws JSONException;

    abstract public EventType getType();

    /**
     * Returns false if any put or fillParams throws. The exception is swallowed, so json may be
     * left partly filled.
     */
    public boolean fillCommonFields(JSONObject json) {
        boolean result = false;
        try {
            JsonUtil.putString(json, "ky", key);

            json.put("et", getType().getValue());

            if (userInfo != null) {
                json.put("ui", userInfo.getUserId());
                JsonUtil.putString(json, "mc", userInfo.getMobileCode());

                int ut = userInfo.getUserType();
                json.put("ut", ut);

                // ia is added only for user type 0 on network type 1.
                if (ut == 0 && CommonUtil.getNetworkType(context) == 1) {
                    json.put("ia", 1);
                }
            }

            JsonUtil.putString(json, "cui", customUid);

            // Session-environment events omit the app version and channel.
            if (getType() != EventType.SESSION_ENV) {
                JsonUtil.putString(json, "av", appVersion);
                JsonUtil.putString(json, "ch", channel);
            }

            if (important) {
                json.put("impt", 1);
            }

            JsonUtil.putString(json, "mid", machineId);

            json.put("idx", index);

            json.put("si", sequence);

            json.put("ts", timestamp);

            json.put("dts", CommonUtil.getDeltaTimestamp(context, false));

            result = fillParams(json);
        } catch (Throwable t) {
        }
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public StatConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    public boolean isImportant() {
        return important;
    }

    /**
     * Returns an empty string only if building the text throws. The boolean from fillCommonFields
     * is ignored, so a partly filled object can still be returned.
     */
    public String toJsonString() {
        String result = "";
        try {
            JSONObject jsonObj = new JSONObject();
            fillCommonFields(jsonObj);
            result = jsonObj.toString();
        } catch (Throwable tr) {
        }
        return result;
    }

}
