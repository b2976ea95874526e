package com.tencent;

/**
 * Stored read state of a reported notification; the ordinal is the stored value.
 */
public enum ReadState {
	/**
	 * The ordinal is stored, so UNREAD is 0 and READED is 1; reordering changes stored meaning.
	 */
	UNREAD, READED
}
