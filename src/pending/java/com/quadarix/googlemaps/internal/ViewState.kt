/*
 * Keeps the map objects for one view model in step with that model: a marker, its area polygons
 * and a ground overlay. The constructor picks a MarkerState and builds marker, polygon and overlay
 * options, and addMarker then puts the marker and overlay on the map. After that, updateViewModel
 * and the reset, show and hide methods mostly adjust state and queue lambdas in updates, which
 * doUpdate runs on the UI thread. markerState, the three sizes and iconAnchor are shared by bitmap
 * rendering (renderIcon and the Utils drawing helpers) and by the screen rectangles that
 * markerToRectangle turns into R-tree geometry.
 */
package com.quadarix.googlemaps.internal

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Rectangle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.quadarix.core.MPConstants
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPFastSphericalUtils
import com.quadarix.core.MPMultiPolygonGeometry
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPolygonGeometry
import com.quadarix.core.MPViewModel
import com.quadarix.core.models.MPLatLng
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toLatLngList
import com.quadarix.googlemaps.converters.toMPLatLng
import java.util.EnumMap
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Moves a marker to one fixed position. onAnimationUpdate creates one for each animation frame and
 * passes it to safeApply.
 */
internal class PositionUpdater(private val position: MPLatLng) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        marker.position = position.toLatLng()
    }
}

/**
 * Shows or hides a marker; changeMarkerVisibility passes it to safeApply.
 */
internal class VisibilityUpdater(private val visible: Boolean) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        marker.isVisible = visible
    }
}

/**
 * Sets a marker's bitmap from the current state. updateIcon launches it on the IO dispatcher, so
 * renderIcon runs there and only the marker calls switch to the main dispatcher.
 */
internal class LoadBitmap(private val reuseLabel: Boolean, private val state: ViewState) {
    suspend operator fun invoke() {
        // With reuseLabel true, a bitmap that showLabel rendered earlier is used as is. Otherwise
        // a new one is rendered, which also updates state.iconAnchor.
        val bitmap = if (reuseLabel && state.labelBitmap != null) {
            state.labelBitmap
        } else {
            state.renderIcon()
        }
        // Cleared whether or not it was used, so a stored bitmap is applied at most once.
        state.labelBitmap = null
        if (bitmap != null) {
            // Google Maps objects must be changed on the main thread, hence the switch.
            withContext(state.mainDispatcher) {
                state.marker.safeApply {
                    setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    // iconAnchor is read after renderIcon has run, so the anchor matches the
                    // bitmap just drawn. The info window sits at the icon's x and at the top edge
                    // (y 0).
                    setAnchor(state.iconAnchor.first.toFloat(), state.iconAnchor.second.toFloat())
                    setInfoWindowAnchor(state.iconAnchor.first.toFloat(), 0f)
                }
            }
        } else {
            // A null bitmap means the model has no image or the state is INVISIBLE, so the marker
            // is hidden rather than left with a stale icon.
            withContext(state.mainDispatcher) {
                state.marker.safeApply {
                    isVisible = false
                }
            }
        }
    }
}

/**
 * Both dispatchers can be injected. mainDispatcher is used for map-object changes and ioDispatcher
 * for bitmap rendering in updateIcon.
 */
