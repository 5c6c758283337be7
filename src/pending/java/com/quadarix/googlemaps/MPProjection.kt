package com.quadarix.googlemaps

import android.graphics.Point
import com.google.android.gms.maps.Projection
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPVisibleRegion
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toMPLatLng
import com.quadarix.googlemaps.converters.toMPVisibleRegion

/**
 *  Wraps a [com.google.android.gms.maps.Projection] in a MPIProjection
 *  Exposes the native zoom level as both the zoom and the native zoom,
 *  together with the max zoom level, to the QuadaRix SDK.
 */
class MPProjection(
    internal val projection: Projection,
    private val mZoom: Float,
    private val mMaxZoom: Float
) : MPIProjection {

    override fun fromScreenLocation(point: Point): MPLatLng {
        return projection.fromScreenLocation(point).toMPLatLng()
    }

    override fun getMaxZoom(): Float {
        return mMaxZoom
    }

    /**
     * Native zoom and zoom are the same value here, fixed when this object was created.
     */
    override fun getNativeZoom(): Float {
        return mZoom
    }

    override fun getVisibleRegion(): MPVisibleRegion {
        // Read from the wrapped projection at call time, unlike the zoom values held in fields.
        return projection.visibleRegion.toMPVisibleRegion()
    }

    override fun getZoom(): Float {
        return mZoom
    }

    /**
     * Converts to a Google LatLng first because the wrapped projection only accepts that type.
     */
    override fun toScreenLocation(latLng: MPLatLng): Point {
        return projection.toScreenLocation(latLng.toLatLng())
    }
}
