/*
 * Encrypts and decrypts text with AES, using the default-charset bytes of a string key and
 * carrying the ciphertext as Base64; any cipher error is logged and null is returned.
 */
package ch.norberen.aklibrary.utilities;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AkAes {
	private String mKey;
	
	public AkAes(String key) {
		mKey = key;
	}

	public String decrypt(String encrypted64) {
		// This sits outside the try, so malformed Base64 throws IllegalArgumentException to the
		// caller instead of producing null.
		byte[] raw = Base64.decode(encrypted64, Base64.DEFAULT);
		// The key's bytes must number 16, 24 or 32; any other length makes cipher.init fail, and
		// null is returned.
		SecretKeySpec skeySpec = new SecretKeySpec(mKey.getBytes(), "AES");

		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] decoded = cipher.doFinal(raw);
			String result = new String(decoded);
			
			return result;
		} catch (Exception e) {
			Log.e("AES decryption error: " + e);
			return null;
		}
	}

	public String encrypt(String text) {
		byte[] encrypted;
		SecretKeySpec skeySpec = new SecretKeySpec(mKey.getBytes(), "AES");

		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			encrypted = cipher.doFinal(text.getBytes());
		} catch (Exception e) {
			Log.e("AES encryption error: " + e);
			return null;
		}
		
		return Base64.encodeToString(encrypted, Base64.DEFAULT);
	}
}
