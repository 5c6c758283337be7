/*
 * Sits between a map provider and the map control. attachListeners builds internal
 * method-reference relays, bindProvider installs them on the provider, and each relay turns a raw
 * provider event into selection, camera, floor or info-window handling before any listener the app
 * set is reached. Marker, ground overlay and bare map clicks all end in selection; map taps are
 * first resolved to locations by a background MapTapTask and posted back to the main thread.
 * Camera events fan out to the control's callback handler and to a locked list of camera
 * listeners, and detach unhooks the provider and drops the listener references.
 */
package com.quadarix.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.IOnMapClickListener;
import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraEventListener;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPIMarker;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPOnGroundoverlayClickListener;
import com.quadarix.core.models.MPOnInfoWindowClickListener;
import com.quadarix.core.models.MPOnMarkerClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// Collects the callbacks and listeners that MapControl uses to react to events
//  from the map providers, keeping that logic out of the MapControl itself.
//  This class is package internal and should not be leaked outside of the MapControl.
final class MapListenerHub {

    // Own fields.
    private final SelectionControl mapControl;
    /**
     * Cast to MapControl.CallbackHandler at every use; it supplies refresh, camera and sync
     * callbacks, the START/END marker listeners and the locations currently displayed.
     */
    private ControlCallbacks controlCallbacks;
    /**
     * Cast to MapControl.MapControlState at every use to reach the map state, the config and the
     * owning map control.
     */
    private MapControlHandle mapControlHost;

    // Listener fields.
    private MPOnMapClickListener mapClickListener;
    /**
     * Only stored and exposed through its getter; the tap flow in this class selects through
     * dispatchLocationClick instead.
     */
    private OnLocationSelectedListener locationSelectedListener;
    /**
     * Given first chance at cluster marker clicks; returning true stops the default camera
     * animation.
     */
    private OnLocationClusterClickListener clusterClickListener;
    /**
     * One-shot: onMapControlReady calls it and then clears it, and onError only schedules that
     * call while it is set.
     */
    private OnMapControlReadyListener mapControlReadyListener;
    /**
     * Tried before default selection for markers that have a location, and used as the last
     * fallback for markers with none.
     */
    private MPOnMarkerClickListener markerClickListener;
    /**
     * Fired by infoWindowClickRelay when the provider reports an info window click.
     */
    private MPOnInfoWindowClickListener infoWindowClickListener;
    /**
     * Fired by infoWindowCloseRelay, so it receives info window close events even though it has
     * the click listener type.
     */
    private MPOnInfoWindowClickListener infoWindowClickCallback;
    /**
     * Held only for retrieval through the getter; nothing in this class calls it.
     */
    private OnBuildingFoundAtCameraTargetListener buildingFoundListener;
    private OnVenueFoundAtCameraTargetListener venueFoundListener;
    /**
     * Notified by notifyFloorChanged with the current building and the new floor index;
     * addFloorUpdateListener rejects duplicates.
     */
    private List<OnFloorUpdateListener> floorUpdateListeners;

    // Internal listeners that are set on the map provider and relay its events.
    private IOnMapClickListener internalMapClickListener;
    /**
     * Routes ground overlay clicks, which carry an id, to selection by id with the default
     * behavior.
     */
    private MPOnGroundoverlayClickListener groundOverlayClickListener;
    private MPOnMarkerClickListener internalMarkerClickListener;
    private MPOnInfoWindowClickListener infoWindowClickRelay;
    private MPOnInfoWindowClickListener infoWindowCloseRelay;
    /**
     * Final and ready at construction, so it can be handed out before attachListeners runs; it
     * relays sync completion or error to the callback handler.
     */
    private final OnSyncDataReadyListener syncDataReadyListener = this::onControlError;
    /**
     * Not final because detach clears it, after which dispatchFloorSelected drops floor changes.
     */
    private OnFloorSelectedListener floorSelectedListener = this::notifyFloorChanged;

    // Forwards position updates to the map state.
    private OnPositionUpdateListener positionUpdateListener =
            new OnPositionUpdateListener() {
                // Each update goes straight to the map state; failure and start events are
                // ignored.
                @Override
                public void onPositionUpdate(@NonNull MPPositionResultInterface position) {
                    ((MapControl.MapControlState) mapControlHost).getMapState().updatePosition(position);
                }

                @Override
                public void onPositionFailed(@NonNull MPPositionProvider positionProvider) {
                }

                @Override
                public void onPositioningStarted(@NonNull MPPositionProvider positionProvider) {
                }
            };

