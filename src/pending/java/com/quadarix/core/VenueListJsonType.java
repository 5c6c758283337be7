/*
 * Gson type token for ArrayList<MPVenue>, used when parsing a string; the task argument is
 * ignored.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Supertype helper for Gson serialization/deserialization
 */
class VenueListJsonType extends TypeToken<ArrayList<MPVenue>> {
    public VenueListJsonType(VenueCollectionTask task) {
    }
}
