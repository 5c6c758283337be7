/*
 * Draws a list of view models on a Google map as markers, a selection polygon and
 * collision-thinned icons and labels. renderLocations is the entry point: on the IO dispatcher it
 * launches separate coroutines that hide models dropped since the last call, refresh existing
 * states, resolve collisions and add new markers. It then blocks on a ReentrantLock until those
 * coroutines have set their AtomicBoolean flags, applies doRender on the main dispatcher in
 * between, and finally resets the flags and keeps the list for the next diff. viewStates, keyed by
 * view model id, is the shared state every step reads and writes, while screenPoints caches
 * projected anchors for the collision pass. Collision resolution puts marker rectangles in an
 * R-tree and walks models in priority order, hiding whole markers, icons or labels depending on
 * the configured handling.
 */
package com.quadarix.googlemaps.internal

import android.graphics.Point
import android.graphics.RectF
import androidx.annotation.AnyThread
import com.github.davidmoten.rtree.Entries
import com.github.davidmoten.rtree.Entry
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Rectangle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.quadarix.core.MPClusterViewModel
import com.quadarix.core.MPCollisionHandling
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPLocationViewModel
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPPolygonGeometry
import com.quadarix.core.MPViewModel
import com.quadarix.googlemaps.MPProjection
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toLatLngList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Renders the [MPViewModel]s on the Google map.
 *
 * @property mMap The Google map.
 * @param provider The QuadaRix provider.
 * @param mainDispatcher The UI dispatcher.
 * @param ioDispatcher The IO dispatcher.
 */
