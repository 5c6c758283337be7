package com.quadarix.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.MIErrorEnum;
import com.quadarix.core.errors.QuadaRixException;
import com.quadarix.core.models.MPGeoCodeResult;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPMapStyle;
import com.quadarix.livedata.LiveDataManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the reference to the singular QuadaRix instance, and holds internal state.
 */
public final class QuadaRix {

    /**
     * Holds the state listener for a location-source change deferred until initialization ends.
     * There is one slot, and resumeAfterState clears it.
     */
    static StateListener pendingStateListener;

    /**
     * Stored lowercased by load(); null until the first load.
     */
    private static String apiKey;

    /**
     * A deferred applyUserRoles call, run and cleared when the state next becomes 7.
     */
    private static OnQuadaRixReadyListener pendingReadyListener;

    @Nullable
    static String authToken;

    // Error Messages
    static final String apiKeyMissingMessage = "QuadaRix" + " Error: QuadaRix API Key hasn't been set!";

    /**
     * Serializes state changes in setStateAndNotify.
     */
    private static final Object stateLock = new Object();

    /**
     * Where the actual static instance is stored.
     */
    @SuppressLint("StaticFieldLeak")
    static volatile QuadaRix instance = null;

    /**
     * The errors of the current synchronization round. synchronizeWithVenue replaces the list, and
     * runSyncLatchLoop empties it.
     */
    static List<MIError> initErrors;

    private static final List<OnQuadaRixReadyListener> readyListeners;

    /**
     * A load() call deferred while destroy() was running.
     */
    private static Runnable pendingLoad;

    private static boolean isDestroying;

    /**
     * The interface for listening for API Key errors.
     */
    public interface OnAPIKeyErrorListener {
        /**
         *  Called when an API Key error occurs
         */
        void onAPIKeyError();
    }

    private BaseTileLoader<MPDataSet> dataSetLoader;
    private MPPositionProvider positionProvider;
    private List<OnSyncDataReadyListener> syncListeners;
    private List<OnPositionUpdateListener> positionListeners;
    private List<DataListener> dataListeners;
    private List<MPLocationSourceOnStatusChangedListener> locationSourceStatusListeners;
    /**
     * Either null or non-empty; getMapControl() relies on this.
     */
    private List<MapControl> mapControls;
    private DisplayRuleSet displayRuleManager;
    private MPImageProvider imageProvider;
    private boolean dataSetReady;
    private ComponentCallbacksHandler componentCallbacks;
    /**
     * Set once content synchronization has run or started automatically; it blocks further
     * automatic starts from onDataSetSynced.
     */
    private boolean contentSynced;
    /**
     * Set once the failed steps of the current synchronization have been retried;
     * synchronizeWithVenue clears it.
     */
    private boolean syncRetried;

    DisplayHelper contextObserver;
    List<StateListener> stateListeners;
    MPDataSetCache dataSetCache;

    @Nullable
    OnSyncDataReadyListener syncReadyListener;
    OnSyncDataReadyListener syncReadyCallback;

    MPQuery defaultQuery;

    @Nullable
    MPLocationsObserver locationsObserver;

    private WeakReference<Context> contextRef;
    /**
     * Keyed by the API key without the language.
     */
    private HashMap<String, MPDataSet> dataSets;
    private BaseTileLoader<MPAppConfig> appConfigLoader;
    private BaseTileLoader<MPSolution> solutionLoader;
    private BaseTileLoader<MPVenueCollection> venueLoader;
    private BaseTileLoader<MPBuildingCollection> buildingLoader;
    private BaseTileLoader<MPCategoryCollection> categoryLoader;
    private BaseTileLoader<MPUserRoleCollection> userRoleLoader;
    private BaseTileLoader<GraphsResponse> graphLoader;
    private BaseTileLoader<GeometryIndex> wallsLoader;
    private BaseTileLoader<GeometryIndex> extrusionsLoader;
    private BaseTileLoader<GeometryIndex> floorplanLoader;
    private BaseTileLoader<RouteObstacles> directionsLoader;

    /**
     * Holds flags tested by isTerminating() (512), by the position provider handling (128) and by
     * the source kinds (1 and 2).
     */
    private final StateFlags stateFlags;
    private LocationSource locationService;

    /**
     * Set by the pre-language listener. While it is set, a non-async synchronizeInternal call is
     * parked in syncCallback.
     */
    boolean syncPending;
    OnResultReadyListener syncCallback;

    private final PreLanguageListener stateChangeHandler;

    /**
     * Read without a lock by the static checks, hence volatile.
     */
    private volatile int state;

    private final PostLanguageListener positionStateHandler;

    private StateListener stateChangeListener;

    static {
        // Runs once when the class is loaded, before any static method.
        SdkBootstrap.initialize();
        initErrors = new ArrayList<>();
        readyListeners = Collections.synchronizedList(new ArrayList<>());
        pendingLoad = null;
        isDestroying = false;
    }

    /**
     * Constructor
     */
    private QuadaRix() {
        new ReentrantLock(true);
        this.stateFlags = new StateFlags();
        this.locationService = new LocationSource();
        this.syncPending = false;
        this.syncCallback = null;
        // The pre-language listener only marks a synchronization as pending, and the post-language
        // listener reloads content. stateChangeListener continues a waiting synchronization once
        // the state reaches 4.
        this.stateChangeHandler = (from, to) -> markSyncPending(from, to);
        this.state = 0;
        this.positionStateHandler = (language, settingLanguageInEffect) -> onLanguageChanged(language, settingLanguageInEffect);
        this.stateChangeListener = (newState, oldState) -> setStateAndNotifyInt(newState, oldState);
    }

    /**
     * Checks whether QuadaRix is initialized and currently in state 3.
     *
     * @return true if the SDK is initialized and its state is 3.
     */
    public static boolean isSetupInProgress() {
        if (!ThreadGuard.isEnabled()) {
            return false;
        }
        final QuadaRix instance = QuadaRix.getInstance();
        return instance.state == 3;
    }

    /**
     * Returns {@code true} if the sdk is currently synchronizing content.
     * @return   {@code true} if the sdk is currently synchronizing content, {@code false} otherwise
     */
    public static boolean isSynchronizingContent() {
        if (!ThreadGuard.checkWith(QuadaRix::warnSyncingCheckNotInitialized)) {
            return false;
        }
        final QuadaRix instance = QuadaRix.getInstance();
        return instance.state == 6;
    }

    /**
     * Clears selected location in map view, and marks QuadaRix as ready unless the
     * QuadaRix location source is refreshing.
     */
    private static void resetMapSelection() {
        MapControl mapControl = QuadaRix.getInstance().getMapControl();
        if (mapControl != null) {
            // Deselection touches the map, so it is posted to the main thread.
            BackgroundExecutor.executeOnMain(mapControl::deSelectLocation);
        }
        MPLocationSource liveSource = getInstance().locationService.getLiveSource();
        // If the live source is an MPQuadaRixLocationSource and refresh() returns true, the
        // state is left unchanged here. Otherwise it is set to 7 without notifying state
        // listeners; the ready listeners are still notified.
        if (!(liveSource instanceof MPQuadaRixLocationSource) ||
                !((MPQuadaRixLocationSource) liveSource).refresh()) {
            getInstance().setStateAndNotify(7, null, false);
        }
    }

