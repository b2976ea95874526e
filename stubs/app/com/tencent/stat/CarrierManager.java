// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CarrierManager {
	private final Context context;

	private CarrierManager(Context context) {
		this.context = context;
	}

	public static CarrierManager getInstance(Context context) {
		return new CarrierManager(context);
	}

	public String getCarrierName() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm == null ? null : tm.getNetworkOperatorName();
	}
}