    /**
     * Receives a floor index: it moves the tile overlay to that floor, tells every floor update
     * listener, then asks for a refresh whose flag is true when the index differs from the map
     * state's active floor index.
     */
    private void notifyFloorChanged(int name) {
        // The tile overlay manager may be absent, in which case only the listeners and the refresh
        // run.
        TileOverlayManager mgr = ((MapControl.MapControlState) mapControlHost).getMapState().getTileOverlayManager();
        if (mgr != null) {
            mgr.setFloor(name);
        }

        MapState state = ((MapControl.MapControlState) mapControlHost).getMapState();
        for (OnFloorUpdateListener l : floorUpdateListeners) {
            l.onFloorUpdate(state.getCurrentBuilding(), name);
        }

        if (state == null) {
            return;
        }

        // Example: active floor index 1 and new index 2 gives refresh(true), while the same index
        // gives refresh(false).
        boolean floorChanged = state.getActiveFloorIndex() != name;
        ((MapControl.CallbackHandler) controlCallbacks).refresh(floorChanged);
    }

    private void onControlError(MIError error) {
        ((MapControl.CallbackHandler) controlCallbacks).onSyncDataReady(error);
    }

    /**
     * Installed on the provider by bindProvider; it also carries the initial IDLE event sent from
     * onMapControlReady.
     */
    private MPCameraEventListener cameraEventListener;
    /**
     * Final so the list itself can serve as the lock for every add, remove and dispatch.
     */
    private final List<MPCameraEventListener> cameraEventListeners;

    /**
     * Turns a floor object into its index and forwards it to floorSelectedListener, which is
     * notifyFloorChanged until detach.
     */
    private final FloorChangeListener floorListener = this::dispatchFloorSelected;

    /**
     * Only stores the collaborators and creates the listener lists; the provider relays are built
     * later by attachListeners.
     */
    public MapListenerHub(@NonNull MapControlHandle mapControl, @NonNull ControlCallbacks controlCallbacks, @NonNull SelectionControl control, @NonNull WeakReference<Context> context) {
        // Set the host.
        this.mapControl = control;
        this.controlCallbacks = controlCallbacks;
        this.mapControlHost = mapControl;
        cameraEventListeners = new ArrayList<>();
        floorUpdateListeners = new ArrayList<>();
    }

    /**
     * Synchronized on the same list as add and dispatch.
     */
    public void removeCameraEventListener(@NonNull MPCameraEventListener l) {
        synchronized (cameraEventListeners) {
            cameraEventListeners.remove(l);
        }
    }

    public OnMapControlReadyListener getMapControlReadyListener() {
        return mapControlReadyListener;
    }

    public OnBuildingFoundAtCameraTargetListener getBuildingFoundListener() {
        return buildingFoundListener;
    }

    public OnFloorSelectedListener getFloorSelectedListener() {
        return floorSelectedListener;
    }

    public OnLocationSelectedListener getLocationSelectedListener() {
        return locationSelectedListener;
    }

    public OnVenueFoundAtCameraTargetListener getVenueFoundListener() {
        return venueFoundListener;
    }

    /**
     * Must run before bindProvider, which installs these fields on the provider and would
     * otherwise install nulls; each call creates new method-reference instances.
     */
    public void attachListeners() {
        this.internalMapClickListener = this::onMapClick;
        this.groundOverlayClickListener = this::selectLocationById;
        this.internalMarkerClickListener = this::handleMarkerClick;
        this.infoWindowClickRelay = this::notifyInfoWindowClick;
        this.infoWindowCloseRelay = this::dispatchInfoWindowClick;
        this.cameraEventListener = this::dispatchCameraEvent;
    }

