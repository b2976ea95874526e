/*
 * Holds one public, mutable AppInfo reference, null unless given to the constructor.
 */
package com.tencent.notify.Innovation;

public final class AppInfoHolder {
    public AppInfo value;
    public AppInfoHolder() {
    }
    public AppInfoHolder(AppInfo value_) {
        value = value_;
    }
}
