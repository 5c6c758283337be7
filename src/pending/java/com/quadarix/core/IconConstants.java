/*
 * Shared defaults for icons; Badge derives its default width and height from defaultIconSize.
 */
package com.quadarix.core;

class IconConstants {
    static final MPIconSize defaultIconSize = new MPIconSize(20, 20);

    public static final class ScaleDefaults {
        static final Float defaultScale = 1.0F;
    }

    public static final class MyLocationDefaults {
        static final int myLocationIcon = R.drawable.misdk_ic_my_location;
        static final MPIconSize myLocationSize = new MPIconSize(23, 23);
    }
}
