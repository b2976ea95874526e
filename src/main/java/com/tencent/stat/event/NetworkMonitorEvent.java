/*
 * Network-monitor event that adds the OS name, carrier name and an optional source page to the
 * common fields. The carrier is read per instance, while the OS name is read once and cached.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.CarrierManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.common.CommonUtil;
import com.tencent.stat.common.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkMonitorEvent extends BaseEvent {
    private String carrierName = null;

    /**
     * Static and filled on first construction, so all later instances reuse the first value read.
     */
    private static String osName = null;

    private String sourcePage = null;

    public NetworkMonitorEvent(Context context, int sequence, StatConfig config) {
        super(context, sequence, config);

        carrierName = CarrierManager.getInstance(context).getCarrierName();
        if (osName == null) {
            osName = CommonUtil.getOsName(context);
        }
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public boolean fillParams(JSONObject json) throws JSONException {
        JsonUtil.putString(json, "op", osName);
        JsonUtil.putString(json, "cn", carrierName);
        // Unlike op and cn, sp is put directly. A null source page passed to JSONObject.put
        // removes the key rather than storing a value.
        json.put("sp", sourcePage);
        return true;
    }

    @Override
    public EventType getType() {
        return EventType.NETWORK_MONITOR;
    }

}
