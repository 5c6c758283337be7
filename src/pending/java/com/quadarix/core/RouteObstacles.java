/*
 * Holds parsed route layers and turns them into obstacles for the requested location ids.
 */
package com.quadarix.core;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

class RouteObstacles {
    private final RouteLayer[] layers;

    public RouteObstacles(RouteLayer[] layers) {
        this.layers = layers;
    }

    @VisibleForTesting
    public RouteObstacles() {
        this.layers = new RouteLayer[0];
    }

    /**
     * Loops over layers, then ids, so a layer containing two of the ids yields two obstacles, and
     * an empty id list gives an empty result.
     */
    public List<MPRouteObstacle> findObstacles(List<String> locationIds) {
        ArrayList<MPRouteObstacle> obstacleList = new ArrayList<>();

        for (RouteLayer ro : this.layers) {
            for (String id : locationIds) {
                if (ro.getLocationIds().contains(id)) {
                    obstacleList.add(new MPRouteObstacle(ro));
                }
            }
        }

        return obstacleList;
    }
}
