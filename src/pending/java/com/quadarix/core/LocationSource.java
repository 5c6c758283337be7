/*
 * Keeps a combined, indexed view of the locations from several location sources and answers id,
 * external-id, filter and area queries against it. indexLocations gives each new location a
 * process-wide integer index and records it in maps keyed by id, by index and by external id;
 * updateGroups numbers venues, buildings and categories and passes them to the MILocationService
 * as groups. setSources registers one combined MILocationSource with that service, and
 * queryLocations maps the integer indexes the service returns back to locations. A shared observer
 * on every source re-indexes changed or deleted locations on a background executor, keeps an
 * R-tree of their geometry for area searches, and notifies observers of the combined source.
 * terminate sets a shared flag that background work checks before it does or delivers anything.
 */
package com.quadarix.core;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.davidmoten.rtree.Entry;
import com.github.davidmoten.rtree.RTree;
import com.github.davidmoten.rtree.geometry.Geometries;
import com.github.davidmoten.rtree.geometry.Geometry;
import com.github.davidmoten.rtree.geometry.Rectangle;
import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.MIErrorEnum;
import com.quadarix.core.errors.QuadaRixException;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.livedata.MPQuadaRixLiveLocationSource;
import com.mapspeople.micommon.LocationServiceFactory;
import com.mapspeople.micommon.MICoordinateBounds;
import com.mapspeople.micommon.MIGroup;
import com.mapspeople.micommon.MILocation;
import com.mapspeople.micommon.MILocationService;
import com.mapspeople.micommon.MILocationSource;
import com.mapspeople.micommon.MILocationSourceStatus;
import com.mapspeople.micommon.MILocationStatus;
import com.mapspeople.micommon.MILocationsObserver;
import com.mapspeople.micommon.MITextProperty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

class LocationSource {
    static {
        // Runs once when the class loads, before any constructor asks ModuleChecker whether the
        // "micommon" module is available.
        ModuleChecker.initialize();
    }

    /**
     * Set once by terminate; observer callbacks, updateGroups and the async query workers check it
     * so that they stop after termination.
     */
    private final AtomicBoolean terminated = new AtomicBoolean();

    /**
     * Registered sources in registration order; setSources keeps only one of any duplicate, and
     * terminate sets this to null.
     */
    private List<MPLocationSource> sources = new ArrayList<>();
    /**
     * Lazily created by getLiveSource and used by setSources when it is given no sources.
     */
    private MPLocationSource liveSource;

    /**
     * Overall status of all sources, recomputed by the source observer's updateStatus and reported
     * to the service through the combined source.
     */
    private MPLocationSourceStatus status;
    /**
     * R*-tree of location geometry used by searchLocations. The tree is immutable, so every add or
     * delete returns a new tree that must be written back into this field.
     */
    private RTree<MPLocation, Geometry> spatialIndex = RTree.star().create();
    /**
     * Position each location had when it was last put into the spatial index, used to find its old
     * entry and to skip unchanged positions.
     */
    final private HashMap<MPLocation, MPLatLng> locationLatLngs = new HashMap<>();

    /**
     * Maps an external id to the ids of all locations that carry it, with no id listed twice for
     * the same external id.
     */
    private HashMap<String, ArrayList<String>> externalIdToLocationIds = new HashMap<>();

    /**
     * These static accessors expose an instance's internal state by raw type; the source observer
     * reads the sources, status, observers and spatial index through them and replaces the status
     * and tree with the two setters below.
     */
    public static AtomicBoolean getTerminated(LocationSource instance) {
        return instance.terminated;
    }

    public static List getSources(LocationSource instance) {
        return instance.sources;
    }

    public static List getObservers(LocationSource instance) {
        return instance.observers;
    }

    public static MPLocationSourceStatus getStatus(LocationSource instance) {
        return instance.status;
    }

    public static HashMap getLocationsById(LocationSource instance) {
        return instance.locationsById;
    }

    public static SparseArray getLocationIdsByInt(LocationSource instance) {
        return instance.locationIdsByInt;
    }

    public static RTree getSpatialIndex(LocationSource instance) {
        return instance.spatialIndex;
    }

    public static HashMap getLocationLatLngs(LocationSource instance) {
        return instance.locationLatLngs;
    }

    public static MILocationSource getCombinedSource(LocationSource instance) {
        return instance.combinedSource;
    }

    public static HashMap getExternalIdToLocationIds(LocationSource instance) {
        return instance.externalIdToLocationIds;
    }

    public static void setStatus(LocationSource instance, MPLocationSourceStatus newStatus) {
        instance.status = newStatus;
    }

    public static void setSpatialIndex(LocationSource instance, RTree tree) {
        instance.spatialIndex = tree;
    }

