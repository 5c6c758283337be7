/*
 * Maps a format string to its enum constant through a lookup map filled once at class load; with
 * only UNKNOWN defined, the map holds one entry, "UNKNOWN" to "UNKNOWN".
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.iris;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial") public enum MorphoIrisTemplateFormat {
	UNKNOWN("UNKNOWN");

	private MorphoIrisTemplateFormat(String format) {
		this.format = format;
	}

	public String getValueURT() {
		return this.format;
	}

	/**
	 * Any other string gets null from the map, and valueOf(null) throws NullPointerException.
	 */
	public static MorphoIrisTemplateFormat getEnum(String record) {
		return MorphoIrisTemplateFormat.valueOf(enum2enum.get(record));
	}

	public final String format;
	public static final Map<String, String> enum2enum = new HashMap<String, String>();

	static {
		for (MorphoIrisTemplateFormat v : MorphoIrisTemplateFormat.values())
			enum2enum
					.put(v.getValueURT(), v.toString());
	}

}
