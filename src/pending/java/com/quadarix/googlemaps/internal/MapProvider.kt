/*
 * Adapts a Google Maps `GoogleMap` to the `MPIMapProvider` interface, so the rest of the SDK can
 * drive it without touching the Google API directly. The constructor builds the camera, position,
 * directions, distance-matrix and marker-rendering helpers, all sharing the same `GoogleMap`; the
 * route renderer is created only when first requested. Most listener setters and the startup
 * styling run on the main dispatcher, each in its own newly created scope, so they take effect
 * after the call returns. Selection is tracked in two fields that `selectLocation` fills and
 * `deselectLocation` clears. `setViewModels` pushes rendering work onto a `DispatchQueue`, and
 * `destroyMap` stops that queue after clearing the map.
 */
package com.quadarix.googlemaps.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPLocationViewModel
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPViewModel
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.IOnMapClickListener
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.core.models.MPITileOverlay
import com.quadarix.core.models.MPMapStyleOptions
import com.quadarix.core.models.MPOnGroundoverlayClickListener
import com.quadarix.core.models.MPOnInfoWindowClickListener
import com.quadarix.core.models.MPOnMarkerClickListener
import com.quadarix.core.models.MPTileOverlayOptions
import com.quadarix.googlemaps.MPMarker
import com.quadarix.googlemaps.R
import com.quadarix.googlemaps.converters.toMPLatLng
import com.quadarix.googlemaps.converters.internal.TileOverlayOptionsConverter
import com.quadarix.googlemaps.services.directions.DirectionsService
import com.quadarix.googlemaps.services.distancematrix.DistanceMatrixService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of MPIMapProvider using Google Maps.
 *
 * A map provider for Google Maps which QuadaRix can use.
 *
 * @param mGoogleMap The [GoogleMap] to interact with.
 * @param mGoogleAPIKey The Google Maps API key for use with the `DirectionsService` and `DistanceMatrixService`. Can be `null`.
 * @param context The context to interact with.
 * @param mainDispatcher Coroutine dispatcher for operations on the main (UI) thread.
 * @param ioDispatcher Coroutine dispatcher for I/O operations.
 * @param defaultDispatcher Coroutine dispatcher for concurrent computations.
 */
