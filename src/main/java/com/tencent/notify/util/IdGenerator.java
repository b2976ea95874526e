package com.tencent.notify.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out increasing ids starting at 1, safe across threads through AtomicInteger; after
 * Integer.MAX_VALUE the ids wrap to negative values.
 */
public class IdGenerator {
	private static final AtomicInteger nextId = new AtomicInteger(1);

	public static int nextId() {
		return nextId.getAndIncrement();
	}
}
