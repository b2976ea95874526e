/*
 * Holds one public, mutable CheckSelfUpdateRequest reference, null unless the constructor receives
 * one.
 */
package com.tencent.notify.Innovation;

public final class CheckSelfUpdateRequestHolder {
    public CheckSelfUpdateRequest value;
    public CheckSelfUpdateRequestHolder() {
    }
    public CheckSelfUpdateRequestHolder(CheckSelfUpdateRequest value_) {
        value = value_;
    }
}