    /**
     * Location indexing
     * Resolve and index the location objects before they are consumed.
     */
    public void indexLocations(@NonNull List<MPLocation> locationsInput, @NonNull MPLocationSource source) {
        // Stamped onto new locations only, so a location keeps the source id it was first indexed
        // with.
        int sourceId = source.getSourceId();

        int size = locationsInput.size();
        for (int i = 0; i < size; i++) {
            MPLocation locItem = locationsInput.get(i);

            // Assign a new independent index if the provided location is new.
            if (locationsById.put(locItem.getLocationId(), locItem) == null) {
                // The counter is shared by every instance, so it is read and bumped under a lock
                // on FormatUtils. It wraps from Integer.MAX_VALUE to 0 and is then incremented, so
                // indexes stay within 1..Integer.MAX_VALUE and the value 1 follows the maximum.
                int index;
                synchronized (FormatUtils.class) {
                    // Wrap around before the counter overflows
                    if (FormatUtils.lastIndex == Integer.MAX_VALUE) {
                        FormatUtils.lastIndex = 0;
                    }
                    index = ++FormatUtils.lastIndex;
                }
                locItem.setIndex(index);
                locItem.setSourceId(sourceId);
            }

            // Make sure the location id is mapped to index;
            locationIdsByInt.put(locItem.getIndex(), locItem.getLocationId());

            // A location without an external id is not added to the external-id map; a repeated
            // location id under the same external id is added only once.
            final String externalId = locItem.getExternalId();
            if (externalId != null) {
                if (externalIdToLocationIds.containsKey(externalId)) {
                    if (!externalIdToLocationIds.get(externalId).contains(locItem.getLocationId())) {
                        externalIdToLocationIds.get(externalId).add(locItem.getLocationId());
                    }
                } else {
                    ArrayList<String> locationIdList = new ArrayList<>();
                    locationIdList.add(locItem.getLocationId());
                    externalIdToLocationIds.put(externalId, locationIdList);
                }
            }
        }
    }

    //region POI types
    private final SparseArray<String> poiTypeNames = new SparseArray<>();

    /**
     * Replaces all POI type names, each keyed by its position in the list, so the index of a type
     * is its position in the list.
     */
    public final void setPoiTypes(List<MPPOIType> list) {
        poiTypeNames.clear();
        for (int i = 0; i < list.size(); ++i) {
            poiTypeNames.put(i, list.get(i).getName());
        }
    }

