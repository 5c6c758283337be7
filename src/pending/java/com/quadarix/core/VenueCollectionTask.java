/*
 * Loads venues through BaseTileLoader with caching on. It fetches from a key derived from the
 * venues path, parses a venue list through Gson and wraps it in an MPVenueCollection. Results
 * under the same storage key are merged into the first collection stored for that key.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

class VenueCollectionTask extends BaseTileLoader {
    public VenueCollectionTask(@NonNull WeakReference mapControlRef, String baseURL, String url) {
        super(mapControlRef, baseURL, url);
        this.cacheEnabled = true;
        this.requestType = 1008;
        this.key = PathResolver.getVenuesUrl(this.baseURL, this.url);
    }

    @Override
    public void storeResult(@NonNull Object object) {
        MPVenueCollection result = (MPVenueCollection)object;
        String key = getStorageKey();
        // The first result under a key is stored as is; later results are merged into that stored
        // collection instead of replacing it.
        MPVenueCollection collection = this.results.get(key);
        if (collection != null) {
            collection.merge(result);
        } else {
            this.results.put(key, result);
        }
    }

    /**
     * Recomputes the key from the new path; handleResponse fetches that key.
     */
    @Override
    public void setUrl(String url) {
        this.key = PathResolver.getVenuesUrl(this.baseURL, url);
    }

    @Override
    public void handleResponse(@NonNull ResultCallback callback) {
        fetch(this.key, callback);
    }

    @Override
    public Object parseStream(@NonNull InputStream stream) throws IOException, JsonIOException, JsonSyntaxException {
        // Stream and string input use two separate type tokens for the same list type.
        ArrayList<MPVenue> venueList = (ArrayList<MPVenue>) MPJsonParser.parse(stream, new VenueListStreamType(this).getType());
        return (venueList != null) ? new MPVenueCollection(venueList) : null;
    }

    @Override
    public Object parseString(@NonNull String data) throws IOException, JsonIOException, JsonSyntaxException {
        ArrayList<MPVenue> venueList = (ArrayList<MPVenue>) MPJsonParser.parse(data, new VenueListJsonType(this).getType());
        return (venueList != null) ? new MPVenueCollection(venueList) : null;
    }
}
