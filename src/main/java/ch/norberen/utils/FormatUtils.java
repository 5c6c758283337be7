package ch.norberen.utils;

import java.util.Locale;

public class FormatUtils {

    /**
     * Below 1 km the distance is shown in whole metres ("850 m"), from 1 km on in km with one decimal ("1.3 km").
     */
    public static String formatDist(float meters) {
        if (meters < 1000) {
            return String.format(Locale.getDefault(), "%d m", Math.round(meters));
        }
        return String.format(Locale.getDefault(), "%.1f km", meters / 1000);
    }
}
