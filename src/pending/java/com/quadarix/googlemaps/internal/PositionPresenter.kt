package com.quadarix.googlemaps.internal

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quadarix.core.MPDisplayRule
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPPositionResultInterface
import com.quadarix.core.errors.MIError
import com.quadarix.googlemaps.converters.toLatLng

/*
  PositionPresenter

  GoogleMaps implementation of MPIPositionPresenter
  Shows the current position on a GoogleMap as a marker with an accuracy circle.
 */
internal class PositionPresenter(mMap: GoogleMap) :
    MPIPositionPresenter {

    private val googleMap: GoogleMap = mMap
    private var showAccuracyCircle: Boolean = true
    private var marker: Marker? = null
    private var circle: Circle? = null
    private var displayRule: MPDisplayRule? = null
    /**
     * Set only in update, which assigns it before createMarkerAndCircle reads it.
     */
    lateinit var mCurrentPosition: MPPositionResultInterface
    private var markersCreated: Boolean = false
    companion object {
        // Applies the icon bitmap and circle style if the bitmap is non-null and there is no error.
        // Otherwise (i.e. the icon fetching failed) nothing is updated.
        private fun applyIconAndCircleStyle(
            presenter: PositionPresenter,
            strokeWidth: Float?,
            strokeColor: Int?,
            fillColor: Int?,
            bitmap: Bitmap?,
            e: MIError?
        ) {
            // A failed fetch also leaves the stroke and fill unchanged, even though new values
            // were worked out.
            if (bitmap != null && e == null) {
                presenter.marker.safeApply(IconSetter(bitmap))
                presenter.circle?.let { circle ->
                    strokeWidth?.let(circle::setStrokeWidth)
                    strokeColor?.let(circle::setStrokeColor)
                    fillColor?.let(circle::setFillColor)
                }
            }
        }

        // Applies the fetched icon to the marker options and adds the marker and circle to the map.
        private fun addIconMarkerAndCircle (
            markerOptions: MarkerOptions,
            presenter: PositionPresenter,
            circleOptions: CircleOptions,
            bitmap: Bitmap?,
            e: MIError?
        ) {
            markerOptions.icon(bitmap?.let(BitmapDescriptorFactory::fromBitmap))
            // Adds the marker and circle only once createMarkerAndCircle has set markersCreated. A
            // failed fetch still adds both; only a non-null bitmap sets a custom icon.
            if (presenter.markersCreated) {
                presenter.marker = presenter.googleMap.addMarker(markerOptions)
                // Tag the marker as the position marker
                presenter.marker?.tag = "-<MIBD>-"
                presenter.circle = presenter.googleMap.addCircle(circleOptions)
            }
        }
    }
    /**
     * Remove the position marker and accuracy circle from the map
     */
    override fun destroy() {
        marker?.tag = null
        marker?.remove()
        marker = null
        circle?.remove()
    }

    /**
     * Check if the current position indicator is currently visible on the map.
     * @return `true` if the position indicator is in a visible state, `false` otherwise.
     */
    override fun isVisible(): Boolean {
        return marker.safeAccess()?.isVisible ?: false
    }

    /**
     * Set the opacity of the current position indicator marker.
     * @param opacity Changes the opacity of the current position indicator, ranging from [0.0 - 1.0]
     */
    override fun setMarkerOpacity(opacity: Float) {
        marker.safeApply {
            setAlpha(opacity)
        }
    }

    /**
     * Set the visibility of the current position indicator.
     * @param visible If `true`, the position indicator is visible. If `false`, the position indicator is hidden.
     */
    override fun setVisible(visible: Boolean) {
        marker.safeAccess()?.isVisible = visible
        // The circle follows the requested visibility only while the accuracy circle is enabled.
        if (showAccuracyCircle) {
            circle?.isVisible = visible

        }
    }

    /**
     * Does nothing when the position has no point; markersCreated then stays false and the next
     * update tries again.
     */
    private fun createMarkerAndCircle(visible: Boolean, opacity: Float) {
        // The markers are only created once the position has a location
        mCurrentPosition.point?.latLng?.toLatLng()?.let {latLng ->
            var markerOpt = MarkerOptions()
                .position(latLng)
                .zIndex(43000.0f)
                .flat(true)
                .visible(visible)
                .alpha(opacity)
                .anchor(0.5f, 0.5f)

            // Circle zIndex 42000 sits below the marker's 43000, so the marker is drawn over its
            // accuracy circle.
            val circleOpt = CircleOptions()
                .center(latLng)
                .radius(mCurrentPosition.accuracy.toDouble())
                .visible(visible && showAccuracyCircle)
                .zIndex(42000.0f)

            var addCircleAndMarker = true

            // Set the icon, if it is provided and visible.
            if (displayRule?.isIconVisible() == true) {
                displayRule?.getIconAsync { bitmap, e ->
                    addIconMarkerAndCircle(markerOpt, this, circleOpt, bitmap, e)
                }
                // With a visible icon, adding waits for the icon callback, so marker and circle
                // stay null until it runs, and update skips them meanwhile.
                addCircleAndMarker = false
            }
            if (displayRule?.getPolygonStrokeWidth() != null) {
                circleOpt.strokeWidth(displayRule?.getPolygonStrokeWidth()!!)
            }
            // Stroke color needs both color and opacity, while fill below checks only the color
            // and passes the opacity as it is.
            if (displayRule?.getPolygonStrokeColor() != null &&  displayRule?.getPolygonStrokeOpacity() != null) {
                Utils.convertColorInt(displayRule!!.getPolygonStrokeColor(), displayRule!!.getPolygonStrokeOpacity())
                    ?.let {
                        circleOpt.strokeColor(it)
                    }
            }

            displayRule?.getPolygonFillColor() ?.let {
                Utils.convertColorInt(displayRule!!.getPolygonFillColor(), displayRule!!.getPolygonFillOpacity())
                    ?.let {
                        circleOpt.fillColor(it)
                    }
            }

            // Add the circle and marker to the map
            if (addCircleAndMarker) {
                marker = googleMap.addMarker(markerOpt)
                // Tag the marker as the position marker
                marker?.tag = "-<MIBD>-"
                circle = googleMap.addCircle(circleOpt)
            }
            // Set even when adding is deferred, so later updates never start a second marker and
            // circle.
            markersCreated = true
        }
    }

    /**
     * Update the current position marker on the Google Map.
     * @param newPosition The results class from a positional update.
     * @param visibility If `true`, the position indicator is visible.
     */
    override fun update(newPosition: MPPositionResultInterface?, visibility: Boolean, opacity: Float) {

        newPosition?.let {
            mCurrentPosition = it
            // Marker and circle are created once; later updates only move, resize and rotate them.
            if (!markersCreated) {
                createMarkerAndCircle(visibility, opacity)
            }
            val latlng = it.point?.latLng?.toLatLng()
            // A position without a point leaves marker and circle where they were.
            latlng?.let {
                marker?.safeApply {
                    position = latlng
                }
                circle?.center = latlng
            }
            if (showAccuracyCircle) {
                circle?.radius = it.accuracy.toDouble()
            }
            // Without a bearing the marker keeps its last rotation.
            if (it.hasBearing()) {
                marker?.safeApply {
                    rotation = it.bearing
                }
            }
        }
        // Visibility and opacity are applied even when newPosition is null.
        setVisible(visibility)
        setMarkerOpacity(opacity)
    }

    /**
     * Updates the current position indicators marker icon, stroke and fill color, and the stroke weight
     * @param displayRule The display rule to be applied to the position indicator
     */
    override fun updateDisplayRule(displayRule: MPDisplayRule?) {
        // A null rule is ignored and the previous rule kept.
        displayRule ?: return
        this.displayRule = displayRule

        // Before creation the rule is only stored; createMarkerAndCircle applies it when the first
        // located position arrives.
        if (markersCreated) {
            // Update the circle properties if they are different from the new ones.
            val strokeWidth = if (circle?.strokeWidth != displayRule.getPolygonStrokeWidth())
                displayRule.getPolygonStrokeWidth() else null
            val strokeColor = if (circle?.strokeColor != Utils.convertColorInt(
                    displayRule.getPolygonStrokeColor(),
                    displayRule.getPolygonStrokeOpacity()
                )) Utils.convertColorInt(
                displayRule.getPolygonStrokeColor(),
                displayRule.getPolygonStrokeOpacity()
            ) else null
            val fillColor = if (circle?.fillColor != Utils.convertColorInt(
                    displayRule.getPolygonFillColor(),
                    displayRule.getPolygonFillOpacity()
                )) Utils.convertColorInt(
                displayRule.getPolygonFillColor(),
                displayRule.getPolygonFillOpacity()
            ) else null

            // Async calling an icon fetcher and applying bitmap and style changes on the callback
            displayRule.getIconAsync { bitmap, e ->
                applyIconAndCircleStyle(this, strokeWidth, strokeColor, fillColor, bitmap, e)
            }
        }
    }
}
