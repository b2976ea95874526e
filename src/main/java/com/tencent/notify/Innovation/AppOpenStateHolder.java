/*
 * Holds one public, mutable AppOpenState reference, null unless given to the constructor.
 */
package com.tencent.notify.Innovation;

public final class AppOpenStateHolder {
    public AppOpenState value;
    public AppOpenStateHolder() {
    }
    public AppOpenStateHolder(AppOpenState value_) {
        value = value_;
    }
}
