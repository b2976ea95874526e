/*
 * Statistics event kinds, each with a fixed number that getValue returns; the built-in kinds use 1
 * to 3, and the custom and network kinds use 1000 and up.
 */
package com.tencent.stat.event;

public enum EventType {
    PAGE_VIEW(1), SESSION_ENV(2), ERROR(3), CUSTOM(1000), NETWORK_MONITOR(1001), NETWORK_DETECTOR(1002);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