    /**
     * Returns the index of a POI type or -1 if not found
     */
    public final int indexOfPoiType(@Nullable String poiTypeName) {
        // A null name yields -1. The given name is lower-cased with Locale.ROOT and compared by
        // exact equality, and the first stored name that matches gives the result.
        int index = -1;

        if (poiTypeName == null) {
            return index;
        }

        final String locaseName = poiTypeName.toLowerCase(Locale.ROOT);

        for (int i = 0; i < poiTypeNames.size(); i++) {
            String storedName = poiTypeNames.get(i);
            if (storedName != null) {
                if (storedName.equals(locaseName)) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    //endregion

    //region core private statements
    private MILocationSource combinedSource = null;
    private MPLocationsObserver sourceObserver = null;

    /**
     * Private helper object, providing a combined view of all sources
     */
    private void createCombinedSource() {
        // The combined source reports NOT_INITIALIZED until the source observer's updateStatus
        // sets another status.
        status = MPLocationSourceStatus.NOT_INITIALIZED;

        combinedSource = new MILocationSource() {

            @NonNull
            @Override
            public MILocationSourceStatus status() {
                // UNAVAILABLE and any status without its own case map to UNAVAILABLE.
                switch (status) {
                    case AVAILABLE:
                        return MILocationSourceStatus.AVAILABLE;
                    case INITIALISING:
                        return MILocationSourceStatus.INITIALISING;
                    case NOT_INITIALIZED:
                        return MILocationSourceStatus.NOT_INITIALIZED;
                    default:
                        return MILocationSourceStatus.UNAVAILABLE;
                }
            }

            @Override
            public int sourceId() {
                return 0;
            }

            @NonNull
            @Override
            public ArrayList<MILocation> getLocations() {
                // Until QuadaRix reports a state above zero, an empty list is returned and no
                // source is read.
                if (!QuadaRix.isStateAboveZero()) {
                    return new ArrayList<MILocation>(512);
                }

                // Sizes are summed first so that the result list is allocated once; with no
                // locations it falls back to a capacity of 512.
                int totalSize = 0;

                for (MPLocationSource source : Collections.unmodifiableList(LocationSource.this.sources)) {
                    totalSize += source.getLocations().size();
                }

                ArrayList<MILocation> retArr = new ArrayList<>(totalSize > 0 ? totalSize : 512);

                for (MPLocationSource source : Collections.unmodifiableList(LocationSource.this.sources)) {
                    final List<MPLocation> list = source.getLocations();

                    // Each source's locations are indexed before conversion, so each location has
                    // its index and id mappings set when toMILocation runs.
                    indexLocations(list, source);

                    for (MPLocation location : list) {
                        MILocation milocation = location.toMILocation(LocationSource.this);
                        retArr.add(milocation);
                    }
                }

                return retArr;
            }

            @Override
            public void addLocationsObserver(@Nullable MILocationsObserver milocationsObserver) {
                // An observer is removed and added again, so it is held once and moves to the end
                // of the notification order; null is ignored.
                if (milocationsObserver != null) {
                    observers.remove(milocationsObserver);
                    observers.add(milocationsObserver);
                }
            }

            @Override
            public void removeLocationsObserver(@Nullable MILocationsObserver milocationsObserver) {
                if (milocationsObserver != null) {
                    observers.remove(milocationsObserver);
                }
            }
        };
    }

    /**
     * Observer assigned to all sources registered to provide locations.
     */
    private void createSourceObserver() {
        // Only one source observer is built; later calls keep the existing one so the same
        // instance can be removed from sources again.
        if (sourceObserver != null) {
            return;
        }

        sourceObserver = new MPLocationsObserver() {
            @Override
            public void onLocationsUpdated(@Nullable final List<MPLocation> list, @NonNull final MPLocationSource source) {
                // The list is copied on the calling thread before being handed to the background
                // executor, so later changes to the caller's list do not reach the update. Null
                // lists and calls after termination are dropped.
                if (list != null && !terminated.get()) {
                    final List<MPLocation> listCopy = new ArrayList<>(list);
                    BackgroundExecutor.execute(() -> updateLocations(listCopy, listCopy, source));
                }
            }

            @Override
            public void onLocationsDeleted(@Nullable final List<MPLocation> list, @NonNull final MPLocationSource source) {
                if (list != null && !terminated.get()) {
                    final List<MPLocation> listCopy = new ArrayList<>(list);
                    BackgroundExecutor.execute(() -> removeLocations(listCopy, source));
                }
            }

            @Override
            public void onStatusChanged(@NonNull MPLocationSourceStatus locationSourceStatus, @NonNull MPLocationSource source) {
                // The status passed in is not used; updateStatus recomputes the overall status
                // from every registered source.
                BackgroundExecutor.execute(this::updateStatus);
            }

            // Both list parameters receive the same copied list from onLocationsUpdated. Each
            // location's spatial entry is replaced only when its position differs from the one
            // recorded when it was last indexed, then the locations are indexed and observers of
            // the combined source are told about them.
            private void updateLocations(final List<MPLocation> list, final List<MPLocation> listCopy, MPLocationSource source) {
                //region calculate spatial changes

                //region RTree Update

                for (MPLocation mpLocation : list) {
                    // The current tree is read again on each pass because the previous pass stored
                    // a new tree.
                    RTree<MPLocation, Geometry> tmpTree = LocationSource.getSpatialIndex(LocationSource.this);

                    // if the location has already been added then only update if changes to the bounds have accured.
                    if (getLocationLatLngs(LocationSource.this).containsKey(mpLocation)) {
                        final MPLatLng UcLatLng = (MPLatLng) getLocationLatLngs(LocationSource.this).get(mpLocation);
                        if (UcLatLng.getLat() == mpLocation.getPosition().getLat() && UcLatLng.getLng() == (mpLocation.getPosition().getLng())) {
                            continue;
                        }
                        final List<Entry<MPLocation, Geometry>> oldEntries = new ArrayList<>();
                        tmpTree.search(Geometries.pointGeographic(UcLatLng.getLng(), UcLatLng.getLat())).forEach(entry -> {
                            if (mpLocation.equals(entry.value())) {
                                oldEntries.add(entry);
                            }
                        });
                        tmpTree = tmpTree.delete(oldEntries);
                    }

                    // Polygons are indexed by their bounding rectangle, built from the southwest
                    // and northeast corners as (minLng, minLat, maxLng, maxLat); other geometry is
                    // indexed as the single point of the location's position. In both cases the
                    // position is recorded for the next change check.
                    if (mpLocation.getGeometry() instanceof MPPolygonGeometry) {
                        final MICoordinateBounds bound = ((MPPolygonGeometry) mpLocation.getGeometry()).getBounds();
                        final Rectangle r = Geometries.rectangleGeographic(bound.getSouthwest().getLng(),
                                bound.getSouthwest().getLat(),
                                bound.getNortheast().getLng(),
                                bound.getNortheast().getLat());
                        locationLatLngs.put(mpLocation, new MPLatLng(mpLocation.getPosition().getLatLng()));
                        tmpTree = tmpTree.add(mpLocation, r);
                    } else {
                        final Geometry mGeo = Geometries.pointGeographic(mpLocation.getPosition().getLng(), mpLocation.getPosition().getLat());
                        locationLatLngs.put(mpLocation, new MPLatLng(mpLocation.getPosition().getLatLng()));
                        tmpTree = tmpTree.add(mpLocation, mGeo);
                    }

                    setSpatialIndex(LocationSource.this, tmpTree);
                }

                //endregion

                //endregion

                //region Store as changed

                indexLocations(listCopy, source);

                // Removing and re-adding each converted location keeps one copy of equal elements,
                // positioned where its last occurrence falls. For example, a list A, B, A gives B,
                // A.
                final ArrayList<MILocation> sortedList = new ArrayList<>(listCopy.size());
                for (final MPLocation mpLoc : listCopy) {
                    MILocation miLoc = mpLoc.toMILocation(LocationSource.this);
                    sortedList.remove(miLoc);
                    sortedList.add(miLoc);
                }

                // Observers are notified on this background thread and receive the combined
                // source, not the source that reported the change.
                final List<MILocationsObserver> observers = LocationSource.getObservers(LocationSource.this);
                for (final MILocationsObserver observer : observers) {
                    observer.onLocationsUpdated(sortedList, LocationSource.getCombinedSource(LocationSource.this));
                }

                //endregion
            }

            /**
             * Called by a location source when one or more locations were deleted
             */
            private void removeLocations(final List<MPLocation> list, final MPLocationSource source) {
                //region calculate spatial changes

                //region RTree Update

                for (MPLocation mpLocation : list) {
                    // Entries are deleted using the same geometry that updateLocations adds: a
                    // bounding rectangle for polygons and the position point otherwise.
                    // RTree.delete removes only entries that match both the value and the
                    // geometry.
                    RTree<MPLocation, Geometry> tmpTree = LocationSource.getSpatialIndex(LocationSource.this);

                    if (mpLocation.getGeometry() instanceof MPPolygonGeometry) {
                        // A polygon with no position is left in the tree, but it is still removed
                        // from the id and external-id maps below.
                        if (((MPPolygonGeometry) mpLocation.getGeometry()).getPosition() == null) {
                            continue;
                        }
                        final MICoordinateBounds bound = ((MPPolygonGeometry) mpLocation.getGeometry()).getBounds();
                        final Rectangle r = Geometries.rectangleGeographic(bound.getSouthwest().getLng(),
                                bound.getSouthwest().getLat(),
                                bound.getNortheast().getLng(),
                                bound.getNortheast().getLat());
                        locationLatLngs.remove(mpLocation);
                        tmpTree = tmpTree.delete(mpLocation, r);
                    } else {
                        final Geometry mGeo = Geometries.pointGeographic(mpLocation.getPosition().getLng(), mpLocation.getPosition().getLat());
                        locationLatLngs.remove(mpLocation);
                        tmpTree = tmpTree.delete(mpLocation, mGeo);
                    }

                    setSpatialIndex(LocationSource.this, tmpTree);
                }

                //endregion

                //endregion

                // Drop the removed locations from the id mappings
                int size = list.size();
                // An external-id entry is dropped as soon as its last location id is removed, so
                // the map holds no empty lists.
                for (int i = 0; i < size; i++) {
                    MPLocation location = list.get(i);
                    locationsById.remove(location.getLocationId());
                    locationIdsByInt.remove(location.getIndex());
                    if (location.getExternalId() != null) {
                        ArrayList<String> externalLocationIds = externalIdToLocationIds.get(location.getExternalId());
                        if (externalLocationIds != null) {
                            externalLocationIds.remove(location.getLocationId());
                            if (externalLocationIds.isEmpty()) {
                                externalIdToLocationIds.remove(location.getExternalId());
                            }
                        }
                    }
                }

                //region Store as changed

                ArrayList<Integer> indexes = new ArrayList<>(list.size());
                for (MPLocation locationItem : list) {
                    indexes.add(locationItem.getIndex());
                }

                final List<MILocationsObserver> observers = LocationSource.getObservers(LocationSource.this);
                for (final MILocationsObserver observer : observers) {
                    observer.onLocationsDeleted(indexes, LocationSource.getCombinedSource(LocationSource.this));
                }

                //endregion
            }

            private void updateStatus() {
                MPLocationSourceStatus newSourceStatus;
                // Check status
                final List<MPLocationSource> currSources = LocationSource.getSources(LocationSource.this);
                // After terminate the sources list is null, which is reported as NOT_INITIALIZED.
                if (currSources == null) {
                    newSourceStatus = MPLocationSourceStatus.NOT_INITIALIZED;
                } else {
                    int notInitCount = 0;
                    int initialisingCount = 0;
                    int unavailableCount = 0;
                    int availableCount = 0;
                    int totalCount = currSources.size();

                    // Any status without its own case, including AVAILABLE, counts as available.
                    for (final MPLocationSource source : (List<MPLocationSource>) LocationSource.getSources(LocationSource.this)) {
                        switch (source.getStatus()) {
                            case UNAVAILABLE:
                                unavailableCount++;
                                break;
                            case NOT_INITIALIZED:
                                notInitCount++;
                                break;
                            case INITIALISING:
                                initialisingCount++;
                                break;
                            default:
                                availableCount++;
                        }
                    }

                    // A status shared by all sources wins. Otherwise any INITIALISING source makes
                    // the whole INITIALISING, and one AVAILABLE source is enough for AVAILABLE.
                    // For example, [AVAILABLE, UNAVAILABLE] gives AVAILABLE, and [UNAVAILABLE,
                    // NOT_INITIALIZED] has no available source and gives UNAVAILABLE. An empty
                    // list also gives UNAVAILABLE, since the unavailable count 0 equals the total
                    // count 0.
                    if (unavailableCount == totalCount) {
                        newSourceStatus = MPLocationSourceStatus.UNAVAILABLE;
                    } else if (initialisingCount == totalCount) {
                        newSourceStatus = MPLocationSourceStatus.INITIALISING;
                    } else if (notInitCount == totalCount) {
                        newSourceStatus = MPLocationSourceStatus.NOT_INITIALIZED;
                    } else if (initialisingCount > 0) {
                        newSourceStatus = MPLocationSourceStatus.INITIALISING;
                    } else if (availableCount == 0) {    // Not run through the above states
                        newSourceStatus = MPLocationSourceStatus.UNAVAILABLE;
                    } else {
                        newSourceStatus = MPLocationSourceStatus.AVAILABLE;
                    }
                }

                if (newSourceStatus != LocationSource.getStatus(LocationSource.this)) {
                    LocationSource.setStatus(LocationSource.this, newSourceStatus);
                }
            }
        };
    }

    public MPLocationSourceStatus getStatus() {
        return status;
    }
    //endregion

    /**
     * Returns a list of all registered sources
     *
     * @return a list of sources
     */
    @NonNull
    public final List<MPLocationSource> getSources() {
        // Read-only view over the live list, so it reflects later changes made by setSources.
        return Collections.unmodifiableList(sources);
    }

    /**
     * Check if the location provider has any sources defined
     *
     * @return true if at least one source is set
     */
    public final boolean hasSources() {
        return !sources.isEmpty();
    }

    @NonNull
    public final synchronized List<MPLocation> getAllLocations() {
        // Concatenates each source's locations in source order; a location held by two sources
        // appears twice.
        ArrayList<MPLocation> result = new ArrayList<>();
        for (MPLocationSource source : sources) {
            result.addAll(source.getLocations());
        }
        return result;
    }

    /**
     * Remains null, as do the combined source and source observer, when the "micommon" module is
     * not available.
     */
    private MILocationService locationService = null;
    final private List<MILocationsObserver> observers = new ArrayList<>();

    public LocationSource() {
        // The combined source and source observer are built only here, so setSources and the query
        // methods depend on this module being available.
        if (ModuleChecker.isAvailable("micommon")) {
            locationService = LocationServiceFactory.create();
            createCombinedSource();
            createSourceObserver();
        }
    }

    /**
     * Terminate and clear all internal references and listeners.
     */
    public final void terminate() {
        // The flag is set first so that background updates, group building and async queries
        // started earlier stop before using the data being torn down.
        terminated.set(true);

        if (sources != null) {
            for (MPLocationSource locationSource : sources) {
                locationSource.terminate();

                // Finding a source of this type also terminates the cached live source and clears
                // it.
                if (locationSource instanceof MPQuadaRixLocationSource) {
                    if (liveSource != null) {
                        liveSource.terminate();
                        liveSource = null;
                    }
                }
            }

            sources.clear();
            sources = null;
        }

        // Covers a live source that was created but never registered in the sources list.
        if (liveSource != null) {
            liveSource.terminate();
            liveSource = null;
        }
    }

    /**
     * Location by id; a location is added the first time its id is indexed and removed when its
     * source reports it deleted.
     */
    private final HashMap<String, MPLocation> locationsById = new HashMap<>();
    /**
     * Maps the integer index used by the location service back to a location id.
     */
    private final SparseArray<String> locationIdsByInt = new SparseArray<>();

//region New collection name support

    private ArrayList<MIGroup> groups;
    /**
     * Group name by group id for venues, buildings and categories; indexOfGroupName searches these
     * names.
     */
    private SparseArray<String> groupNamesById = new SparseArray<>();
    /**
     * Holds only the venue and building names, under the same ids.
     */
    private SparseArray<String> groupNamesBackup = new SparseArray<>();

//endregion

    /**
     * Refresh the locations by updating the internal data
     */
    public final void refreshLocations(@Nullable final String filter) {
        // Refreshes every location held by every registered source.
        for (MPLocationSource source : sources) {
            List<MPLocation> hashList = source.getLocations();
            for (MPLocation location : hashList) {
                location.refresh();
            }
        }
    }

    /**
     * Returns the Maps Indoors defined live source
     *
     * @return {@link MPLocationSource} providing live QuadaRix source data.
     */
    @NonNull
    public final MPLocationSource getLiveSource() {
        // Created on first use and cached; it holds only a weak reference to the application
        // context.
        if (liveSource == null) {
            liveSource = new MPQuadaRixLiveLocationSource(new WeakReference<>(QuadaRix.getAppContext()));
        }
        return liveSource;
    }

    /**
     * Returns the location with the given id, or null if it is not known.
     */
    @Nullable
    public final MPLocation getLocation(@Nullable final String id) {
        // Null and empty ids give null without a map lookup.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return locationsById.get(id);
    }

    private static void notifyLocationsReady(LocationsCallback callback, List msgResult) {
        callback.onLocationsReady(msgResult, null);
    }

    private static void notifyLocationsReady(OnLocationsReadyListener callback, List msgResult) {
        callback.onLocationsReady(msgResult, null);
    }

    /**
     * Store the provided Venues, Collections and Categories when a new set of data is retrieved.
     * <p>
     * Setup or replace the internal groups and group names with data from the current context
     *
     * @param venues      a list of venues
     */
    public final void updateGroups(@NonNull List<MPVenue> venues, @NonNull List<MPBuilding> collections, @NonNull List<MPCategory> categories) {
        // Group ids are assigned in one sequence: venues first, then buildings, then categories,
        // each in list order. For example, 2 venues, 3 buildings and 1 category give venue ids 0
        // and 1, building ids 2 to 4 and category id 5. Each item's index field is set to its id,
        // and the same id names its MIGroup.
        ThreadGuard.assertWorkerThread();

        // Make sure to escape if called after termination.
        if (terminated.get()) {
            return;
        }

        final int venueCount = venues.size();
        final int collectionCount = collections.size();
        final int categoryCount = categories.size();
        final int collectionsAndVenuesCount = venueCount + collectionCount;
        final int groupCount = collectionsAndVenuesCount + categoryCount;

        // Both name maps and the group list are reused and cleared on a repeat call, so ids from
        // an earlier call are no longer present.
        if (groupNamesById == null) {
            groupNamesById = new SparseArray<>(groupCount);
            groupNamesBackup = new SparseArray<>(collectionsAndVenuesCount);
        } else {
            groupNamesById.clear();
            groupNamesBackup.clear();
        }

        if (groups == null) {
            groups = new ArrayList<>(groupCount);
        } else {
            groups.clear();
        }

        int id = 0;

        final String APIKEY = QuadaRix.apiKeyMissingMessage;

        final String language = LanguageManager.getInstance().getLanguage2();
        // Language, venue and building administrative ids, aliases and category values must all be
        // non-null; a null throws QuadaRixException and leaves the groups partly rebuilt.
        if (language == null) {
            throw new QuadaRixException("Current language is null, when it shouldn't be! Please report this issue to MapsPeople");
        }

        for (MPVenue venue : venues) {
            final String venueAdminId = venue.getAdministrativeId();
            if (venueAdminId == null) {
                throw new QuadaRixException("Venue name is null, when it shouldn't be! Please report this issue to MapsPeople");
            }

            groupNamesById.put(id, venueAdminId);
            groupNamesBackup.put(id, venueAdminId);

            venue.index = id;
            ++id;

            ArrayList<String> aliases;
            String[] venueAliases = venue.getVenueInfo().getAliases();

            if (venueAliases != null) {
                // Aliases are copied from the last array element to the first, so the group's
                // alias list is in reverse order.
                int i = venueAliases.length;
                aliases = new ArrayList<>(i);

                while (--i >= 0) {
                    String alias = venueAliases[i];

                    if (alias == null) {
                        throw new QuadaRixException("Venue alias is null, when it shouldn't be! Please report this issue to MapsPeople");
                    }

                    aliases.add(alias);
                }
            } else {
                aliases = new ArrayList<>(0);
            }

            ArrayList<MITextProperty> textProps = new ArrayList<>(1);
            textProps.add(new MITextProperty(language, "name", venueAdminId));

            EnumSet<MILocationStatus> filters = EnumSet.of(MILocationStatus.ACTIVE);

            MIGroup group = new MIGroup(venue.index, aliases, textProps, filters);
            groups.add(group);
        }

        // Termination is checked between phases; an early return leaves the groups partly built
        // and never passes them to the service.
        if (terminated.get()) {
            return;
        }

        for (MPBuilding collection : collections) {
            ArrayList<String> aliases;
            String[] collectionAliases = collection.getAliases();

            if (collectionAliases != null) {
                int i = collectionAliases.length;
                aliases = new ArrayList<>(i);

                while (--i >= 0) {
                    String alias = collectionAliases[i];

                    if (alias == null) {
                        throw new QuadaRixException("Building alias is null, when it shouldn't be! Please report this issue to MapsPeople");
                    }

                    aliases.add(alias);
                }
            } else {
                aliases = new ArrayList<>(0);
            }

            final String collectionAdminId = collection.getAdministrativeId();
            if (collectionAdminId == null) {
                throw new QuadaRixException("Building admin id is null, when it shouldn't be! Please report this issue to MapsPeople");
            }

            groupNamesById.put(id, collectionAdminId);
            groupNamesBackup.put(id, collectionAdminId);

            collection.index = id;
            ++id;

            ArrayList<MITextProperty> textProps = new ArrayList<>();
            textProps.add(new MITextProperty(language, "name", collectionAdminId));

            EnumSet<MILocationStatus> filters = EnumSet.of(MILocationStatus.ACTIVE);

            MIGroup group = new MIGroup(collection.index, aliases, textProps, filters);
            groups.add(group);
        }

        if (terminated.get()) {
            return;
        }

        for (int i = 0; i < categoryCount; ++i) {
            MPCategory category = categories.get(i);

            final String categoryKey = category.getKey();

            String categoryValue = category.getValue();
            if (categoryValue == null) {
                throw new QuadaRixException("Category value is null, when it shouldn't be! Please report this issue to MapsPeople");
            }

            // Categories are stored under their key for name lookup, while the group's "name" text
            // property carries the category value.
            groupNamesById.put(id, categoryKey);
            category.index = id;
            ++id;

            ArrayList<MITextProperty> textProps = new ArrayList<>();
            textProps.add(new MITextProperty(language, "name", categoryValue));

            EnumSet<MILocationStatus> filters = EnumSet.of(MILocationStatus.ACTIVE);

            MIGroup group = new MIGroup(category.index, new ArrayList<>(0), textProps, filters);
            groups.add(group);
        }

        if (terminated.get()) {
            return;
        }

        locationService.setGroups(groups);
    }

    public final int indexOfGroupName(@Nullable final String collectionName) {
        int index = -1;
        if (collectionName == null) {
            return index;
        }

        final String name = collectionName.toLowerCase(Locale.ROOT);
        // The name is lower-cased and compared ignoring case. Because updateGroups uses the
        // contiguous keys 0..n-1, a position in the array equals the group id. The scan runs from
        // the end, so among equal names the highest id is returned; no match returns -1.
        for (int i = groupNamesById.size(); --i >= 0; ) {

            String storedName = groupNamesById.valueAt(i);
            if (storedName != null && storedName.equalsIgnoreCase(name)) {
                index = i;
                break;
            }
        }

        return index;
    }

    @WorkerThread
    public final void setSources(@Nullable List<MPLocationSource> aSources,
                                 @NonNull MPLocationsObserver locationsObserver, @NonNull OnResultReadyListener onSourceLoadedListener) {
        // clear all refs to previous sources
        if (!sources.isEmpty()) {
            // Both the caller's observer and the internal source observer are removed from the old
            // sources so that those sources no longer report into this instance.
            for (MPLocationSource source : sources) {
                source.removeLocationsObserver(locationsObserver);
                source.removeLocationsObserver(sourceObserver);
            }

            sources.clear();
        }
        // create new list of sources
        if (aSources != null && aSources.size() > 0) {
            // Duplicate sources in the input are added only once.
            for (MPLocationSource source : aSources) {
                if (!sources.contains(source)) {
                    sources.add(source);
                }
            }
        } else {
            // if no sources provided then try to add the live source
            MPLocationSource liveSource = getLiveSource();
            sources.remove(liveSource);
            sources.add(liveSource);
        }

        // register observers to all sources
        for (MPLocationSource source : sources) {
            // Each observer is removed before it is added, so repeated calls do not register it
            // twice on a source.
            source.removeLocationsObserver(locationsObserver);
            source.addLocationsObserver(locationsObserver);
            source.removeLocationsObserver(sourceObserver);
            source.addLocationsObserver(sourceObserver);
        }

        // register the new source
        locationService.registerLocationSources(new ArrayList<>(Collections.singletonList(combinedSource)));

        // When isRefresh is false, the listener is called here only if no
        // MPQuadaRixLocationSource is among the sources.
        requestLiveSource(false, onSourceLoadedListener);
    }

    /**
     * Resolves the loaded locations from the live source.
     */
    private void onLiveSourceStatusChanged(final MPQuadaRixLocationSource pLiveSource,
                                           final OnResultReadyListener callback,
                                           final MPLocationSourceStatus materialLiveLocationSourceStatus,
                                           final int sourceId) {
        // Once the live source becomes AVAILABLE its locations are indexed, success is reported,
        // and the listener is detached. UNAVAILABLE reports a network error and also detaches; any
        // other status leaves the listener in place to wait for the next change.
        if ((materialLiveLocationSourceStatus == MPLocationSourceStatus.AVAILABLE)) {
            final List<MPLocation> list = pLiveSource.getLocations();
            indexLocations(list, pLiveSource);
            callback.onResultReady(null);
            pLiveSource.setInternalOnStatusChangeListener(null);
        } else if ((materialLiveLocationSourceStatus == MPLocationSourceStatus.UNAVAILABLE)) {
            callback.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
            pLiveSource.setInternalOnStatusChangeListener(null);
        }
    }

    /**
     * If a live source is registered, check its status and fetch the latest locations
     */
    public final void requestLiveSource(final boolean isRefresh, @NonNull final OnResultReadyListener onSourceLoadedListener) {
        // Do the live location source stuff.
        if (!sources.isEmpty()) {
            // With no sources registered, neither branch runs and the listener is never called.
            MPQuadaRixLocationSource loadedLiveSource = null;
            // If more than one source is an MPQuadaRixLocationSource, the last one in the list
            // is used.
            for (MPLocationSource source : sources) {
                if (source instanceof MPQuadaRixLocationSource) {
                    loadedLiveSource = (MPQuadaRixLocationSource) source;
                }
            }

            if (isRefresh && loadedLiveSource != null) {
                final MPQuadaRixLocationSource liveLocationSource = loadedLiveSource;
                // When the status is UNAVAILABLE, the error is reported now and a status listener
                // is still attached, so the same listener can be called again after the next
                // AVAILABLE or UNAVAILABLE change. When the status is AVAILABLE, the source loads
                // its locations with the listener. Other statuses wait for a change.
                switch (liveLocationSource.getStatus()) {
                    case UNAVAILABLE:
                        onSourceLoadedListener.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                        liveLocationSource.setInternalOnStatusChangeListener((liveLocationSourceStatus, sourceId) -> onLiveSourceStatusChanged(liveLocationSource, onSourceLoadedListener, liveLocationSourceStatus, sourceId));
                        break;
                    case AVAILABLE:
                        liveLocationSource.loadLocations(onSourceLoadedListener);
                        break;
                    default:
                        liveLocationSource.setInternalOnStatusChangeListener((liveLocationSourceStatus, sourceId) -> onLiveSourceStatusChanged(liveLocationSource, onSourceLoadedListener, liveLocationSourceStatus, sourceId));
                }
            }

            if (loadedLiveSource == null) {
                onSourceLoadedListener.onResultReady(null);
            }
        }
    }

    @NonNull
    @WorkerThread
    public final List<MPLocation> queryLocations(@NonNull MPQuery query, @NonNull MPFilter filter) {
        // The service returns integer indexes. An index with no id mapping is skipped silently,
        // and an id with no stored location is logged and skipped, so the result can be shorter
        // than the service's list.
        ThreadGuard.assertWorkerThread();

        final HashMap<String, MPLocation> locationsById = this.locationsById;
        final SparseArray<String> locationIdsByInt = this.locationIdsByInt;
        final ArrayList<Integer> serviceMatchingLocations = locationService.getLocations(query.selection, filter.selection);
        final ArrayList<MPLocation> result = new ArrayList<>(serviceMatchingLocations.size());

        for (Integer locationInt : serviceMatchingLocations) {
            String locationId = locationIdsByInt.get(locationInt);
            if (locationId != null) {
                MPLocation location = locationsById.get(locationId);
                if (location != null) {
                    result.add(location);
                } else {
                    MPDebugLog.LogE("c2", "SHOULDN'T REFER TO LOCATION ID " + locationId + " THAT ARE NOT IN STORE");
                }
            }
        }

        return result;
    }

    @NonNull
    public final List<MPLocation> getLocationsByExternalIds(@NonNull List<String> externalIds) {
        ArrayList<MPLocation> locations = new ArrayList<>();

        // External ids with no entry are skipped. Locations are appended in the order of the given
        // external ids and then the order of their location ids.
        for (String externalId : externalIds) {
            if (externalIdToLocationIds.containsKey(externalId)) {
                List<String> locationIds = externalIdToLocationIds.get(externalId);
                if (locationIds != null) {
                    for (String locationId : locationIds) {
                        locations.add(getLocation(locationId));
                    }
                }
            }
        }

        return locations;
    }

    @AnyThread
    public final void queryAllFiltersAsync(@NonNull final List<MPFilter> filter, @Nullable final LocationsCallback callback) {
        // Records whether the call came from the main thread so that results are delivered back on
        // the main thread in that case, or on a background thread otherwise.
        final boolean MAIN_THREAD = BackgroundExecutor.isMainThread();
        BackgroundExecutor.execute(() -> deliverFilterResults(callback, filter, MAIN_THREAD));
    }

    private void deliverFilterResults(LocationsCallback callback, List filter, boolean delivery) {
        if (callback != null) {
            final List<List<MPLocation>> result = new ArrayList<>();
            final List<List<MPLocation>> msgResult = result;

            // Each filter is run with a default query, and the result lists keep the same order as
            // the filters. Termination is checked before each filter, and returning early delivers
            // nothing.
            MPQuery q = new MPQuery.Builder().build();
            for (MPFilter f : (List<MPFilter>) filter) {
                // Make sure the workers terminates after QuadaRix is no longer active
                if (terminated.get()) {
                    return;
                }
                final List<MPLocation> fq = queryLocations(q, f);
                result.add(fq);
            }

            if (delivery) {
                BackgroundExecutor.runOnMainThread(() -> deliverResults(callback, msgResult));
            } else {
                BackgroundExecutor.runInBackground(() -> notifyLocationsReady(callback, msgResult));
            }
        }
    }

    private static void deliverResults(LocationsCallback callback, List msgResult) {
        callback.onLocationsReady(msgResult, null);
    }

    @AnyThread
    public final void queryLocationsAsync(@Nullable final MPQuery query, @Nullable final MPFilter filter, @Nullable final OnLocationsReadyListener callback) {
        final boolean MAIN_THREAD = BackgroundExecutor.isMainThread();
        final MPQuery q = (query == null) ? new MPQuery() : query;
        final MPFilter f = (filter == null) ? new MPFilter() : filter;

        BackgroundExecutor.execute(() -> deliverQueryResults(callback, q, f, MAIN_THREAD));
    }

    private void deliverQueryResults(OnLocationsReadyListener callback, MPQuery q, MPFilter f, boolean delivery) {
        if (callback != null) {
            // The query runs before the termination check, so a termination during the query still
            // suppresses delivery.
            final List<MPLocation> queryResult = queryLocations(q, f);

            // Make sure the workers terminates after QuadaRix is no longer active
            if (terminated.get()) {
                return;
            }

            if (delivery) {
                BackgroundExecutor.runOnMainThread(() -> deliverLocations(callback, queryResult));
            } else {
                BackgroundExecutor.runInBackground(() -> notifyLocationsReady(callback, queryResult));
            }
        }
    }

    private static void deliverLocations(OnLocationsReadyListener callback, List queryResult) {
        callback.onLocationsReady(queryResult, null);
    }

    /**
     * Clear all collections, groups and their mappings and empty all caches
     */
    public final void clearAll() {
        // Clears the id mappings and group names and asks each source to clear its cache.
        locationsById.clear();
        locationIdsByInt.clear();
        groupNamesById.clear();
        groupNamesBackup.clear();
        for (MPLocationSource source : sources) {
            source.clearCache();
        }
    }

    /**
     * Returns the locations in the spatial index whose indexed geometry intersects the given rectangle
     *
     * @return list containing the matching locations
     */
    @NonNull
    public List<MPLocation> searchLocations(@NonNull Rectangle rect) {
        List<MPLocation> result = new ArrayList<>(100);
        // The distance function returns 0 for intersecting geometry and Double.MAX_VALUE
        // otherwise, so with the 0.1 limit only intersecting entries are returned. Polygons match
        // when their bounding rectangle intersects, not their exact shape.
        spatialIndex.search(rect, 0.1,
                (geometry, rectangle) -> {
                    if (geometry.intersects(rectangle)) {
                        return 0.0;
                    } else {
                        return Double.MAX_VALUE;
                    }
                }).forEach(entry -> result.add(entry.value()));
        return result;
    }

    @NonNull
    public List<MPLocation> getLocationsInExtend(@NonNull MPMapExtend extend, int floorIndex, boolean includeFloorless) {
        // The map extent's southwest and northeast corners give the search rectangle. Matches are
        // then kept if they are on the given floor index, or, when includeFloorless is true, if
        // they are floorless.
        List<MPLocation> locations = searchLocations(Geometries.rectangleGeographic(extend.toLatLngBounds().getSouthWest().getLng(),
                extend.toLatLngBounds().getSouthWest().getLat(),
                extend.toLatLngBounds().getNorthEast().getLng(),
                extend.toLatLngBounds().getNorthEast().getLat()));
        ArrayList<MPLocation> filteredLocations = new ArrayList<>(locations.size());
        for (MPLocation current : locations) {
            if (current.getFloorIndex() == floorIndex || (includeFloorless && current.isFloorless())) {
                filteredLocations.add(current);
            }
        }
        return filteredLocations;
    }
}
