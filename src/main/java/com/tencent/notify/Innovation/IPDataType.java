/*
 * Builds three fixed instances in the style of an enum. Each instance pairs an int code with a
 * name and records itself in the __values array at its index. convert looks an instance up by code
 * or by name with a linear scan, and value and toString return the code and the name. The array
 * has to exist before the constants run their constructors.
 */
package com.tencent.notify.Innovation;

import java.io.Serializable;

public final class IPDataType
		implements Serializable {
	public static final int _IPDATA_TYPE_API = 1;
	public static final int _IPDATA_TYPE_IMAGE_DOWNLOAD = 2;
	public static final int _IPDATA_TYPE_DEFAULT = 3;
	/**
	 * The array is declared above the three constants on purpose. Static fields are initialised in
	 * source order, so if this line came after them the constructors would write into a null
	 * array. The array's size has to match the number of constants.
	 */
	private static IPDataType[] __values = new IPDataType[3];
	public static final IPDataType IPDATA_TYPE_API = new IPDataType(0, 1, "IPDATA_TYPE_API");
	public static final IPDataType IPDATA_TYPE_IMAGE_DOWNLOAD = new IPDataType(1, 2,
			"IPDATA_TYPE_IMAGE_DOWNLOAD");
	public static final IPDataType IPDATA_TYPE_DEFAULT = new IPDataType(2, 3, "IPDATA_TYPE_DEFAULT");

	private int __value;
	private String __T = new String();

	/**
	 * __index is the slot in __values and __value is the wire code. The code is the index plus
	 * one: for example, index 1 holds code 2, IPDATA_TYPE_IMAGE_DOWNLOAD.
	 */
	private IPDataType(int __index, int __value, String __T) {
		this.__T = __T;
		this.__value = __value;
		__values[__index] = this;
	}

	/**
	 * Scans the array for a matching code, so convert(3) returns IPDATA_TYPE_DEFAULT. For an
	 * unknown code, such as 0, it raises an AssertionError when assertions are enabled and returns
	 * null when they are not.
	 */
	public static IPDataType convert(int __value) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].value() == __value) {
				return __values[i];
			}
		}
		assert (false);
		return null;
	}

	/**
	 * Matches on the exact, case-sensitive name held in __T. An unknown name is handled the same
	 * way as an unknown code.
	 */
	public static IPDataType convert(String __T) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].toString().equals(__T)) {
				return __values[i];
			}
		}
		assert (false);
		return null;
	}

	public int value() {
		return this.__value;
	}

	public String toString() {
		return this.__T;
	}
}
