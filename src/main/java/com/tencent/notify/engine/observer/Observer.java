package com.tencent.notify.engine.observer;

/**
 * Marker of what an engine notifies.
 */
public interface Observer {
}
