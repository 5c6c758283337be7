/*
 * Per-node record for a graph search; it starts unvisited with index -1 and the largest double as
 * its distance, so any real distance compares smaller.
 */
package com.quadarix.core;

/**
 * Node object used for navigation search
 */
class SearchNode {
    int index;
    double distance;
    boolean visited;
    MPNodeData fromNode;
    MPNodeData toNode;
    GraphEdge edge;

    public SearchNode() {
        index = -1;
        distance = Double.MAX_VALUE;
        visited = false;
    }
}
