/*
 * Tells HttpClient how many milliseconds to keep a connection alive, based on the response's
 * Keep-Alive timeout parameter.
 */
package com.tencent.keepalive;

import org.apache.http.HeaderElement;
import org.apache.http.HeaderElementIterator;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.protocol.HttpContext;

public final class KeepAliveTimeoutStrategy implements ConnectionKeepAliveStrategy {
    /**
     * The first timeout that parses wins. Above 11 seconds, 10 is subtracted and the result is
     * converted to ms: 30 gives 20000 and 12 gives 2000. A value of 11 or less, including zero and
     * negatives, gives 10000.
     */
    public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
        if(response == null) {
            throw new IllegalArgumentException("HTTP response may not be null");
        } else {
            HeaderElementIterator iterator = new BasicHeaderElementIterator(response.headerIterator("Keep-Alive"));
            while(iterator.hasNext()) {
                HeaderElement element = iterator.nextElement();
                String name = element.getName();
                String value = element.getValue();
                // The name is matched without regard to case. Elements without a value, and values
                // that won't parse, are skipped.
                if(null != value && name.equalsIgnoreCase("timeout")) {
                    try {
                        long timeout = Long.parseLong(value);
                        return timeout > 11L ? (timeout - 10L) * 1000L : 10000L;
                    } catch (NumberFormatException numberFormatException) {
                        // malformed timeout, try the next element
                    }
                }
            }

            // 默认的keepalive时间为3分钟
            return 180000L;
        }
    }
}
