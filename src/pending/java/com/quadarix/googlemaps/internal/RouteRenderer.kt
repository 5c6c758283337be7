/*
 * Draws a route on a Google map as a polyline with optional start and end markers, can animate a
 * second polyline that grows along the route, and fits the camera to a list of points. apply
 * stores its settings under a lock, then rebuilds the map objects on the main dispatcher, starting
 * with clear. While animating, the shared animator calls onAnimationUpdate each frame. That method
 * builds the partial line on the io dispatcher and adds it on the main one. Frames draw only while
 * routePolyline still carries a tag, so nothing is drawn after clear has nulled it.
 */
package com.quadarix.googlemaps.internal

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.SphericalUtil
import com.quadarix.core.MPCameraViewFitMode
import com.quadarix.core.MPFastSphericalUtils
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPPoint
import com.quadarix.core.MPViewModel
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.googlemaps.converters.toLatLngBounds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

/**
 * [MPIRouteRenderer] implementation for Google Maps.
 */
class RouteRenderer constructor(
    private val mMap: GoogleMap,
    activity: Context,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
): MPIRouteRenderer, ValueAnimator.AnimatorUpdateListener {
    private var primaryColor: Int = Color.BLUE
    private var secondaryColor: Int = Color.MAGENTA
    /**
     * Replaced as a whole by each apply; onAnimationUpdate copies it before measuring.
     */
    private var points: List<MPPoint> = mutableListOf()
    private var routePolyline: Polyline? = null
    private var animatedPolyline: Polyline? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    /**
     * Width of the animated line; it takes animatedWidthDp only when apply runs with animation on.
     */
    private var lineWidthDp = 0
    private var animated = true

    /**
     * One animator serves every apply; its value, 0 to 1, is the fraction of the route length the
     * animated line covers.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private var animationDuration: Long = 1000
    var onMarkerClickedListener: MPIRouteRenderer.MPOnRouteMarkerClickedListener? = null

    /**
     * Multiplies dp widths into pixels, e.g. density 2.0 and widthDp 5 give a 10 px line.
     */
    private val density = activity.resources.displayMetrics.density

    override fun apply(
        points: List<MPPoint>,
        primaryColor: Int,
        secondaryColor: Int,
        widthDp: Int,
        animatedWidthDp: Int,
        animated: Boolean,
        repeat: Boolean,
        animationDuration: Long,
        startModel: MPViewModel?,
        endModel: MPViewModel?
    ) {
        // The lock covers only the field writes; the launched block runs later on the main
        // dispatcher, after the lock is released, and reads the fields then.
        synchronized(this) {
            this.animated = animated
            this.animationDuration = animationDuration
            this.points = points
            this.primaryColor = primaryColor
            this.secondaryColor = secondaryColor
            // Map objects are created on the main thread
            CoroutineScope(mainDispatcher).launch {
                // Removes the previous line, markers and animator listener, so repeated apply
                // calls do not stack polylines or register duplicate listeners.
                clear()
                val rOpts = PolylineOptions()
                rOpts.color(this@RouteRenderer.primaryColor)
                rOpts.width((density * widthDp).toInt().toFloat())
                rOpts.geodesic(true)
                rOpts.endCap(RoundCap())
                rOpts.startCap(RoundCap())
                rOpts.zIndex(30500f)

                for (p in points) {
                    rOpts.add(LatLng(p.lat, p.lng))
                }
                routePolyline = mMap.addPolyline(rOpts)
                // A non-null tag marks the route as live; onAnimationUpdate draws a frame only
                // while it is set.
                routePolyline?.tag = "."


                startModel?.let { sm ->
                    startMarker?.remove()
                    startMarker = null
                    val mOpts = MarkerOptions()
                    mOpts.icon(BitmapDescriptorFactory.fromBitmap(sm.image))
                    // The start marker sits at the model's own anchor, with the icon centered on
                    // it.
                    mOpts.position(LatLng(sm.anchor.lat, sm.anchor.lng))
                    mOpts.visible(true)
                    mOpts.zIndex(41000f)
                    mOpts.anchor(0.5f, 0.5f)
                    startMarker = mMap.addMarker(mOpts)
                    startMarker?.tag = "START_MARKER"
                }

                endModel?.let { em ->
                    endMarker?.remove()
                    endMarker = null
                    val mOpts = MarkerOptions()
                    mOpts.icon(BitmapDescriptorFactory.fromBitmap(em.image))
                    // The end marker is placed at the last route point rather than at the model's
                    // anchor; an empty points list throws NoSuchElementException here.
                    mOpts.position(LatLng(points.last().lat, points.last().lng))
                    mOpts.visible(true)
                    mOpts.zIndex(41000f)
                    // Puts the point near the icon's left edge, vertically centered.
                    mOpts.anchor(0.1f, 0.5f)

                    endMarker = mMap.addMarker(mOpts)
                    endMarker?.tag = "END_MARKER"
                }

                if (this@RouteRenderer.animated) {
                    lineWidthDp = animatedWidthDp
                    animator.apply {
                        duration = this@RouteRenderer.animationDuration
                        // clear has already removed all listeners, so each apply leaves exactly
                        // one registered.
                        addUpdateListener(this@RouteRenderer)
                        if (repeat) {
                            repeatMode = ValueAnimator.RESTART
                            repeatCount = ValueAnimator.INFINITE
                        } else {
                            repeatCount = 0
                        }
                        start()
                    }
                }
            }
        }
    }

    override fun setOnRouteMarkerClickedListener(listener: MPIRouteRenderer.MPOnRouteMarkerClickedListener?) {
        onMarkerClickedListener = listener
    }

    override fun clear() {
        animator.removeAllUpdateListeners()
        animator.cancel()
        startMarker?.remove()
        endMarker?.remove()
        routePolyline?.remove()
        animatedPolyline?.remove()
        endMarker = null
        startMarker = null
        routePolyline = null
        animatedPolyline = null
    }

    override fun moveCamera(
        points: List<MPPoint>,
        animate: Boolean,
        durationMs: Int,
        tilt: Float,
        fitMode: MPCameraViewFitMode,
        top: Int,
        bottom: Int,
        start: Int,
        end: Int
    ) {
        // Bounding box of all points; with an empty list the infinities pass straight into the
        // bounds.
        var minLat = Double.POSITIVE_INFINITY
        var minLng = Double.POSITIVE_INFINITY
        var maxLat = Double.NEGATIVE_INFINITY
        var maxLng = Double.NEGATIVE_INFINITY
        for (i in points) {
            minLat = min(minLat, i.lat)
            minLng = min(minLng, i.lng)
            maxLat = max(maxLat, i.lat)
            maxLng = max(maxLng, i.lng)
        }
        val bounds = MPLatLngBounds(MPLatLng(minLat, minLng), MPLatLng(maxLat, maxLng))

        val cBuilder = CameraPosition.Builder()

        // Keeps the current bearing when there are fewer than two points, since no direction can
        // be derived.
        var bearing = mMap.cameraPosition.bearing
        if (points.size > 1) {
            val sU = MPFastSphericalUtils(points.first().lat)

            val firstStep = points.first()
            var secondStep = points[1]
            // Takes the first point more than 1 away from the start, as sU.distance measures it,
            // so duplicated starting points don't yield a meaningless bearing; if none qualifies,
            // points[1] is used.
            for (i in points) {
                val distance = sU.distance(firstStep.latLng, i.latLng)
                if (distance > 1) {
                    secondStep = i
                    break
                }
            }
            val lastStep = points.last()
            when (fitMode) {
                MPCameraViewFitMode.NORTH_ALIGNED -> bearing = 0f
                MPCameraViewFitMode.FIRST_STEP_ALIGNED -> bearing =
                    sU.bearing(firstStep.latLng, secondStep.latLng).toFloat()
                MPCameraViewFitMode.START_TO_END_ALIGNED -> bearing =
                    sU.bearing(firstStep.latLng, lastStep.latLng).toFloat()
            }
        }

        cBuilder.tilt(tilt)
        cBuilder.bearing(bearing)

        if (bearing < 0) {
            mMap.setPadding(start, bottom, end, top)
        }
        // The current camera is saved because the fit below is only a probe to read the zoom that
        // newLatLngBounds with 200 px padding would produce.
        val oldBearing = mMap.cameraPosition.bearing
        val oldTilt = mMap.cameraPosition.tilt
        val oldZoom = mMap.cameraPosition.zoom
        val oldTarget = mMap.cameraPosition.target

        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.toLatLngBounds(), 200))
        val zoom = mMap.cameraPosition.zoom

        val temp = CameraPosition.Builder()
            .bearing(oldBearing)
            .target(oldTarget)
            .tilt(oldTilt)
            .zoom(oldZoom).build()
        // Restores the saved camera so the final move or animation starts from where the user was.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(temp))
        // The final camera uses the bounds center, the probed zoom, and the chosen bearing and
        // tilt.
        cBuilder.target(bounds.toLatLngBounds().center)
        cBuilder.zoom(zoom)

        if (animate) {

            mMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    cBuilder.build()
                ), durationMs, null
            )
        } else {
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cBuilder.build()))
        }
        mMap.setPadding(start, top, end, bottom)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // If the .tag exists, this renderer is still alive. Start processing the new frame.
        // Do processing on the "IO" thread, and present the polyline on "MAIN"
        CoroutineScope(ioDispatcher).launch {
            // Each frame launches its own coroutine and reads the animator value inside it.
            val value = animation.animatedValue as Float
            val pBuilder =
                PolylineOptions().width((density * lineWidthDp).toInt().toFloat()).jointType(
                    JointType.ROUND
                ).endCap(RoundCap()).startCap(RoundCap()).color(secondaryColor).geodesic(true)
                    .zIndex(30501f)

            var totalDistance = 0.0
            var lastPoint: MPPoint? = null

            // A snapshot, so both passes walk the same list even if apply replaces points
            // meanwhile.
            val safePoints = ArrayList(points)
            for (p in safePoints) {
                lastPoint?.let {
                    totalDistance += it.distanceTo(p)
                }
                lastPoint = p
            }

            // For example, a total of 1000 and a value of 0.25 give a target of 250.
            val targetDistance = totalDistance * value
            var distance = 0.0
            var index = 0
            lastPoint = null
            for (p in safePoints) {
                // The first point is always added, and at value 1 every point is added, giving the
                // full route.
                if (index == 0 || value == 1f) {
                    pBuilder.add(LatLng(p.lat, p.lng))
                } else {
                    val last = safePoints[index - 1]
                    val dBetween = last.distanceTo(p)
                    distance += dBetween
                    // Trace with segments of 200 and 300 and a target of 250: after the first
                    // segment the distance is 200, so the point is added. After the second it is
                    // 500, so singleDistance = 250 - 200 = 50. A point 50 meters along the heading
                    // from the previous point ends the line there.
                    if (distance > targetDistance) {
                        val singleDistance = targetDistance - (distance - dBetween)
                        val target = SphericalUtil.computeOffset(
                            LatLng(
                                last.lat,
                                last.lng
                            ), singleDistance, last.angleBetween(p)
                        )
                        pBuilder.add(target)
                        break
                    } else {
                        pBuilder.add(LatLng(p.lat, p.lng))
                    }
                }
                index++
            }
            //Present on the MAIN thread
            withContext(mainDispatcher) {
                // The new polyline is added before the old one is removed, so no frame lacks an
                // animated line; if clear has run, routePolyline is null and nothing is added.
                routePolyline?.tag?.let {
                    val routePoly = mMap.addPolyline(pBuilder)
                    animatedPolyline?.remove()
                    animatedPolyline = routePoly
                }
            }
        }
    }
}
