/*
 * Holds static helpers: SHA-1 rendered as lowercase hex, a hashed API key, random alphanumeric
 * strings, a two-button confirmation dialog, dp-to-pixel conversion and first-letter
 * capitalization. createApiKey calls SHA1, SHA1 calls convertToHex, and createStamp draws its
 * characters from randomInt.
 */
package ch.norberen.aklibrary.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AkUtilities {
	private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
	
	public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
	    MessageDigest md;
	    md = MessageDigest.getInstance("SHA-1");
	    // ISO-8859-1 gives one byte per char, so text.length() equals the byte count; a char it
	    // can't encode becomes a '?' byte.
	    md.update(text.getBytes("iso-8859-1"), 0, text.length());
	    byte[] sha1hash = md.digest();
	    return convertToHex(sha1hash);
	}
	
	/**
	 * Back can't dismiss the dialog. The positive button calls actionConfirmed, and the negative
	 * button only cancels.
	 */
	public static void confirmAction(Context context, String text, String btnOkCaption, String btnCancelCaption, final OnActionConfirmed actionConfirmed) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(text);
		
		builder.setCancelable(false).setPositiveButton(btnOkCaption, new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	        	   actionConfirmed.OnActionConfirmed();
	           }
	       }).setNegativeButton(btnCancelCaption, new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	                dialog.cancel();
	           }
	       });
		
		AlertDialog alert = builder.create();
		
		alert.show();
	}
	
	public static String convertToHex(byte[] buf) {
	    char[] chars = new char[2 * buf.length];
	    
	    for (int i = 0; i < buf.length; ++i) {
	        // The high nibble is written first, so byte 0xA7 becomes "a7". The mask keeps a
	        // negative byte's sign bits out of the index.
	        chars[2 * i] = HEX_CHARS[(buf[i] & 0xF0) >>> 4];
	        chars[2 * i + 1] = HEX_CHARS[buf[i] & 0x0F];
	    }
	    
	    return new String(chars);
	}
	
	/**
	 * Hashes hotelCode, salt and phoneNumber, followed by the first half of phoneNumber and the
	 * second half of hotelCode. Example: with "ABCDE" and "123456", the added parts are "123" and
	 * "CDE" (5 / 2 = 2). If hashing throws, the unhashed text is returned.
	 */
	public static String createApiKey(String hotelCode, String phoneNumber, String salt) {
		String rawApiKey = hotelCode + salt + phoneNumber;
		rawApiKey = rawApiKey + phoneNumber.substring(0, phoneNumber.length() / 2);
		rawApiKey = rawApiKey + hotelCode.substring(hotelCode.length() / 2, hotelCode.length());
		
		try {
			rawApiKey = SHA1(rawApiKey);
		} catch (Exception e) {
		}
		
		return rawApiKey;
	}
	
	/**
	 * Each character first picks digit, uppercase or lowercase with equal chance, then picks
	 * uniformly within that range. A given digit therefore has a 1/30 chance per position and a
	 * given letter 1/78. A len of 0 or less returns "".
	 */
	public static String createStamp(int len) {
		String r = "";
		
		for (int i = 0; i < len; i++) {
			int rnd = randomInt(1, 3);
			
			switch (rnd) {
		        case 1:
		        	r = r + (char)randomInt((int)'0', (int)'9');
		            break;
		        case 2:
		        	r = r + (char)randomInt((int)'A', (int)'Z');
		            break;
		        case 3:
		        	r = r + (char)randomInt((int)'a', (int)'z');
			}
		}
		
		return r;
	}
	
	/**
	 * Converts dp to pixels for the context's display and truncates any fraction.
	 */
	public static int getSizeInPixels(Context context, float size) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources().getDisplayMetrics());
	}
	
	/**
	 * Both bounds are inclusive: randomInt(1, 3) gives 1, 2 or 3, because Math.random() stays
	 * below 1 and the cast truncates.
	 */
	public static int randomInt(int min, int max) {
        return min + (int)(Math.random() * ((max - min) + 1));
	}
	
	/**
	 * Null or empty input is returned unchanged.
	 */
	public static final String ucFirst(final String str) {
        return str == null || str.length() == 0 ? str : new StringBuilder()
                .append(Character.toUpperCase(str.charAt(0)))
                .append(str.length() > 1 ? str.substring(1) : "")
                .toString();
	}
	
	public interface OnActionConfirmed{
		public void OnActionConfirmed();
	}
}
