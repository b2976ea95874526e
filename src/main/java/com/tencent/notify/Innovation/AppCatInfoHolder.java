/*
 * Holds one public, mutable AppCatInfo reference, null unless given to the constructor.
 */
package com.tencent.notify.Innovation;

public final class AppCatInfoHolder {
    public AppCatInfo value;
    public AppCatInfoHolder() {
    }
    public AppCatInfoHolder(AppCatInfo value_) {
        value = value_;
    }
}
