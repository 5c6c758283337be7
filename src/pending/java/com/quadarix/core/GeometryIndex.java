/*
 * Indexes derived geometries by id for constant-time lookup and membership tests. The constructor
 * fills the map once, and a later geometry with a duplicate id replaces an earlier one.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

final class GeometryIndex {

    private final HashMap<String, MPDerivedGeometry> geometriesById = new HashMap<>();

    public GeometryIndex(List<MPDerivedGeometry> geometries, String floorName) {
        for (MPDerivedGeometry geometry : geometries) {
            geometriesById.put(geometry.id, geometry);
        }
    }

    public boolean hasGeometry(String geometryId) {
        return geometriesById.containsKey(geometryId);
    }

    @Nullable
    public MPDerivedGeometry getGeometry(String geometryId) {
        return geometriesById.get(geometryId);
    }
}
