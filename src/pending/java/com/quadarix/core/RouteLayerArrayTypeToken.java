/*
 * Captures the RouteLayer array type as a Gson TypeToken for JSON parsing.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

class RouteLayerArrayTypeToken extends TypeToken<RouteLayer[]> {
    public RouteLayerArrayTypeToken(RouteLayersTask owner) {}
}
