/*
 * Marker callback that sets a marker's icon from the bitmap given at construction. The bitmap is
 * converted to a new descriptor on every call.
 */
package com.quadarix.googlemaps.internal

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

internal class IconSetter(private val bitmap: Bitmap) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }
}
