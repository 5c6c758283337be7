/*
 * Tracks locations by id, and on each update sorts the incoming ones into added, updated and
 * deleted lists. The id map is rebuilt from the added and updated lists after construction and
 * after every updateLocations call, and the next update matches incoming ids against it. Each
 * location is initialized before it is stored or matched.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class LocationCollection {
    private List<MPLocation> mAddedLocations;
    private final List<MPLocation> mUpdatedLocations;
    private final List<String> mDeletedLocations;
    private final HashMap<String, MPLocation> mLocationsIdMap;

    public LocationCollection() {
        this.mAddedLocations = new ArrayList<>();
        this.mUpdatedLocations = new ArrayList<>();
        this.mDeletedLocations = new ArrayList<>();
        this.mLocationsIdMap = new HashMap<>();
    }

    /**
     * Uses the caller's list itself as the added list, so later updates clear that same list and
     * add to it.
     */
    public LocationCollection(@NonNull List<MPLocation> locations) {
        this.mUpdatedLocations = new ArrayList<>();
        this.mDeletedLocations = new ArrayList<>();
        this.mLocationsIdMap = new HashMap<>();
        this.initializeAll(locations);
        this.setAddedLocations(locations);
        this.rebuildIdMap();
    }

    private void setAddedLocations(@NonNull List<MPLocation> locations) {
        this.mAddedLocations = locations;
    }

    /**
     * Added locations are put before updated ones, so when both share an id, the updated location
     * is the one kept.
     */
    private void rebuildIdMap() {
        this.mLocationsIdMap.clear();

        for (MPLocation location : this.mAddedLocations) {
            this.mLocationsIdMap.put(location.getLocationId(), location);
        }

        for (MPLocation location : this.mUpdatedLocations) {
            this.mLocationsIdMap.put(location.getLocationId(), location);
        }

    }

    @Nullable
    public List<MPLocation> getAddedLocations() {
        return this.mAddedLocations;
    }

    @NonNull
    public List<MPLocation> getUpdatedLocations() {
        return this.mUpdatedLocations;
    }

    @NonNull
    public List<String> getDeletedLocationIds() {
        return this.mDeletedLocations;
    }

    /**
     * Clears all three lists first, so each call reports changes against the map from the previous
     * call. An incoming location with a mapped id is merged into the stored object, which goes to
     * the updated list. A location with a new id goes to the added list.
     */
    public void updateLocations(List<MPLocation> updatedLocations) {
        this.mAddedLocations.clear();
        this.mDeletedLocations.clear();
        this.mUpdatedLocations.clear();

        for (MPLocation location : updatedLocations) {
            location.initialize();
        }

        for (MPLocation location : updatedLocations) {
            MPLocation existingLocation = this.mLocationsIdMap.get(location.getLocationId());
            if (existingLocation != null) {
                existingLocation.updateFrom(location);
                this.mUpdatedLocations.add(existingLocation);
            } else {
                this.mAddedLocations.add(location);
            }
        }

        // A mapped location counts as deleted when neither the incoming list nor the added list
        // contains it, a test that relies on MPLocation's equals. Because the rebuilt map comes
        // only from the added and updated lists, deleted locations drop out of it.
        for (MPLocation existingLocation : this.mLocationsIdMap.values()) {
            if (!updatedLocations.contains(existingLocation) && !this.mAddedLocations.contains(existingLocation)) {
                this.mDeletedLocations.add(existingLocation.getLocationId());
            }
        }

        this.rebuildIdMap();
    }
    private void initializeAll(@NonNull List<MPLocation> locations) {
        for (MPLocation location : locations) {
            location.initialize();
        }

    }

    @Override
    public String toString() {
        return "LocationCollection{mAddedLocations=" + this.mAddedLocations + ", mUpdatedLocations=" + this.mUpdatedLocations + ", mDeletedLocations=" + this.mDeletedLocations + ", mLocationsIdMap=" + this.mLocationsIdMap + '}';
    }
}
