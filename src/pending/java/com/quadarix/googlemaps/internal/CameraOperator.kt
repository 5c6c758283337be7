/*
 * Maps the core camera interface onto a GoogleMap. Each call converts core coordinates, bounds or
 * camera positions to Google types through the converter extension functions, then hands a
 * CameraUpdateFactory update to the wrapped map. Animate overloads that take a listener turn
 * Google's CancelableCallback into CANCELLED or FINISHED events. A null listener still lets the
 * animation run but reports nothing. The class keeps no state besides the map.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPCameraPosition
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.googlemaps.MPProjection
import com.quadarix.googlemaps.converters.toCameraPosition
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toLatLngBounds
import com.quadarix.googlemaps.converters.toMPCameraPosition

class CameraOperator(private val mGoogleMap: GoogleMap) : MPICameraOperator {
    override fun animateCamera(latLng: MPLatLng) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()))
    }

    /**
     * The duration is in milliseconds, and the Maps SDK rejects a value that is not positive with
     * an IllegalArgumentException.
     */
    override fun animateCamera(latLng: MPLatLng, duration: Int, cameraEventListener: MPCameraEventListener?) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()), duration,
            object : GoogleMap.CancelableCallback {
                // onCancel fires when something interrupts the animation, such as another camera
                // move, so the listener gets CANCELLED instead of FINISHED.
                override fun onCancel() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.CANCELLED)
                }

                override fun onFinish() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                }
            })
    }

    /**
     * With no duration, the SDK uses its default animation length, and events map the same way as
     * in the timed overload.
     */
    override fun animateCamera(latLng: MPLatLng, cameraEventListener: MPCameraEventListener?) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()),
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.CANCELLED)
                }

                override fun onFinish() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                }
            })
    }

    /**
     * newLatLngZoom recenters and sets the zoom in one update, whereas newLatLng keeps the current
     * zoom.
     */
    override fun animateCamera(latLng: MPLatLng, zoom: Float) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng.toLatLng(), zoom))
    }

    /**
     * Padding is in pixels, inset from each map edge. This form needs the map to be laid out
     * first, or the SDK throws an IllegalStateException.
     */
    override fun animateCamera(mpLatLngBounds: MPLatLngBounds, padding: Int) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mpLatLngBounds.toLatLngBounds(), padding))
    }

    override fun animateCamera(mpLatLngBounds: MPLatLngBounds, padding: Int,
                               cameraEventListener: MPCameraEventListener?) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mpLatLngBounds.toLatLngBounds(), padding),
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.CANCELLED)
                }

                override fun onFinish() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                }
            })
    }

    /**
     * This signature puts duration before padding, while the SDK takes padding inside the update
     * and duration as its own argument. Both are Int, so swapped arguments still compile.
     */
    override fun animateCamera(mpLatLngBounds: MPLatLngBounds, duration: Int, padding: Int,
                               cameraEventListener: MPCameraEventListener?) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mpLatLngBounds.toLatLngBounds(), padding),
            duration, object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.CANCELLED)
                }

                override fun onFinish() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                }
            })
    }

    /**
     * Google's CameraPosition carries target, zoom, tilt and bearing, so this update can change
     * all four at once.
     */
    override fun animateCamera(cameraPosition: MPCameraPosition) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()))
    }

    override fun animateCamera(cameraPosition: MPCameraPosition, cameraEventListener: MPCameraEventListener?) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()),
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.CANCELLED)
                }

                override fun onFinish() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                }
            })
    }

    override fun animateCamera(cameraPosition: MPCameraPosition, duration: Int,
                               cameraEventListener: MPCameraEventListener?) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()),
            duration, object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.CANCELLED)
                }

                override fun onFinish() {
                    cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                }
            })
    }

    /**
     * Converts the camera on every call, so the result is a snapshot that does not follow later
     * moves.
     */
    override fun getCameraPosition(): MPCameraPosition {
        return mGoogleMap.cameraPosition.toMPCameraPosition()
    }

    /**
     * Passes the current zoom and the map's maximum zoom along with the projection. Google's
     * projection is a snapshot, so fetch a new one after the camera moves.
     */
    override fun getProjection(): MPIProjection {
        return MPProjection(mGoogleMap.projection, mGoogleMap.cameraPosition.zoom, mGoogleMap.maxZoomLevel)
    }

    /**
     * moveCamera applies the update at once, with no animation and no callback, so there is
     * nothing to cancel or report.
     */
    override fun moveCamera(latLng: MPLatLng) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()))
    }

    override fun moveCamera(latLng: MPLatLng, zoom: Float) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng.toLatLng(), zoom))
    }

    override fun moveCamera(mpLatLngBounds: MPLatLngBounds, padding: Int) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mpLatLngBounds.toLatLngBounds(), padding))
    }

    /**
     * The explicit width and height in pixels size the viewport for fitting the bounds, so this
     * form can run before the map is laid out, unlike the overload that takes only padding.
     */
    override fun moveCamera(mpLatLngBounds: MPLatLngBounds, width: Int, height: Int, padding: Int) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mpLatLngBounds.toLatLngBounds(),
            width, height, padding))
    }

    override fun moveCamera(cameraPosition: MPCameraPosition) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()))
    }
}
