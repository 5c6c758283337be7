/*
 * Gson TypeToken that carries the RouteLayer array type for parsing.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

class RouteLayerArrayType extends TypeToken<RouteLayer[]> {
    public RouteLayerArrayType(RouteLayersLoader loader) {}
}
