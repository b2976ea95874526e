/*
 * Defines four fixed states, each an instance carrying an int value and a name, and maps ints or
 * names back to those instances by linear search over _values.
 */
package com.tencent.notify.Innovation;

import java.io.Serializable;

public final class AppPushOpenState implements Serializable
{
	// must be created before the constants below register themselves in it
	private static AppPushOpenState[] _values = new AppPushOpenState[4];
	public static final int _BlackState = 0;
	public static final AppPushOpenState BlackState = new AppPushOpenState(_BlackState, 0, "BlackState");
	public static final int _WhiteState = 1;
	public static final AppPushOpenState WhiteState = new AppPushOpenState(_WhiteState, 1, "WhiteState");
	public static final int _BlueState = 2;
	public static final AppPushOpenState BlueState = new AppPushOpenState(_BlueState, 2, "BlueState");
	public static final int _OtherState = 3;
	public static final AppPushOpenState OtherState = new AppPushOpenState(_OtherState, 3, "OtherState");
	/**
	 * Returns v from the constructor; index only picks the slot in _values, though all four
	 * constants use the same number for both.
	 */
	public int value()
	{
		return _value;
	}
	
	/**
	 * Scans all four slots in order; convert(2) checks values 0, 1 and 2 and returns BlueState,
	 * while an unknown value returns null, or throws AssertionError if assertions are enabled.
	 */
	public static AppPushOpenState convert(int val)
	{
		int i = 0;
		for (i = 0; i < _values.length; i++)
		{
			if ( _values[i].value() == val )
			{
				return _values[i];
			}
		}
		assert false;
		return null;
	}
	
	/**
	 * Matches on the name from toString, so convert("WhiteState") gives WhiteState, while null or
	 * an unknown name ends as convert(int) does.
	 */
	public static AppPushOpenState convert(String val)
	{
		int i = 0;
		for (i = 0; i < _values.length; i++)
		{
			if ( _values[i].toString().equals(val) )
			{
				return _values[i];
			}
		}
		assert false;
		return null;
	}
	
	public String toString()
	{
		return _T;
	}
	
	private AppPushOpenState(int index, int v, String vT) {
		this._T = vT;
		this._value = v;
		AppPushOpenState._values[index] = this;
	}
	
	private String _T = new String();
	private int _value;
}
