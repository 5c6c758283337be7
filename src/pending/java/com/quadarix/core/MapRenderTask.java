/*
 * Builds the full set of view models for one map refresh and passes them to the map provider. It
 * gathers the locations in the visible extent on the current floor and optionally narrows them to
 * the control's filter. It then drops unrenderable and clustered locations and picks a view model
 * for each remaining one from its display rule, adding wall and extrusion geometry when enabled.
 * Building outlines and floorplans for the current floor are appended last. The rendered-location
 * list in the shared render state is rebuilt on each run, and the ready listener fires only when
 * the run is not aborted early.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPIMapProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class MapRenderTask implements Runnable {
    private final MPMapRendererConfig config;
    private final RenderState renderState;
    @NonNull
    private final MPReadyListener readyListener;
    private final MapControlHandle control;
    /**
     * Looked up once in the constructor; both stay null if the rule set was already collected,
     * which turns off outlines and floorplans for this task.
     */
    MPDisplayRule buildingOutlineRule, floorplanRule;

    /**
     * Held weakly; the loop re-reads it for each location and skips the location if the set has
     * been collected.
     */
    private WeakReference<DisplayRuleSet> mapReference;


    public MapRenderTask(@NonNull MPMapRendererConfig config, RenderState renderState, @NonNull MPReadyListener readyListener, MapControlHandle control, @NonNull WeakReference<DisplayRuleSet> mapReferencei) {
        this.config = config;
        this.renderState = renderState;
        this.readyListener = readyListener;
        this.control = control;
        this.mapReference = mapReferencei;
        DisplayRuleSet ruleSet = mapReference.get();
        if(ruleSet!=null){
            buildingOutlineRule = ruleSet.getRule(MPSolutionDisplayRule.BUILDING_OUTLINE);
            floorplanRule = ruleSet.getRule("FLOORPLAN");
        }
    }


    @Override
    public void run() {
        // Abort early when QuadaRix is terminating or not initialized
        if (QuadaRix.getInstance().isTerminating2() || !QuadaRix.isInitialized()) {
            return;
        }

        // Extract current projection and floor
        final MPIProjection projection = config.getProjection();
        final float zoom = projection.getZoom();
        final float maxZoom = projection.getMaxZoom();
        final MPMapExtend extend = new MPMapExtend(projection.getVisibleRegion().latLngBounds);
        // Used for the location lookup; later steps read the floor index again from the control
        // state.
        int floorIndex = control.getState().getFloorIndex();

        final GeometryIndex wallsIndex = QuadaRix.getInstance().getWallsOrNull();
        final GeometryIndex extrusionsIndex = QuadaRix.getInstance().getExtrusionsOrNull();

        final LocationSource locationSource = QuadaRix.getInstance().getLocationService();
        // Without a location source the run ends without notifying the ready listener.
        if(locationSource==null){
            return;
        }
        List<MPLocation> locations;
        // With a filter, the result is the intersection of the locations in the extent and the
        // filtered list. The returned list must be mutable, because retainAll and the later
        // removeAll calls change it in place.
        if (control.getFilteredLocations().isEmpty()) {
            locations = locationSource.getLocationsInExtend(extend, floorIndex, true);
        } else {
            List<MPLocation> filteredLocations = control.getFilteredLocations();
            locations = locationSource.getLocationsInExtend(extend, floorIndex, true);
            locations.retainAll(filteredLocations);
        }
        if(!locations.isEmpty()){
            // Listeners hear about the locations before the renderability and cluster filtering,
            // and only when there is at least one.
            WillUpdateLocationsNotifier.getInstance().dispatchUpdatedLocations(locations);
        }
        // Clear all previous rendered locations in storage
        renderState.renderedLocations.clear();

        final ArrayList<MPViewModel> viewList = new ArrayList<>();
        // With debug render-all on, every location in the extent is drawn individually, with no
        // filtering or clustering.
        if (!MPDebugLog.isRenderAll()) {
            ArrayList<MPLocation> noVisibleLocations = new ArrayList<>();
            for (MPLocation location : locations) {
                // All locations should by default not be part of a cluster
                // when processing the list
                location.inCluster = false;
                if (!location.isRenderable()) {
                    noVisibleLocations.add(location);
                }
            }
            locations.removeAll(noVisibleLocations);
            if(config.isClusteringEnabled()) {
                // Group
                if (zoom < maxZoom) {
                    // Clustering runs only below max zoom, for example zoom 18 with max 21, so at
                    // max zoom every location is drawn on its own. Cluster view models go first in
                    // the list. inCluster was reset above, so only flags set during this run
                    // remove a location below.
                    viewList.addAll(new ClusterBuilder(control.getState(), renderState.clusterData, config.getProjection()).buildClusters(locations));
                }
            }
            // Locations who has been a part of a cluster should NOT be rendered individually
            ArrayList<MPLocation> cLocations = new ArrayList<>();
            for (MPLocation l : locations) {
                if (l.inCluster) {
                    cLocations.add(l);
                }
            }
            locations.removeAll(cLocations);
        }

        for (MPLocation l : locations) {
            // A collected rule set skips the location without recording it as rendered.
            DisplayRuleSet ruleSet = mapReference.get();
            if(ruleSet==null){
                continue;
            }
            renderState.renderedLocations.add(l);
            MPDisplayRule displayRule = ruleSet.getRuleForLocation(l);
            MPLocationViewModel vModel;

            List<MPDerivedGeometry> derivedGeomeries = new ArrayList<MPDerivedGeometry>();

            // Boolean.TRUE.equals treats a null flag as disabled; geometry is attached only for
            // locations present in each index.
            if(wallsIndex!=null && Boolean.TRUE.equals(config.wallsEnabled)) {
                // Walls
                if (wallsIndex.contains(l.getLocationId())) {
                    derivedGeomeries.add(wallsIndex.get(l.getLocationId()));
                }
            }
            if(extrusionsIndex!=null && Boolean.TRUE.equals(config.extrusionsEnabled)) {
                // Extrusions
                if (extrusionsIndex.contains(l.getLocationId())) {
                    derivedGeomeries.add(extrusionsIndex.get(l.getLocationId()));
                }
            }


            // Generate the view model for the location
            if (MPDebugLog.isRenderAll()) {
                // Render-all builds a view model even with a null display rule and passes an extra
                // true flag.
                vModel = new MPLocationViewModel(l, displayRule, "MIGeojson", projection.getZoom(), true, derivedGeomeries, true);
                viewList.add(vModel);
            } else if (displayRule != null && (l == control.getState().getSelectedLocation())) {
                //Always render the selected location
                vModel = new MPLocationViewModel(l, displayRule, "MIGeojson", projection.getZoom(), true, derivedGeomeries);
                // The selected location is matched by reference and added whenever it has a rule,
                // whatever the zoom visibility.
                viewList.add(vModel);
            } else if (displayRule != null) {
                // Extract the current zoom level
                float zoomLevel = projection.getZoom();
                // Other locations need a visible rule with at least one of icon, polygon, label,
                // 2D model or 3D model visible at the current zoom; locations without a rule are
                // skipped.
                if (displayRule.isVisible() && (
                        displayRule.isIconVisibleAt(zoomLevel)
                                || displayRule.isPolygonVisibleAt(zoomLevel)
                                || displayRule.isLabelVisibleAt(zoomLevel)
                                || displayRule.isModel2DVisibleAt(zoomLevel)
                                || displayRule.isModel3DVisibleAt(zoomLevel))) {

                    vModel = new MPLocationViewModel(l, displayRule, "MIGeojson", projection.getZoom(), false, derivedGeomeries);
                    viewList.add(vModel);
                }
            }
        }


        // Add building outlines
        if (control.getState().getCurrentBuilding() != null && control.getState().getCurrentBuilding().outline != null) {
            // The outline needs a current building with an outline, a floor at the current index,
            // and the outline rule's polygon visible at this zoom.
            MPFloor selectedFloor = control.getState().getCurrentBuilding().getFloorByIndex(control.getState().getFloorIndex());
            if (selectedFloor != null) {
                // Check if the display rules allows this building outline to be rendered at current zoom level
                if (buildingOutlineRule != null && buildingOutlineRule.isPolygonVisibleAt(projection.getZoom())) {
                    viewList.add(new AreaViewModel(
                            control.getState().getCurrentBuilding().outline,
                            buildingOutlineRule,
                            "MIGeojson",
                            zoom,
                            "area",
                            selectedFloor));
                }
            }
        }


        // Add floorplans
        if (Boolean.TRUE.equals(config.floorPlansEnabled) && floorplanRule != null) {
            // Floorplans are added for every building within the visible bounds whose floor at the
            // current index has geometry in the floorplan index, not only for the current
            // building.
            GeometryIndex floorplanIndex = QuadaRix.getInstance().getFloorplanOrNull();
            if (floorplanIndex != null && QuadaRix.getInstance().getBuildingCollectionOrNull() != null) {
                List<MPBuilding> visibleBuildings = QuadaRix.getInstance().getBuildingCollectionOrNull().getBuildingsInBounds(projection.getVisibleRegion().latLngBounds);
                for (MPBuilding b : visibleBuildings) {
                    MPFloor floor = b.getFloorByIndex(control.getState().getFloorIndex());
                    if (floor != null && floorplanIndex.contains(floor.getFloorId())) {

                        viewList.add(new MPFloorPlanViewModel(
                                floor.forVenue(b.getVenueId()),
                                floorplanRule,
                                "MIGeojson",
                                "floor",
                                floorplanIndex.get(floor.getFloorId())
                        ));
                    }
                }
            }
        }

        MPIMapProvider mapProvider = control.getMapProvider();

        // Termination and initialization are checked again before the handoff, since either can
        // change while the list is built.
        if (mapProvider != null) {

            // Abort when QuadaRix is terminating or no longer initialized
            if (QuadaRix.getInstance().isTerminating2() || !QuadaRix.isInitialized()) {
                return;
            }

            // Pass the list of view models to the map provider
            mapProvider.setViewModels(viewList, config);
        }

        // Also reached when there is no map provider, so the listener fires even when nothing was
        // handed to a map.
        readyListener.onResult();
    }
}
