package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Class representing the focus settings of the camera
 */
public enum CameraFocusSettings {

    /**
     * Set the top-left abscissa of the focus area.
     */
    MSC_CAMERA_FOCUS_START_X(0x00030308),

    /**
     * Set the top-left ordinate of the focus area.
     */
    MSC_CAMERA_FOCUS_START_Y(0x00030309),

    /**
     * Set the width of the focus area.
     */
    MSC_CAMERA_FOCUS_AREA_WIDTH(0x0003030a),

    /**
     * Set the height of the focus area.
     */
    MSC_CAMERA_FOCUS_AREA_HEIGHT(0x0003030b);

    /**
     * Reverse lookup from MSC code to constant name, filled once when the enum class loads.
     */
    public static final Map<Integer, String> ENUM_NAMES_MAP = new HashMap<>();

    static {
        for (CameraFocusSettings context : CameraFocusSettings.values()) {
            // The codes are distinct, so no entry overwrites another. A repeated code would keep
            // only the last constant's name.
            ENUM_NAMES_MAP.put(context.getMscValue(), context.name());
        }
    }

    /**
     * Get the enum names
     * @param mscValue mscValue
     * @return enum names
     */
    public static String getEnum(final int mscValue) {
        // Returns null for a code that none of the constants carries.
        return ENUM_NAMES_MAP.get(mscValue);
    }

    public final int mscValue;

    CameraFocusSettings(final int mscValue) {
        this.mscValue = mscValue;
    }

    /**
     * Get MSC type code associated to this enum value.
     * @return MSC type code
     */
    public int getMscValue() {
        return mscValue;
    }
}