    // Handle all events from the map related to marker clicks.
    private boolean handleMarkerClick(MPIMarker marker) {
        // A null id skips the switch and the cluster check, and still goes through the location
        // lookup below.
        String id = marker.getId();
        if (id != null) {
            switch (id) {
                // This id is consumed with no further handling.
                case "-<MIBD>-":
                    return true;

                // Route start and end markers go to listeners the callback handler keeps per id;
                // without one, handling falls through to the generic path.
                case "START_MARKER":
                case "END_MARKER": {
                    MPOnMarkerClickListener clickListener = ((MapControl.CallbackHandler) controlCallbacks).getMarkerClickListener(id);
                    if (clickListener != null) {
                        clickListener.onMarkerClick(marker);
                        return true;
                    }

                    break;
                }
            }
        }

        // Looked up before the cluster check so both the custom-listener branch and the final
        // selection can use it.
        MPLocation loc = QuadaRix.getLocationById(id);

        // Cluster detection.
        if (id != null && id.contains(ClusterMarker.class.getSimpleName())) {
            // Cluster ids contain the ClusterMarker simple class name, and the marker is resolved
            // from the map state. If none is found, the else branch is skipped and handling goes
            // straight to selection below without trying markerClickListener first.
            ClusterMarker cm = ((MapControl.MapControlState) mapControlHost).getMapState().getClusterMarker(id);
            if (cm != null) {
                // Try callback clicks.
                if (clusterClickListener != null && clusterClickListener.onLocationClusterClick(cm.getMarker(), cm.getLocations())) {
                    return true;
                }

                // Otherwise animate the camera to the cluster.
                Context context = ((MapControl.MapControlState) mapControlHost).mapControl.getContext();
                new DisplayHelper(context);
                // The window size is read only to size the camera padding.
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Point p;
                // Window metrics exist from Android 12 (API 31); older versions read the default
                // display size instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Rect screenRect = wm.getCurrentWindowMetrics().getBounds();
                    p = new Point(screenRect.width(), screenRect.height());
                } else {
                    Display disp = wm.getDefaultDisplay();
                    p = new Point();
                    disp.getSize(p);
                }

                // Padding is 10% of the smaller dimension; for example, a 1080x2400 window gives
                // min(108.0, 240.0) = 108 pixels.
                int padding = (int) Math.min((double) p.x * 0.1, (double) p.y * 0.1);

                // The animation is posted to the main thread only when a map provider exists, but
                // the click counts as handled either way.
                if (((MapControl.MapControlState) mapControlHost).mapControl.getMapProvider() != null) {
                    BackgroundExecutor.runOnMainThread(() -> animateToCluster(cm, padding));
                }

                // Cluster clicks end here.
                return true;
            }
        }
        else if (loc != null) {
            // Try the  click with the custom injected click listener.
            if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
                // A usage event is logged here only when the custom listener consumes the click;
                // the selectLocation path logs its own.
                UsageEvent mapClick = UsageEvent.create(LogDomain.MAP, Event.MAP_CLICKED).with("location_type", loc.getType());
                UsageLogger.getInstance().log(mapClick);

                return true;
            }
        }

        // If a location is able to be retrieved, select it.
        // If there's no location, but it's valid marker, try and inform the marker handler.
        if (loc != null) {
            // Call into moving the camera, presenting the infowindow etc.
            return selectLocation(loc);
        } else if (markerClickListener != null) {
            // Markers with no matching location are offered to the custom listener, and its result
            // is returned.
            return markerClickListener.onMarkerClick(marker);
        }

        return false;
    }

    /**
     * Serves as MapTapTask's selection listener, which runs off the main thread; selectLocation is
     * a UI-thread method, so the call is posted. The false return does not reflect whether
     * selection happens.
     */
    private boolean dispatchLocationClick(MPLocation l) {
        BackgroundExecutor.runOnMainThread(() -> onLocationClick(l));
        return false;
    }

    /**
     * Completion callback for the cluster animation; only FINISHED triggers a refresh.
     */
    private void onCameraFinished(MPCameraEvent event) {
        if (event == MPCameraEvent.FINISHED) {
            ((MapControl.CallbackHandler) controlCallbacks).refresh(true);
        }
    }

    /**
     * Bound as the provider's info window close listener through infoWindowCloseRelay.
     */
    private void dispatchInfoWindowClick(MPIMarker marker) {
        if (infoWindowClickCallback != null) {
            infoWindowClickCallback.onInfoWindowClick(marker);
        }
    }

    private void dispatchFloorSelected(MPFloor floor) {
        if (floorSelectedListener != null) {
            floorSelectedListener.onFloorSelected(floor.getFloorIndex());
        }
    }

    public void removeFloorUpdateListener(OnFloorUpdateListener l) {
        this.floorUpdateListeners.remove(l);
    }

    /**
     * The provider must be non-null; any listeners already on it are replaced by the current relay
     * fields.
     */
    public void bindProvider(MPIMapProvider provider) {
        provider.setOnMapClickListener(internalMapClickListener);
        provider.setOnMarkerClickListener(internalMarkerClickListener);
        provider.setOnGroundoverlayClickListener(groundOverlayClickListener);
        provider.setOnInfoWindowClickListener(infoWindowClickRelay);
        provider.setOnInfoWindowCloseListener(infoWindowCloseRelay);
        provider.setOnCameraEventListener(cameraEventListener);
    }

    // Permit external setup of the callback.
    public void setInfoWindowClickCallback(MPOnInfoWindowClickListener listener) {
        infoWindowClickCallback = listener;
    }

    /**
     * Fires at most once per listener that is set. The listener is cleared after the call, and
     * then an IDLE camera event goes through cameraEventListener so camera consumers get an
     * initial state, which needs attachListeners to have run.
     */
    private void onMapControlReady(MIError error) {
        if (mapControlReadyListener != null) {
            mapControlReadyListener.onMapControlReady(((MapControl.MapControlState) mapControlHost).mapControl, error);
            mapControlReadyListener = null;
            // Dispatch an initial idle event.
            cameraEventListener.onCameraEvent(MPCameraEvent.IDLE);
        }
    }

    // Permit the user to add when needed
    // Guard the list with a sync as it may be accessed from several threads.
    public void addCameraEventListener(@NonNull MPCameraEventListener listener) {
        synchronized (cameraEventListeners) {
            if (!cameraEventListeners.contains(listener)) {
                cameraEventListeners.add(listener);
            }
        }
    }

    public FloorChangeListener getFloorListener() {
        return this.floorListener;
    }

    /**
     * Logs the click and informs the selection handler even when the position is null; tap
     * resolution only continues for a non-null position while a map provider exists.
     */
    private void onMapClick(MPLatLng latlng) {
        UsageEvent clickEvent = UsageEvent.create(LogDomain.MAP, Event.MAP_CLICKED);
        UsageLogger.getInstance().log(clickEvent);

        ((MapControl.SelectionHandler) mapControl).handleMapClick();

        if (latlng == null) {
            return;
        }

        ((MapControl.MapControlState) mapControlHost).getMapState().getMapHolder().setTapPosition(latlng);

        MapState state = ((MapControl.MapControlState) mapControlHost).getMapState();
        if (state.getMapHolder().getMapProvider() == null) {
            return;
        }

        // The tap is resolved in the background using the current projection and floor index, with
        // the displayed locations as candidates; a chosen location comes back through
        // dispatchLocationClick.
        BackgroundExecutor.runInBackground(new MapTapTask(state.getMapHolder().getTapPosition(), state.getMapHolder().getMapProvider().getCameraOperator().getProjection(), l -> dispatchLocationClick(l), ((MapControl.MapControlState) mapControlHost).mapControl.getContext(), state.getFloorIndex(), ((MapControl.CallbackHandler) controlCallbacks).getDisplayedLocations(), mapClickListener));
    }

    private void onLocationClick(MPLocation l) {
        selectLocation(l);
    }

    /**
     * Returns false only when the selection handler refuses the location; a null location that
     * passes the check returns true with nothing selected.
     */
    @UiThread
    public boolean selectLocation(@Nullable MPLocation location) {
        if (!((MapControl.SelectionHandler) mapControl).canSelect(location)) {
            return false;
        }

        if (location != null) {
            // Send usage information.
            UsageEvent mapClick = UsageEvent.create(LogDomain.MAP, Event.MAP_CLICKED).with("location_type", location.getType());

            UsageLogger.getInstance().log(mapClick);

            // The info window is shown only when the location does not hide it and the map config
            // enables info windows.
            boolean showInfoWindow = !location.infoWindowHidden && ((MapControl.MapControlState) mapControlHost).getConfig().isInfoWindowEnabled();
            ((MapControl.SelectionHandler) mapControl).selectLocation(location, new MPSelectionBehavior
                                                                     .Builder()
                                                                     .setMoveCamera(true)
                                                                     .setShowInfoWindow(showInfoWindow)
                                                                     .setAnimationDuration(0)
                                                                     .setZoomToFit(false)
                                                                     .setAllowFloorChange(true)
                                                                     .build());
        }

        return true;
    }

    /**
     * Target of ground overlay clicks; it uses the default selection behavior rather than the one
     * built in selectLocation.
     */
    private void selectLocationById(String id) { ((MapControl.SelectionHandler) mapControl).selectLocationById(id, MPSelectionBehavior.DEFAULT); }

    /**
     * Fits the camera to the cluster's bounds with the given padding, and onCameraFinished
     * receives the resulting events; the caller has already checked that a provider exists.
     */
    private void animateToCluster(final ClusterMarker q, final int padding) {
        ((MapControl.MapControlState) mapControlHost).mapControl.getMapProvider().getCameraOperator().animateCamera(q.getBounds(), 1000, padding, this::onCameraFinished);
    }

    private void notifyInfoWindowClick(MPIMarker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /**
     * Only the listed events reach the callback handler; every event, including any others,
     * reaches the registered camera listeners.
     */
    private void dispatchCameraEvent(MPCameraEvent event) {
        switch (event) {
            case IDLE:
            case MOVE_STARTED_API_ANIMATION:
            case MOVE_STARTED_DEVELOPER_ANIMATION:
            case MOVE_STARTED_GESTURE:
            case ON_MOVE:
            case MOVE_CANCELLED:
                ((MapControl.CallbackHandler) controlCallbacks).onCameraEvent(event);
                break;
        }

        synchronized (cameraEventListeners) {
            // A copy is iterated so a listener that adds or removes listeners during its callback
            // changes only the real list and causes no ConcurrentModificationException; the lock
            // is still held while the listeners run.
            List<MPCameraEventListener> listeners = new ArrayList<>(cameraEventListeners);
            for (MPCameraEventListener listener : listeners) {
                if (listener != null) {
                    listener.onCameraEvent(event);
                }
            }
        }
    }

    public OnSyncDataReadyListener getSyncDataReadyListener() {
        return syncDataReadyListener;
    }

    public void setLocationSelectedListener(OnLocationSelectedListener l) {
        locationSelectedListener = l;
    }

    // Setters.
    public void setVenueFoundListener(OnVenueFoundAtCameraTargetListener l) {
        this.venueFoundListener = l;
    }

    public void setBuildingFoundListener(OnBuildingFoundAtCameraTargetListener l) {
        buildingFoundListener = l;
    }

    /**
     * A listener that is already registered is ignored.
     */
    public void addFloorUpdateListener(OnFloorUpdateListener l) {
        if (!floorUpdateListeners.contains(l)) {
            floorUpdateListeners.add(l);
        }
    }

    public void setClusterClickListener(OnLocationClusterClickListener clusterClickListener) {
        this.clusterClickListener = clusterClickListener;
    }

    public void setMapClickListener(MPOnMapClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    public void setMarkerClickListener(MPOnMarkerClickListener markerClickListener) {
        this.markerClickListener = markerClickListener;
    }

    public void setInfoWindowClickListener(MPOnInfoWindowClickListener infoWindowClickListener) {
        this.infoWindowClickListener = infoWindowClickListener;
    }

    /**
     * Must be set before onError runs for the ready callback to fire.
     */
    public void setMapControlReadyListener(OnMapControlReadyListener mapControlReadyListener) {
        this.mapControlReadyListener = mapControlReadyListener;
    }

    /**
     * Schedules the one-shot ready callback on the main thread only when a ready listener is set
     * and the map control has a context; the error may be null.
     */
    public void onError(@Nullable MIError error) {
        if (mapControlReadyListener != null && ((MapControl.MapControlState) mapControlHost).mapControl.getContext() != null) {
            BackgroundExecutor.runOnMainThread(() -> onMapControlReady(error));
        }
    }

    // Clear state for the instance.
    public void detach() {
        // Detach any camera listener.
        MapState state = ((MapControl.MapControlState) mapControlHost).getMapState();
        // Provider listeners are cleared only while a provider is still held; otherwise only the
        // fields below are reset.
        if (state.getMapHolder().getMapProvider() != null) {
            MPIMapProvider prov = state.getMapHolder().getMapProvider();
            prov.setOnMapClickListener(null);
            prov.setOnMarkerClickListener(null);
            prov.setOnGroundoverlayClickListener(null);
            prov.setOnInfoWindowClickListener(null);
            prov.setOnInfoWindowCloseListener(null);
            prov.setOnCameraEventListener(null);
        }

        // Clears the stored references; the camera and floor update listener lists keep their
        // entries.
        mapControlReadyListener = null;
        floorSelectedListener = null;
        mapClickListener = null;
        markerClickListener = null;
        infoWindowClickListener = null;
        infoWindowClickCallback = null;
        buildingFoundListener = null;
        internalMapClickListener = null;
        internalMarkerClickListener = null;
        groundOverlayClickListener = null;
        infoWindowClickRelay = null;
        infoWindowCloseRelay = null;
        cameraEventListener = null;
        clusterClickListener = null;
        locationSelectedListener = null;

        // Detach position update listener
        QuadaRix.getInstance().removePositionListener(positionUpdateListener);
        // Removed from QuadaRix before nulling, since removal needs the same instance that was
        // added.
        positionUpdateListener = null;
    }
}