    /**
     * Warn that checkOfflineDataAvailability was not initialized
     */
    private static void warnOfflineCheckNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "checkOfflineDataAvailability: QuadaRix not initialized");
    }

    /**
     * Finish the synchronizeContent() method.
     */
    @WorkerThread
    private void finishSynchronizeContent() {

        // synchronizeWithVenue has to run on a worker because it waits for the load steps.
        synchronizeWithVenue(null);

        // Marks content as synchronized so that onDataSetSynced does not start another automatic
        // synchronization.
        contentSynced = true;

        MPDebugLog.LogI("QuadaRix", "continueSynchronizeContent() done");

    }

    /**
     * Warn that hasSynchronizeContentBeenCalled was not initialized
     */
    private static void warnSyncCheckNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "hasSynchronizeContentBeenCalled: QuadaRix not initialized");
    }

    /**
     * Passes the location types of the current solution on to the location service.
     */
    private void applyLocationTypes() {

        if (locationService != null && getSolutionOrNull() != null && getSolutionOrNull().getTypes() != null) {
            locationService.setPoiTypes(getSolutionOrNull().getTypes());
        }
    }

    /**
     * Warn that isAPIKeyValid was not initialized
     */
    private static void warnApiKeyCheckNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isAPIKeyValid: QuadaRix not initialized");
    }

    /**
     * Warn that isInitialized was not initialized
     */
    private static void warnInitializedCheckNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isInitialized: QuadaRix not initialized");
    }

    /**
     * Warn that isAllowedToDownloadData was not initialized
     */
    private static void warnOfflineDownloadNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isAllowedToDownloadData: QuadaRix not initialized");
    }

    /**
     * Warn that isOnline was not initialized
     */
    private static void warnOnlineCheckNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isOnline: QuadaRix not initialized");
    }

    /**
     * Warn that isReady was not initialized
     */
    private static void warnReadyCheckNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isReady: QuadaRix not initialized");
    }

    /**
     * Warn that isSynchronizingContent was not initialized
     */
    private static void warnSyncingCheckNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isSynchronizingContent: QuadaRix not initialized");
    }

    /**
     * Asks the location service to refresh its live source, ignoring the result
     */
    private void refreshLocationService() {

        locationService.requestLiveSource(true, e -> discardResult(e));
    }

    /**
     * Notify the one time synchronizeContent listener
     */
    private void notifySyncReady() {
        // One-shot: the callback is cleared after it runs.
        syncReadyCallback.onSyncReady(null);
        syncReadyCallback = null;
    }

    /**
     * Warn PositionProvider was not initialized
     */
    private static void warnPositionProviderNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "setPositionProvider: QuadaRix not initialized");
    }

    /**
     * Returns the key that represents the data of this environment without the language
     * @return key that represents the data of this environment
     */
    @NonNull
    private String resolveCurrentDataKeyNoLang() {

        // The check only runs in developer mode.
        if (TextUtils.isEmpty(QuadaRix.apiKey) && MPDebugLog.isDeveloperMode()) {
            throw new IllegalStateException("iResolveCurrentDataKeyNoLang(): The API Key hasn't been set yet!");
        }

        return QuadaRix.apiKey;
    }

    /**
     * Returns the current API Key in use.
     *
     * Normally only needed for debugging purposes.
     *
     * @return The current API Key within use in this instance of the application.
     */
    @NonNull
    public static String getApiKeyOrEmpty() {
        getInstance();
        String apiKey = QuadaRix.apiKey;
        // getInstance() is called first so that an instance exists. A key that was never set comes
        // back as an empty string.
        return apiKey == null ? "" : apiKey;
    }

    /**
     * Called before the language is changed
     * @param from language which the language is changed from
     * @param to language which the language is changed to
     */
    private void markSyncPending(String from, String to) {
        this.syncPending = true;
    }

    /**
     * Add a DisplayRule for the given MPLocation
     *
     * @param location MPLocation to add a custom DisplayRule for
     * @param displayRule MPDisplayRule to use for this location
     * @return true is the DisplayRule was changed, otherwise false
     */
    public static boolean addDisplayRuleForLocation(@NonNull MPLocation location, @NonNull MPDisplayRule displayRule) {
        if (ThreadGuard.isEnabled() && QuadaRix.getInstance().displayRuleManager != null) {
            return QuadaRix.getInstance().displayRuleManager.setRuleForLocation(location, displayRule);
        }
        return false;
    }

    /**
     * Adds a listener for MPLocationSource status changes
     * @param listener the listener to add
     */
    public static void addLocationSourceOnStatusChangedListener(@Nullable MPLocationSourceOnStatusChangedListener listener) {
        if (listener == null) {
            return;
        }

        if (!ThreadGuard.isEnabled()) {
            return;
        }

        final QuadaRix instance = QuadaRix.getInstance();
        if (instance.locationSourceStatusListeners == null) {
            instance.locationSourceStatusListeners = new ArrayList<>(2);
        }
        instance.locationSourceStatusListeners.remove(listener);
        // Removing and then adding keeps each listener registered once, at the end of the list.
        instance.locationSourceStatusListeners.add(listener);
    }

    /**
     * Add a list of MPLocationSource to QuadaRix, so that all locations from all of these will
     * be included when getting all locations or querying for locations.
     * This method requires that the QuadaRix SDK has already been initialized. Otherwise OnResultReadyListener
     * will be called with an SDK_NOT_INITIALIZED error.
     * @param sources The list of sources to add to QuadaRix.
     * @param listener The listener to get notified when the list has been added. Or if an error
     *                 occurred when trying to add the sources.
     */
    @AnyThread
    public static void addLocationSources(@NonNull List<MPLocationSource> sources,
                                          @Nullable OnResultReadyListener listener) {
        if (!ThreadGuard.isEnabled()) {
            if (listener != null) {
                listener.onResultReady(new MIError(MIErrorEnum.SDK_NOT_INITIALIZED));
            }

            return;
        }

        if (sources.isEmpty()) {
            if (listener != null) {
                listener.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES GIVEN"));
            }

            return;
        }

        List<MPLocationSource> existingSources = QuadaRix.getInstance().locationService.getSources();
        // Duplicates are merged through a HashSet, so the list passed on follows hash order, not
        // the order given. When the union is no larger than the existing list, nothing new was
        // given. For example, existing [A, B] plus [B] gives 2 entries, equal to 2, and reports NO
        // SOURCES CHANGED.
        HashSet<MPLocationSource> allSources = new HashSet<>(existingSources);
        allSources.addAll(sources);

        ArrayList<MPLocationSource> filteredSources = new ArrayList<>(allSources);

        if (filteredSources.size() == existingSources.size()) {
            if (listener != null) {
                listener.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES CHANGED"));
            }

            return;
        }

        applyLocationSources(filteredSources, listener);
    }

    /**
     * Register a listener for when the QuadaRix SDK is ready to use.
     *
     * @param onReady The listener to register
     */
    public static void addOnQuadaRixReadyListener(@NonNull OnQuadaRixReadyListener onReady) {
        synchronized (readyListeners) {
            readyListeners.remove(onReady);
            readyListeners.add(onReady);
        }
    }

    /**
     * Applies and refreshes the QuadaRix SDK after the list of user roles have been updated
     * <p><b>Parameters</b>
     * <br><b>userRoles</b> A new list of user roles to apply</p>
     * <p><b>Requirements/Prerequisites</b>
     * <br>This method can only be called when QuadaRix is ready retrieved via the
     * {@link OnQuadaRixReadyListener#onQuadaRixReady(MIError) }. See {@link #addOnQuadaRixReadyListener(OnQuadaRixReadyListener)}</p>
     */
    public static void applyUserRoles(List<MPUserRole> userRoles) {
        // isOfflineAllowed() is true when the network is available or the SDK is not initialized,
        // so only a known lack of network stops the call here.
        if (!QuadaRix.isOfflineAllowed()) {
            MPDebugLog.LogE("QuadaRix",
                    "applyUserRoles is not available offline.");
            return;
        }
        // The roles are stored before the state check. getAppliedUserRoles() therefore returns
        // them even when applying is deferred or the state check throws.
        UserRoleStore.getInstance().setUserRoles(userRoles);

        // When no synchronization is running and the state is not 5, user roles can only be
        // applied in state 7. The state then moves to 5 without notifying state listeners, and
        // resetMapSelection brings it back to 7 in the background. During a synchronization, or in
        // state 5, the call is instead stored in pendingReadyListener and replayed at the next
        // state 7. Only the latest deferred call is kept.
        if (!QuadaRix.isSynchronizingContent() && QuadaRix.getInstance().state != 5) {
            if (QuadaRix.getInstance().state != 7) {
                throw new QuadaRixException("QuadaRix is not ready yet. " +
                        "Use the onReadyListener on the QuadaRix to see and apply the user roles");
            }

            QuadaRix.getInstance().setStateAndNotify(5, null, false);
            //Clear selection, so behavior is same as when synchronizing if user had location selected.
            BackgroundExecutor.execute(() -> resetMapSelection());
        } else if (QuadaRix.hasSynchronizeContentBeenCalled()) {
            // Defer until QuadaRix is ready again
            pendingReadyListener = error -> applyUserRolesResult(userRoles, error);
        }
    }

    /**
     * Checks if the data needed to run offline has been loaded.
     * This method requires that the QuadaRix SDK has already been initialized. Otherwise it will return false.
     *
     * @return true if all data is loaded. Otherwise false.
     */
    public static boolean checkOfflineDataAvailability() {
        if (!ThreadGuard.checkWith(QuadaRix::warnOfflineCheckNotInitialized)) {
            return false;
        }
        QuadaRix quadaRix = QuadaRix.getInstance();
        return quadaRix.solutionLoader != null && quadaRix.solutionLoader.isLoaded() &&
                quadaRix.appConfigLoader != null && quadaRix.appConfigLoader.isLoaded() &&
                quadaRix.categoryLoader != null && quadaRix.categoryLoader.isLoaded() &&
                quadaRix.venueLoader != null && quadaRix.venueLoader.isLoaded() &&
                quadaRix.buildingLoader != null && quadaRix.buildingLoader.isLoaded() &&
                quadaRix.userRoleLoader != null && quadaRix.userRoleLoader.isLoaded() &&
                quadaRix.graphLoader != null && quadaRix.graphLoader.isLoaded() &&
                quadaRix.directionsLoader != null && quadaRix.directionsLoader.isLoaded();

    }

    /**
     * Destroys the QuadaRix instance and terminates the services used by the SDK
     */
    public static void destroy() {
        // isDestroying stays set for the whole teardown, so a load arriving in the meantime is
        // deferred instead of started.
        isDestroying = true;
        // When the state is above 0, the full termination runs. Otherwise only the first
        // MapControl is destroyed and the instance is dropped.
        if (QuadaRix.instance != null && QuadaRix.isStateAboveZero()) {
            QuadaRix.instance.onApplicationTerminate();
        } else if (QuadaRix.instance != null) {
            final MapControl mapControl = QuadaRix.getInstance().getMapControl();
            if (mapControl != null) {
                mapControl.onDestroy();
            }
            QuadaRix.instance = null;
        }
        isDestroying = false;

        // Runs a load that was deferred while destroy() was running.
        if (pendingLoad != null) {
            Runnable load = pendingLoad;
            pendingLoad = null;
            load.run();
        }
    }

    public static void disableEventLogging(boolean disabled) {

        EventLoggingConfig eventLoggingOptions = new EventLoggingConfig();
        eventLoggingOptions.setEnabled(!disabled);
        EventTracker.getInstance().applyConfig(eventLoggingOptions);

    }

    /**
     * Get the current API key
     *
     * @return back the API key that QuadaRix is currently using.
     */
    @NonNull
    public static String getAPIKey() {
        String apiKey = QuadaRix.apiKey;
        // Asserts that a key is set, then returns an empty string in place of null.
        MPDebugLog.Assert(!TextUtils.isEmpty(apiKey), apiKeyMissingMessage);
        return (apiKey == null || TextUtils.isEmpty(apiKey)) ? "" : apiKey;
    }

    /***
     * Returns an app config object for the current solution.
     * `null` is returned if:
     * - QuadaRix is not initialized or is in Terminating State
     */
    @Nullable
    public static MPAppConfig getAppConfig() {

        if (!ThreadGuard.isEnabled()) return null;

        QuadaRix quadaRix = QuadaRix.getInstance();
        return (quadaRix.isTerminating() || quadaRix.appConfigLoader == null ? null : quadaRix.appConfigLoader.getData());
    }

    /**
     * Returns a list of the last applied MPUserRole(s)
     * @return a list with the MPUserRole applied. Null or empty if not MPUserRole was applied.
     */
    @Nullable
    public static List<MPUserRole> getAppliedUserRoles() {
        return UserRoleStore.getInstance().getUserRoles();
    }

    /**
     * Returns the current auth token
     * @return The current auth token, or null if there isn't one
     */
    @Nullable
    public static String getAuthToken() {
        return authToken;
    }

    /**
     * Asynchronously fetches the authentication details for the given API Key.
     */
    public static void getAuthenticationDetails(final String apiKey, final OnAuthDetailsReadyListener listener) {
        NetworkConfig.requestAuthentication(apiKey, error ->
                QuadaRix.notifyAuthDetails(listener, error));
    }

    /**
     * Get the languages that this QuadaRix instance has available.
     *
     * @return  a list of language codes supported for the current API Key and solution
     */
    @Nullable
    public static List<String> getAvailableLanguages() {
        return LanguageManager.getInstance().getAvailableLanguages();
    }

    /**
     * Get the current MPBuildingCollection
     *
     * @return  the current MPBuildingCollection
     */
    @Nullable
    public static MPBuildingCollection getBuildings() {
        if (!ThreadGuard.isEnabled()) {
            return null;
        }
        return QuadaRix.getInstance().getBuildingCollectionOrNull();
    }

    /**
     * Returns a MPCategoryCollection object that represents categories for the current solution
     *
     * @return The MPCategoryCollection object containing data for categories
     */
    @Nullable
    public static MPCategoryCollection getCategories() {
        if (!ThreadGuard.isEnabled()) return null;
        QuadaRix instance = QuadaRix.getInstance();
        return (instance.isTerminating() || instance.categoryLoader == null ? null : instance.categoryLoader.getData());
    }

    /**
     * Get the current MPDataSet
     *
     * @return the current MPDataSet or null
     */
    @Nullable
    public static MPDataSet getDataSet() {

        if (!ThreadGuard.isEnabled()) return null;

        final QuadaRix instance = QuadaRix.getInstance();

        if (instance.isTerminating()) {

            return null;
        }

        // This is only a warning; the map is read anyway and may return null.
        if (!instance.dataSetReady) {

            MPDebugLog.LogW("QuadaRix", "DataSet is not ready yet");
        }

        // Data sets are keyed by the API key alone, so changing the language does not change which
        // data set is returned.
        String key = instance.resolveCurrentDataKeyNoLang();

        return instance.dataSets.get(key);
    }

    /**
     * Get the current Default DisplayRule
     *
     * @return the current Default DisplayRule. null if QuadaRix is not initialized yet.
     */
    @Nullable
    public static MPDisplayRule getDefaultDisplayRule() {
        return (ThreadGuard.isEnabled() && QuadaRix.getInstance().displayRuleManager != null)
                ? QuadaRix.getInstance().displayRuleManager.getDefaultRule()
                : null;
    }

    /**
     * Get the default language
     *
     * @return the default language set for the instance of the SDK after initialization
     */
    @Nullable
    public static String getDefaultLanguage() {
        return LanguageManager.getInstance().getDefaultLanguage();
    }

    /**
     * Returns the Display Rule used for the given MPLocation
     *
     * @param location MPLocation to find the corresponding Display Rule for
     * @return MPDisplayRule used for the given MPLocation. null if QuadaRix is not initialized yet.
     */
    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull MPLocation location) {

        MPDisplayRule rule = null;
        if (ThreadGuard.isEnabled()) {
            // A location that uses its type's rule is answered by the type lookup.
            if (location.usesTypeDisplayRule && location.getType() != null) {
                return getDisplayRule(location.getType());
            }

            if (QuadaRix.getInstance().displayRuleManager != null) {
                rule = QuadaRix.getInstance().displayRuleManager.getRuleForLocation(location);
            }
        }
        return rule;
    }

    /**
     * Returns the Display Rule used for the given type name
     *
     * @param typeName the type to find the Display Rule for
     * @return the MPDisplayRule, or null if QuadaRix is not initialized yet.
     */
    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull String typeName) {
        return (ThreadGuard.isEnabled() && QuadaRix.getInstance().displayRuleManager != null)
                ? QuadaRix.getInstance().displayRuleManager.getRuleForType(typeName)
                : null;
    }

    /**
     * Returns the Display Rule used for the given solution display rule
     *
     * @param solutionDisplayRule the solution display rule to find the Display Rule for
     * @return the MPDisplayRule, or null if QuadaRix is not initialized yet.
     */
    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull MPSolutionDisplayRule solutionDisplayRule) {
        return (ThreadGuard.isEnabled() && QuadaRix.getInstance().displayRuleManager != null)
                ? QuadaRix.getInstance().displayRuleManager.getSolutionRule(solutionDisplayRule)
                : null;
    }

    /**
     * Get the MPImageProviderInterface to use to open/load images.
     *
     * @return the provider to use if QuadaRix is initialized. Else a provider that does nothing.
     */
    @NonNull
    public static MPImageProviderInterface getImageProvider() {
        if (!ThreadGuard.isEnabled()) {
            // Before initialization, a new no-op provider is returned on each call and nothing is
            // cached.
            return new MPImageProviderInterface() {
                @Override
                public void clearCache() { }

                @Override
                public void loadImageAsync(@NonNull String url, @NonNull OnSingleImageLoadedListener listener) { }

                @Override
                public void loadImagesAsync(@NonNull List<String> urls, @NonNull OnMultipleImagesLoadedListener listener) { }

                @Override
                public void terminate() { }
            };
        }
        if (QuadaRix.getInstance().imageProvider == null) {
            QuadaRix.getInstance().imageProvider = new MPImageProvider();
        }
        return QuadaRix.getInstance().imageProvider;
    }

    /**
     * Returns the currently set language of the QuadaRix SDK
     */
    @NonNull
    public static String getLanguage() {

        return LanguageManager.getInstance().getLanguage();
    }

    /**
     * Returns an MPLocation based by Id
     *
     * @param locationId The id of the location.
     * @return   the requested location or null if not found.
     */
    @Nullable
    public static MPLocation getLocationById(@Nullable String locationId) {
        if (!ThreadGuard.isEnabled()) {
            return null;
        }

        if (TextUtils.isEmpty(locationId)) {
            return null;
        }

        LocationSource location = getInstance().locationService;

        if (location != null) {
            return location.getLocation(locationId);
        }
        else if (MPDebugLog.isDeveloperMode()) {
            throw new QuadaRixException(MPDebugLog.sGeneralTag + "QuadaRix.getLocationById() - [internal] locationService is null");
        }
        else {
            return null;
        }
    }

    /**
     * Returns a snapshot of the currently loaded locations.
     *
     * @return a List containing all loaded locations.
     */
    @NonNull public static List<MPLocation> getLocations() {
        if (!ThreadGuard.isEnabled()) {
            return new ArrayList<>(1);
        }

        final QuadaRix quadaRix = QuadaRix.getInstance();
        final List<MPLocation> allLocations;
        synchronized (quadaRix) {
            // The list is taken under the instance monitor, the same lock the location observers
            // use. The unmodifiable wrapper only blocks writes through the returned list.
            allLocations = quadaRix.locationService != null ? quadaRix.locationService.getAllLocations()
                    : Collections.emptyList();
        }
        return Collections.unmodifiableList(allLocations);
    }

    /**
     * Get all locations from the data loader with the given query and/or filter parameters.
     *
     * @param query the query to use or null
     * @param filter the filter to use or null
     * @param listener the listener to get the resulting locations or null
     */
    @AnyThread
    public static void getLocationsAsync(@Nullable MPQuery query, @Nullable MPFilter filter, @Nullable OnLocationsReadyListener listener) {

        if (!ThreadGuard.isEnabled()) {
            return;
        }

        QuadaRix instance = QuadaRix.getInstance();

        if (instance.locationService == null) {
            instance.locationService = new LocationSource();
        }
        EventBuilder searchEvent = EventBuilder.createEvent(LogDomain.SEARCH, Event.SEARCH_PERFORMED);
        if (filter != null && query != null) {
            StringBuilder parameters = new StringBuilder();
            String queryParameters = query.getQueryParameters();
            String filterParameters = filter.getFilterParameters();
            // When both are set, the logged parameters are the filter's, then a comma, then the
            // query's. When only the filter's are non-empty, just those are logged. Otherwise the
            // query object itself is appended.
            if (filterParameters.length() != 0 && queryParameters.length() != 0) {
                parameters.append(filterParameters);
                parameters.append(",");
                parameters.append(queryParameters);
            } else if (filterParameters.length() != 0) {
                parameters.append(filterParameters);
            } else {
                parameters.append(query);
            }
            searchEvent.putParam("parameters_used", parameters.toString());
        }
        else if (query != null) {
            searchEvent.putParam("parameters_used", query.getQueryParameters());
        }
        else if (filter != null) {
            searchEvent.putParam("parameters_used", filter.getFilterParameters());
        }
        // The search event is tracked even when there is no listener; the query itself runs only
        // when a listener is given.
        EventTracker.getInstance().track(searchEvent);

        if (listener != null) {
            instance.locationService.queryLocationsAsync(query, filter, listener);
        }
    }

    /**
     * Get locations by externalId
     * @param externalIds list of external IDs
     * @return All locations matching any of the given externalIds
     */
    @NonNull
    public static List<MPLocation> getLocationsByExternalIds(@NonNull List<String> externalIds) {
        if (!ThreadGuard.isEnabled()) {
            return new ArrayList<>();
        }

        LocationSource liveSource = QuadaRix.getInstance().locationService;
        if (liveSource != null) {
            return liveSource.getLocationsByExternalIds(externalIds);
        } else if (MPDebugLog.isDeveloperMode()) {
            throw new QuadaRixException(MPDebugLog.sGeneralTag +
                    "QuadaRix.getLocationsByIds() - [internal] locationService is null");
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the main DisplayRule
     *
     * @return the main DisplayRule. null if QuadaRix is not initialized yet.
     */
    @Nullable
    public static MPDisplayRule getMainDisplayRule() {
        return (ThreadGuard.isEnabled() && QuadaRix.getInstance().displayRuleManager != null)
                ? QuadaRix.getInstance().displayRuleManager.getMainRule()
                : null;
    }

    /**
     * Returns a {@link List} with all of the MPMapStyle items of the default {@link MPVenue}.
     *
     * @return all map styles that are used for this instance.
     */
    @NonNull
    public static List<MPMapStyle> getMapStyles() {
        if (isReady()) {
            MPVenueCollection venues = getVenues();
            if (venues != null && venues.getDefaultVenue() != null) {
                return venues.getDefaultVenue().getMapStyles();
            }
        }
        return new ArrayList<>(1);
    }

    /**
     * Returns the live {@link MPLocationSource} of the location service.
     *
     * @return the location source currently used to source MPLocations.
     */
    @Nullable
    public static MPLocationSource getQuadaRixLocationSource() {

        if (!ThreadGuard.isEnabled()) return null;

        final QuadaRix instance = QuadaRix.getInstance();

        if (MPDebugLog.isDeveloperMode() && instance.state == 0) {
            throw new QuadaRixException(MPDebugLog.sGeneralTag + "QuadaRix.getQuadaRixLocationSource(): Must be called AFTER calling QuadaRix.initialize()");
        }

        if (instance.locationService == null) {

            instance.locationService = QuadaRix.getInstance().locationService;
        }

        return instance.locationService.getLiveSource();
    }

    /**
     * Gets the currently applied network options
     *
     * @return the currently applied network options
     */
    @Nullable
    public static MPNetworkOptions getNetworkOptions() {
        return NetworkConfig.getOptions();
    }

    /**
     * Returns the MPPositionProvider that is currently used to provide location updates and events to
     * QuadaRix.
     *
     * @return The MPPositionProvider object or null
     */
    @Nullable
    public static MPPositionProvider getPositionProvider() {
        if (!ThreadGuard.isEnabled()) {
            return null;
        }
        return QuadaRix.getInstance().positionProvider;
    }

    /**
     * Returns an MPSolution object for the current solution
     *
     * @return The MPSolution object or null
     */
    @Nullable
    public static MPSolution getSolution() {
        return QuadaRix.getInstance().getSolutionOrNull();
    }

    /**
     * Returns the MPSolutionInfo object for the current solution
     *
     * @return The MPSolutionInfo object, or null if the sdk isn't initialized
     */
    @Deprecated(since = "4.1.0")
    @Nullable
    public static MPSolutionInfo getSolutionInfo() {

        if (!ThreadGuard.isEnabled()) {
            return null;
        }

        MPSolution solution = QuadaRix.getInstance().getSolutionOrNull();
        return solution != null ? solution.getSolutionInfo() : null;
    }

    /**
     * Get the user roles of the current solution
     * @return the user role collection, or null if it isn't loaded
     */
    @Nullable
    public static MPUserRoleCollection getUserRoles() {
        if (!ThreadGuard.isEnabled()) {
            // Unlike the other getters, this throws instead of returning null when the SDK is not
            // initialized.
            throw new QuadaRixException("QuadaRix not initialized");
        }

        QuadaRix instance = QuadaRix.getInstance();
        return (instance.isTerminating() || instance.userRoleLoader == null ? null : instance.userRoleLoader.getData());
    }

    /**
     * Get the current MPVenueCollection.
     *
     * @return  the current MPVenueCollection
     */
    @Nullable
    public static MPVenueCollection getVenues() {
        if (!ThreadGuard.isEnabled()) {
            return null;
        }
        return QuadaRix.getInstance().getVenueCollectionOrNull();
    }

    /**
     * Check if the initialized API key is valid.
     *
     * @return true if valid or unknown, otherwise false.
     */
    public static boolean isAPIKeyValid() {
        if (!ThreadGuard.checkWith(QuadaRix::warnApiKeyCheckNotInitialized)) {
            return false;
        }
        Context context = QuadaRix.getContext();
        if (context != null) {
            String apiKey = QuadaRix.getApiKeyOrEmpty();

            SharedPreferences preferences = context.getSharedPreferences("com.quadarix.core.SettingsSharedPreferences", Context.MODE_PRIVATE);
            // Validity is stored per key in preferences as "APIKeyValidity_" followed by the key.
            // An unknown key or an absent context reads as valid.
            return preferences.getBoolean("APIKeyValidity_" + apiKey, true);
        }
        return true;
    }

    /**
     * Method for checking if the QuadaRixSDK has been initialized.
     *
     * @return true if the this instance of the SDK is initialized, otherwise false.
     */
    public static boolean isInitialized() {
        return ThreadGuard.checkWith(QuadaRix::warnInitializedCheckNotInitialized);
    }

    /**
     * Get the current Offline mode state.
     *
     * @return  true if the SDK running offline. Otherwise false.
     */
    public static boolean isOfflineMode() {
        if (!ThreadGuard.checkWith(QuadaRix::warnOfflineDownloadNotInitialized)) {
            // An SDK that is not initialized counts as offline.
            return true;
        }
        return !OfflineMode.isOnlineMode();
    }

    /**
     * Returns true if QuadaRix has been initialized and is ready
     *
     * @return true if initialized and ready
     */
    public static boolean isReady() {
        if (!ThreadGuard.checkWith(QuadaRix::warnReadyCheckNotInitialized)) {
            return false;
        }
        final QuadaRix instance = QuadaRix.getInstance();
        return instance.state == 7;
    }

    /**
     * Check if synchronizeContent has been called, i.e. the state is past initialization.
     *
     * @return true if the state is neither an error state nor one of the initialization states
     */
    public static boolean hasSynchronizeContentBeenCalled() {
        if (!ThreadGuard.checkWith(QuadaRix::warnSyncCheckNotInitialized)) {
            return false;
        }
        int state = QuadaRix.getInstance().state;
        // Any state outside -1 through 4 counts, so states 5, 6 and 7 all return true.
        return state != -1 && state != 0 && state != 1 && state != 2 && state != 3 && state != 4;
    }

    /**
     * Method for getting the QuadaRix singleton instance.
     *
     * @return  the QuadaRix only singleton instance
     */
    @NonNull
    public static QuadaRix getInstance() {

        // This is double-checked locking. Because instance is volatile, a thread that sees it
        // non-null also sees a fully constructed object. The second check inside the lock stops
        // two threads from each building one. Every static accessor that calls this creates an
        // instance as a side effect.
        if (QuadaRix.instance == null) {
            synchronized (QuadaRix.class) {
                if (QuadaRix.instance == null) {
                    QuadaRix.instance = new QuadaRix();
                }
            }
        }
        return QuadaRix.instance;
    }

    /**
     * Returns the Android context used to initialize this instance of QuadaRix
     *
     * @return the application's Context used to instantiate QuadaRix.
     */
    @Nullable
    public static Context getContext() {
        // The context is held weakly, so this returns null before load() or once the context has
        // been collected.
        Reference ref = QuadaRix.getInstance().contextRef;
        if (ref != null) {
            return (Context) ref.get();
        }
        return null;
    }

    private static void loadAfterDestroy(final Context context, final String apiKey, final OnQuadaRixReadyListener onReadyListener) {
        QuadaRix.load(context, apiKey, onReadyListener);
    }

    /**
     * Method for initializing QuadaRix.
     *
     * @param context    The application context
     * @param apiKey     The QuadaRix API key
     * @param onReadyListener A listener to handle when the SDK is ready or not.
     */
    public static void load(@NonNull final Context context, @NonNull final String apiKey, @Nullable final OnQuadaRixReadyListener onReadyListener) {

        // Only an Application context is accepted. It is held through a WeakReference and used for
        // SharedPreferences and component callbacks.
        if (!(context instanceof Application)) {
            throw new QuadaRixException("Provided context was not an application context!");
        }
        // Any earlier instance is torn down first, so a load normally starts from a fresh instance
        // in state 0.
        QuadaRix.destroy();
        // isDestroying is only true while destroy() is running. If load is reached during that
        // time, the call is stored in pendingLoad, and destroy() runs it once teardown ends.
        if (QuadaRix.isDestroying) {
            QuadaRix.pendingLoad = () -> QuadaRix.loadAfterDestroy(context, apiKey, onReadyListener);
            return;
        }
        QuadaRix.getInstance().contextRef = new WeakReference<>(context);
        // Moves to state 1 and notifies listeners before the key is compared or initialization is
        // posted.
        QuadaRix.getInstance().setStateAndNotify(1, null, true);

        QuadaRix instance = QuadaRix.getInstance();

        // The api key is always used lowercased
        final String key = apiKey.toLowerCase(Locale.ROOT),
                oldKey = QuadaRix.apiKey;
        // apiKey is stored lowercased, and Locale.ROOT keeps that case mapping independent of the
        // device locale, so comparing while ignoring case matches the stored key. A null oldKey
        // means no key was set before, and it takes the changed-key branch. An empty or equal key
        // keeps the existing data and only starts event tracking if tracking is not already
        // running.
        if (oldKey != null && (TextUtils.isEmpty(oldKey) || key.equalsIgnoreCase(oldKey))) {
            if (!TextUtils.isEmpty(oldKey)) {
                EventTracker eventTracker = EventTracker.getInstance();
                if (!eventTracker.isStarted()) {
                    eventTracker.start(getAppContext());
                    eventTracker.track(EventBuilder.createEvent(LogDomain.APP_LIFE_TIME, Event.QUADARIX_INSTANTIATED));
                }
            }
        } else {
            // API Key has changed!
            if (key != null) {
                if (instance.locationService != null) {
                    // With a new key, the locations are refreshed for that key before apiKey is
                    // replaced. When a key existed before, they are also cleared afterwards.
                    instance.locationService.refreshLocations(key);
                }
            }
            // Use the new API key.
            QuadaRix.apiKey = key;
            EventTracker eventTracker = EventTracker.getInstance();
            if (eventTracker.isStarted()) {
                eventTracker.stop();
            }
            eventTracker.start(getAppContext());
            eventTracker.track(EventBuilder.createEvent(LogDomain.APP_LIFE_TIME, Event.QUADARIX_INSTANTIATED));

            if (instance.mapControls != null) {
                for (MapControl mapControl : instance.mapControls) {
                    if (mapControl != null) {
                        MPDebugLog.LogI("MapControl", "onQuadaRixAPIKeyChanged()");
                    }
                }
            }
            if (oldKey != null && instance.locationService != null) {
                instance.locationService.clearAll();
            }
        }

        if (onReadyListener != null) {
            QuadaRix.addOnQuadaRixReadyListener(onReadyListener);
        }

        BackgroundExecutor.getInstance();
        // Initialization runs later on the main thread, after this call returns. The executor is
        // created just above so that it exists before anything is posted.
        BackgroundExecutor.executeOnMain(() -> startInitialization(context, apiKey, onReadyListener));
    }

    /**
     * On buildings load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onBuildingsStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On categories load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onCategoriesStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On floorplans load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onFloorplansStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On extrusions load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onExtrusionsStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On walls load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onWallsStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On user roles load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onUserRolesStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Removes DisplayRule for the given MPLocation
     *
     * @param location MPLocation to remove DisplayRule for
     * @return true is the DisplayRule was changed, otherwise false
     */
    public static boolean removeDisplayRuleForLocation(@NonNull MPLocation location) {
        if (ThreadGuard.isEnabled() && QuadaRix.getInstance().displayRuleManager != null) {
            QuadaRix.getInstance().displayRuleManager.removeRuleForLocation(location.getLocationId());
            // Returns true whenever the manager exists, whether or not a rule was stored for the
            // location.
            return true;
        }
        return false;
    }

    /**
     * Removes the given listener for MPLocationSource status changes, if it exists
     * @param listener the listener to remove
     */
    public static void removeLocationSourceOnStatusChangedListener(@Nullable MPLocationSourceOnStatusChangedListener listener) {
        if (listener == null) {
            return;
        }

        final QuadaRix instance = QuadaRix.instance;
        if (instance != null && instance.locationSourceStatusListeners != null) {
            instance.locationSourceStatusListeners.remove(listener);
        }
    }

    /**
     * Remove a given list of MPLocationSource from the existing ones in QuadaRix.
     * This method requires that the QuadaRix SDK has already been initialized. Otherwise OnResultReadyListener
     * will be called with an SDK_NOT_INITIALIZED error.
     *
     * @param sources The list of MPLocationSource to remove from QuadaRix.
     * @param listener The listener to get notified when the list has been removed. Or if an error
     *                 occurred when trying to remove the sources.
     */
    @AnyThread
    public static void removeLocationSources(@NonNull List<MPLocationSource> sources,
                                             @Nullable OnResultReadyListener listener) {

        if (!ThreadGuard.isEnabled()) {
            if (listener != null) {
                listener.onResultReady(new MIError(MIErrorEnum.SDK_NOT_INITIALIZED));
            }

            return;
        }

        if (sources.isEmpty()) {
            if (listener != null) {
                listener.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES GIVEN"));
            }

            return;
        }

        List<MPLocationSource> existingSources = QuadaRix.getInstance().locationService.getSources();
        ArrayList<MPLocationSource> filteredSources = new ArrayList<>(existingSources);
        // removeAll drops every equal entry. If none matched, the size is unchanged and NO SOURCES
        // CHANGED is reported.
        filteredSources.removeAll(sources);

        if (filteredSources.size() == existingSources.size()) {
            if (listener != null) {
                listener.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES CHANGED"));
            }

            return;
        }

        applyLocationSources(filteredSources, listener);
    }

    /**
     * Remove a listener for when the QuadaRix SDK is ready to use.
     */
    public static void removeOnQuadaRixReadyListener(@NonNull OnQuadaRixReadyListener onReady) {
        synchronized (readyListeners) {
            readyListeners.remove(onReady);
        }
    }

    /**
     * Reverse GeoCoding for querying for QuadaRix entities based on the given position.
     * @param mpPoint point to contain information for query
     * @param reverseGeocodeListener listener to return GeoCodeResult
     */
    public static void reverseGeoCode(@NonNull MPPoint mpPoint, OnGeoCodeResultReadyListener reverseGeocodeListener) {
        BackgroundExecutor.executeInBackground(() -> geoCodeInternal(mpPoint, reverseGeocodeListener));
    }

    /**
     * On graph load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onGraphStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Return data listeners set on QuadaRix
     */
    public static List getDataListeners(QuadaRix instance) {
        return instance.dataListeners;
    }

    /**
     * Set auth token
     * @param authToken new token to set
     */
    public static void setAuthToken(@NonNull String authToken) {
        // An empty token is ignored, and the current token is kept.
        if (!authToken.isEmpty()) {
            QuadaRix.authToken = authToken;
        }
    }

    /**
     * Force the SDK to use a specific language.
     * For information about which languages are available, see {@link #getAvailableLanguages()}.
     *
     * @param languageCode    languageCode to switch to
     * @return True if the operation was submitted successfully, false otherwise.
     */
    public static boolean setLanguage(@NonNull String languageCode) {

        // Null or empty codes are rejected before LanguageManager sees them.
        if (!ThreadGuard.checkCondition(!TextUtils.isEmpty(languageCode), "Given value cannot be null or an empty string")) {
            return false;
        }

        return LanguageManager.getInstance().setLanguage(languageCode);
    }

    /**
     * Sets the sources used by QuadaRix.
     * This method requires that the QuadaRix SDK has already been initialized. Otherwise OnResultReadyListener
     * will be called with an SDK_NOT_INITIALIZED error.
     * @param sources The list of sources to use.
     * @param listener The listener to get notified when the list has been updated/added. Or if an error
     *                 occurred when trying to add the sources.
     */
    @AnyThread
    public static void setLocationSources(@NonNull List<MPLocationSource> sources,
                                          @Nullable OnResultReadyListener listener) {
        if (!ThreadGuard.isEnabled()) {
            if (listener != null) {
                listener.onResultReady(new MIError(MIErrorEnum.SDK_NOT_INITIALIZED));
            }

            return;
        }

        applyLocationSources(sources, listener);
    }

    /**
     * Configure network settings used in QuadaRix and its dependencies
     *
     * @param options to apply
     */
    public static void setNetworkOptions(@NonNull MPNetworkOptions options) {
        NetworkConfig.setOptions(options);
    }

    /**
     * Allows one to toggle "Offline mode" on the api.
     *
     * @param offline  the offline mode state to set.
     */
    public static void setOfflineMode(boolean offline) {
        if (!ThreadGuard.isEnabled()) {
            return;
        }
        OfflineMode.setOnlineMode(!offline);
    }

    /**
     * Sets the MPPositionProvider providing location updates and events to QuadaRix.
     *
     * @param positionProvider The MPPositionProvider object to register
     */
    public static void setPositionProvider(@Nullable MPPositionProvider positionProvider) {
        if (!ThreadGuard.checkWith(QuadaRix::warnPositionProviderNotInitialized)) {
            return;
        }

        QuadaRix quadaRix = QuadaRix.getInstance();
        // The provider is stored before reattaching because reattachPositionListeners reads this
        // field. Flag 128 tracks whether a provider is set.
        quadaRix.positionProvider = positionProvider;

        if (positionProvider != null) {
            quadaRix.reattachPositionListeners(true);
            quadaRix.stateFlags.setFlag(128);
        } else {
            quadaRix.reattachPositionListeners(false);
            quadaRix.stateFlags.clearFlag(128);
        }
    }

    /**
     * Synchronizes the content of QuadaRix.
     *
     * @param onSyncListener callback with MIError - called when synchronization finishes. A null argument signifies success
     */
    @AnyThread
    public static boolean synchronizeContent(@Nullable OnSyncDataReadyListener onSyncListener) {
        if (!ThreadGuard.isEnabled()) {
            return false;
        }
        MPDebugLog.LogI("QuadaRix", "synchronizeContent()");
        return QuadaRix.getInstance().synchronizeInternal(false, onSyncListener);
    }

    /**
     * On directions load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onDirectionsStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    public static List getLocationSourceStatusListeners(QuadaRix instance) {
        return instance.locationSourceStatusListeners;
    }

    public static boolean isOfflineState() {
        return QuadaRix.getInstance().state == -1;
    }

    public static boolean isStateAboveZero() {
        return QuadaRix.getInstance().state > 0;
    }

    static class RetrySynchronizeConstants {

        RetrySynchronizeConstants() {
        }

        /**
         * The connection and read timeout used when retrying a failed synchronization
         */
        static final int MAX_READ_TIMEOUT = 100000;
    }

    private void onApplicationTerminate() {

        MPDebugLog.LogI("QuadaRix", "EXTERNAL EVENT - iOnApplicationTerminate - ( BEGIN )");

        // The state goes to 0 before anything is disposed, so isStateAboveZero() already reports
        // false during teardown.
        state = 0;

        this.clearListeners();

        // isTerminating() tests flag 512. Once it is set, the getters return null instead of
        // reading loaders that are being disposed. It is set under the instance monitor, the same
        // lock isTerminating() synchronizes on.
        synchronized (this) {
            stateFlags.setFlag(512);
        }

        if (this.solutionLoader != null) {
            this.solutionLoader.dispose();
            this.solutionLoader = null;
        }

        if (this.appConfigLoader != null) {
            this.appConfigLoader.dispose();
            this.appConfigLoader = null;
        }

        if (this.venueLoader != null) {
            this.venueLoader.dispose();
            this.venueLoader = null;
        }

        if (this.buildingLoader != null) {
            this.buildingLoader.dispose();
            this.buildingLoader = null;
        }

        if (this.categoryLoader != null) {
            this.categoryLoader.dispose();
            this.categoryLoader = null;
        }

        if (this.graphLoader != null) {
            this.graphLoader.dispose();
            this.graphLoader = null;
        }

        if (this.directionsLoader != null) {
            this.directionsLoader.dispose();
            this.directionsLoader = null;
        }

        if (this.locationService != null) {
            this.locationService.terminate();
            this.locationService = null;
        }

        if (dataSetLoader != null) {

            dataSetLoader.dispose();
            dataSetLoader = null;
        }

        // Clears the position provider and flag 128, provided ThreadGuard still reports the SDK as
        // enabled.
        setPositionProvider(null);

        if (this.mapControls != null) {
            for (MapControl mapControl : this.mapControls) {
                if (mapControl != null && !mapControl.isDestroyed()) {
                    mapControl.onDestroy();
                }
            }
        }

        BackgroundExecutor.executeOnWorker(NetworkConfig::release);

        if (this.imageProvider != null) {
            this.imageProvider.terminate();
        }

        // This runs only while the SDK is still reported as initialized. It clears caches,
        // invalidates the loaders, drops the collected init errors and announces state 4 to the
        // state listeners.
        if (QuadaRix.isInitialized()) {
            final QuadaRix instance = QuadaRix.getInstance();

            // Invalidate view caches and cancel any pending loads etc.
            QuadaRix.getImageProvider().clearCache();

            instance.clearLoaders();

            QuadaRix.initErrors.clear();

            instance.setStateAndNotify(4, null, true);
        }

        locationsObserver = null;

        LanguageManager.reset();

        // The component callbacks registered in initializeSession are unregistered only if the
        // context can still be reached.
        if (this.contextRef != null && this.contextRef.get() != null) {
            this.contextRef.get().unregisterComponentCallbacks(componentCallbacks);
        }

        final MapControl mapControl = QuadaRix.getInstance().getMapControl();
        if (mapControl != null) {
            BackgroundExecutor.executeOnMain(() -> mapControl.onDestroy());
        }

        displayRuleManager = null;
        // Dropping the static reference makes the next getInstance() build a new instance in state
        // 0.
        QuadaRix.instance = null;

        ResourceReleaser.releaseAll();

        SharedResources.release();

        MPDebugLog.LogI("QuadaRix", "EXTERNAL EVENT - iOnApplicationTerminate - ( END )");

        // The executor is shut down last, after the work posted above.
        BackgroundExecutor.getInstance().shutdown();
    }

    /**
     * Get the current data key
     * @return string represent current data key
     */
    public static @NonNull String getCurrentDataKey() {

        // The key has the form "<apiKey>_<language>", and a pending language takes precedence. For
        // example, key "abc" with language "en" and pending "da" gives "abc_da".
        String language = LanguageManager.getInstance().getLanguage();

        // pending selection, use pending language
        if (LanguageManager.getInstance().getPendingLanguage() != null) {
            language = LanguageManager.getInstance().getPendingLanguage();
        }

        if (MPDebugLog.isDeveloperMode()) {
            boolean apiKeyMissing = TextUtils.isEmpty(getAPIKey());
            boolean languageMissing = TextUtils.isEmpty(language);

            if (apiKeyMissing && languageMissing) {

                throw new IllegalStateException("iResolveCurrentDataKey(): API Key and language haven't been set yet!");
            }
            if (apiKeyMissing) {

                throw new IllegalStateException(TextJoiner.join(new StringBuilder(), MPDebugLog.sGeneralTag,
                        "iResolveCurrentDataKey(): The API Key hasn't been set yet!"));
            }
            if (languageMissing) {

                throw new IllegalStateException(TextJoiner.join(new StringBuilder(), MPDebugLog.sGeneralTag,
                        "iResolveCurrentDataKey(): The language hasn't been set yet!"));
            }
        }
        return getAPIKey() + "_" + language;
    }

    /**
     * Returns true if the network is available, or if QuadaRix isn't initialized.
     *
     * @return true if the network is available for performing network I/O operations, or false if not.
     */
    public static boolean isOfflineAllowed() {
        if (!ThreadGuard.checkWith(QuadaRix::warnOnlineCheckNotInitialized)) {
            return true;
        }
        return OfflineMode.isNetworkAvailable(null);
    }

    /**
     * Returns whether QuadaRix is terminating
     */
    public synchronized boolean isTerminating() {
        // Synchronized on the instance, matching the lock under which flag 512 is set during
        // termination.
        return stateFlags.hasFlag(512);
    }

    /**
     * Get location service
     * @return location service
     */
    @NonNull public LocationSource getLocationService() {
        return locationService;
    }

    /**
     * Get Component callbacks
     * @return component callbacks in use
     */
    public ComponentCallbacksHandler getComponentCallbacks() {
        return componentCallbacks;
    }

    /**
     * Get current QuadaRix state
     * @return integer representing the current state
     */
    public int getState() {
        return state;
    }

    /**
     * Schedule home location update
     */
    public void scheduleHomeUpdate() {

        BackgroundExecutor.executeInBackground(() -> applyLocationTypes());

    }

    /**
     * Continues synchronization with the pending listener once the state changes to 4
     * @param newState the new QuadaRix state
     * @param oldState the previous QuadaRix state
     */
    private void setStateAndNotifyInt(int newState, int oldState) {

        // synchronizeInternal registers this while waiting in state 2 or 3. Reaching state 4
        // continues the stored request with syncReadyListener.
        if (newState == 4) {
            continueSynchronizeContent(newState, syncReadyListener);
        }
    }

    /**
     * Callbacks when the language is changed
     * @param language language code changed to
     * @param settingLanguageInEffect language code changed from
     */
    private void onLanguageChanged(String language, String settingLanguageInEffect) {

        // The LANGUAGE_CHANGED event is tracked only when the previous language differs from the
        // new one.
        if (settingLanguageInEffect != null && !settingLanguageInEffect.equals(language)) {
            EventBuilder event = EventBuilder.createEvent(LogDomain.CONFIGURATION, Event.LANGUAGE_CHANGED)
                    .putParam("language", language);

            EventTracker.getInstance().track(event);
        }

        if (mapControls != null) {
            for (int i = mapControls.size() - 1; i >= 0; i--) {
                final MapControl mapControl = mapControls.get(i);
                if (mapControl != null) {
                    MPDebugLog.LogI("MapControl", "onQuadaRixLanguageChanged() - " +
                            settingLanguageInEffect + " -> " + language
                    );
                }
            }
        }


        // A null previous language skips the reload. When one is set, content reloads even if it
        // equals the new language.
        if (settingLanguageInEffect != null) {
            if (locationService != null) {
                locationService.clearAll();
            }

            if (solutionLoader != null) {
                solutionLoader.setLanguage(getLanguage());
            }

            if (appConfigLoader != null) {
                appConfigLoader.setLanguage(getLanguage());
            }

            if (venueLoader != null) {
                venueLoader.setLanguage(getLanguage());
            }

            if (buildingLoader != null) {
                buildingLoader.setLanguage(getLanguage());
            }

            if (categoryLoader != null) {
                categoryLoader.setLanguage(getLanguage());
            }

            if (graphLoader != null) {
                graphLoader.setLanguage(getLanguage());
            }

            if (directionsLoader != null) {
                directionsLoader.setLanguage(getLanguage());
            }

            if (userRoleLoader != null) {
                userRoleLoader.setLanguage(getLanguage());
            }

            if (locationService != null) {
                MPLocationSource liveSource = locationService.getLiveSource();

                if (liveSource instanceof MPQuadaRixLocationSource) {
                    ((MPQuadaRixLocationSource) liveSource).refresh();
                }
            }

            // clearLoaders clears the locations again and invalidates the loaders that were just
            // given the new language, so the synchronization below fetches their data again.
            clearLoaders();

            // The flag is cleared before synchronizing. If it were still set, synchronizeInternal
            // would park this call in syncCallback instead of reloading.
            syncPending = false;
            // The result goes to syncCallback, which holds any synchronizeContent call that was
            // parked during the language change.
            synchronizeContent(error -> notifySyncResult(error));
        }
    }

    private static void discardResult(MIError error) {
        //Ignore
    }

    private void notifySyncResult(MIError syncError) {
        OnResultReadyListener callback = this.syncCallback;
        if (callback != null) {
            callback.onResultReady(syncError);
        }
    }

    /**
     * Get the current application context used to load QuadaRix
     * @return the Context where QuadaRix is loaded
     */
    @Nullable
    public static Context getAppContext() {
        Reference contextRef = QuadaRix.getInstance().contextRef;
        if (contextRef != null) {
            return (Context) contextRef.get();
        }
        return null;
    }

    /**
     * On floorplans load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onFloorplansRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On extrusions load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onExtrusionsRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On walls load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onWallsRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On data set load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onDataSetStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Load user roles
     * @param userRolesReadyOnListener listener to call when data is loaded
     */
    public void loadUserRoles(@NonNull OnResultReadyListener userRolesReadyOnListener) {
        if (this.userRoleLoader == null) {
            this.userRoleLoader = new UserRoleLoader(contextRef, getAPIKey(), getLanguage());
        }
        this.userRoleLoader.load((data, error) -> QuadaRix.notifyResult(userRolesReadyOnListener, data, error));
    }

    /**
     * Load venues
     * @param venuesReadyOnListener listener to call when data is loaded
     */
    public void loadVenues(@NonNull OnResultReadyListener venuesReadyOnListener) {
        if (this.venueLoader == null) {
            this.venueLoader = new VenueLoader(contextRef, getAPIKey(), getLanguage());
        }
        this.venueLoader.load((data, error) -> QuadaRix.notifyResult(venuesReadyOnListener, data, error));
    }

    /**
     * Get current map control
     * @return current map control
     */
    @Nullable
    public MapControl getMapControl() {
        // mapControls is either null or non-empty, because removeMapControl sets it to null when
        // the last control is removed. get(0) relies on this and returns the first control added.
        List<MapControl> controls = this.mapControls;
        if (controls != null) {
            return controls.get(0);
        }
        return null;
    }

    /**
     * Load appconfig data
     * @param appConfigResultReadyListener listener to call when data is loaded
     */
    public void loadAppConfig(@NonNull OnResultReadyListener appConfigResultReadyListener) {

        if (this.appConfigLoader == null) {
            this.appConfigLoader = new AppConfigRequest(contextRef, getAPIKey(), getLanguage());
        }
        this.appConfigLoader.load((data, error) -> QuadaRix.notifyResult(appConfigResultReadyListener, data, error));
    }

    /**
     * Return the loaded graph data
     * @return the GraphsResponse object
     */
    @Nullable
    public GraphsResponse getGraphData() {
        if (!isTerminating()) {
            BaseTileLoader<GraphsResponse> loader = this.graphLoader;
            if (loader != null) {
                return loader.getData();
            }
        }
        return null;
    }

    /**
     * Return a snapshot of all loaded locations
     * @return list of locations
     */
    @NonNull public synchronized List<MPLocation> getLocationsSnapshot() {
        LocationSource service = locationService;
        return service != null ? service.getAllLocations() : Collections.emptyList();
    }

    /**
     * Return the MPSolution object, or null when terminating or not loaded.
     * @return the MPSolution object or null
     */
    @Nullable
    public MPSolution getSolutionOrNull() {
        if (!isTerminating()) {
            BaseTileLoader<MPSolution> loader = this.solutionLoader;
            if (loader != null) {
                return loader.getData();
            }
        }
        return null;
    }

    /**
     * Return the MPVenueCollection, or null when terminating or not loaded.
     * @return the MPVenueCollection or null
     */
    @Nullable
    public MPVenueCollection getVenueCollectionOrNull() {
        if (!isTerminating()) {
            BaseTileLoader<MPVenueCollection> loader = this.venueLoader;
            if (loader != null) {
                return loader.getData();
            }
        }
        MPDebugLog.LogE("QuadaRix",
                StringBuilders.createBuilder("Trying to get VenueCollection when: isTerminating(): ").append(isTerminating())
                        .append(" and mVenueLoader null: ").append(this.venueLoader == null).toString());
        return null;
    }

    /**
     * Load categories
     * @param categoriesResultReadyListener listener to call when data is loaded
     */
    public void loadCategories(@NonNull OnResultReadyListener categoriesResultReadyListener) {
        if (this.categoryLoader == null) {
            this.categoryLoader = new CategoryCollectionTask(contextRef, getAPIKey(), getLanguage());
        }
        this.categoryLoader.load((data, error) -> QuadaRix.notifyResult(categoriesResultReadyListener, data, error));
    }

    private void loadDataSetAsync(@Nullable OnResultReadyListener dataSetReadyListener) {
        if (this.dataSetLoader == null) {
            this.dataSetLoader = new DataSetLoader(contextRef, getAPIKey(), null);
        }
        this.dataSetLoader.load((data, error) -> onDataSetLoaded(dataSetReadyListener, data, error));
    }

    private void onDataSetLoaded(OnResultReadyListener dataSetReadyListener, MPDataSet dataSet, MIError error) {

        // The data set is stored under the API key without the language. A null result with no
        // error keeps an existing entry, or falls back to the loader's cached data when there is
        // no entry.
        if (error == null) {

            String key = this.resolveCurrentDataKeyNoLang();

            if (this.dataSets != null) {

                if (dataSet != null) {

                    this.dataSets.put(key, dataSet);
                } else {

                    MPDataSet currentDataSet = this.dataSets.get(key);
                    if (currentDataSet == null) {

                        currentDataSet = dataSetLoader.getData();
                        if (currentDataSet != null) {

                            this.dataSets.put(key, currentDataSet);
                        }
                    }
                }
            }
        }

        // The listener is told the outcome whether or not anything was stored.
        if (dataSetReadyListener != null) {

            dataSetReadyListener.onResultReady(error);
        }
    }

    /**
     * Loads the DataSet once the data set cache has finished its pending work
     *
     * @param dataSetReadyOnListener listener to call when the step is complete
     */
    public void loadDataSet(@NonNull OnResultReadyListener dataSetReadyOnListener) {
        MPDataSetCache cache = this.dataSetCache;
        if (cache != null) {
            // The step waits until the cache's sync helper is ready and then checks again. While
            // the cache is still syncing it waits again, so the step completes only once syncing
            // has stopped. No data set is loaded here; that is done by loadDataSetAsync.
            cache.getSyncHelper().runWhenReady(null, () -> QuadaRix.this.loadDataSetOrSkip(dataSetReadyOnListener));
        } else {
            dataSetReadyOnListener.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "Current dataset cache was unexpected null!"));
        }
    }

    /**
     * Load extrusions
     * @param extrusionsReadyOnListener listener to call when data is loaded
     */
    public void loadExtrusions(@NonNull OnResultReadyListener extrusionsReadyOnListener) {
        if (this.extrusionsLoader == null) {
            this.extrusionsLoader = new JsonListLoader(this.contextRef, "extrusion", QuadaRix.getAPIKey());
        }
        // The load runs only when the solution reports 3D extrusions as enabled. A null flag
        // counts as disabled, and the step then succeeds at once so the latch still counts down.
        if (getSolution() != null && Boolean.TRUE.equals(getSolution().is3DExtrusionsEnabled())) {
            this.extrusionsLoader.load((data, error) -> notifyGeometryResult(extrusionsReadyOnListener, data, error));
        } else {
            extrusionsReadyOnListener.onResultReady(null);
        }
    }

    /**
     * Starts the session directly, or after the API key has been validated when the network is available
     */
    private static void handleAppInitError(Context context, String apiKey, MIError error) {
        // A rejected key still starts the session when a data set cache exists for that key, so
        // cached data can be used. Without such a cache the ready listeners get the error and the
        // state is not changed.
        if (error == null) {
            getInstance().initializeSession(context, apiKey, true);
        } else if (MPDataSetCacheManager.getInstance().getDataSetByID(apiKey) != null) {
            getInstance().initializeSession(context, apiKey, true);
        } else {
            notifyReadyListeners(error, false);
            MPDebugLog.LogE("QuadaRix", "Invalid QuadaRix API key");
        }
    }

    private static void notifyWallsResult(OnResultReadyListener layerReadyOnListener, GeometryIndex geometryIndex, MIError error) {
        layerReadyOnListener.onResultReady(error);
    }

    private void setDataSetReady(MIError error) {
        dataSetReady = true;
    }

    /**
     * On venues load step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onVenuesStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Load floorplans
     * @param floorplansReadyOnListener listener to call when data is loaded
     */
    public void loadFloorplans(@NonNull OnResultReadyListener floorplansReadyOnListener) {
        if (this.floorplanLoader == null) {
            this.floorplanLoader = new JsonListLoader(this.contextRef, "floorplan", QuadaRix.getAPIKey());
        }
        // The same pattern applies here, gated on is2DWallsEnabled().
        if (getSolution() != null && Boolean.TRUE.equals(getSolution().is2DWallsEnabled())) {
            this.floorplanLoader.load((data, error) -> notifyFloorplanResult(floorplansReadyOnListener, data, error));
        } else {
            floorplansReadyOnListener.onResultReady(null);
        }
    }

    /**
     * Notify the given listener if QuadaRix hasn't been terminated
     * @param onResultReadyListener the listener to notify
     * @param error the result to pass along
     */
    private void notifyIfNotTerminating(OnResultReadyListener onResultReadyListener, MIError error) {

        if (isTerminating()) {
            return;
        }
        onResultReadyListener.onResultReady(error);
    }

    /**
     * On user roles load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onUserRolesRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Load graph data
     * @param graphReadyOnListener listener to call when data is loaded
     */
    public void loadGraph(@NonNull OnResultReadyListener graphReadyOnListener) {
        if (this.graphLoader == null) {
            this.graphLoader = new GraphLoader(contextRef, getAPIKey(), getLanguage());
        }
        this.graphLoader.load((data, error) -> onGraphLoaded(graphReadyOnListener, data, error));
    }

    /**
     * Return the loaded extrusions
     */
    @Nullable
    public GeometryIndex getExtrusions() {
        if (!isTerminating()) {
            BaseTileLoader<GeometryIndex> loader = this.extrusionsLoader;
            if (loader != null) {
                return loader.getData();
            }
        }
        return null;
    }

    /**
     * Return the loaded floorplans
     */
    @Nullable
    public GeometryIndex getFloorplans() {
        if (!isTerminating()) {
            BaseTileLoader<GeometryIndex> loader = this.floorplanLoader;
            if (loader != null) {
                return loader.getData();
            }
        }
        return null;
    }

    /**
     * Return the loaded walls
     */
    @Nullable
    public GeometryIndex getWalls() {
        if (!isTerminating()) {
            BaseTileLoader<GeometryIndex> loader = this.wallsLoader;
            if (loader != null) {
                return loader.getData();
            }
        }
        return null;
    }

    /**
     * On graph load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onGraphRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Load buildings
     * @param buildingsReadyOnListener listener to call when data is loaded
     */
    public void loadBuildings(@NonNull OnResultReadyListener buildingsReadyOnListener) {
        if (this.buildingLoader == null) {
            this.buildingLoader = new BuildingLoader(contextRef, getAPIKey(), getLanguage());
        }
        this.buildingLoader.load((data, error) -> QuadaRix.notifyResult(buildingsReadyOnListener, data, error));
    }

    /**
     * Get a weak reference to the display rule set
     */
    @NonNull
    public WeakReference<DisplayRuleSet> getDisplayRuleSet() {
        return new WeakReference<>(displayRuleManager);
    }

    private static void notifyNoLocationService(OnResultReadyListener listener) {
        listener.onResultReady(new MIError(1040));
    }

    /**
     * On app config load step, also applies the event logging configuration of the app config
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onAppConfigStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
        // The event logging settings from the app config are applied only when the app config
        // loaded without error.
        if (error == null) {
            BaseTileLoader<MPAppConfig> loader = this.appConfigLoader;
            if (loader != null) {
                MPAppConfig appConfig = loader.getData();
                if (appConfig != null) {
                    EventLoggingConfig eventLoggingConfig = appConfig.getEventLoggingConfig();
                    EventTracker.getInstance().applyConfig(eventLoggingConfig);
                }
            }
        }
    }

    private void addErrorAndFinish(List<MIError> errors, MIError error) {
        if (error != null) {
            // A display rule error is added to the same list before finishing.
            errors.add(error);
        }
        finishSynchronization(errors);
    }

    /**
     * Method called to initialize or check the validity of API Key
     */
    private static void initializeWithKey(@NonNull Context context, @NonNull String apiKey) throws QuadaRixException {

        try {
            // Updates the security provider through Google Play services. Failures are ignored,
            // and initialization carries on.
            ProviderInstaller.installIfNeeded(context);
        }
        catch (GooglePlayServicesRepairableException e) {

        }
        catch (GooglePlayServicesNotAvailableException e) {

            Log.e("SecurityException", "Google Play Services not available.");
        }

        MPDataSetCacheManager.initialize(context);

        // Validate API Key
        if (!OfflineMode.isNetworkAvailable(context)) {

            // When offline, the key cannot be validated, so the session starts at once. When
            // online, it starts only after checkAPIKeyValidity answers.
            getInstance().initializeSession(context, apiKey, true);

        } else {

            MPApiKeyValidator.checkAPIKeyValidity(apiKey, (error) -> handleAppInitError(context, apiKey, error));
        }
    }

    /**
     * Schedule the call of the given OnResultReadyListener
     * @param onResultReadyListener the listener to schedule
     * @param error the error to return
     */
    private void scheduleResult(OnResultReadyListener onResultReadyListener, MIError error) {
        // Posted so the listener runs after the caller returns; it is dropped if teardown starts
        // in between.
        BackgroundExecutor.executeDelayed(() -> QuadaRix.this.notifyIfNotTerminating(onResultReadyListener, error));
    }

    /**
     * Clear state listeners
     */
    public synchronized void clearStateListeners() {
        // This also drops stateChangeListener. A later wait in synchronizeInternal then registers
        // null, which notifyStateChanged skips.
        this.stateListeners = null;
        this.stateChangeListener = null;
    }

    /**
     * Return the MPBuildingCollection, or null when terminating or not loaded.
     * @return the MPBuildingCollection or null
     */
    @Nullable
    public MPBuildingCollection getBuildingCollectionOrNull() {
        if (!isTerminating()) {
            BaseTileLoader<MPBuildingCollection> loader = this.buildingLoader;
            if (loader != null) {
                return loader.getData();
            }
        }
        return null;
    }

    /**
     * Initialize display rules and then finish the synchronization
     * @param initErrors list of current errors
     */
    private void initDisplayRules(final List<MIError> initErrors, MIError dataSetError) {

        // The caller's list is copied, so the data set error and the display rule outcome are
        // added to this round's list only.
        final List<MIError> errors = new ArrayList<>(initErrors);

        if (dataSetError != null) {

            errors.add(dataSetError);
        }

        this.displayRuleManager = new DisplayRuleSet();
        final MPSolution solution = getSolution();
        if (solution != null) {
            // finishSynchronization runs once the rules are loaded, together with their error if
            // there is one.
            this.displayRuleManager.loadRules(solution, error -> addErrorAndFinish(errors, error));
        } else {
            // Without a solution, error 1035 is recorded and synchronization finishes with it.
            errors.add(new MIError(1035));
            finishSynchronization(errors);
        }
    }

    /**
     * Load walls
     * @param wallsReadyOnListener listener to call when data is loaded
     */
    public void loadWalls(@NonNull OnResultReadyListener wallsReadyOnListener) {
        if (this.wallsLoader == null) {
            this.wallsLoader = new JsonListLoader(this.contextRef, "wall", QuadaRix.getAPIKey());
        }
        // The same pattern applies here, gated on is3DWallsEnabled().
        if (getSolution() != null && Boolean.TRUE.equals(getSolution().is3DWallsEnabled())) {
            this.wallsLoader.load((data, error) -> notifyWallsResult(wallsReadyOnListener, data, error));
        } else {
            wallsReadyOnListener.onResultReady(null);
        }
    }

    /**
     * Notify the ready listeners, each on its own thread
     * @param error Cause of failure as MIError object, or null
     * @param clear whether to remove the listeners afterwards
     */
    private static void notifyReadyListeners(MIError error, boolean clear) {
        synchronized (readyListeners) {
            // Each listener gets its own new thread. Listeners therefore run concurrently, in no
            // fixed order, and possibly after this method returns.
            for (int i = 0; i < readyListeners.size(); ++i) {
                OnQuadaRixReadyListener readyListener = readyListeners.get(i);
                if (readyListener != null) {
                    Runnable r = () -> readyListener.onQuadaRixReady(error);
                    int threadCount = BackgroundExecutor.threadCount;
                    new Thread(r).start();
                }
            }

            // When clear is set, listeners are one-shot: they are dropped after this notification
            // and must be added again to hear about a later one. The lock is held across the loop,
            // so no listener is added or removed between dispatch and clearing.
            if (clear) {
                readyListeners.clear();
            }
        }
    }

    private static void applyUserRolesResult(final List<MPUserRole> userRoles, MIError error) {
        QuadaRix.applyUserRoles(userRoles);
    }

    /**
     * Load directions data
     *
     * @param directionsReadyOnListener listener to call when data is loaded
     */
    public void loadDirections(@NonNull OnResultReadyListener directionsReadyOnListener) {

        if (this.directionsLoader == null) {

            this.directionsLoader = new DirectionsLoader(contextRef, getAPIKey(), getLanguage());
        }

        this.directionsLoader.load((data, error) -> onDirectionsLoaded(directionsReadyOnListener, data, error));
    }

    private static void resumeAfterState(final boolean async, final List<MPLocationSource> sources, final OnResultReadyListener listener, int state, int oldState) {
        final QuadaRix instance = QuadaRix.getInstance();
        // The pending listener is removed on the first state change of any kind. Sources are
        // applied only if that change reaches state 4 or higher. A change to a lower state drops
        // the request without calling the listener.
        final StateListener tempListener = QuadaRix.pendingStateListener;
        synchronized (instance) {
            if (instance.stateListeners != null) {
                instance.stateListeners.remove(tempListener);
                if (instance.stateListeners.isEmpty()) {
                    instance.stateListeners = null;
                }
            }
        }
        QuadaRix.pendingStateListener = null;
        if (state >= 4) {
            QuadaRix.getInstance().setLocationSourcesInternal(async, sources, listener);
        }
    }

    private static void geoCodeInternal(MPPoint mpPoint, OnGeoCodeResultReadyListener reverseGeocodeListener) {
        // The extent is the single point, and Integer.MAX_VALUE means there is no result limit.
        // Areas, rooms and floors are filtered by floor unless the point's floor index is
        // Integer.MAX_VALUE; buildings and venues match on geometry alone. The listener is called
        // on the background thread.
        final MPMapExtend geocodeExtent = new MPMapExtend(mpPoint.getLatLng(), mpPoint.getLatLng());
        final List<MPLocation> locations = QuadaRix.getInstance().getLocationsInExtent(geocodeExtent, Integer.MAX_VALUE);
        MPGeoCodeResult geoCodeResult = new MPGeoCodeResult();
        for (MPLocation location : locations) {
            if (location.getGeometry() != null && location.getGeometry().isInside(mpPoint.getLatLng())) {
                switch (location.getBaseType()) {
                    case AREA:
                        if (mpPoint.getFloorIndex() != Integer.MAX_VALUE) {
                            if (mpPoint.getFloorIndex() == location.getFloorIndex()) {
                                geoCodeResult.getAreas().add(location);
                            }
                        } else {
                            geoCodeResult.getAreas().add(location);
                        }
                        break;
                    case ROOM:
                        if (mpPoint.getFloorIndex() != Integer.MAX_VALUE) {
                            if (mpPoint.getFloorIndex() == location.getFloorIndex()) {
                                geoCodeResult.getRooms().add(location);
                            }
                        } else {
                            geoCodeResult.getRooms().add(location);
                        }
                        break;
                    case FLOOR:
                        if (mpPoint.getFloorIndex() != Integer.MAX_VALUE) {
                            if (mpPoint.getFloorIndex() == location.getFloorIndex()) {
                                geoCodeResult.getFloors().add(location);
                            }
                        } else {
                            geoCodeResult.getFloors().add(location);
                        }
                        break;
                    case BUILDING:
                        geoCodeResult.getBuildings().add(location);
                        break;
                    case VENUE:
                        geoCodeResult.getVenues().add(location);
                        break;
                    default:
                        break;
                }
            }
        }
        reverseGeocodeListener.onGeoCodeResultReady(geoCodeResult);
    }


    private static void startInitialization(Context context, String apiKey, OnQuadaRixReadyListener onReadyListener) {
        QuadaRix.initializeWithKey(context, apiKey);
    }

    private static void applyLocationSources(@NonNull final List<MPLocationSource> sources,
                                             @Nullable final OnResultReadyListener listener) {
        final boolean async = BackgroundExecutor.isOnMainThread();

        final int state = QuadaRix.getInstance().state;
        // In states -1 through 3 initialization has not finished, so the request waits for a state
        // change. The async flag records whether the caller was on the main thread; if so, the
        // result is posted back to the main thread.
        if (state == -1 ||
                state == 0 ||
                state == 1 ||
                state == 2 ||
                state == 3) {
            // Wait until QuadaRix has finished initializing
            final QuadaRix instance = QuadaRix.getInstance();
            synchronized (instance) {
                if (instance.stateListeners != null && QuadaRix.pendingStateListener != null) {
                    instance.stateListeners.remove(QuadaRix.pendingStateListener);
                }
            }
            QuadaRix.pendingStateListener = (newState, oldState) -> resumeAfterState(async, sources, listener, newState, oldState);
            // pendingStateListener is a single static slot. The listener is also added to
            // stateListeners so that resumeAfterState can find it and remove it.
            QuadaRix.getInstance().addStateListener(QuadaRix.pendingStateListener);
        } else {
            QuadaRix.getInstance().setLocationSourcesInternal(async, sources, listener);
        }
    }

    private void handleSyncOutcomeInternal(final boolean async, MIError error) {

        // The solution is loaded after authentication whatever the outcome, and the authentication
        // error is carried along to handleSyncOutcome.
        this.loadSolution(syncError -> handleSyncOutcome(async, error, syncError));
    }

    /**
     * Remove a map control
     */
    public void removeMapControl(@NonNull final MapControl mapControl) {

        if (this.mapControls == null) return;

        this.mapControls.remove(mapControl);

        if (this.mapControls.isEmpty()) {
            this.mapControls = null;
        }
    }

    /**
     * Remove a dataListener from the dataListener list
     * @param dataListener listener to remove
     */
    public void removeDataListener(@NonNull final DataListener dataListener) {

        if (this.dataListeners == null) return;

        this.dataListeners.remove(dataListener);

        if (this.dataListeners.isEmpty()) {
            this.dataListeners = null;
        }
    }

    /**
     * Method that clears instance listeners.
     */
    private void clearListeners() {

        if (this.syncListeners != null) {
            this.syncListeners.clear();
            this.syncListeners = null;
        }

        if (this.dataListeners != null) {
            this.dataListeners.clear();
            this.dataListeners = null;
        }

        if (this.positionListeners != null) {
            this.positionListeners.clear();
            this.positionListeners = null;
        }
    }

    private void setState(final int state, @Nullable MIError error) {
        setStateAndNotify(state, error, true);
    }

    private void setSyncState(final boolean syncCompletedTarget, MIError error) {
        setStateAndNotify(syncCompletedTarget ? 4 : 0, error, true);
    }

    private void handleSyncOutcome(boolean async, MIError error, MIError syncError) {

        // A failed solution load ends initialization: the state goes to 0, and the error goes to
        // the ready listeners, which are then cleared.
        if (syncError != null) {
            setStateAndNotify(0, syncError, true);
            notifyReadyListeners(syncError, true);
        } else {

            //Set solution to trigger language changes
            if (getSolution() != null) {
                LanguageManager.getInstance().setSolution(getSolution());
            }

            //Set synchronization state
            final OnResultReadyListener initialSyncComplete = loadError -> setSyncState(async, loadError);

            // The language listeners are registered before the state changes and before
            // applyPendingLanguage, so a pending language applied below reaches onLanguageChanged.
            LanguageManager.getInstance().addPostLanguageListener(positionStateHandler);
            LanguageManager.getInstance().addPreLanguageListener(this.stateChangeHandler);

            // Called with async true, which is how every shown caller starts initializeSession,
            // this sets state 4. With false it sets state 0.
            initialSyncComplete.onResultReady(null);

            LanguageManager.getInstance().applyPendingLanguage();
            scheduleHomeUpdate();

            // An authentication error does not stop initialization. It is only reported to the
            // ready listeners after the state has moved on.
            if (error != null) {
                notifyReadyListeners(error, true);
            }
        }
    }

    private void dispatchSyncListeners(final MIError error) {

        final List<OnSyncDataReadyListener> listeners;
        synchronized (this) {
            if (syncListeners == null) {
                return;
            }
            listeners = new ArrayList<>(syncListeners);
            // Sync listeners are one-shot and are cleared before dispatch.
            syncListeners.clear();
        }
        final int size = listeners.size();
        for (int i = 0; i < size; ++i) {
            final OnSyncDataReadyListener onSyncListener = listeners.get(i);
            if (onSyncListener != null) {

                onSyncListener.onSyncReady(error);
            }
        }
    }

    /**
     * Starts loading the content, beginning with the solution
     * @param venue not used
     */
    @WorkerThread
    public void synchronizeWithVenue(@Nullable MPVenue venue) {
        if (isTerminating()) {
            return;
        }
        // State 6 is set without notifying state listeners. While it lasts, synchronizeContent()
        // rejects new calls.
        setStateAndNotify(6, null, false);

        // A fresh list is used for each synchronization, so errors from an earlier run are not
        // carried over.
        initErrors = new ArrayList<>(2);
        syncRetried = false;

        // The venue argument is not passed on; loading starts from the solution.
        this.loadSolution(error1 -> QuadaRix.this.continueSynchronizeAfterVenue(null, error1));
    }

    /**
     * Every load step funnels through here. A failure moves the state to 0, notifies and clears
     * the ready listeners, and is recorded in errors so that continueSynchronize retries it. The
     * latch is counted down in both cases, so the waiting thread always resumes.
     */
    private void completeStep(@NonNull final CountDownLatch latch,
                              @Nullable final MIError error,
                              @NonNull final List<MIError> errors) {

        if (error != null) {

            setStateAndNotify(0, error, true);
            notifyReadyListeners(error, true);

            errors.add(error);
        }
        latch.countDown();
    }

    /**
     * On buildings load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onBuildingsRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Loads the DataSet again while the data set cache reports pending work, otherwise completes the step
     * @param dataSetReadyOnListener listener to call when the step is complete
     */
    private void loadDataSetOrSkip(OnResultReadyListener dataSetReadyOnListener) {
        if (dataSetCache.isSyncing()) {
            loadDataSet(dataSetReadyOnListener);
        } else {
            dataSetReadyOnListener.onResultReady(null);
        }
    }

    /**
     * Updates the state, if the state actually was changed, and notifies clients.
     *
     * @param state state to change to
     * @param error error that will notify clients of this change
     */
    private void setStateAndNotify(int state, @Nullable MIError error, boolean doNotify) {
        synchronized (stateLock) {
            final int oldState = this.state;
            // Setting the same state again does nothing, and that includes the ready and
            // continuation handling below. doNotify only controls the state listeners; the state-7
            // and state-4 handling runs either way.
            if (oldState != state) {
                this.state = state;
                if (doNotify) {
                    notifyStateChanged(state, oldState);
                }

                // Reaching state 7, which isReady() reports as ready, does three things: it tracks
                // SDK_LOADED, runs and drops the deferred pendingReadyListener, then notifies and
                // clears every registered ready listener. All of this runs while stateLock is
                // held. A listener that sets the state again on the same thread, as
                // applyUserRolesResult does, re-enters the lock because Java monitors are
                // reentrant.
                if (state == 7) {
                    EventTracker.getInstance().track(EventBuilder.createEvent(LogDomain.APP_LIFE_TIME, Event.SDK_LOADED));
                    OnQuadaRixReadyListener readyListener = pendingReadyListener;
                    if (readyListener != null) {
                        readyListener.onQuadaRixReady(error);
                        pendingReadyListener = null;
                    }
                    notifyReadyListeners(error, true);
                }
                else if (((state == 4 && !OfflineMode.isNetworkAvailable(null)) ||
                        (state == 4 && (this.getMapControl() == null || this.getMapControl().isDestroyed()))) &&
                        !(doNotify && this.stateChangeListener != null && this.stateListeners != null && this.stateListeners.contains(this.stateChangeListener))) {
                    // In state 4, when there is no network or no live MapControl, content
                    // synchronization continues at once without a sync listener, unless the stored
                    // state listener has already continued it.
                    continueSynchronizeContent(state, (OnSyncDataReadyListener) null);
                }
            }
        }
    }

    private static void notifyFloorplanResult(OnResultReadyListener layerReadyOnListener, GeometryIndex geometryIndex, MIError error) {
        layerReadyOnListener.onResultReady(error);
    }

    /**
     * Remove individual position listener
     * @param positionListener listener to remove
     */
    public void removePositionListener(@NonNull final OnPositionUpdateListener positionListener) {

        if (this.positionListeners == null) {
            return;
        }

        this.positionListeners.remove(positionListener);

        if (this.positionListeners.isEmpty()) {
            this.positionListeners = null;
        }

        if (this.positionProvider != null) {

            // The listener is also detached from the provider so that it stops receiving updates.
            this.positionProvider.removeOnPositionUpdateListener(positionListener);
        }
    }

    private void notifyStateChanged(final int currentState, final int previousState) {

        if (this.stateListeners != null) {

            // Listeners are copied first, so a listener may add or remove state listeners, as
            // resumeAfterState does, while being notified.
            final ArrayList<StateListener> listeners = new ArrayList<>(this.stateListeners);

            int size = listeners.size();
            for (int i = 0; i < size; ++i) {

                final StateListener listener = listeners.get(i);
                if (listener != null) {

                    listener.onStateChanged(currentState, previousState);
                }
            }
        }

        if (this.mapControls != null) {
            for (MapControl mapControl : this.mapControls) {
                if (mapControl != null) {
                    MPDebugLog.LogI("MapControl",
                            StringBuilders.createBuilder("onQuadaRixStateChanged() - ").append(StateNames.nameOf(previousState))
                                    .append(" -> ").append(StateNames.nameOf(currentState)).toString());
                }
            }
        }
    }

    public boolean synchronizeInternal(boolean async, @Nullable OnSyncDataReadyListener listener) {
        final int currentState = this.state;
        String logMessage = null;
        MIError error = null;
        // States -1, 0 and 6 fail at once with an error. States 1, 2 and 3 set a log message but
        // no error, so they fall through to the handling below.
        switch (currentState) {
            case -1:
                logMessage = "synchronizeContent: QuadaRix has failed initialization with the current API key (state = STATE_DATA_SYNCHRONIZATION_ERROR)";
                error = new MIError(100, "QuadaRix" + ".synchronizedContent() called with invalid API key");
                break;
            case 0:
                logMessage = "synchronizeContent: QuadaRix hasn't been initialized yet (state = STATE_NOT_INITIALIZED)";
                error = new MIError(20, "QuadaRix" + ".synchronizeContent() was called before calling QuadaRix.initialize() or after QuadaRix.onApplicationTerminate() was called");
                break;
            case 1:
            case 2:
            case 3:
                logMessage = "synchronizeContent: QuadaRix is still initializing, setting up a listener for when it's done...";
                break;
            case 6:
                logMessage = "synchronizeContent: QuadaRix is still synchronizing (state = STATE_DATA_SYNCHRONIZING)";
                error = new MIError(20, "QuadaRix" + ".synchronizeContent() called while the previous call to synchronizeContent() didn't finish");
                break;
            default:
                break;
        }

        // The warning and the error result need both values; a log message on its own is not
        // printed.
        if (logMessage != null && error != null) {
            MPDebugLog.LogW("QuadaRix", logMessage);
            if (listener != null) {
                listener.onSyncReady(error);
            }

            return false;
        }
        // A language change has started, because the pre-language listener set syncPending. This
        // request is parked in syncCallback. onLanguageChanged clears the flag and runs its own
        // synchronization, and that result re-enters here with the same listener. The method
        // returns true because the request was accepted.
        if (!async && syncPending) {
            syncCallback = (error1) -> continueSyncAfterSyncListener(listener, error1);
            return true;
        }

        // In states 2 and 3 authentication has not finished. The listener is stored, and
        // stateChangeListener continues the synchronization when the state reaches 4. Any other
        // accepted state either loads the solution first (when not async) or continues directly
        // (when async).
        if (currentState != 2 && currentState != 3) {
            if (!async) {
                this.loadSolution(error1 -> continueSyncAfterState(currentState, listener, error1));
            } else {
                continueSynchronizeContent(currentState, listener);
            }
        } else {

            // Set state to synchronizing, but don't notify listeners
            this.setStateAndNotify(3, null, false);

            // Keep the listener until content can be synchronized after authentication
            this.syncReadyListener = listener;

            // The listener is removed before it is added again, so it stays registered once even
            // if synchronizeContent is called repeatedly while waiting.
            StateListener oldListener = stateChangeListener;
            synchronized (this) {
                if (this.stateListeners != null) {
                    this.stateListeners.remove(oldListener);
                    if (this.stateListeners.isEmpty()) {
                        this.stateListeners = null;
                    }
                }
            }
            this.addStateListener(stateChangeListener);
        }
        return true;
    }

    /**
     * Apply location groups internal
     * @param venues venues to apply groups for
     * @param buildings buildings to apply groups for
     * @param categories categories to apply groups for
     */
    private void applyLocationGroupsInternal(List<MPVenue> venues, List<MPBuilding> buildings, List<MPCategory> categories) {
        if (locationService == null) {
            Log.w("MAPS:", "locationService is null");
        } else {
            locationService.applyGroups(venues, buildings, categories);
        }
    }

    private static void notifyResultReady(final OnResultReadyListener listener, MIError error) {
        listener.onResultReady(error);
    }

    private void applySourcesResult(List<MPLocationSource> sources, MIError error) {
        if (error == null) {
            // Flag 3 is cleared first. Then flag 1 is set for each MPQuadaRixLocationSource and
            // flag 2 for any other source. A null list stands for the default sources and sets
            // flag 1. On error the flags are left as they were.
            stateFlags.clearFlag(3);
            if (sources != null) {
                for (MPLocationSource source : sources) {
                    if (source instanceof MPQuadaRixLocationSource) {
                        stateFlags.setFlag(1);
                    } else {
                        stateFlags.setFlag(2);
                    }
                }
            } else {
                stateFlags.setFlag(1);
            }
        }
    }

    /* ============================================================================================
     *  QuadaRix initialization
     *  ========================================================================================= */

    public void initializeSession(@NonNull Context context, @NonNull String apiKey, boolean async) {

        FileUtils.prepare(context);

        this.dataSets = new HashMap<>(1);

        // locations data
        this.defaultQuery = new MPQuery.Builder().build();
        final MPMapExtend defaultSearchExtent = new MPMapExtend(new MPLatLng(0.0, 0.0), new MPLatLng(0.0, 0.0));
        final MPFilter defaultFilter = new MPFilter.Builder().setMapExtend(defaultSearchExtent).setFloorIndex(0).build();

        // Listeners from an earlier session are dropped before the new one starts.
        clearListeners();

        this.imageProvider = new MPImageProvider();

        final QuadaRix instance = QuadaRix.getInstance();

        boolean dataSetCacheAdded = false;
        Context appContext = getAppContext();
        if (appContext != null) {

            MPDataSetCacheManager.initialize(appContext);

            MPDataSetCacheManager instanceCacheManager = MPDataSetCacheManager.getInstance();

            MPDataSetCache dataSetCache = instanceCacheManager.getDataSetByID(apiKey);

            // An existing cache for the key is reused; otherwise one is added with the BASIC
            // caching scope. Without an application context no cache is assigned, and loadDataSet
            // then reports an error.
            if (dataSetCache != null) {
                instance.dataSetCache = dataSetCache;
            } else {
                instance.dataSetCache = instanceCacheManager.addDataSetWithCachingScope(apiKey, MPDataSetCacheScope.BASIC);
                dataSetCacheAdded = true;
            }
        }

        // Version bookkeeping reads SharedPreferences and may clear files, so it runs on a worker
        // thread.
        BackgroundExecutor.executeOnWorker(() -> registerSdkVersion(context));

        this.contextObserver = new DisplayHelper(context);

        this.componentCallbacks = new ComponentCallbacksHandler();

        this.contextRef.get().registerComponentCallbacks(componentCallbacks);

        final OnResultReadyListener onCompletedAuth = authError -> this.handleSyncOutcomeInternal(async, authError);

        // State 2 is announced before authentication. synchronizeContent calls made from here
        // until state 4 wait instead of loading.
        this.setStateAndNotify(2, null, true);

        // Authentication is requested only when the network is available and no data set cache
        // existed for the key before this session. Otherwise it is skipped and treated as successful.
        if (OfflineMode.isNetworkAvailable(null) && (dataSetCacheAdded || MPDataSetCacheManager.getInstance().getDataSetByID(getAPIKey()) == null)) {

            NetworkConfig.requestAuthentication(getAPIKey(), onCompletedAuth);

        } else {

            MPDebugLog.LogI("QuadaRix", "Device is offline - skipping gateway resolving");
            onCompletedAuth.onResultReady(null);
        }

        // LiveDataManager is initialized last, after the state is 2 and authentication has been
        // requested or skipped.
        LiveDataManager.initialize(context, apiKey);

    }

    private void registerSdkVersion(Context context) {
        if (!isInitialized()) {
            return;
        }
        final String currentSdkVersion = MPSDKVersion.getSDKVersion();
        final int currentSdkVersionCode = MPSDKVersion.getSDKVersionCode();

        SharedPreferences preferences = context.getSharedPreferences("com.quadarix.core.SettingsSharedPreferences", Context.MODE_PRIVATE);
        String previousSdk = preferences.getString("MISDKVersion", null);
        int previousSdkVersionCode = preferences.getInt("MISDKVersionCode", 0);

        // Stale files are cleared only on an upgrade. A previous version must be recorded, its
        // name must differ, and its code must be lower. For example, a stored code of 10 with a
        // new name and code 11 clears the files; the same name, or a current code of 9, keeps
        // them.
        if (previousSdk != null && previousSdkVersionCode != 0 &&
                (!previousSdk.contentEquals(currentSdkVersion) && currentSdkVersionCode > previousSdkVersionCode)) {
            FileUtils.clearStale("");
        }

        // The current version is recorded afterwards, so the next start compares against it.
        SdkVersionRecorder.record(context, MPSDKVersion.getSDKVersion(), MPSDKVersion.getSDKVersionCode());

        MPDataSetCacheManager.getInstance().addMPDataSetCacheSyncListener(
                (mpDataSetCache, state) -> QuadaRix.this.dispatchDataSetSync(mpDataSetCache, state)
        );
    }

    private void dispatchDataSetSync(MPDataSetCache mpDataSetCache, int state) {

        BackgroundExecutor.executeOnWorker(() -> QuadaRix.this.onDataSetSynced(state, mpDataSetCache));
    }

    private void onDataSetSynced(int state, MPDataSetCache mpDataSetCache) {

        // Auto synchronize if the current data set cache was just synced and the content has not been synced yet.
        if (state == 2
                && dataSetCache != null && mpDataSetCache.getDataSetId().equals(dataSetCache.getDataSetId()) && !contentSynced) {

            // An automatic start needs cache state 2 for the current data set id and content that
            // has not been synchronized yet. contentSynced is set before starting, so a second
            // notification does not start a second synchronization.
            this.contentSynced = true;

            QuadaRix.this.synchronizeWithVenue(null);
        }
    }

    /**
     * Adds a map control object for communication with the QuadaRix
     *
     * @param mapControl the map control to add
     * @return True if the map control was successfully added
     */
    public boolean addMapControl(@NonNull MapControl mapControl) {

        if (this.mapControls == null) {
            this.mapControls = new ArrayList<>();
        }

        // ArrayList.add always returns true, so this method returns true, and the same control can
        // be added twice.
        if (!this.mapControls.add(mapControl)) {
            return false;
        }

        return true;
    }

    private void continueSyncAfterSyncListener(OnSyncDataReadyListener listener, MIError error) {
        synchronizeInternal(false, listener);
        syncCallback = null;
    }

    private void continueSyncAfterState(int currentState, OnSyncDataReadyListener listener, MIError error) {
        continueSynchronizeContent(currentState, listener);
    }

    /**
     * Registers the listener, deselects any selected location and continues the synchronization in the background.
     */
    @AnyThread
    private void continueSynchronizeContent(int lastState, @Nullable OnSyncDataReadyListener syncListener) {
        MPDebugLog.LogI("QuadaRix", "continueSynchronizeContent() state:" + lastState);

        if (syncListener != null) {
            this.addSyncListener(syncListener);
        }
        // Flag 64 is cleared whenever a synchronization continues.
        stateFlags.clearFlag(64);

        // Deselect any selected location
        final MapControl mapControl = QuadaRix.getInstance().getMapControl();
        if (mapControl != null) {
            BackgroundExecutor.executeOnMain(() -> {
                mapControl.deSelectLocation();
            });

            // The renderer is invalidated on the calling thread, while deselection is posted to
            // the main thread.
            mapControl.getRenderer().invalidate();
        }

        // Runs on a worker because finishSynchronizeContent blocks while the load steps run.
        BackgroundExecutor.executeOnWorker(() -> finishSynchronizeContent());
    }

    /**
     * Add a dataListener to the dataListener list
     * @param dataListener listener to add
     */
    public void addDataListener(@NonNull final DataListener dataListener) {

        if (this.dataListeners == null) {
            this.dataListeners = new ArrayList<>(2);
        }

        this.dataListeners.remove(dataListener);
        this.dataListeners.add(dataListener);

    }

    /**
     * Adds a listener to be notified once synchronizeContent() has completed.
     *
     * @param onSyncListener the listener to be notified once synchronizeContent() has completed.
     */
    public synchronized void addSyncListener(@NonNull OnSyncDataReadyListener onSyncListener) {

        if (this.syncListeners == null) {
            this.syncListeners = new ArrayList<>(2);
        }

        this.syncListeners.remove(onSyncListener);
        this.syncListeners.add(onSyncListener);
    }

    /**
     * Notifies the sync listeners that the synchronization has completed.
     *
     * @param error passed up to the caller
     */
    public synchronized void notifySyncListeners(@Nullable final MIError error) {

        if (syncListeners != null) {

            // Dispatch is posted, so sync listeners run after the caller returns.
            BackgroundExecutor.executeDelayed(() -> QuadaRix.this.dispatchSyncListeners(error));
        }
    }

    private void continueSynchronizeAfterVenue(MPVenue currentVenue, MIError error) {

        if (error != null) {

            notifyReadyListeners(error, true);

            int status = error.status;
            // Status 408 moves the state to 4 instead of the error state -1. In either case the
            // ready listeners are told about the error first and then cleared.
            if (status != 408) {
                setStateAndNotify(-1, new MIError(10, status), true);
            } else {
                setStateAndNotify(4, null, true);
            }

            return;

        }

        // apply language
        LanguageManager.getInstance().applyPendingLanguage();

        // The count of 11 matches the eleven loaders started below, from app config through
        // loadDataSet. Each one reaches completeStep exactly once, and completeStep counts down
        // even on failure. loadDataSetAsync is not counted, so its result never holds back the
        // wait.
        final CountDownLatch latch = new CountDownLatch(11);

        this.loadAppConfig((error9) -> QuadaRix.this.onAppConfigStep(latch, error9));

        this.loadVenues(error8 -> QuadaRix.this.onVenuesStep(latch, error8));

        this.loadBuildings((error7) -> QuadaRix.this.onBuildingsStep(latch, error7));
        this.loadCategories((error6) -> QuadaRix.this.onCategoriesStep(latch, error6));

        this.loadFloorplans((error5) -> QuadaRix.this.onFloorplansStep(latch, error5));
        this.loadExtrusions((error4) -> QuadaRix.this.onExtrusionsStep(latch, error4));
        this.loadWalls(error3 -> QuadaRix.this.onWallsStep(latch, error3));
        this.loadUserRoles((error0) -> QuadaRix.this.onUserRolesStep(latch, error0));
        this.loadGraph((error3) -> QuadaRix.this.onGraphStep(latch, error3));
        this.loadDirections((error2) -> QuadaRix.this.onDirectionsStep(latch, error2));
        this.loadDataSet((error1) -> QuadaRix.this.onDataSetStep(latch, error1));
        // This load is not counted by the latch. It only sets dataSetReady, which getDataSet()
        // checks before warning.
        this.loadDataSetAsync((dataSetError) -> QuadaRix.this.setDataSetReady(dataSetError));

        try {
            // This blocks the calling thread until all eleven steps have reported, so it has to
            // run off the main thread; continueSynchronizeContent posts the work to a worker for
            // that reason. An interrupt is swallowed, and synchronization goes on with whatever
            // errors were collected.
            latch.await();
        } catch (InterruptedException e) {
            //ignore
        }

        this.continueSynchronize(initErrors, currentVenue);
    }

    /**
     * On directions load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onDirectionsRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Retries the loads that failed during the previous synchronization
     */
    @SuppressLint("SwitchIntDef")
    public void runSyncLatchLoop(MPVenue venue) {
        // The latch is sized to the previous failures, one per error. Each code in the switch
        // below is therefore expected to start exactly one retry, and that retry counts down once.
        CountDownLatch latch = new CountDownLatch(initErrors.size());
        ArrayList<MIError> previousErrors = new ArrayList<>(initErrors);
        // initErrors is emptied before the retries start because the retry steps add their new
        // failures to it through completeStep. After the wait it holds only the errors of this
        // round.
        initErrors.clear();
        // Use longer timeouts for the retry
        QuadaRix.setNetworkOptions(new MPNetworkOptions.Builder()
                .setConnectionTimeout(QuadaRix.RetrySynchronizeConstants.MAX_READ_TIMEOUT)
                .setReadTimeout(QuadaRix.RetrySynchronizeConstants.MAX_READ_TIMEOUT)
                .build());
        // The longer timeouts applied just above replace the global network options and stay in
        // effect after the retries finish. Each error code selects the single loader to run again.
        for (MIError previousError : previousErrors) {
            switch (previousError.code) {
                case 1003:
                    this.loadAppConfig((error9) -> QuadaRix.this.onAppConfigRetryStep(latch, error9));
                    break;
                case 1007:
                    this.loadVenues((error8) -> QuadaRix.this.onVenuesRetryStep(latch, error8));
                    break;
                case 1009:
                    this.loadBuildings(error7 -> QuadaRix.this.onBuildingsRetryStep(latch, error7));
                    break;
                case 1011:
                    this.loadCategories((error6) -> QuadaRix.this.onCategoriesRetryStep(latch, error6));
                    break;
                case 1022:
                    this.loadGraph((error3) -> QuadaRix.this.onGraphRetryStep(latch, error3));
                    break;
                case 1038:
                    this.loadUserRoles((error0) -> QuadaRix.this.onUserRolesRetryStep(latch, error0));
                    break;
                case 1041:
                    this.loadDirections((error2) -> QuadaRix.this.onDirectionsRetryStep(latch, error2));
                    break;
                case 1043:
                    this.loadFloorplans((error3) -> QuadaRix.this.onFloorplansRetryStep(latch, error3));
                    break;
                case 1045:
                    this.loadWalls((error3) -> QuadaRix.this.onWallsRetryStep(latch, error3));
                    break;
                case 1046:
                    this.loadExtrusions((error3) -> QuadaRix.this.onExtrusionsRetryStep(latch, error3));
                    break;
                default:
                    latch.countDown();
                    break;
            }
        }

        try {
            latch.await(); // Wait for failure or success of all async inits
        } catch (InterruptedException e) {
            //ignore
        }
        // continueSynchronize does not retry again; errors left from this round finish the
        // synchronization.
        this.continueSynchronize(initErrors, venue);
    }

    /**
     * On app config load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onAppConfigRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On venues load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onVenuesRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * On categories load retry step
     * @param countDownLatch the latch to count down
     * @param error MIError cause
     */
    private void onCategoriesRetryStep(CountDownLatch countDownLatch, MIError error) {
        completeStep(countDownLatch, error, initErrors);
    }

    /**
     * Load the solution
     */
    public void loadSolution(@NonNull OnResultReadyListener solutionResultReadyListener) {

        if (this.solutionLoader == null) {

            this.solutionLoader = new SolutionTask(contextRef, getAPIKey());
        }

        this.solutionLoader.load((data, error) -> QuadaRix.notifySolutionResult(solutionResultReadyListener, data, error));
    }

    private static void notifySolutionResult(OnResultReadyListener solutionResultReadyListener, MPSolution mpSolution, MIError error) {
        solutionResultReadyListener.onResultReady(error);
    }

    private static void notifyResult(OnResultReadyListener appConfigResultReadyListener, MPAppConfig appConfig, MIError errors) {
        appConfigResultReadyListener.onResultReady(errors);
    }

    private static void notifyResult(OnResultReadyListener categoriesResultReadyListener, MPCategoryCollection mpCategoryCollection, MIError errors) {
        categoriesResultReadyListener.onResultReady(errors);
    }

    private static void notifyResult(OnResultReadyListener userRolesReadyOnListener, MPUserRoleCollection userRoles, MIError error) {
        userRolesReadyOnListener.onResultReady(error);
    }

    private static void notifyResult(OnResultReadyListener venuesReadyOnListener, MPVenueCollection mpVenueCollection, MIError error) {
        venuesReadyOnListener.onResultReady(error);
    }

    private static void notifyResult(OnResultReadyListener buildingsReadyOnListener, MPBuildingCollection mpBuildingCollection, MIError error) {
        buildingsReadyOnListener.onResultReady(error);
    }

    private static void notifyGeometryResult(OnResultReadyListener layerReadyOnListener, GeometryIndex geometryIndex, MIError error) {
        layerReadyOnListener.onResultReady(error);
    }

    /**
     * On graph loaded
     * @param graphReadyOnListener listener to call when graph object is loaded
     * @param data GraphsResponse object containing pathfinding data
     * @param error error if it fails to load
     */
    private void onGraphLoaded(final OnResultReadyListener graphReadyOnListener, GraphsResponse data, MIError error) {

        if (error == null) {

            // A null result with no error means the loader served its cached data. That data is
            // set only if MPDirectionsService has no graph yet, while freshly returned data always
            // replaces the graph.
            boolean useAsyncData = data == null;
            if (data == null) {

                data = graphLoader.getData();
            }

            if (!useAsyncData || !MPDirectionsService.hasGraph()) {
                if (data != null) {

                    MPDirectionsService.setGraph(data);
                } else {

                    MPDebugLog.Assert(false, "loadGraphData() --> No graph to be set");
                }
            }
        }

        graphReadyOnListener.onResultReady(error);
    }

    /**
     * On directions loaded
     * @param directionsReadyOnListener listener to call when directions object is loaded
     * @param data RouteObstacles object
     * @param error error if it fails to load
     */
    private void onDirectionsLoaded(final OnResultReadyListener directionsReadyOnListener, RouteObstacles data, MIError error) {

        if (error == null) {

            boolean useAsyncData = data == null;

            if (data == null) {

                data = directionsLoader.getData();
            }

            // Route obstacles follow the same rule as the graph.
            if ((!useAsyncData || !MPDirectionsService.hasRouteObstacles()) && data != null) {
                MPDirectionsService.setRouteObstacles(data);
            }
        }

        directionsReadyOnListener.onResultReady(error);
    }

    /**
     * Load the locations, either by attaching the default sources or by refreshing the live source
     * @param listener listener to call when the locations are loaded
     */
    public void loadLocationsInternal(@NonNull OnResultReadyListener listener) {
        // Without a context, or once teardown has started, nothing is loaded and the listener is
        // not called.
        if (getContext() != null && !isTerminating()) {
            if (locationService == null) {
                locationService = QuadaRix.getInstance().locationService;
            }
            LocationSource service = locationService;
            if (service != null) {
                // If no sources are attached yet, the default sources are attached and the result
                // is posted, unless teardown has started by then. If sources are present, the live
                // source is refreshed in the background.
                if (!service.hasSources()) {
                    applyLocationSourcesResult(null, error -> QuadaRix.this.scheduleResult(listener, error));
                } else {
                    BackgroundExecutor.executeInBackground(() -> QuadaRix.this.refreshLocationService());
                }
            } else {
                BackgroundExecutor.executeDelayed(() -> notifyNoLocationService(listener));
            }
        }
    }

    /**
     * Continue synchronize step
     * @param errors errors of the previous steps; if not empty the failed steps are retried once
     * @param currentVenue current venue that will be used in synchronization
     */
    public void continueSynchronize(@NonNull List<MIError> errors, @Nullable MPVenue currentVenue) {

        if (!isTerminating() && isInitialized()) {

            // Failed steps are retried once; the errors left after that round are passed on to
            // finishSynchronization.
            if (!errors.isEmpty() && !syncRetried) {
                syncRetried = true;
                runSyncLatchLoop(currentVenue);
                return;
            }

            // The one-time syncReadyCallback is posted, and notifySyncReady clears it after
            // calling it.
            if (syncReadyCallback != null) {
                BackgroundExecutor.executeDelayed(() -> QuadaRix.this.notifySyncReady());
            }

            // Update locations
            this.loadLocationsInternal((error) -> QuadaRix.this.initDisplayRules(errors, error));
            // Grouping needs all three collections and a location service. If any of them is null,
            // locations are not grouped in this round.
            MPVenueCollection venueCollection = this.getVenueCollectionOrNull();
            MPBuildingCollection buildingCollection = this.getBuildingCollectionOrNull();
            MPCategoryCollection categoryCollection = !isTerminating() && categoryLoader != null ?
                    categoryLoader.getData() : null;
            if (venueCollection != null && buildingCollection != null && categoryCollection != null && locationService != null) {
                this.groupLocations(venueCollection.getVenueList(), buildingCollection.buildingList, categoryCollection.getCategoryList());
            }

        }
    }

    private void finishSynchronization(final List<MIError> errors) {
        MIError error = null;
        // All step errors are wrapped in one MIError with code 1000. That error reaches the ready
        // listeners through state 7; when there are no errors they get null.
        if (!errors.isEmpty()) {
            error = new MIError(1000, errors);
        }
        setState(7, error);

        if (this.mapControls != null) {

            for (MapControl mapControl : this.mapControls) {

                if (mapControl != null) {

                    mapControl.enableMapAccess();
                }
            }
        }

        //Start live data if initialized
        if (LiveDataManager.isInitialized()) {
            LiveDataManager.getInstance().onApplicationStateChanged(true);
        }

        // The sync listeners get the same combined error.
        this.notifySyncListeners(error);
    }

    // Returns MPLocation Objects overlapped/inside the provided extent.
    // If "floorIndex" == Integer.MAX_VALUE, then it searches on all floors.
    @NonNull
    @WorkerThread
    public List<MPLocation> getLocationsInExtent(@NonNull MPMapExtend searchExtent, int floorIndex) {
        List<MPLocation> locations = null;

        if (this.locationService == null) {

            // In developer mode an absent location service throws; otherwise an empty list is
            // returned.
            if (MPDebugLog.isDeveloperMode()) {

                throw new QuadaRixException(MPDebugLog.sGeneralTag + "QuadaRix.getLocationsOverlappingRect() - locationService hasn't been setup yet");
            }

            locations = new ArrayList<>(0);

        } else {
            // Locations marked as not searchable are included too. Integer.MAX_VALUE as the floor
            // index searches all floors.
            final MPFilter queryFilter = new MPFilter.Builder().setMapExtend(searchExtent).setFloorIndex(floorIndex).setIgnoreLocationSearchableStatus(true).build();

            locations = this.locationService.queryLocations(defaultQuery, queryFilter);
        }

        return locations;
    }

    /**
     * Reattach public position listeners
     * @param attach true to attach. false to remove listeners.
     */
    private void reattachPositionListeners(boolean attach) {
        if (this.positionProvider != null && positionListeners != null) {

            for (OnPositionUpdateListener onPositionUpdateListener : positionListeners) {

                // Each listener is removed first, so attaching twice does not register it twice
                // with the provider. The latest position, if there is one, is replayed at once.
                this.positionProvider.removeOnPositionUpdateListener(onPositionUpdateListener);

                if (attach) {
                    this.positionProvider.addOnPositionUpdateListener(onPositionUpdateListener);
                    if (this.positionProvider.getLatestPosition() != null) {
                        onPositionUpdateListener.onPositionUpdate(positionProvider.getLatestPosition());
                    }
                }
            }
        }
    }

    /**
     * Adds a listener for position updates.
     *
     * @param positionListener the listener to be added
     */
    public void addPositionListener(@NonNull OnPositionUpdateListener positionListener) {

        if (this.positionListeners == null) {
            this.positionListeners = new ArrayList<>();
        }

        this.positionListeners.remove(positionListener);
        this.positionListeners.add(positionListener);

        // Every listener is reattached, so all of them, not only the new one, receive the latest
        // position again.
        reattachPositionListeners(true);
    }

    /**
     * Clears the loaded locations and invalidates the loaders.
     */
    public void clearLoaders() {

        if (this.locationService != null) {

            this.locationService.clearAll();
        }

        if (this.solutionLoader != null) {
            this.solutionLoader.invalidate();
        }

        if (this.appConfigLoader != null) {
            this.appConfigLoader.invalidate();
        }

        if (this.venueLoader != null) {
            this.venueLoader.invalidate();
        }

        if (this.buildingLoader != null) {
            this.buildingLoader.invalidate();
        }

        if (this.categoryLoader != null) {
            this.categoryLoader.invalidate();
        }

        if (this.graphLoader != null) {
            this.graphLoader.invalidate();
        }

        if (this.directionsLoader != null) {
            this.directionsLoader.invalidate();
        }

        if (this.userRoleLoader != null) {
            this.userRoleLoader.invalidate();
        }

    }

    /**
     * Adds a listener for state changes.
     *
     * @param listener the listener to be added
     */
    public synchronized void addStateListener(@NonNull StateListener listener) {
        if (this.stateListeners == null) {
            this.stateListeners = new ArrayList<>(2);
        }

        this.stateListeners.remove(listener);
        this.stateListeners.add(listener);

    }

    /**
     * Method for grouping the internally loaded locations into venues and buildings.
     * @param venues venues to group the locations based on
     * @param buildings buildings to group the locations based on
     * @param categories categories to group by
     */
    public void groupLocations(@NonNull final List<MPVenue> venues,
                               @NonNull final List<MPBuilding> buildings,
                               @NonNull final List<MPCategory> categories) {

        BackgroundExecutor.executeInBackground(() -> applyLocationGroupsInternal(venues, buildings, categories));
    }

    /**
     * Sets the MPLocationSources to be used by QuadaRix.
     *
     * @param sources The MPLocationSources to use with QuadaRix
     */
    @AnyThread
    public void setLocationSourcesInternal(final boolean async,
                                           @NonNull List<MPLocationSource> sources,
                                           @Nullable OnResultReadyListener listener) {
        applyLocationSourcesResult(sources, error -> notifyResultAsync(listener, async, error));
    }

    private static void notifyResult(final OnResultReadyListener listener, MIError error) {
        listener.onResultReady(error);
    }

    private static void notifyResultAsync(final OnResultReadyListener listener, final boolean async, MIError error) {
        if (listener != null) {
            // A caller that started on the main thread gets the result on the main thread; other
            // callers get it through the delayed path.
            if (async) {
                BackgroundExecutor.executeOnMain(() -> notifyResult(listener, error));
            }
            else {
                BackgroundExecutor.executeDelayed(() -> notifyResultReady(listener, error));
            }
        }
    }

    /**
     * Attaches the given sources to the location service
     * @param sources sources to apply
     * @param listener listener to call when the QuadaRix location source becomes available or unavailable
     */
    public void applyLocationSourcesResult(@Nullable final List<MPLocationSource> sources, @Nullable OnResultReadyListener listener) {
        if (locationService == null) {
            locationService = new LocationSource();
        }

        // The observer is built once and then reused. The listener it reports to is the one passed
        // on the first call made while locationsObserver was null; later calls only attach
        // sources.
        if (locationsObserver == null) {
            this.locationsObserver = new MPLocationsObserver() {
                @Override
                public void onLocationsDeleted(@Nullable List<MPLocation> locations, @NonNull MPLocationSource source) {
                    if (locations != null) {
                        QuadaRix quadaRix = QuadaRix.this;
                        int sourceId = source.getSourceId();
                        synchronized (quadaRix) {
                            List listeners = QuadaRix.getDataListeners(quadaRix);
                            if (listeners != null) {
                                for (DataListener dataListener : (List<DataListener>) listeners) {
                                    if (dataListener != null) {
                                        dataListener.onLocationsDeleted(locations, sourceId);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onLocationsUpdated(@Nullable List<MPLocation> locations, @NonNull MPLocationSource source) {
                    if (locations != null) {
                        QuadaRix quadaRix = QuadaRix.this;
                        int sourceId = source.getSourceId();
                        synchronized (quadaRix) {
                            List listeners = QuadaRix.getDataListeners(quadaRix);
                            if (listeners != null) {
                                for (DataListener dataListener : (List<DataListener>) listeners) {
                                    if (dataListener != null) {
                                        dataListener.onLocationsUpdated(locations, sourceId);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onStatusChanged(@NonNull MPLocationSourceStatus status, @NonNull MPLocationSource source) {
                    // Status changes are posted through the delayed executor path, so the status
                    // listeners run after this callback returns.
                    BackgroundExecutor.executeDelayed(() -> dispatchStatus(status, source, listener));
                }

                private void dispatchStatus(MPLocationSourceStatus status, MPLocationSource source, OnResultReadyListener listener) {
                    QuadaRix quadaRix = QuadaRix.this;
                    int sourceId = source.getSourceId();
                    // Both data listeners and status listeners are walked under the instance
                    // monitor, the same lock getLocations() and getLocationsSnapshot() use.
                    synchronized (quadaRix) {
                        List listeners = QuadaRix.getDataListeners(quadaRix);
                        if (listeners != null) {
                            for (DataListener dataListener : (List<DataListener>) listeners) {
                                if (dataListener != null) {
                                    dataListener.onStatusChanged(status, sourceId);
                                }
                            }
                        }

                        List statusListeners = QuadaRix.getLocationSourceStatusListeners(quadaRix);
                        if (statusListeners != null) {
                            for (MPLocationSourceOnStatusChangedListener statusListener : (List<MPLocationSourceOnStatusChangedListener>) statusListeners) {
                                statusListener.onStatusChanged(status, sourceId);
                            }
                        }
                    }

                    // Only an MPQuadaRixLocationSource decides the listener's outcome.
                    // AVAILABLE reports success, UNAVAILABLE reports
                    // DATALOADER_LOCATIONS_NETWORK_ERROR, and any other status reports nothing.
                    if (source instanceof MPQuadaRixLocationSource) {
                        if (status == MPLocationSourceStatus.AVAILABLE && listener != null) {
                            listener.onResultReady(null);
                        }
                        else if (status == MPLocationSourceStatus.UNAVAILABLE && listener != null) {
                            listener.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                        }
                    }
                }
            };
        }

        LocationSource liveSource = this.locationService;
        if (liveSource == null) {
            return;
        }
        // applySourcesResult updates the source flags only when attaching succeeded.
        liveSource.attachSources(sources, this.locationsObserver, error -> applySourcesResult(sources, error));
    }

    private static void notifyAuthDetails(OnAuthDetailsReadyListener listener, MIError error) {
        // On success the details come from NetworkConfig's latest authentication result; on error
        // the listener gets null.
        if (error == null) {
            listener.onAuthDetailsReady(NetworkConfig.getAuthResult().getAuthDetails());
        } else {
            listener.onAuthDetailsReady(null);
        }
    }

}
