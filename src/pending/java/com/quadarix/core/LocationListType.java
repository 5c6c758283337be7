/*
 * Gson type token for ArrayList<MPLocation>; the task argument is ignored.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Supertype helper for Gson serialization/deserialization
 */
class LocationListType extends TypeToken<ArrayList<MPLocation>> {
    public LocationListType(LocationsTask task) {
    }
}
