/*
 * Value object that identifies one posted notification by package, tag, id, key and post time, and
 * can be compared and parcelled. equals and hashCode use the same five fields, so instances work
 * in list lookups and hash sets. writeToParcel's field order must match
 * NotificationInfoCreator.readNotificationInfo.
 */
package com.tencent.notify.notify;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class NotificationInfo implements Parcelable {
	public String key;
	public String packageName;
	public String tag;
	public long id;
	public long postTime;

	public NotificationInfo() {
	}

	@Override
	public boolean equals(Object aThat) {
		if (null != aThat) {
			if (this == aThat) {
				return true;
			} else {
				NotificationInfo that = (NotificationInfo) aThat;
				return ((this.id == that.id)
						&& TextUtils.equals(this.tag, that.tag)
						&& TextUtils.equals(this.packageName, that.packageName)
						&& TextUtils.equals(this.key, that.key) && this.postTime == that.postTime);
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int hash = 1;
		// Each 64-bit long is folded in as its high and low 32-bit halves, so ids differing only
		// in the upper bits still hash differently.
		hash = (hash * 37) + (int) (this.id >> 32);
		hash = (hash * 41) + (int) (this.id & 0xffffffff);
		hash = (hash * 13) + ((this.tag == null) ? 0 : this.tag.hashCode());
		hash = (hash * 13)
				+ ((this.packageName == null) ? 0 : this.packageName.hashCode());
		hash = (hash * 13) + ((this.key == null) ? 0 : this.key.hashCode());
		hash = (hash * 37) + (int) (postTime >> 32);
		hash = (hash * 41) + (int) (postTime & 0xffffffff);
		return hash;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Written in the order id, tag, package, key, post time; reading depends on this order.
		parcel.writeLong(this.id);
		parcel.writeString(this.tag);
		parcel.writeString(this.packageName);
		parcel.writeString(this.key);
		parcel.writeLong(this.postTime);
	}

	public static Parcelable.Creator CREATOR = new NotificationInfoCreator();
}
