/*
 * Holds one public, mutable CheckSelfUpdateResponse reference, null unless the constructor
 * receives one.
 */
package com.tencent.notify.Innovation;

public final class CheckSelfUpdateResponseHolder {
    public CheckSelfUpdateResponse value;
    public CheckSelfUpdateResponseHolder() {
    }
    public CheckSelfUpdateResponseHolder(CheckSelfUpdateResponse value_) {
        value = value_;
    }
}
