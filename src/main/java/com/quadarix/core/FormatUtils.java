package com.quadarix.core;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.Locale;

class FormatUtils {

    @VisibleForTesting static int testValue;

    public static boolean isEmptyCollection(@Nullable Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static @NonNull String generateId() {
        // Zero-padded 24-digit uppercase hex of System.nanoTime(), e.g. 255 gives twenty-one zeros
        // followed by "0FF". Calls in the same nanosecond tick yield the same id.
        return String.format("%024X", System.nanoTime());
    }

    /**
     * Format a coordinate (latitude or longitude) into a string using the root locale
     * @param coordinate Geographic coordinate value
     * @return Formatted string
     */
    public static @NonNull String formatCoordinate(double coordinate) {
        // Locale.ROOT keeps '.' as the decimal separator on any device, e.g. 55.1234567891 becomes
        // "55.12345679".
        return String.format(Locale.ROOT, "%.8f", coordinate);
    }

    /**
     * Format a lat/lng into a string using the root locale
     * @param lat Latitude value
     * @param lng Longitude value
     * @return Formatted string
     */
    public static @NonNull String formatLatLng(final double lat, final double lng) {
        return String.format(Locale.ROOT, "%.8f,%.8f", lat, lng);
    }

    /**
     * Format a lat/lng and an integer index into a string using the root locale
     * @param lat Latitude value
     * @param lng Longitude value
     * @return Formatted string
     */
    public static @NonNull String formatLatLngIndex(final double lat, final double lng, final int index) {
        return String.format(Locale.ROOT, "%.8f,%.8f,%d", lat, lng, index);
    }

    public static boolean isTablet(@NonNull Context context) {
        // True for the large and xlarge screen size buckets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static @NonNull String formatColor(@ColorInt int color) {
        // Drops the alpha byte, so 0x80FF0000 becomes "#FF0000".
        return String.format("#%06X", (0xFFFFFF & color));
    }

}
