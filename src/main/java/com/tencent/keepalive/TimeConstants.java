/*
 * Holds one day in milliseconds, that is 24 × 60 × 60 × 1000.
 */
package com.tencent.keepalive;

public class TimeConstants {
    public static long oneDayMillis = 86400000L;
}
