package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton that holds locations waiting for a map update, keyed by location id, and reports each
 * one once when its update arrives.
 */
class WillUpdateLocationsNotifier {

    private static WillUpdateLocationsNotifier instance;

    private final HashMap<String, MPLocation> pendingLocations = new HashMap<>();
    private OnWillUpdateLocationsOnMap willUpdateListener;

    private WillUpdateLocationsNotifier() {
    }

    /**
     * Created lazily on the first call.
     */
    public static WillUpdateLocationsNotifier getInstance() {
        if (instance == null) {
            instance = new WillUpdateLocationsNotifier();
        }

        return instance;
    }

    public void setWillUpdateListener(OnWillUpdateLocationsOnMap listener) {
        this.willUpdateListener = listener;
    }

    /**
     * Adds a list of locations to a pending set, awaiting their corresponding updates.
     * <p>If a location is already present in the pending set, it is not added again.
     *
     * @param locations a {@link List} of {@link MPLocation}s to add to the pending set
     */
    public void addPendingLocations(@NonNull List<MPLocation> locations) {
        for (MPLocation mpLocation : locations) {
            // The first location stored for an id stays; later entries with the same id do not
            // replace it.
            if (!pendingLocations.containsKey(mpLocation.getLocationId())) {
                pendingLocations.put(mpLocation.getLocationId(), mpLocation);
            }
        }
    }

    private void notifyWillUpdate(List<MPLocation> locations) {
        willUpdateListener.willUpdateLocationsOnMap(locations);
    }

    /**
     * Notifies the listener, if it is set, about those of the given locations that are in the pending set,
     * and removes them from the pending set.
     *
     * @param locations the list of locations that are being updated.
     */
    public void dispatchUpdatedLocations(@NonNull List<MPLocation> locations) {
        if (willUpdateListener == null) {
            return;
        }

        // With nothing pending, no input can match, so the scan is skipped.
        if (pendingLocations.size() == 0) {
            return;
        }

        // At most every pending entry can match, because each match is removed.
        final List<MPLocation> effectivelyUpdatedLocations = new ArrayList<>(pendingLocations.size());
        for (MPLocation updatedLocation : locations) {
            if (pendingLocations.containsKey(updatedLocation.getLocationId())) {
                effectivelyUpdatedLocations.add(updatedLocation);
                // Removing on match reports each pending id at most once, even if the input lists
                // it twice.
                pendingLocations.remove(updatedLocation.getLocationId());
            }
        }

        if (effectivelyUpdatedLocations.size() > 0) {
            // The listener runs later through Dispatcher, and it receives the input instances
            // rather than the stored pending ones.
            Dispatcher.post(() -> notifyWillUpdate(effectivelyUpdatedLocations));
        }
    }
}