internal class ViewState(viewModel: MPViewModel, internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * The display mode drives renderIcon and the rectangle methods. LABEL centres the label on the
     * position. LABEL_ONLY places it to the right of where the icon would be, and INVISIBLE draws
     * nothing.
     */
    enum class MarkerState {
        ICON_LABEL,
        ICON,
        LABEL,
        LABEL_ONLY, // Same as LABEL, but with different anchor
        INVISIBLE
    }

    /**
     * Keys of pending map changes. Because updates is an EnumMap, doUpdate runs them in this
     * declaration order, for example ADD_MARKER before UPDATE_ICON. Queuing a key that is already
     * pending replaces the earlier lambda.
     */
    enum class Updates {
        ADD_MARKER,
        ADD_POLYGON,
        ADD_GROUNDOVERLAY,
        UPDATE_ICON,
        ICON_VISIBILITY,
        AREA_VISIBILITY,
        OVERLAY_VISIBILITY,
        MARKER_ANCHOR,
        AREA_FILL_COLOR,
        AREA_STROKE_COLOR,
        AREA_STROKE_WIDTH
    }

    /**
     * The model currently shown. updateViewModel compares the incoming model against it before
     * replacing it, and doUpdate passes it to every queued lambda.
     */
    var viewModel: MPViewModel

    /**
     * updateSizes sets iconSize and markerSize on every call. labelSize is set only the first
     * time, or by updateViewModel when the label text changes. All sizes are in pixels with the
     * origin at 0,0.
     */
    private lateinit var markerSize: RectF
    private lateinit var iconSize: RectF
    private lateinit var labelSize: RectF

    /**
     * markerOptions and groundOverlayOptions hold objects built but not yet on the map. addMarker
     * consumes them and sets them to null.
     */
    private var markerOptions: MarkerOptions? = null
    private var groundOverlayOptions: GroundOverlayOptions? = null
    /**
     * Label bitmap pre-rendered by showLabel for LoadBitmap to reuse once.
     */
    internal var labelBitmap: Bitmap? = null

    internal var groundOverlay: GroundOverlay? = null
    internal var marker: Marker? = null

    /**
     * polygonOptions holds the shapes createPolygons builds. polygons holds the map polygons that
     * the area visibility, color and width updates iterate, and that destroy removes.
     */
    private val polygonOptions: MutableList<PolygonOptions> = mutableListOf()
    internal val polygons: MutableList<Polygon> = mutableListOf()

    private val id: String

    /**
     * Starts at Int.MAX_VALUE, so the first updateViewModel for a polygon model sees a different
     * floor index and queues ADD_POLYGON, unless the anchor's floor index is itself Int.MAX_VALUE.
     */
    private var floorIndex = Int.MAX_VALUE

    /**
     * Changed through setMarkerState, except for the fallbacks inside renderIcon.
     */
    private var markerState = MarkerState.INVISIBLE
    /**
     * Fractions of the bitmap width and height at which the marker touches its position;
     * renderIcon sets it. In LABEL_ONLY the x fraction is negative, which puts the bitmap to the
     * right of the position.
     */
    internal var iconAnchor: Pair<Float, Float> = Pair(0.5f, 0.5f)

    /**
     * Each lambda receives the view model current at doUpdate time, not the one current when it
     * was queued.
     */
    @VisibleForTesting
    val updates: MutableMap<Updates, ((viewModel: MPViewModel, map: GoogleMap) -> Unit)> = EnumMap(Updates::class.java)

    /**
     * One animator is reused for all marker moves. The MARKER_ANCHOR update stops a running move
     * before starting the next.
     */
    private val animator = ValueAnimator()

    /**
     * The state must be chosen before createMarker, because createMarker renders the icon and
     * reads iconAnchor, and both depend on markerState.
     */
    init {
        this.viewModel = viewModel
        this.id = viewModel.id

        // These checks only test label against null, but setMarkerState also rejects blank labels.
        // For example, iconOpacity 0.8 with label "" asks for ICON_LABEL and ends as ICON. With no
        // icon opacity and no label, none of these branches runs and the state stays INVISIBLE.
        if (this.viewModel.propertyData.iconOpacity > 0 && this.viewModel.propertyData.label != null) {
            setMarkerState(MarkerState.ICON_LABEL)
        } else if (this.viewModel.propertyData.iconOpacity > 0) {
            setMarkerState(MarkerState.ICON)
        } else if (this.viewModel.propertyData.label != null) {
            setMarkerState(MarkerState.LABEL)
        }

        // Only options are built here. Nothing reaches the map until addMarker.
        if (this.viewModel.propertyData.hasMarker()) {
            createMarker()
        }

        if (this.viewModel.propertyData.hasPolygon()) {
            createPolygons()
        }

        if (this.viewModel.propertyData.has2DModel()) {
            createGroundOverlay()
        }

        // The first call also measures the label, by drawing it once through calcLabelRect.
        updateSizes(this.viewModel)
    }

    /**
     * Derives pixel sizes from the model. The marker is the icon and the label side by side: width
     * is the sum of the two widths, and height is the larger of the two heights. For example, a
     * 40x40 icon and a 100x20 label give a 140x40 marker.
     */
    private fun updateSizes(viewModel: MPViewModel) {
        // The icon counts as zero-size when there is no image or its opacity is exactly 0.
        iconSize = if (viewModel.image == null || viewModel.propertyData.iconOpacity == 0.0) {
            RectF()
        } else {
            RectF(0f, 0f, viewModel.image.width.toFloat(), viewModel.image.height.toFloat())
        }

        // labelSize is kept once measured. updateViewModel reassigns it directly when the label
        // text changes.
        if (!this::labelSize.isInitialized) {
            labelSize = calcLabelRect(viewModel)
        }

        val width = Utils.plusCoerceValue(iconSize.right, labelSize.right)
        val height = Utils.maxOrZero(iconSize.bottom, labelSize.bottom)

        markerSize = RectF(0f, 0f, width, height)
    }

    /**
     * The z index keeps markers inside the location-marker band. It takes the band's upper bound
     * minus the geometry area, reduces that modulo the lower bound, adds the lower bound and
     * rounds the result. Within a range where the modulo does not wrap, a smaller area gives a
     * higher z index.
     */
    private fun createMarker() {
        val zIndex: Float = round((MPConstants.ZINDEX_RANGE_FOR_LOCATION_MARKERS.upper - viewModel.geometry.area.toFloat()) % MPConstants.ZINDEX_RANGE_FOR_LOCATION_MARKERS.lower + MPConstants.ZINDEX_RANGE_FOR_LOCATION_MARKERS.lower)
        // The marker starts hidden, and a later visibility update shows it. The icon and anchors
        // come from renderIcon, so iconAnchor is already current when it is read below.
        markerOptions = MarkerOptions()
                .visible(false)
                .icon(renderIcon()?.let { BitmapDescriptorFactory.fromBitmap(it) })
                .position(viewModel.anchor.latLng.toLatLng())
                .zIndex(zIndex)
                .title(viewModel.propertyData.label)
                .anchor(iconAnchor.first, iconAnchor.second)
                .infoWindowAnchor(iconAnchor.first, 0f)
    }

    // Creates a list of polygon options.
    // One polygon for each polygon geometry found.
    // A MultiPolygon geometry spawns multiple polygons for the options list.
    private fun createPolygons() {
        // Clearing first keeps repeated calls, such as from ADD_POLYGON, from stacking duplicate
        // shapes.
        polygonOptions.clear()

        when (val geometry = viewModel.geometry) {
            is MPPolygonGeometry -> {
                // The first ring is the outer boundary and each later ring becomes a hole. An
                // empty path yields no polygon.
                val path = geometry.getGMSPath()
                if (path.isEmpty()) return
                // Same band scheme as the marker z index, but on the polygon band and with the
                // absolute value taken before the modulo.
                val zIndex: Float = round(abs(MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.upper - viewModel.geometry.area) % MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.lower + MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.lower)
                val polygonOpts = PolygonOptions()
                        .visible(false)
                        .addAll(path[0].toLatLngList())
                        .fillColor(Utils.getColorInt(viewModel.propertyData.fillColor, viewModel.propertyData.fillOpacity.toFloat()))
                        .strokeColor(Utils.getColorInt(viewModel.propertyData.strokeColor, viewModel.propertyData.strokeOpacity.toFloat()))
                        .strokeWidth(viewModel.propertyData.strokeWidth.toFloat())
                        .zIndex(zIndex)
                        .clickable(false)


                // Holes are added after the outer ring and before the options are stored.
                for (hole in path.drop(1)) {
                    polygonOpts.addHole(hole.toLatLngList())
                }
                polygonOptions.add(polygonOpts)
            }
        }

        // A multi-polygon part is added only when the model has a fill color. Each part uses the
        // whole geometry's area, so all parts share one z index.
        when (val geometry = viewModel.geometry) {
            is MPMultiPolygonGeometry -> {
                val multiPolygons = geometry.toMPPolygonGeometries()
                for (poly in multiPolygons) {
                    val path = poly.getGMSPath()
                    if (path.isEmpty()) continue
                    val zIndex: Float = round(abs(MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.upper - viewModel.geometry.area) % MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.lower + MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.lower)

                    // Floor-type locations get the fixed z index 18000 instead of the area-based
                    // value.
                    val zIndexOverride = if (viewModel.propertyData.locationType == "floor") 18000f else zIndex
                    if (viewModel.propertyData.fillColor != null) {
                        val polygonOpts = PolygonOptions()
                                .visible(false)
                                .addAll(path[0].toLatLngList())
                                .fillColor(Utils.getColorInt(viewModel.propertyData.fillColor, viewModel.propertyData.fillOpacity.toFloat()))
                                .strokeColor(Utils.getColorInt(viewModel.propertyData.strokeColor, viewModel.propertyData.strokeOpacity.toFloat()))
                                .strokeWidth(viewModel.propertyData.strokeWidth.toFloat())
                                .zIndex(zIndexOverride)
                                .clickable(false)

                        for (hole in path.drop(1)) {
                            polygonOpts.addHole(hole.toLatLngList())
                        }
                        polygonOptions.add(polygonOpts)
                    }
                }
            }
        }
    }

    // Adds the prepared marker and ground overlay to the map, then drops their options.
    fun addMarker(map: GoogleMap) {
        // The tag carries this state's id on the map object. With no options, marker stays null.
        marker = markerOptions?.let { map.addMarker(it) }
        marker?.tag = id
        markerOptions = null

        // Null when the model had no 2D image, since createGroundOverlay then leaves the options
        // null.
        groundOverlay = groundOverlayOptions?.let { map.addGroundOverlay(it) }
        groundOverlay?.tag = id
        groundOverlayOptions = null
    }

    /**
     * Measures the label by drawing it without an icon and with a badge width of 0, then returning
     * the bitmap's bounds. formattedLabel wins over label. A blank or missing label gives an empty
     * rect, which adds nothing to markerSize.
     */
    @VisibleForTesting
    fun calcLabelRect(viewModel: MPViewModel): RectF {
        val label = viewModel.propertyData.formattedLabel ?: viewModel.propertyData.label
        if (label.isNullOrBlank()) {
            return RectF()
        }
        val bitmap = Utils.drawLabel(
                label,
                null,
                viewModel.isShowLabelHalo,
                viewModel.propertyData.labelHaloWidth,
                viewModel.propertyData.labelHaloBlur,
                viewModel.propertyData.labelHaloColor,
                viewModel.propertyData.labelTextSize,
                viewModel.propertyData.labelTextColor,
                viewModel.propertyData.labelOpacity,
                viewModel.labelTypeface,
                0
        )
        return RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    }

    /**
     * Called from queued lambdas, which doUpdate runs on the UI thread.
     */
    @UiThread
    fun changeMarkerVisibility(show: Boolean) {
        safeApply(marker, VisibilityUpdater(show))
    }

    fun destroy() {
        // The tag is cleared before removal. The polygon lists and the overlay are emptied too, so
        // later updates iterate nothing.
        marker?.tag = null
        marker?.remove()
        marker = null
        for (polygon in polygons) {
            polygon.remove()
        }
        polygons.clear()
        polygonOptions.clear()
        groundOverlay?.remove()
        groundOverlay = null
    }

    // Applies all pending updates to the map, then clears them.
    @UiThread
    fun doUpdate(map: GoogleMap) {
        // Lambdas run in Updates order. Some of them, such as updateIcon and the polygon and
        // overlay adds, only launch coroutines, so their effect lands after this returns.
        if (updates.isEmpty()) return
        for (update in updates.values) {
            update.invoke(viewModel, map)
        }
        updates.clear()
    }

    fun getId(): String {
        return id
    }

    fun getMarker(): Marker? {
        return safeAccess(marker)
    }

    internal fun getMarkerState(): MarkerState {
        return markerState
    }

    /**
     * Reflects the chosen mode only, not whether the map marker is currently shown.
     */
    val isVisible: Boolean
        get() = markerState != MarkerState.INVISIBLE

    /**
     * Unlike hideMarker, this changes the map objects immediately, so it must run on the main
     * thread. setMarkerState also queues a hide for the next doUpdate.
     */
    fun hide() {
        setMarkerState(MarkerState.INVISIBLE)
        safeApply(marker, HideMarker)
        for (polygon in polygons) {
            polygon.isVisible = false
        }
        groundOverlay?.isVisible = false
    }

    /**
     * Keeps the label where it sits beside the icon. updateIcon(false) forces a fresh render
     * instead of reusing a stored label bitmap.
     */
    fun hideIcon() {
        setMarkerState(MarkerState.LABEL_ONLY)
        updates[Updates.UPDATE_ICON] = { _, _ -> updateIcon(false) }
    }

    /**
     * setMarkerState(INVISIBLE) already queued this same hide; the assignment replaces it with an
     * identical lambda.
     */
    fun hideMarker() {
        setMarkerState(MarkerState.INVISIBLE)
        updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(false) }
    }

    // Returns the icon's rect around pos, or null if pos is null or no icon is shown
    fun iconMarkerToRectF(pos: Point?): RectF? {
        if (pos == null) return null
        // The icon is centred on pos. For example, a 40x40 icon at (100,200) gives
        // (80,180,120,220).
        val iconRect: RectF? = when (markerState) {
            MarkerState.ICON_LABEL,
            MarkerState.ICON -> {
                val rect = RectF(iconSize)
                rect.offset(-(iconSize.width() * 0.5f), -(iconSize.height() * 0.5f))
                rect
            }
            else -> {
                null
            }
        }
        iconRect?.offset(pos.x.toFloat(), pos.y.toFloat())
        return iconRect
    }

    // Returns the label's rect around pos, or null if pos is null or no label is shown
    fun labelMarkerToRect(pos: Point?): RectF? {
        if (pos == null) return null
        // In ICON_LABEL and LABEL_ONLY the label starts one full icon width right of pos and is
        // centred vertically. For example, a 40-wide icon and a 100x20 label at (100,200) give
        // (140,190,240,210). In LABEL the label is centred, giving (50,190,150,210).
        val labelRect: RectF? = when (markerState) {
            MarkerState.ICON_LABEL,
            MarkerState.LABEL_ONLY -> {
                val rect = RectF(labelSize)
                rect.offset(iconSize.width(), -(labelSize.height() * 0.5f))
                rect
            }
            MarkerState.LABEL -> {
                val rect = RectF(labelSize)
                rect.offset(-(labelSize.width() * 0.5f), -(labelSize.height() * 0.5f))
                rect
            }
            else -> {
                null
            }
        }
        labelRect?.offset(pos.x.toFloat(), pos.y.toFloat())
        return labelRect
    }

    /**
     * Returns the marker's screen rectangle around pos. Sizes are recomputed first if either
     * marker dimension is zero.
     */
    fun markerToRectangle(pos: Point): Rectangle {
        if (markerSize.width().equals(0f) || markerSize.height().equals(0f)) {
            updateSizes(viewModel)
        }
        val mRect = when (markerState) {
            MarkerState.LABEL -> {
                val rect = RectF(labelSize)
                rect.offset(-(labelSize.width() * 0.5f), -(labelSize.height() * 0.5f))
                rect
            }
            MarkerState.LABEL_ONLY -> {
                val rect = RectF(labelSize)
                rect.offset(iconSize.width(), -(labelSize.height() * 0.5f))
                rect
            }
            MarkerState.ICON_LABEL -> {
                val rect = RectF(markerSize)
                // The icon is centred on pos and the label extends to the right. For example, a
                // 40-wide icon in a 140x40 marker gives an anchor of 20/140, so xOffset is -20,
                // and at (100,200) the rect is (80,180,220,220). A zero marker width makes the
                // anchor 0/0, which is NaN and leads to the error path below.
                val xOffset = -(markerSize.width() * Utils.calculateMarkerAnchor(markerSize.width().toInt(), iconSize.width().toInt(), 0.5f))
                rect.offset(xOffset, -(markerSize.height() * 0.5f))
                rect
            }
            MarkerState.ICON -> {
                val rect = RectF(iconSize)
                rect.offset(-(iconSize.width() * 0.5f), -(iconSize.height() * 0.5f))
                rect
            }
            MarkerState.INVISIBLE -> {
                // An invisible marker still yields a zero-size rectangle at pos.
                RectF(0f, 0f, 0f, 0f)
            }
        }
        mRect.offset(pos.x.toFloat(), pos.y.toFloat())
        // A NaN or inverted rect is logged and the exception after the when is thrown. Only a
        // valid rect returns.
        when {
            mRect.left.isNaN() || mRect.right.isNaN() || mRect.top.isNaN() || mRect.bottom.isNaN() -> {
                MPDebugLog.LogE(TAG, "Rect left is ${mRect.left}, which is not permitted")
            }
            mRect.left > mRect.right -> {
                MPDebugLog.LogE(TAG, "Rect left (${mRect.left}) is larger than right (${mRect.right}), which is not permitted")
            }
            mRect.top > mRect.bottom -> {
                MPDebugLog.LogE(TAG, "Rect top (${mRect.top}) is larger than bottom (${mRect.bottom}), which is not permitted")
            }
            else -> return Geometries.rectangle(mRect.left, mRect.top, mRect.right, mRect.bottom)
        }
        throw IllegalStateException("Marker is not in a valid state: $markerState, rect: ${mRect.toShortString()}")
    }

    fun resetGroundOverlay() {
        // Queues the overlay visibility from the model's flag, and only for models with a 2D image
        // id.
        if (viewModel.propertyData.model2DImageId != null) {
            updates[Updates.OVERLAY_VISIBILITY] = { _, _ -> groundOverlay?.isVisible = viewModel.propertyData.isModel2DVisibility }
        }
    }

    // Reset the label based on the opacity of the icon
    fun resetLabel() {
        val label = viewModel.propertyData.label
        // An INVISIBLE marker with a label becomes LABEL when its icon opacity is 0, and
        // ICON_LABEL otherwise. An ICON marker with a label becomes ICON_LABEL. Other states are
        // unchanged.
        when {
            markerState == MarkerState.INVISIBLE && !label.isNullOrBlank() -> {
                if (viewModel.propertyData.iconOpacity == 0.0) setMarkerState(MarkerState.LABEL) else setMarkerState(MarkerState.ICON_LABEL)
            }
            markerState == MarkerState.ICON -> {
                if (!label.isNullOrBlank()) setMarkerState(MarkerState.ICON_LABEL)
            }
        }
        updateSizes(viewModel)
        // Reuse is allowed, but only a bitmap that showLabel stored beforehand would be reused.
        updates[Updates.UPDATE_ICON] = { _, _ -> updateIcon(true) }
    }

    fun resetMarker() {
        // Priority is icon with label, then label alone, then icon alone, then hidden. A blank
        // label counts as no label.
        if (viewModel.propertyData.iconOpacity > 0 && !viewModel.propertyData.label.isNullOrBlank()) {
            setMarkerState(MarkerState.ICON_LABEL)
            updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(true) }
        } else if (!viewModel.propertyData.label.isNullOrBlank()) {
            setMarkerState(MarkerState.LABEL)
            updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(true) }
        } else if (viewModel.propertyData.iconOpacity > 0) {
            setMarkerState(MarkerState.ICON)
            updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(true) }
        } else {
            setMarkerState(MarkerState.INVISIBLE)
            updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(false) }
        }
    }

    fun resetPolygon() {
        // Queues the polygons' visibility from the model's flag; models without a polygon queue
        // nothing.
        if (viewModel.propertyData.hasPolygon()) {
            updates[Updates.AREA_VISIBILITY] = { _, _ ->
                for (polygon in polygons) {
                    polygon.isVisible = viewModel.propertyData.isPolygonVisible
                }
            }
        }
    }

    fun showLabel(show: Boolean) {
        // Hiding the label drops ICON_LABEL to ICON and LABEL or LABEL_ONLY to INVISIBLE. Showing
        // it upgrades INVISIBLE to LABEL and ICON to ICON_LABEL, but only when a non-blank label
        // exists.
        if (show) {
            val label = viewModel.propertyData.label
            when {
                markerState == MarkerState.INVISIBLE && !label.isNullOrBlank() -> setMarkerState(MarkerState.LABEL)
                markerState == MarkerState.ICON && !label.isNullOrBlank() -> setMarkerState(MarkerState.ICON_LABEL)
            }
        } else {
            when (markerState) {
                MarkerState.LABEL,
                MarkerState.LABEL_ONLY -> setMarkerState(MarkerState.INVISIBLE)
                MarkerState.ICON_LABEL -> setMarkerState(MarkerState.ICON)
                else -> {}
            }
        }

        // The bitmap is rendered now, on the calling thread, and stored so that the queued
        // updateIcon(true) reuses it instead of rendering again.
        labelBitmap = renderIcon()
        updateSizes(viewModel)
        updates[Updates.UPDATE_ICON] = { _, _ -> updateIcon(true) }
    }

    fun updateIcon(drawn: Boolean) {
        // Returns at once. The bitmap is built on ioDispatcher and applied later on mainDispatcher
        // by LoadBitmap.
        CoroutineScope(ioDispatcher).launch { LoadBitmap(drawn, this@ViewState)() }
    }

    /**
     * Compares the new model with the current one and queues one keyed update per changed aspect.
     * Every comparison must run before viewModel is replaced at the end.
     */
    fun updateViewModel(viewModel: MPViewModel) {
        if (viewModel.propertyData.hasMarker()) {
            // A marker is created only when the model gains one and none exists yet.
            if (marker == null) {
                createMarker()
                updates[Updates.ADD_MARKER] = { _, map ->
                    marker = markerOptions?.let { map.addMarker(it) }
                    marker?.tag = id
                }
            }
        }
        if (viewModel.propertyData.hasPolygon()) {
            // Polygons are rebuilt when the floor index or geometry changes. The old ones are
            // removed in a coroutine on mainDispatcher. The queued lambda calls createPolygons at
            // doUpdate time, so it reads the model assigned at the end of this method.
            if (viewModel.anchor.floorIndex != floorIndex || viewModel.geometry != this.viewModel.geometry) {
                CoroutineScope(mainDispatcher).launch {
                    for (polygon in polygons) {
                        polygon.remove()
                    }
                    polygons.clear()
                }
                polygonOptions.clear()
                updates[Updates.ADD_POLYGON] = { _, map ->
                    createPolygons()
                    for (polyOpt in polygonOptions) {
                        CoroutineScope(mainDispatcher).launch { PolygonAddJob(this@ViewState, map, polyOpt).run() }
                    }
                }
                // Stored so the next call only rebuilds on a further floor change.
                floorIndex = viewModel.anchor.floorIndex
            }
        }
        if (viewModel.propertyData.model2DImageId != null) {
            // A new 2D image id removes the current overlay, and the queued lambda builds the new
            // one from the model current at doUpdate time.
            if (viewModel.propertyData.model2DImageId != this.viewModel.propertyData.model2DImageId) {
                CoroutineScope(mainDispatcher).launch {
                    groundOverlay?.remove()
                }
                updates[Updates.ADD_GROUNDOVERLAY] = { _, map ->
                    createGroundOverlay()
                    groundOverlayOptions?.let { overlayOptions -> CoroutineScope(mainDispatcher).launch { GroundOverlayAddJob(this@ViewState, map, overlayOptions).run() } }
                }
            }
        }
        if (viewModel.propertyData.isModel2DVisibility != this.viewModel.propertyData.isModel2DVisibility) {
            if (viewModel.propertyData.isModel2DVisibility) {
                updates[Updates.OVERLAY_VISIBILITY] = { _, _ -> groundOverlay?.isVisible = true }
            } else {
                updates[Updates.OVERLAY_VISIBILITY] = { _, _ -> groundOverlay?.isVisible = false }
            }
        }
        // The icon is re-rendered when the icon id, icon opacity, label or formatted label
        // changes. The label is measured again only when the text itself changed. updateSizes
        // takes the incoming model, so iconSize reflects the new image and opacity.
        if (viewModel.iconId != this.viewModel.iconId || viewModel.propertyData.iconOpacity != this.viewModel.propertyData.iconOpacity
                || viewModel.propertyData.label != this.viewModel.propertyData.label || viewModel.propertyData.formattedLabel != this.viewModel.propertyData.formattedLabel) {
            if (viewModel.propertyData.label != this.viewModel.propertyData.label
                    || viewModel.propertyData.formattedLabel != this.viewModel.propertyData.formattedLabel) {
                labelSize = calcLabelRect(viewModel)
            }
            updateSizes(viewModel)
            updates[Updates.UPDATE_ICON] = { _, _ -> updateIcon(false) }
        }
        // A selected model is always shown. For example, an unchanged visible flag with isSelected
        // true still queues a show. A hide is queued only when the model is neither visible nor
        // selected.
        if (viewModel.propertyData.isVisible != this.viewModel.propertyData.isVisible || viewModel.isSelected) {
            if (!viewModel.propertyData.isVisible && !viewModel.isSelected) {
                updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(false) }
            } else {
                updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(true) }
            }
        }
        // The old anchor is captured now, because by the time the lambda runs viewModel already
        // holds the new one.
        if (viewModel.anchor != this.viewModel.anchor) {
            val oldAnchor = this.viewModel.anchor
            updates[Updates.MARKER_ANCHOR] = { newViewModel, _ ->
                val anchor = newViewModel.anchor
                val currentPos: MPPoint? = if (animator.isRunning) {
                    // If a move is still running, it is stopped, and the marker's current position
                    // becomes the start of the next move, so the marker does not jump back.
                    animator.removeAllUpdateListeners()
                    animator.cancel()
                    animator.end()
                    safeAccess(marker)?.position?.let { MPPoint(it.latitude, it.longitude) }
                } else {
                    null
                }
                when {
                    // A floor change places the marker at once and sets its z index to the floor
                    // index, with no animation.
                    anchor.floorIndex != oldAnchor.floorIndex -> {
                        safeApply(marker, PlaceMarker(anchor))
                    }
                    currentPos != null -> {
                        animateMarker(anchor.latLng.toLatLng(), currentPos.latLng.toLatLng())
                    }
                    else -> {
                        animateMarker(anchor.latLng.toLatLng(), oldAnchor.latLng.toLatLng())
                    }
                }
            }
        }
        if (viewModel.propertyData.isPolygonVisible != this.viewModel.propertyData.isPolygonVisible) {
            if (viewModel.propertyData.isPolygonVisible) {
                updates[Updates.AREA_VISIBILITY] = { _, _ ->
                    for (polygon in polygons) {
                        polygon.isVisible = true
                    }
                }
            } else {
                updates[Updates.AREA_VISIBILITY] = { _, _ ->
                    for (polygon in polygons) {
                        polygon.isVisible = false
                    }
                }
            }
        }
        // Fill color and fill opacity share one key, so when both change only one lambda stays
        // queued. It reads both values from the model current at apply time.
        if (viewModel.propertyData.fillColor != this.viewModel.propertyData.fillColor) {
            updates[Updates.AREA_FILL_COLOR] = { newViewModel, _ ->
                for (polygon in polygons) {
                    polygon.fillColor = Utils.getColorInt(newViewModel.propertyData.fillColor, newViewModel.propertyData.fillOpacity.toFloat())
                }
            }
        }

        if (viewModel.propertyData.fillOpacity != this.viewModel.propertyData.fillOpacity) {
            updates[Updates.AREA_FILL_COLOR] = { newViewModel, _ ->
                for (polygon in polygons) {
                    polygon.fillColor = Utils.getColorInt(newViewModel.propertyData.fillColor, newViewModel.propertyData.fillOpacity.toFloat())
                }
            }
        }

        // Stroke color and stroke opacity likewise share one key and read both values at apply
        // time.
        if (viewModel.propertyData.strokeColor != this.viewModel.propertyData.strokeColor) {
            updates[Updates.AREA_STROKE_COLOR] = { newViewModel, _ ->
                for (polygon in polygons) {
                    polygon.strokeColor = Utils.getColorInt(newViewModel.propertyData.strokeColor, newViewModel.propertyData.strokeOpacity.toFloat())
                }
            }
        }

        if (viewModel.propertyData.strokeOpacity != this.viewModel.propertyData.strokeOpacity) {
            updates[Updates.AREA_STROKE_COLOR] = { newViewModel, _ ->
                for (polygon in polygons) {
                    polygon.strokeColor = Utils.getColorInt(newViewModel.propertyData.strokeColor, newViewModel.propertyData.strokeOpacity.toFloat())
                }
            }
        }

        // Only width changes queue this; the new width is read from the model current at apply
        // time.
        if (viewModel.propertyData.strokeWidth != this.viewModel.propertyData.strokeWidth) {
            updates[Updates.AREA_STROKE_WIDTH] = { newViewModel, _ ->
                for (polygon in polygons) {
                    polygon.strokeWidth = newViewModel.propertyData.strokeWidth.toFloat()
                }
            }
        }

        // Must come after all comparisons above, which read the old model.
        this.viewModel = viewModel
        // Requesting ICON_LABEL resolves to ICON_LABEL, ICON, LABEL or INVISIBLE from the new
        // values, so a LABEL_ONLY state set by hideIcon is replaced here.
        setMarkerState(MarkerState.ICON_LABEL) // Re-evaluate the marker state for the new values
    }

    private fun createGroundOverlay() {
        val image = viewModel.model2DImage
        // With no image, the options are cleared, so addMarker and the ADD_GROUNDOVERLAY lambda
        // add nothing.
        if (image == null) {
            groundOverlayOptions = null
            return
        }
        // Same band scheme as the marker z index, on the 2D-model band.
        val groundOverlayZIndex: Float = round((MPConstants.ZINDEX_RANGE_FOR_2D_MODELS.upper - viewModel.geometry.area.toFloat()) % MPConstants.ZINDEX_RANGE_FOR_2D_MODELS.lower + MPConstants.ZINDEX_RANGE_FOR_2D_MODELS.lower)
        // The overlay is placed at the anchor and sized in meters from the model's width and
        // height, rotated by its bearing.
        groundOverlayOptions = GroundOverlayOptions()
                .bearing(viewModel.propertyData.model2DBearing.toFloat())
                .position(LatLng(viewModel.anchor.lat, viewModel.anchor.lng), viewModel.propertyData.model2DWidthMeters.toFloat(), viewModel.propertyData.model2DHeightMeters.toFloat())
                .zIndex(groundOverlayZIndex)
                .clickable(true)
                .image(BitmapDescriptorFactory.fromBitmap(image))
    }

    /**
     * Returns the bitmap to show for the current markerState and sets iconAnchor as a side effect.
     * Without a model image it returns null for every state, including the label-only ones.
     */
    internal fun renderIcon(): Bitmap? {
        val image = viewModel.image ?: return null
        var drawn: Bitmap? = null
        when (markerState) {
            MarkerState.ICON_LABEL -> {
                val label = viewModel.propertyData.formattedLabel ?: viewModel.propertyData.label
                // A missing label drops the state to ICON here by direct assignment, without
                // setMarkerState.
                if (label == null) {
                    markerState = MarkerState.ICON
                    return renderIcon()
                }
                drawn = Utils.drawLabel(
                        label,
                        image,
                        viewModel.isShowLabelHalo,
                        viewModel.propertyData.labelHaloWidth,
                        viewModel.propertyData.labelHaloBlur,
                        viewModel.propertyData.labelHaloColor,
                        viewModel.propertyData.labelTextSize,
                        viewModel.propertyData.labelTextColor,
                        viewModel.propertyData.labelOpacity,
                        viewModel.labelTypeface,
                        viewModel.propertyData.badgeWidth.toInt())
                // The anchor puts the icon's centre on the position. For example, a 140-wide
                // drawing with a 40-wide icon gives 20/140, about 0.14.
                iconAnchor = Pair(Utils.calculateMarkerAnchor(drawn.width, image.width, 0.5f), 0.5f)
            }
            MarkerState.ICON -> {
                drawn = image
                iconAnchor = Pair(0.5f, 0.5f)
            }
            MarkerState.LABEL_ONLY, MarkerState.LABEL -> {
                val label = viewModel.propertyData.formattedLabel ?: viewModel.propertyData.label
                if (label == null) {
                    // A missing label makes the marker INVISIBLE directly, and the recursive call
                    // then returns null.
                    markerState = MarkerState.INVISIBLE
                    return renderIcon()
                }
                drawn = Utils.drawLabel(
                        label,
                        null,
                        viewModel.isShowLabelHalo,
                        viewModel.propertyData.labelHaloWidth,
                        viewModel.propertyData.labelHaloBlur,
                        viewModel.propertyData.labelHaloColor,
                        viewModel.propertyData.labelTextSize,
                        viewModel.propertyData.labelTextColor,
                        viewModel.propertyData.labelOpacity,
                        viewModel.labelTypeface,
                        0)

                var anchorX = 0.5f
                if (markerState == MarkerState.LABEL_ONLY) {
                    // The negative anchor starts the bitmap to the right of the position, where
                    // the label begins when an icon is centred there. For example, a 100-wide
                    // label with a 40-wide image gives -0.2, so the bitmap starts 20 px right of
                    // the point.
                    anchorX = -Utils.calculateMarkerAnchor(drawn.width, image.width, 0.5f)
                }
                iconAnchor = Pair(anchorX, 0.5f)
            }
            // drawn stays null, so LoadBitmap hides the marker.
            MarkerState.INVISIBLE -> {
                /* Do nothing */
            }
        }
        return drawn
    }

    /**
     * Replacing the listeners ensures only the latest move drives the marker. Each move runs from
     * fraction 0 to 1 over 1000 ms.
     */
    private fun animateMarker(endLatLng: LatLng, startLatLng: LatLng) {
        animator.removeAllUpdateListeners()
        animator.addUpdateListener { valueAnimator -> onAnimationUpdate(startLatLng, endLatLng, valueAnimator) }
        animator.setFloatValues(0.0f, 1.0f)
        animator.duration = 1000
        animator.start()
    }

    /**
     * Each frame places the marker at the fraction of the way between start and end given by the
     * animator.
     */
    private fun onAnimationUpdate(startLatLng: LatLng, endLatLng: LatLng, valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedFraction
        val lng = MPFastSphericalUtils.interpolate(startLatLng.toMPLatLng(), endLatLng.toMPLatLng(), fraction.toDouble())
        safeApply(marker, PositionUpdater(lng))
    }

    /**
     * Sets the requested state or falls back to one the model supports. ICON_LABEL falls back to
     * ICON without a label, or to LABEL without icon opacity. ICON, LABEL and LABEL_ONLY fall back
     * to INVISIBLE. For example, opacity 0 and a blank label go ICON_LABEL, then LABEL, then
     * INVISIBLE. Only the INVISIBLE branch queues a map change.
     */
    private fun setMarkerState(state: MarkerState) {
        when (state) {
            MarkerState.ICON_LABEL -> {
                if (viewModel.propertyData.iconOpacity > 0 && !viewModel.propertyData.label.isNullOrBlank()) {
                    markerState = MarkerState.ICON_LABEL
                } else if (viewModel.propertyData.iconOpacity > 0) {
                    setMarkerState(MarkerState.ICON)
                } else {
                    setMarkerState(MarkerState.LABEL)
                }
            }
            MarkerState.ICON -> {
                if (viewModel.propertyData.iconOpacity > 0) {
                    markerState = MarkerState.ICON
                } else {
                    setMarkerState(MarkerState.INVISIBLE)
                }
            }
            MarkerState.LABEL -> {
                if (!viewModel.propertyData.label.isNullOrBlank()) {
                    markerState = MarkerState.LABEL
                } else {
                    setMarkerState(MarkerState.INVISIBLE)
                }
            }
            MarkerState.INVISIBLE -> {
                markerState = MarkerState.INVISIBLE
                updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(false) }
            }
            MarkerState.LABEL_ONLY -> {
                if (!viewModel.propertyData.label.isNullOrBlank()) {
                    markerState = MarkerState.LABEL_ONLY
                } else {
                    setMarkerState(MarkerState.INVISIBLE)
                }
            }
        }
    }

    /**
     * Stateless helpers for anchors, label drawing and colors; being a companion object, they are
     * usable without an instance.
     */
    companion object Utils {
        /**
         * Returns the fraction of the marker width at which the icon's anchor point lies.
         * includeMargin adds 5 px. For example, icon 40, marker 140 and anchor 0.5 give 20/140. A
         * markerSize of 0 gives float division by zero.
         */
        fun calculateMarkerAnchor(markerSize: Int, iconSize: Int, anchor: Float, includeMargin: Boolean = false): Float {
            return (iconSize * anchor + if (includeMargin) 5 else 0) / markerSize
        }

        /**
         * Draws the label, optionally with an icon on its left, into a new ARGB bitmap sized to
         * fit both. It is also used only to measure labels, through calcLabelRect.
         */
        fun drawLabel(content: String,
                      icon: Bitmap?,
                      showHalo: Boolean,
                      haloWidth: Float,
                      haloBlur: Float,
                      haloColor: String,
                      textSize: Int,
                      textColor: String,
                      textOpacity: Float,
                      typeface: Typeface,
                      badgeWidth: Int): Bitmap {

            // Text is fake-bold and anti-aliased, and its color comes from getColorInt, so an
            // unparseable color draws transparent.
            val paint: Paint = TextPaint()
            paint.textSize = MapRenderer.getInPixels(textSize)
            paint.isFakeBoldText = true
            paint.isAntiAlias = true
            paint.typeface = typeface
            paint.color = getColorInt(textColor, textOpacity)

            // The halo copies the text paint and then overrides color, fill-and-stroke style,
            // round caps and joins, a stroke of 5 times haloWidth and a blur of haloBlur.
            val outlinePaint: Paint = TextPaint(paint)
            outlinePaint.color = Color.parseColor(haloColor)
            outlinePaint.style = Paint.Style.FILL_AND_STROKE
            outlinePaint.strokeCap = Paint.Cap.ROUND
            outlinePaint.strokeJoin = Paint.Join.ROUND
            outlinePaint.strokeWidth = 5f * haloWidth
            outlinePaint.maskFilter = BlurMaskFilter(haloBlur, BlurMaskFilter.Blur.NORMAL)

            // Each line is trimmed of characters up to the space character, which covers
            // whitespace and control characters, and the lines are joined again.
            val tText: String = content.split("\n").joinToString("\n") { it.trim { c -> c <= ' ' } }
            var bounds = Rect()

            val lines: List<String> = tText.split("\n")
            val hasNewline = lines.size > 1
            if (hasNewline) {
                // With several lines, the bounds of the widest line are used.
                bounds = lines.fold(bounds) { prev, line ->
                    val nxt = Rect()
                    paint.getTextBounds(line, 0, line.length, nxt)
                    if (nxt.width() > prev.width()) nxt else prev
                }
            } else
                paint.getTextBounds(tText, 0, tText.length, bounds)

            // Width is the text width plus a 5 px gap plus twice the halo width, rounded. For
            // example, text 100 wide with haloWidth 1 gives 107.
            var width = bounds.width() + 5 + (2.0f * haloWidth).roundToInt()
            var height = bounds.height()
            var iconBounds = Rect(0, 0, width, height)
            // The icon goes on the left, and text is centred in the area starting 5 px after it.
            // For example, with a 40-wide icon the width grows to 147 and the text area is
            // (45,0,147,height).
            if (icon != null) {
                width += icon.width
                height = height.coerceAtLeast(icon.height)
                iconBounds = Rect(icon.width + 5, 0, width, height)
            }

            // Multi-line height is the line count times the line height (descent minus ascent),
            // plus one descent, and never less than the icon's height.
            val textHeight = (paint.descent() - paint.ascent()).toInt()
            if (hasNewline && icon != null) {
                height = icon.height.coerceAtLeast(textHeight * lines.size + paint.descent().toInt())
            } else if (hasNewline) {
                height = textHeight * lines.size + paint.descent().toInt()
            }

            // A zero height becomes 1 because Bitmap.createBitmap rejects zero dimensions; width
            // always includes the 5 px gap.
            val output = Bitmap.createBitmap(width, if (height == 0) 1 else height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            // Center the text within the area next to the icon.
            val textPosX: Float = iconBounds.exactCenterX() - bounds.exactCenterX()
            // Subtracting the text bounds' centre from the area's centre gives the baseline that
            // centres the glyphs vertically.
            var textPosY: Float = iconBounds.exactCenterY() - bounds.exactCenterY()

            if (hasNewline) {
                for (line in lines) {
                    // The halo is drawn before the text so the text sits on top. No halo is drawn
                    // when it is disabled or haloWidth is not positive.
                    if (showHalo && haloWidth > 0.0f) canvas.drawText(line, textPosX, textPosY, outlinePaint)
                    canvas.drawText(line, textPosX, textPosY, paint)
                    textPosY += textHeight
                }
            } else {
                // Single-line text is shifted left by half the badge width, using integer
                // division.
                if (showHalo && haloWidth > 0.0f) canvas.drawText(tText, textPosX - (badgeWidth / 2), textPosY, outlinePaint)
                canvas.drawText(tText, textPosX - (badgeWidth / 2), textPosY, paint)
            }
            // The icon is drawn at the left edge: at the top for single-line labels, and at an
            // offset derived from the final baseline for multi-line ones.
            if (icon != null) canvas.drawBitmap(icon, 0f, if (hasNewline) textPosY / 2 - (iconBounds.exactCenterY() - bounds.exactCenterY()) else 0f, paint)

            return output
        }

        /**
         * Parses a color string and applies the opacity as alpha, rounded from 255 times the
         * opacity. For example, 0.5 gives 128.
         */
        @ColorInt
        fun getColorInt(color: String, opacity: Float): Int {
            return try {
                setAlphaComponent(Color.parseColor(color), (255 * opacity).roundToInt())
            } catch (iae: IllegalArgumentException) {
                if (MPDebugLog.isDeveloperMode()) {
                    MPDebugLog.LogE("ViewState", "Was not able to parse color $color")
                }
                0
            }
        }

        /**
         * Returns the larger of two values, or the only non-null one, or 0 when both are null.
         */
        fun maxOrZero(f1: Float?, f2: Float?): Float {
            return if (f1 != null && f2 != null) {
                maxOf(f1, f2)
            } else {
                f1 ?: f2 ?: 0.0f
            }
        }

        /**
         * Returns the sum of two values, or the only non-null one, or 0 when both are null.
         */
        fun plusCoerceValue(f1: Float?, f2: Float?): Float {
            return if (f1 != null && f2 != null) {
                f1 + f2
            } else {
                f1 ?: f2 ?: 0.0f
            }
        }

        @ColorInt
        fun setAlphaComponent(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
            require(!(alpha < 0 || alpha > 255)) { "alpha must be between 0 and 255." }
            // Keeps the RGB bits and replaces the top byte with alpha. For example, 0xFF112233
            // with alpha 128 gives 0x80112233.
            return color and 0x00ffffff or (alpha shl 24)
        }
    }
}
