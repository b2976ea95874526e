/*
 * Rebuilds NotificationInfo objects from a Parcel in the order writeToParcel wrote them, and
 * allocates typed arrays for the parcel framework.
 */
package com.tencent.notify.notify;

import android.os.Parcel;
import android.os.Parcelable;

class NotificationInfoCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readNotificationInfo(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newNotificationInfoArray(size);
	}

	public NotificationInfo readNotificationInfo(Parcel parcel) {
		NotificationInfo info = new NotificationInfo();
		// Reads must follow the write order: id, tag, packageName, key, postTime.
		info.id = parcel.readLong();
		info.tag = parcel.readString();
		info.packageName = parcel.readString();
		info.key = parcel.readString();
		info.postTime = parcel.readLong();
		return info;
	}

	public NotificationInfo[] newNotificationInfoArray(int size) {
		return new NotificationInfo[size];
	}
}
