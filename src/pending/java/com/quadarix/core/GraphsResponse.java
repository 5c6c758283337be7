/*
 * Holds the graphs parsed from a response, which Gson maps from the "graphs" key, and finds a
 * graph by name.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class GraphsResponse {

    @SerializedName("graphs")
    private final GraphData[] graphs;

    public GraphsResponse(@NonNull GraphData[] graphs) {
        this.graphs = graphs;
    }

    @Nullable
    public GraphData[] getGraphs() {
        return graphs;
    }

    /**
     * Returns the first graph whose name matches ignoring case, or null when none does.
     */
    @Nullable
    public GraphData getGraphByName(@NonNull String graphName) {
        GraphData graphData = null;
        for (GraphData d : graphs) {
            if (d.getName().equalsIgnoreCase(graphName)) {
                graphData = d;
                break;
            }
        }
        return graphData;
    }
}
