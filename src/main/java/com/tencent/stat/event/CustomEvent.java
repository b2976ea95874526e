/*
 * Custom statistics event whose payload is a CustomContent. When serialised it writes the event id
 * and an optional duration. It then writes either the array payload under ar or the key/value
 * payload under kv. For kv it first merges in any properties that PropertiesLoader returns for the
 * event id.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.PropertiesLoader;
import com.tencent.stat.StatConfig;

import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends BaseEvent {
    private long duration = -1;

    protected CustomContent content = new CustomContent();

    public CustomEvent(Context context, int sequence, String eventId, StatConfig config) {
        super(context, sequence, config);
        this.content.eventId = eventId;
    }

    private void mergeProperties() {
        if (content.eventId == null) {
            return;
        }

        Properties pptValue = PropertiesLoader.loadProperties(this.content.eventId);
        if (pptValue == null || pptValue.size() <= 0) {
            return;
        }

        // With no existing pairs, the loaded properties replace the object outright. Otherwise
        // each property is added, overwriting a key of the same name.
        if (this.content.keyValues == null || this.content.keyValues.length() == 0) {
            this.content.keyValues = new JSONObject(pptValue);
            return;
        }

        Set<Map.Entry<Object, Object>> entrySet = pptValue.entrySet();
        for (Map.Entry<Object, Object> entry : entrySet) {
            try {
                this.content.keyValues.put(entry.getKey().toString(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public CustomContent getContent() {
        return content;
    }

    @Override
    public boolean fillParams(JSONObject json) throws JSONException {
        json.put("ei", this.content.eventId);

        // du is written only for a positive duration, so the initial -1 leaves it out.
        if (duration > 0) {
            json.put("du", duration);
        }

        // Merging runs on every fillParams call and writes the loaded properties into
        // content.keyValues itself. An event serialised twice therefore sends the merged pairs
        // both times.
        if (this.content.arrayValues == null) {
            mergeProperties();
            json.put("kv", this.content.keyValues);
        } else {
            json.put("ar", this.content.arrayValues);
        }
        return true;
    }

    @Override
    public EventType getType() {
        return EventType.CUSTOM;
    }

}