class MapRenderer(
    private val mMap: GoogleMap,
    provider: MapProvider,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Models from the previous completed render; renderLocations diffs the new list against this
     * to find markers to hide, then replaces it with the new list (the same instance, not a copy)
     * unless the renderer was destroyed.
     */
    private var viewModels = mutableListOf<MPViewModel>()
    /**
     * Concurrent map because main-dispatcher and IO coroutines read and write it during one
     * render; addMarkers inserts new ids, hideMarkers removes clusters and clear empties it.
     */
    private val viewStates: MutableMap<String, ViewState> = ConcurrentHashMap()
    /**
     * Screen position per id, written by sortMarkerIcons and read by the collision helpers during
     * the same pass.
     */
    private val screenPoints = mutableMapOf<String, Point>()
    /**
     * Model the selection polygon was last drawn for; updateSelection skips redrawing when it is
     * unchanged, and the collision sort always ranks it first.
     */
    private var selectedViewModel: MPViewModel? = null
    /**
     * Only clear sets this, and nothing in this class resets it, so after clear every
     * renderLocations call returns at its first check.
     */
    private var destroyed = false

    /**
     * Assigned in renderLocations before sortMarkerIcons is launched, which reads it to project
     * anchors.
     */
    private lateinit var currentProjection: Projection
    private var config: MPMapRendererConfig? = null
    private var selectionPolygon: Polygon? = null

    /**
     * updatesCondition wakes the render loop once updatesReady and collisionsResolved are both
     * true; visibilityCondition does the same for markersAdded and markersHidden.
     */
    private val lock = ReentrantLock()
    private val updatesCondition = lock.newCondition()
    private val visibilityCondition = lock.newCondition()
    /**
     * Each flag is set under the lock by exactly one launched coroutine before it signals, and all
     * four go back to false after every renderLocations call so the next render waits again.
     */
    private val updatesReady = AtomicBoolean(false)
    private val collisionsResolved = AtomicBoolean(false)
    private val markersAdded = AtomicBoolean(false)
    private val markersHidden = AtomicBoolean(false)

    init {
        // Kept on the companion so getInPixels works without an instance; the most recently
        // constructed renderer sets the value for all.
        Companion.density = provider.screenDensity
    }

    /**
     * Removes all the rendered markers and data.
     */
    internal fun clear() {
        // The flag is set first so a render in progress returns at its next destroyed check, and
        // each state removes its map objects before the map is emptied.
        destroyed = true
        viewStates.forEach { (_, state) ->
            state.destroy()
        }
        viewStates.clear()
    }

    /**
     * Gets the rendered marker of the location with the given ID.
     */
    internal fun getMarker(locationId: String): Marker? {
        // Null when the id has no state yet, or when it belonged to a cluster that hideMarkers
        // removed.
        return viewStates[locationId]?.marker
    }

    /**
     * Renders the given view models.
     *
     * @param vmList The QuadaRix view models.
     * @param config Configuration for the rendering.
     */
    @AnyThread
    internal suspend fun renderLocations(vmList: MutableList<MPViewModel>, config: MPMapRendererConfig) =
        withContext(ioDispatcher) {
            // Stored even when destroyed, so selectLocation can reuse the latest config.
            this@MapRenderer.config = config

            if (destroyed) {
                return@withContext
            }

            // config.projection must be an MPProjection, or this cast throws ClassCastException.
            currentProjection = (config.projection as MPProjection).projection

            // Hide previously rendered markers.
            val vmToDelete = viewModels.minus(vmList.toSet())
            // Models present last time but absent now, compared by equality; hiding runs on the
            // main dispatcher without being awaited and sets markersHidden when done.
            CoroutineScope(mainDispatcher).launch {
                hideMarkers(vmToDelete)
            }

            // Update the selected location.
            val selected = vmList.firstOrNull { it.isSelected }
            // Runs before the marker work; the first selected model wins, and if none is selected
            // the polygon is removed.
            updateSelection(selected, config)

            if (destroyed) {
                return@withContext
            }

            // Runs synchronously, so the collision pass launched below starts from reset
            // visibility rather than the previous render's hidden parts.
            resetMarkerVisibility(vmList)

            // Update the visuals of the markers.
            // Markers get updated one by one,
            // so they will need to be added later in the UI thread
            // after the updating is done.
            CoroutineScope(ioDispatcher).launch {
                // Refreshes only ids that already have a state; ids new in this render get their
                // state from addMarkers, built from the model itself.
                computeUpdates(vmList)
            }

            // Optimize the rendering by hiding
            // the collided markers.
            if (!config.collisionHandling.ofType(MPCollisionHandling.ALLOW_OVERLAP) && !MPDebugLog.isRenderAll()) {
                // The collision pass runs only when overlaps are not allowed and the debug
                // render-all switch is off; otherwise its flag is set at once so the wait below
                // cannot stall on it.
                CoroutineScope(ioDispatcher).launch {
                    sortMarkerIcons(vmList, config.collisionHandling)
                }
            } else {
                collisionsResolved.set(true)
            }

            CoroutineScope(mainDispatcher).launch {
                addMarkers(vmList)
            }

            // The while loop re-checks both flags after each wake-up; an interrupt returns early,
            // but the also block still resets the flags.
            lock.withLock {
                while (!updatesReady.get() || !collisionsResolved.get()) {
                    try {
                        updatesCondition.await()
                    } catch (ex: InterruptedException) {
                        return@withContext
                    }
                }
            }

            if (destroyed) {
                return@withContext
            }

            // Set the states of the rendered markers.
            withContext(mainDispatcher) {
                // Applied on the main dispatcher only after updates and collision results are both
                // in, so each state writes its final visibility to the map.
                doRender(vmList)
            }

            // Second wait: returns only after new markers are added and removed ones hidden, so
            // the caller sees a complete map.
            lock.withLock {
                while (!markersAdded.get() || !markersHidden.get()) {
                    try {
                        visibilityCondition.await()
                    } catch (ex: InterruptedException) {
                        return@withContext
                    }
                }
            }
        }.also {
            // The also block runs after every normal completion, including each early
            // return@withContext, so the flags are cleared for the next call.
            updatesReady.set(false)
            collisionsResolved.set(false)
            markersAdded.set(false)
            markersHidden.set(false)
            if (destroyed) {
                viewModels.clear()
                viewStates.clear()
            } else {
                viewModels = vmList
            }
        }

    /**
     * Renders the given location view model as selected.
     *
     * @param locationId The ID of the selected location.
     * @param locationViewModel The QuadaRix view model of the selected location.
     */
    suspend fun selectLocation(locationId: String, locationViewModel: MPLocationViewModel?) {
        // If no state exists for this id, viewState?.viewModel below is null and updateSelection
        // removes the selection polygon.
        val viewState = viewStates[locationId]

        // Make sure that a valid view model is given
        // before changing its selection state.
        if (locationViewModel == null) {
            return
        }

        // The new model is stored and the icon rebuilt on the calling dispatcher; only the marker
        // visibility change moves to the main dispatcher.
        viewState?.updateViewModel(locationViewModel)
        viewState?.updateIcon(false)

        // Updating the visuals requires
        // switching into the UI thread.
        withContext(mainDispatcher) {
            viewState?.changeMarkerVisibility(true)
            // config is null until renderLocations has run once; until then the selection polygon
            // is left as it is.
            config?.let {
                updateSelection(viewState?.viewModel, it)
            }
        }
    }

    /**
     * Renders the polygon of the given location view model.
     */
    private suspend fun updateSelection(vm: MPViewModel?, config: MPMapRendererConfig) {
        // A null model clears both the polygon and selectedViewModel.
        if (vm == null) {
            // selectedViewModel is cleared whether or not a polygon was drawn.
            if (selectionPolygon != null) {
                withContext(mainDispatcher) {
                    selectionPolygon?.remove()
                }

                selectionPolygon = null
            }
            selectedViewModel = null

            return
        }

        // Compared with equals, so a model equal to the current selection keeps the existing
        // polygon.
        if (vm == selectedViewModel) {
            return
        }

        selectedViewModel = vm

        withContext(mainDispatcher) {
            // The old polygon is removed before drawing; drawSelection removes again on the main
            // dispatcher before adding the new one.
            selectionPolygon?.remove()
        }

        drawSelection(vm, config)
    }

    private suspend fun drawSelection(vm: MPViewModel, config: MPMapRendererConfig) {
        var polygonOptions: PolygonOptions? = null
        // Only polygon geometry produces options; for any other geometry polygonOptions stays null
        // and the block at the end leaves no polygon.
        if (vm.geometry is MPPolygonGeometry) {
            val path = (vm.geometry as MPPolygonGeometry).gmsPath
            // An empty path returns without adding anything; the old polygon was already removed
            // by updateSelection.
            if (path.isEmpty()) {
                return
            }

            // Without a selection rule nothing is drawn; with one, each of its colors, opacities
            // and the stroke width must be non-null or the !! operators throw
            // NullPointerException.
            config.selectionDisplayRule?.let { selectionRule ->
                val fillColor = Utils.convertColorInt(
                    selectionRule.polygonFillColor!!,
                    selectionRule.polygonFillOpacity!!,
                )!!
                val strokeColor = Utils.convertColorInt(
                    selectionRule.polygonStrokeColor!!,
                    selectionRule.polygonStrokeOpacity!!,
                )!!

                // The first ring is the outer boundary, drawn at z-index 20000 and not clickable.
                polygonOptions = PolygonOptions()
                    .visible(true)
                    .addAll(toLatLngList(path[0]))
                    .fillColor(fillColor)
                    .strokeColor(strokeColor)
                    .strokeWidth(selectionRule.polygonStrokeWidth!!)
                    .zIndex(1000f * 20)
                    .clickable(false)

                // Every ring after the first becomes a hole in the polygon.
                path.drop(1)
                    .forEach {
                        polygonOptions!!.addHole(toLatLngList(it))
                    }
            }
        }

        withContext(mainDispatcher) {
            selectionPolygon?.remove()
            // With null options selectionPolygon becomes null, so the next removal does nothing.
            selectionPolygon = polygonOptions?.let { mMap.addPolygon(it) }
        }
    }

    /**
     * Adds the states of the rendered markers in the UI thread.
     *
     * @param models List of rendered markers.
     */
    private suspend fun addMarkers(models: List<MPViewModel>) {
        // This local map shadows the field and collects states only for ids that are not yet
        // rendered.
        val viewStates = hashMapOf<String, ViewState>()
        withContext(ioDispatcher) {
            // Create the states of the locations that are not rendered yet.
            models.forEach { vm ->
                if (!this@MapRenderer.viewStates.containsKey(vm.id)) {
                    viewStates[vm.id] = ViewState(vm)
                }
            }
        }
        // Markers are added on the caller's dispatcher, which renderLocations makes the main
        // dispatcher.
        viewStates.forEach { _, state ->
            state.addMarker(mMap)
        }
        withContext(ioDispatcher) {
            // New states join the shared map only after all their markers exist, and the signal
            // follows.
            this@MapRenderer.viewStates.putAll(viewStates)

            lock.withLock {
                markersAdded.set(true)
                visibilityCondition.signalAll()
            }
        }
    }

    /**
     * Updates the states of the rendered markers in the background thread.
     *
     * @param models The QuadaRix view models.
     */
    private fun computeUpdates(models: List<MPViewModel>) {
        // Runs on IO; ids without a state are skipped.
        models.forEach { vm ->
            viewStates[vm.id]?.updateViewModel(vm)
        }

        lock.withLock {
            updatesReady.set(true)
            updatesCondition.signalAll()
        }
    }

    /**
     * Sets the states of the rendered markers in the UI thread.
     */
    private fun doRender(models: List<MPViewModel>) {
        // Each state pushes its pending changes to the map; ids without a state are skipped.
        models.forEach { vm ->
            viewStates[vm.id]?.doUpdate(mMap)
        }
    }

    /**
     * Hides the given rendered markers in the UI thread.
     */
    private fun hideMarkers(models: List<MPViewModel>) {
        // Cluster states are removed from the map and destroyed in a separate main-dispatcher
        // coroutine; other states are only hidden and stay in viewStates, so they can be shown
        // again if their id returns.
        models.forEach { vm ->
            val viewState = viewStates[vm.id]
            if (vm is MPClusterViewModel) {
                viewStates.remove(vm.id)
                CoroutineScope(mainDispatcher).launch {
                    viewState?.destroy()
                }
            } else {
                viewState?.hide()
            }
        }

        lock.withLock {
            markersHidden.set(true)
            visibilityCondition.signalAll()
        }
    }

    /**
     * Resets the visibility of the markers.
     *
     * @param vmList The QuadaRix view models.
     */
    private fun resetMarkerVisibility(vmList: MutableList<MPViewModel>) {
        // Every part of the marker (icon, polygon, label, ground overlay) is reset before
        // collisions are evaluated.
        vmList.forEach { vm ->
            viewStates[vm.id]?.apply {
                resetMarker()
                resetPolygon()
                resetLabel()
                resetGroundOverlay()
            }
        }
    }

    /**
     * Hides the collided markers ensuring that
     * there is a marker to be displayed in each collision.
     */
    private fun sortMarkerIcons(vmList: List<MPViewModel>, handling: MPCollisionHandling) {
        // collisionList feeds the R-tree; sorted holds only visible models whose rectangle could
        // be computed.
        val collisionList = ArrayList<Entry<MPViewModel, Rectangle>>()
        val sorted = ArrayList<MPViewModel>()

        for (vm in vmList) {
            // A model without an anchor has no screen point and takes no part in collisions.
            val anchor = vm.anchor ?: continue

            val projection: Projection = currentProjection
            // The point is cached for every anchored model, including invisible ones, before the
            // visibility check.
            val point = projection.toScreenLocation(anchor.latLng.toLatLng())
            screenPoints[vm.id] = point

            val vs = viewStates[vm.id]
            if (vs == null || !vs.isVisible) {
                continue
            }

            try {
                // markerToRectangle can throw IllegalStateException; the model is then logged and
                // left out of both the tree and the sorted list.
                collisionList.add(Entries.entry(vm, vs.markerToRectangle(point)))
            } catch (e: IllegalStateException) {
                MPDebugLog.LogW(this.TAG, e.message ?: "")
                MPDebugLog.Assert(true, e.message ?: "")
                continue
            }

            sorted.add(vm)
        }

        // The tree is built once and keeps every rectangle even after its marker is hidden; the
        // helpers skip hidden states through isVisible.
        val rBush = RTree.create(collisionList)

        // Order: selected model first, then smaller geometry area first, then ascending id; e.g.
        // areas 5 and 10 put the area-5 model first, and equal areas with ids "a" and "b" put "a"
        // first.
        val sortedList = sorted.sortedWith { o1, o2 ->
            if (o1.id == selectedViewModel?.id) {
                // Selected location bring to front
                -1
            } else if (o2.id == selectedViewModel?.id) {
                1
            } else if (o1.geometry.area > o2.geometry.area) {
                1
            } else if (o1.geometry.area < o2.geometry.area) {
                -1
            } else if (o1.id > o2.id) {
                1
            } else {
                -1
            }
        }
        // Earlier models take priority, because a model hidden by one processed earlier is skipped
        // by the isVisible checks when its own turn comes.
        sortedList.forEach { vm ->
            val point = screenPoints[vm.id]
            val vs = viewStates[vm.id]

            if (point == null || vs == null) {
                return@forEach
            }

            try {
                // Each mode queries the tree with the model's marker rectangle; any other handling
                // value changes nothing.
                when (handling) {
                    MPCollisionHandling.REMOVE_ICON_AND_LABEL -> {
                        val rect = vs.markerToRectangle(point)
                        val intersects = searchIntersecting(rBush, rect)

                        hideOverlappingMarkers(vm, intersects)
                    }

                    MPCollisionHandling.REMOVE_ICON_FIRST -> {
                        val iconRect = vs.markerToRectangle(point)
                        val intersects = searchIntersecting(rBush, iconRect)

                        hideIconCollisions(vm, intersects)
                    }

                    MPCollisionHandling.REMOVE_LABEL_FIRST -> {
                        val iconRect = vs.markerToRectangle(point)
                        val intersects = searchIntersecting(rBush, iconRect)

                        resolveLabelCollisions(vm, intersects)
                    }

                    else -> {}
                }
            } catch (e: IllegalStateException) {
                MPDebugLog.LogW(this.TAG, e.message ?: "")
                MPDebugLog.Assert(true, e.message ?: "")
            }
        }

        // Collision Resolving is finished
        // since all the collisions got hidden.
        lock.withLock {
            // Signals the render loop, which also needs updatesReady before it continues.
            collisionsResolved.set(true)
            updatesCondition.signalAll()
        }
    }

    private fun searchIntersecting(
        tree: RTree<MPViewModel, Rectangle>,
        rect: Rectangle,
    ): List<MPViewModel> {
        // 100 is only an initial capacity; the list grows as needed.
        val list = ArrayList<MPViewModel>(100)
        // Returns entries whose rectangles lie within distance 0.1 of rect, which includes the
        // model's own entry when it is in the tree.
        tree.search(rect, 0.1)
            .forEach { entry ->
                list.add(entry.value())
            }

        return list
    }

    private fun hideIconCollisions(
        vm: MPViewModel?,
        intersecting: List<MPViewModel>,
    ) {
        // The result includes the model itself, so a size of one or less means nothing else
        // collides with it.
        if (intersecting.size <= 1) {
            return
        }

        // Returns if an earlier, higher-priority model already hid this one.
        val vs = viewStates[vm?.id]
        if (vs != null && !vs.isVisible) {
            return
        }

        val point = screenPoints[vm?.id]
        val vmIconRect = vs?.iconMarkerToRectF(point)
        val vmLabelRect = vs?.labelMarkerToRect(point)
        // Only the first matching case applies per pair: a label-label overlap hides the other
        // marker; the other's label over this icon hides this icon, or hides the other marker if
        // this one is selected; an icon-icon overlap, or this label over the other's icon, hides
        // the other's icon.
        intersecting.forEach inner@{ intersectingVm ->
            if (intersectingVm == vm) {
                return@inner
            }

            val intersectingVs = viewStates[intersectingVm.id]
            if (intersectingVs == null || !intersectingVs.isVisible) {
                return@inner
            }

            val intersectingPoint = screenPoints[intersectingVm.id]
            val intersectingVsIconRect = intersectingVs.iconMarkerToRectF(intersectingPoint)
            val intersectingVsLabelRect = intersectingVs.labelMarkerToRect(intersectingPoint)

            if (vmLabelRect != null && intersectingVsLabelRect != null &&
                RectF.intersects(vmLabelRect, intersectingVsLabelRect)
            ) {
                // Case 01.intersectingVmLabel collides with vmLabel, therefore the intersectingVm needs to get hidden.
                intersectingVs.hideMarker()
            } else if (intersectingVsLabelRect != null && vmIconRect != null &&
                RectF.intersects(intersectingVsLabelRect, vmIconRect) &&
                intersectingVm.propertyData.getIconOpacity() != 0.0
            ) {
                // Case 02.intersectingVmLabel collides with vmIcon, therefore the icon needs to be hidden.
                if (vm == selectedViewModel) {
                    intersectingVs.hideMarker()
                    return@inner
                }

                // Checks the other model's icon opacity, so this case is skipped when that icon is
                // fully transparent.
                vs?.hideIcon()
            } else if (vmIconRect != null && intersectingVsIconRect != null &&
                RectF.intersects(vmIconRect, intersectingVsIconRect) &&
                vm?.propertyData?.getIconOpacity() != 0.0
            ) {
                // Case 03.intersectingVmIcon collides with vmIcon, therefore the intersectingVmIcon needs to get hidden.
                intersectingVs.hideIcon()
            } else if (vmLabelRect != null && intersectingVsIconRect != null &&
                RectF.intersects(vmLabelRect, intersectingVsIconRect) &&
                vm?.propertyData?.getIconOpacity() != 0.0
            ) {
                // Case 04.intersectingVmIcon collides with vmLabel, therefore the intersectingVmIcon needs to get hidden.
                intersectingVs.hideIcon()
            }
        }
    }

    /**
     * Same walk as hideIconCollisions with icons favoured: an icon-icon overlap hides the other
     * marker; the other's icon over this label hides this label, or the other marker if this one
     * is selected; a label-label overlap hides the other's label; this icon over the other's label
     * hides this label.
     */
    private fun resolveLabelCollisions(
        vm: MPViewModel?,
        intersecting: List<MPViewModel>,
    ) {
        if (intersecting.size <= 1) {
            return
        }

        val vs = viewStates[vm?.id]
        if (vs != null && !vs.isVisible) {
            return
        }

        val point = screenPoints[vm?.id]
        val vmIconRect = vs?.iconMarkerToRectF(point)
        val vmLabelRect = vs?.labelMarkerToRect(point)
        intersecting.forEach inner@{ intersectingVm ->
            if (intersectingVm == vm) {
                return@inner
            }

            val intersectingVs = viewStates[intersectingVm.id]
            if (intersectingVs == null || !intersectingVs.isVisible) {
                return@inner
            }

            val intersectingPoint = screenPoints[intersectingVm.id]
            val intersectingVsIconRect = intersectingVs.iconMarkerToRectF(intersectingPoint)
            val intersectingVsLabelRect = intersectingVs.labelMarkerToRect(intersectingPoint)

            if (vmIconRect != null && intersectingVsIconRect != null &&
                RectF.intersects(vmIconRect, intersectingVsIconRect) &&
                vm?.propertyData?.getIconOpacity() != 0.0
            ) {
                // Case 01
                intersectingVs.hideMarker()
            } else if (intersectingVsIconRect != null && vmLabelRect != null &&
                RectF.intersects(intersectingVsIconRect, vmLabelRect) &&
                intersectingVm.propertyData.getIconOpacity() != 0.0
            ) {
                // Case 02
                if (vm == selectedViewModel) {
                    intersectingVs.hideMarker()
                    return@inner
                }

                vs?.showLabel(false)
            } else if (vmLabelRect != null && intersectingVsLabelRect != null &&
                RectF.intersects(vmLabelRect, intersectingVsLabelRect)
            ) {
                // Case 03
                intersectingVs.showLabel(false)
            } else if (vmIconRect != null && intersectingVsLabelRect != null &&
                RectF.intersects(vmIconRect, intersectingVsLabelRect) &&
                vm?.propertyData?.getIconOpacity() != 0.0
            ) {
                // Case 04
                vs?.showLabel(false)
            }
        }
    }

    private fun hideOverlappingMarkers(
        vm: MPViewModel?,
        intersecting: List<MPViewModel>,
    ) {
        // No size check is needed here: the model itself is skipped in the loop, and every other
        // visible intersecting marker is hidden whole.
        val vs = viewStates[vm?.id]
        if (vs != null && !vs.isVisible) {
            return
        }

        intersecting.forEach inner@{ intersectingVm ->
            if (vm == intersectingVm) {
                return@inner
            }

            val intersectingVs = viewStates[intersectingVm.id]
            if (intersectingVs != null && intersectingVs.isVisible) {
                intersectingVs.hideMarker()
            }
        }
    }

    companion object {
        /**
         * Stays 1f until a renderer is constructed and sets it from the provider.
         */
        private var density: Float? = 1f

        internal fun getInPixels(uiValueInDp: Int): Int {
            // The product is truncated by toInt: density 2.5 with 10 dp gives 25 px, and density
            // 1.5 with 3 dp gives 4.5, truncated to 4.
            return (density!! * uiValueInDp).toInt()
        }
    }
}
