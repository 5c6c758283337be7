/*
 * Gson type token for ArrayList<MPVenue>, used when parsing a stream; the task argument is
 * ignored.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Supertype helper for Gson serialization/deserialization
 */
class VenueListStreamType extends TypeToken<ArrayList<MPVenue>> {
    public VenueListStreamType(VenueCollectionTask task) {
    }
}
