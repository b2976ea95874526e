/*
 * Encrypts or decrypts a request or response body with TeaCipher under a fixed key. Null input and
 * any exception thrown by the cipher both come back as null, so callers check only for null.
 */
package com.tencent.notify.crypto;

import com.tencent.notify.util.TeaCipher;

/**
 * TEA transform of a request or response body with the app's key.
 */
public class CryptoHelper {
	private static final byte[] KEY = "ji*9^&43U0X-~./(".getBytes();

	/**
	 * Null when the input can't be transformed.
	 */
	public static byte[] transform(boolean encrypt, byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			TeaCipher cipher = new TeaCipher();
			// Decryption passes the full array length, so the whole buffer is treated as
			// ciphertext.
			return encrypt ? cipher.encrypt(data, KEY) : cipher.decrypt(data, KEY, data.length);
		} catch (Exception e) {
			return null;
		}
	}
}
