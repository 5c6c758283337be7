package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

/**
 * MSC log level
 * <ul>
 * <li><b>DISABLE</b> LogCat log disabled</li>
 * <li><b>ERROR</b> All error message are displayed</li>
 * <li><b>WARNING</b> All (error|warn) message are displayed</li>
 * <li><b>INFO</b> All (error|warning|info) message are displayed</li>
 * <li><b>DEBUG</b> All (error|warning|info|debug) message are displayed</li>
 * </ul>
 */

public enum MscLogLevel {
    /**
     * Levels rise from DEBUG 0 to ERROR 3 in declaration order. DISABLE is -1 and declared last,
     * so its ordinal (4) and its level (-1) differ.
     */
    DEBUG(0),
    INFO(1),
    WARNING(2),
    ERROR(3),
    DISABLE(-1);

    private MscLogLevel(int value) {
        this.level = value;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * Returns the constant name, e.g. getEnum(2) gives "WARNING". A value with no constant, such
     * as 4, gives null.
     */
    public static String getEnum(int record) {
        return int2enum.get(Integer.valueOf(record));
    }

    public final int level;
    public static final Map<Integer, String> int2enum = new HashMap<>();

    static {
        MscLogLevel[] levels = values();
        int length = levels.length;

        for(int i = 0; i < length; ++i) {
            MscLogLevel v = levels[i];
            int2enum.put(Integer.valueOf(v.getLevel()), v.toString());
        }

    }
}
