/*
 * Holds a custom event's id and its payload, either as a JSON array of plain values or as a JSON
 * object of key/value pairs. Equality and hashing both go through toString. toString joins the id,
 * a comma and whichever payloads are set, so two instances are equal exactly when that text
 * matches.
 */
package com.tencent.stat.event;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomContent {
    public String eventId;

    public JSONObject keyValues = null;

    public JSONArray arrayValues;

    public CustomContent() {

    }

    public CustomContent(String eventId, String[] values, Properties pptValue) {
        this.eventId = eventId;
        // Properties take priority over the array. With neither given, an empty key/value object
        // is created. The no-arg constructor leaves both payloads null.
        if (pptValue != null) {
            this.keyValues = new JSONObject(pptValue);
        } else if (values != null) {
            this.arrayValues = new JSONArray();
            for (String val : values) {
                this.arrayValues.put(val);
            }
        } else {
            this.keyValues = new JSONObject();
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o == null)
            return false;

        if (this == o)
            return true;

        if (o instanceof CustomContent) {
            CustomContent c = (CustomContent) o;

            return toString().equals(c.toString());
        }

        return result;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        // A null eventId is appended as the text "null", so it still takes part in equality.
        sb.append(eventId).append(",");

        if (arrayValues != null) {
            sb.append(arrayValues.toString());
        }
        if (keyValues != null) {
            sb.append(keyValues.toString());
        }

        return sb.toString();
    }
}