class MapProvider(
    mGoogleMap: GoogleMap,
    private var mGoogleAPIKey: String?,
    context: Context,
    useQuadaRixStyle: Boolean = true,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : MPIMapProvider {
    private val googleMap = mGoogleMap
    private val context = context
    private val cameraOperator = CameraOperator(googleMap)
    private val positionPresenter = PositionPresenter(googleMap)
    private val directionsService = DirectionsService(mGoogleAPIKey, context)
    private val distanceMatrixService = DistanceMatrixService(mGoogleAPIKey, context)
    internal val screenDensity: Float = context.resources.displayMetrics.density
    /**
     * `this` is handed over while the provider is still being constructed: `screenDensity` above
     * is already assigned, but `dispatchQueue`, the selection fields and `routeRenderer` below are
     * not yet initialised at this point.
     */
    private val mapRenderer = MapRenderer(googleMap, this, mainDispatcher, ioDispatcher)
    private val dispatchQueue = DispatchQueue(dispatcher = defaultDispatcher)
    /**
     * Holds the selected location id and the marker showing it, which is either `selectionMarker`
     * or the renderer's own marker; `deselectLocation` uses the marker to hide its info window.
     */
    private var selectedLocation: Pair<String, Marker?>? = null
    /**
     * A 1x1 transparent marker that exists only while the selected location has no rendered marker
     * of its own; it is removed whenever a new selection is made and on deselect.
     */
    private var selectionMarker: Marker? = null
    /**
     * Stays null until `getRouteRenderer` is first called, so until then the route-marker
     * forwarding in the marker click listener does nothing.
     */
    private var routeRenderer: RouteRenderer? = null

    init {
        // Styling and UI settings are applied asynchronously on the main dispatcher, so they land
        // after the constructor has returned.
        CoroutineScope(mainDispatcher).launch {
            if (useQuadaRixStyle) {
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        context,
                        R.raw.misdk_map_style
                    )
                )
            }

            // Disable Google Maps indoor functionality
            googleMap.isIndoorEnabled = false
            googleMap.uiSettings.isIndoorLevelPickerEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false

            googleMap.isBuildingsEnabled = false

            ContextInitializer(context)
        }
    }

    /**
     * Maps a Google camera-move reason code to an SDK event; any code outside the three known
     * constants, for example an unrecognised integer, falls back to `MOVE_STARTED_API_ANIMATION`.
     */
    private fun convertCameraEvent(reason: Int): MPCameraEvent {
        return when (reason) {
            REASON_GESTURE -> MPCameraEvent.MOVE_STARTED_GESTURE
            REASON_DEVELOPER_ANIMATION -> MPCameraEvent.MOVE_STARTED_DEVELOPER_ANIMATION
            REASON_API_ANIMATION -> MPCameraEvent.MOVE_STARTED_API_ANIMATION
            else -> MPCameraEvent.MOVE_STARTED_API_ANIMATION
        }
    }

    /**
     * Runs on the caller's thread, unlike the listener setters; returns null when Google Maps
     * returns no overlay, otherwise a `TileOverlay` wrapping it.
     */
    override fun addTileOverlay(mpTileOverlayOptions: MPTileOverlayOptions): MPITileOverlay? {
        val wrappedOverlay = googleMap.addTileOverlay(
            TileOverlayOptionsConverter.toTileOverlayOptions(
                mpTileOverlayOptions
            )
        )

        return if (wrappedOverlay != null) {
            TileOverlay(
                wrappedOverlay
            )
        } else {
            null
        }
    }

    /**
     * The renderer is cleared first, then `googleMap.clear` removes every shape on the map,
     * including any selection marker, while the selection fields here keep their current values.
     */
    override fun clear() {
        mapRenderer.clear()
        googleMap.clear()
    }

    /**
     * Removes the transparent selection marker, if any, and hides the info window of whichever
     * marker was selected, then forgets the selection.
     */
    override fun deselectLocation() {
        selectionMarker?.remove()
        selectionMarker = null
        selectedLocation?.second?.safeAccess()?.hideInfoWindow()
        selectedLocation = null
    }

    /**
     * Only a `MapView` gets its lifecycle `onDestroy` and has its children removed; any other
     * view, or null, just skips that step.
     */
    override fun destroyMap(mapView: View?) {
        clear()

        (mapView as? MapView)?.apply {
            onDestroy()
            removeAllViews()
        }

        // Stops the queue that `setViewModels` feeds.
        dispatchQueue.stop()
    }

    override fun getCameraOperator(): MPICameraOperator = cameraOperator

    override fun getDirectionsService(): MPDirectionsServiceExternalInterface = directionsService

    override fun getDistanceMatrixService(): MPDistanceMatrixServiceInterface = distanceMatrixService

    override fun getPositionPresenter(): MPIPositionPresenter = positionPresenter

    /**
     * The first call creates the renderer and caches it, and later calls return the same instance.
     */
    override fun getRouteRenderer(): MPIRouteRenderer {
        return routeRenderer ?: RouteRenderer(
            googleMap,
            context,
            mainDispatcher,
            ioDispatcher
        ).also {
            routeRenderer = it
        }
    }

    /**
     * Does nothing for a null id. When the location has no rendered marker and a view model is
     * given, a transparent marker is placed at the view model's anchor to carry the info window;
     * when a rendered marker exists, that marker is used instead; with no marker and no view model
     * nothing happens. The marker lookup runs on the caller's thread, while the selection itself
     * happens later on the main dispatcher.
     */
    override fun selectLocation(
        locationId: String?,
        showInfoWindow: Boolean,
        viewModel: MPLocationViewModel?
    ) {
        locationId?.let { lid ->
            if (mapRenderer.getMarker(lid) == null && viewModel != null) {
                // If we dont have a marker visible on the map, render a transparent marker to display the infoWindow
                CoroutineScope(mainDispatcher).launch {
                    selectionMarker?.remove()
                    selectionMarker = googleMap.addMarker(
                        MarkerOptions()
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    Bitmap.createBitmap(
                                        1,
                                        1,
                                        Bitmap.Config.ALPHA_8
                                    )
                                )
                            )
                            .visible(true)
                            .position(LatLng(viewModel.anchor.lat, viewModel.anchor.lng))
                    )

                    // `addMarker` can return null; in that case the selection is abandoned and
                    // `selectedLocation` is left unchanged.
                    val addedMarker = selectionMarker ?: return@launch
                    // The tag carries the location id on the marker, so click and info-window
                    // listeners can identify it.
                    addedMarker.tag = lid

                    mapRenderer.selectLocation(lid, viewModel)
                    // Records the selection so a later `deselectLocation` can hide this marker's
                    // info window.
                    selectedLocation = Pair(lid, addedMarker)

                    if (showInfoWindow) {
                        selectionMarker?.showInfoWindow()
                    }
                }
            } else {
                // The selected location already has a marker visible on the map. Display the infoWindow if requested.
                mapRenderer.getMarker(lid)?.let { markerProxy ->
                    CoroutineScope(mainDispatcher).launch {
                        // A real marker now represents the selection, so any earlier transparent
                        // marker is dropped.
                        selectionMarker?.remove()
                        selectionMarker = null
                        mapRenderer.selectLocation(lid, viewModel)
                        selectedLocation = Pair(lid, markerProxy)

                        if (showInfoWindow) {
                            markerProxy.safeAccess()?.showInfoWindow()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the caller's thread. Null restores Google's default info window; otherwise each
     * callback wraps the Google marker in a new `MPMarker` before delegating.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun setInfoWindowAdapter(infoWindowAdapter: IInfoWindowAdapter?) {
        if (infoWindowAdapter == null) {
            googleMap.setInfoWindowAdapter(null)
        } else {
            googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoContents(marker: Marker): View? {
                    return infoWindowAdapter.getInfoContents(
                        MPMarker(
                            marker
                        )
                    )
                }

                override fun getInfoWindow(marker: Marker): View? {
                    return infoWindowAdapter.getInfoWindow(
                        MPMarker(
                            marker
                        )
                    )
                }
            })
        }
    }

    /**
     * A null argument passes null to Google Maps, which removes the custom style; the result is
     * Google's report of whether the style JSON was parsed successfully.
     */
    override fun setMapStyle(mapStyleOptions: MPMapStyleOptions?): Boolean {
        return googleMap.setMapStyle(
            mapStyleOptions?.let {
                MapStyleOptions(it.json)
            }
        )
    }

    /**
     * A null listener still installs all four Google callbacks, which then do nothing, instead of
     * clearing them.
     */
    override fun setOnCameraEventListener(onCameraEvent: MPCameraEventListener?) {
        fun dispatchOnMove(onCameraEvent: MPCameraEventListener?) {
            onCameraEvent?.onCameraEvent(MPCameraEvent.ON_MOVE)
        }

        // Converts the reason code through `convertCameraEvent`, e.g. `REASON_GESTURE` becomes
        // `MOVE_STARTED_GESTURE`.
        fun dispatchCameraMoveStarted(onCameraEvent: MPCameraEventListener?, reason: Int) {
            onCameraEvent?.onCameraEvent(convertCameraEvent(reason))
        }

        fun dispatchMoveCancelled(onCameraEvent: MPCameraEventListener?) {
            onCameraEvent?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
        }

        fun dispatchIdle(onCameraEvent: MPCameraEventListener?) {
            onCameraEvent?.onCameraEvent(MPCameraEvent.IDLE)
        }

        CoroutineScope(mainDispatcher).launch {
            googleMap.setOnCameraMoveStartedListener { reason ->
                dispatchCameraMoveStarted(onCameraEvent, reason)
            }

            googleMap.setOnCameraMoveListener {
                dispatchOnMove(onCameraEvent)
            }

            googleMap.setOnCameraMoveCanceledListener {
                dispatchMoveCancelled(onCameraEvent)
            }

            googleMap.setOnCameraIdleListener {
                dispatchIdle(onCameraEvent)
            }
        }
    }

    /**
     * The clicked overlay's tag is passed as its id, so an overlay without a tag reports null; a
     * null listener clears the Google callback.
     */
    override fun setOnGroundoverlayClickListener(
        onGroundoverlayClickListener: MPOnGroundoverlayClickListener?
    ) {
        CoroutineScope(mainDispatcher).launch {
            if (onGroundoverlayClickListener == null) {
                googleMap.setOnGroundOverlayClickListener(null)
            } else {
                googleMap.setOnGroundOverlayClickListener(
                    GoogleMap.OnGroundOverlayClickListener { overlay ->
                        onGroundoverlayClickListener.onOverlayClicked(
                            overlay.tag as String?
                        )
                    }
                )
            }
        }
    }

    /**
     * A null listener still installs a callback that ignores clicks.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun setOnInfoWindowClickListener(onInfoWindowClickListener: MPOnInfoWindowClickListener?) {
        CoroutineScope(mainDispatcher).launch {
            googleMap.setOnInfoWindowClickListener { clickedMarker ->
                onInfoWindowClickListener?.onInfoWindowClick(
                    MPMarker(
                        clickedMarker
                    )
                )
            }
        }
    }

    /**
     * Close events are delivered through the click-listener type and its `onInfoWindowClick`
     * method, wrapping the closed marker in `MPMarker`.
     */
    override fun setOnInfoWindowCloseListener(onInfoWindowCloseListener: MPOnInfoWindowClickListener?) {
        CoroutineScope(mainDispatcher).launch {
            googleMap.setOnInfoWindowCloseListener {
                onInfoWindowCloseListener?.onInfoWindowClick(
                    MPMarker(
                        it
                    )
                )
            }
        }
    }

    /**
     * A null listener still installs a callback that ignores taps; the tap position is converted
     * with `toMPLatLng`.
     */
    override fun setOnMapClickListener(onMapClickListener: IOnMapClickListener?) {
        CoroutineScope(mainDispatcher).launch {
            googleMap.setOnMapClickListener {
                onMapClickListener?.onMapClick(it.toMPLatLng())
            }
        }
    }

    /**
     * Route start and end markers are first reported to the route renderer, if one exists, and
     * then still passed to the general listener. The listener's boolean result is returned to
     * Google Maps, where true suppresses the default centering and info window.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun setOnMarkerClickListener(onMarkerClickListener: MPOnMarkerClickListener?) {
        CoroutineScope(mainDispatcher).launch {
            if (onMarkerClickListener == null) {
                googleMap.setOnMarkerClickListener(null)
            } else {
                googleMap.setOnMarkerClickListener { clickedMarker ->
                    if (clickedMarker.tag == "START_MARKER" || clickedMarker.tag == "END_MARKER") {
                        routeRenderer?.onMarkerClickedListener?.onRouteMarkerClicked(clickedMarker.tag as String)
                    }
                    onMarkerClickListener.onMarkerClick(
                        MPMarker(
                            clickedMarker
                        )
                    )
                }
            }
        }
    }

    /**
     * Applied directly on the caller's thread.
     */
    override fun setPadding(start: Int, top: Int, end: Int, bottom: Int) {
        googleMap.setPadding(start, top, end, bottom)
    }

    override fun setViewModels(
        locationViewModels: List<MPViewModel>,
        config: MPMapRendererConfig
    ) {
        // Rendering runs through the queue instead of inline in the caller's thread.
        dispatchQueue.add {
            mapRenderer.renderLocations(locationViewModels, config)
        }
    }
}
