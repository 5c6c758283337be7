/*
 * Loads route layers through BaseTileLoader. The constructor turns caching off and derives the
 * request key from the base URL and path through PathResolver. handleResponse fetches that key,
 * and both parse methods read a RouteLayer array through Gson and wrap it in RouteObstacles.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

class RouteLayersTask extends BaseTileLoader {

    public RouteLayersTask(@NonNull WeakReference mapControlRef, String baseURL, String url) {
        super(mapControlRef, baseURL, url);
        this.cacheEnabled = false;
        this.requestType = 1042;
        this.key = PathResolver.getRouteLayersUrl(this.baseURL, this.url);
    }

    @Override
    public void handleResponse(@NonNull ResultCallback callback) {
        fetch(this.key, callback);
    }

    @Override
    public Object parseStream(@NonNull InputStream stream) throws IOException, JsonIOException, JsonSyntaxException {
        // A null parse result yields null rather than an empty RouteObstacles.
        RouteLayer[] result = (RouteLayer[]) MPJsonParser.parse(stream, new RouteLayerArrayTypeToken(this).getType());
        return (result != null) ? new RouteObstacles(result) : null;
    }

    @Override
    public Object parseString(@NonNull String data) throws IOException, JsonIOException, JsonSyntaxException {
        RouteLayer[] result = (RouteLayer[]) MPJsonParser.parse(data, new RouteLayerArrayTypeToken(this).getType());
        return (result != null) ? new RouteObstacles(result) : null;
    }

    /**
     * Updates url and key together, so the next fetch uses the new path.
     */
    @Override
    public void setUrl(String url) {
        this.url = url;
        this.key = PathResolver.getRouteLayersUrl(this.baseURL, url);
    }
}
