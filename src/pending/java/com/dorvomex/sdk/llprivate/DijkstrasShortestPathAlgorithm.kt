/*
 * Computes shortest paths from one origin node to one or more destination nodes over a directed
 * graph of NavNode and NavEdge, using Dijkstra's algorithm. findShortestPath blocks its caller and
 * hands the work to findShortestPathSuspendOnBackgroundThread, which moves it onto
 * Dispatchers.Default and runs findShortestPathSuspend. That function builds the DijkstraData from
 * initDijkstraData and indexes the edges by origin and by hash id. It then repeatedly takes a node
 * off the priority queue, relaxes its outgoing edges and rebuilds a NavPath through
 * pathFromOriginToDestination when a destination comes off the queue.
 */
package com.dorvomex.sdk.llprivate

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * This uses the "Dijkstra's Algorithm for finding shortest path" to find the shortest path(s) from the specified originNavNode
 * to the specified destinationNavNode(s). Just specify one destination NavNode if you only need to find the shortest path to
 * one destintion.
 */
@Throws(InterruptedException::class)
fun findShortestPath(navNodes: List<NavNode>, navEdges: List<NavEdge>, originNavNode: NavNode, destinationNavNodes: List<NavNode>): Map<NavNode, NavPath> {
    // runBlocking holds the calling thread until the result is ready, so calling this from a
    // thread that must stay responsive blocks that thread.
    return runBlocking {
        async {
            findShortestPathSuspendOnBackgroundThread(navNodes, navEdges, originNavNode, destinationNavNodes)
        }.await()
    }
}

suspend fun findShortestPathSuspendOnBackgroundThread(navNodes: List<NavNode>, navEdges: List<NavEdge>, originNavNode: NavNode, destinationNavNodes: List<NavNode>) : Map<NavNode, NavPath>{
    return coroutineScope {
        withContext(Dispatchers.Default) {
            findShortestPathSuspend(navNodes, navEdges, originNavNode, destinationNavNodes)
        }
    }
}

suspend fun findShortestPathSuspend(navNodes: List<NavNode>, navEdges: List<NavEdge>, originNavNode: NavNode, destinationNavNodes: List<NavNode>): Map<NavNode, NavPath> {
    val startTime = Calendar.getInstance().timeInMillis

    // Paths found so far, keyed by destination NavNode.
    val navNodesToNavPaths: MutableMap<NavNode, NavPath> = mutableMapOf()

    // This fallback result holds every requested destination and is returned only when no
    // destination was reached at all.
    val navNodesToEmptyNavPaths: MutableMap<NavNode, NavPath> = mutableMapOf()
    destinationNavNodes.forEach {
        navNodesToEmptyNavPaths[it] = EMPTY_NAV_PATH
    }

    if (navNodes.isEmpty()) {
        "Navigation path calculation: Dijkstra's Algorithm for finding shortest path from |$originNavNode| to |$destinationNavNodes| could not be completed because there are no NavNodes"
        return navNodesToEmptyNavPaths
    }

    val dijkstraData = initDijkstraData(navNodes, originNavNode)
    val navEdgesByOrigin = indexNavEdgesByOrigin(navEdges)
    val navEdgesByHashId = indexNavEdgesByHashId(navEdges)

    while (true) {
        // The loop stops once each destination has a path. With duplicate destinations the two
        // sizes never match, so the loop runs until the queue is empty.
        if ((dijkstraData.priorityQueue.isEmpty()) || (destinationNavNodes.size == navNodesToNavPaths.size)) {
            break
        }

        // The node is marked known as it leaves the queue, and its path is read at that moment.
        // With non-negative edge costs, its transitTime cannot drop after this point.
        val currentNode = dijkstraData.priorityQueue.remove()
        currentNode.known = true

        // The queue starts with every node, so an unreachable destination still comes off it at
        // Double.MAX_VALUE. Because it has no previousDijkstraNode, it receives a path with no
        // edges.
        if (destinationNavNodes.contains(currentNode.navNode) && !navNodesToNavPaths.contains(currentNode.navNode)) {
            val path = pathFromOriginToDestination(navEdges, originNavNode, currentNode)
            navNodesToNavPaths[currentNode.navNode] = path

            "Navigation path calculation: Dijkstra's Algorithm for finding shortest path from |$originNavNode| to |${currentNode.navNode}: |$path| |${navEdgesToString(path)}|"
            logCalculationTime(startTime, originNavNode, currentNode.navNode, destinationNavNodes, navEdges)
        }

        val neighborDijkstraNodes = getNeighborDijkstraNodes(currentNode.navNode, navEdgesByOrigin, dijkstraData)

        for (neighborDijkstraNode in neighborDijkstraNodes) {
            if (!neighborDijkstraNode.known) {
                // getValue throws NoSuchElementException if no edge is indexed under this pair's
                // hash id.
                val edge   : NavEdge = navEdgesByHashId.getValue(navEdgeHashId(currentNode.navNode, neighborDijkstraNode.navNode))
                // Closed edges are made the slowest option but not infinitely slow, so a path through a closed edge
                // can still be found but it takes a very long time.
                val costOfTravelingAlongEdge = makeClosedEdgesTheSlowestOptionButNotInfinitelySlow(edge)

                // For example, if currentNode has transitTime 5.0 and the edge costs 3.0, a
                // neighbor at 10.0 is lowered to 8.0. A neighbor at 7.0 is left unchanged.
                if (currentNode.transitTime + costOfTravelingAlongEdge < neighborDijkstraNode.transitTime) {
                    // Update the  cost
                    neighborDijkstraNode.transitTime = currentNode.transitTime + costOfTravelingAlongEdge

                    // Update the path
                    neighborDijkstraNode.previousDijkstraNode = currentNode

                    // Reprioritize the priority queue by removing it and adding it back in
                    reprioritizeQueueAfterTransitTimeUpdatedForNode(dijkstraData, neighborDijkstraNode)
                }
            }

            // Yielding once per neighbor lets cancellation be seen and lets other coroutines run.
            // A node with no outgoing edges never reaches this point.
            yield()
        }
    }

    // This branch runs only when no destination left the queue, for example when the destination
    // list is empty or none of the destinations is in navNodes.
    if (navNodesToNavPaths.isEmpty()) {
        logCalculationTime(startTime, originNavNode, null, destinationNavNodes, navEdges)
        // Every destination maps to an empty path when no path was found
        return navNodesToEmptyNavPaths
    }

    return navNodesToNavPaths
}

fun getNeighborDijkstraNodes(currentNavNode: NavNode, navEdgesByOrigin: Map<NavNode, List<NavEdge>>, dijkstraData: DijkstraData): List<DijkstraNode> {
    val originNavNode = currentNavNode
    val edgesWithOriginNavNode = if (navEdgesByOrigin.containsKey(originNavNode)) navEdgesByOrigin.getValue(originNavNode) else listOf()
    val edgeDestinationNavNodes = edgesWithOriginNavNode.map { it.destinationNavNode }
    // getValue throws if an edge points to a node that is not in navNodes.
    val connectedDijkstraNodes = edgeDestinationNavNodes.map { dijkstraData.dijkstraNodes.getValue(it) }
    return connectedDijkstraNodes
}

fun initDijkstraData(navNodes: List<NavNode>, originNavNode: NavNode): DijkstraData {
    // Double.MAX_VALUE marks a node as not reached yet, and the origin alone starts at 0.0.
    val dijkstraNodes = navNodes.associateWith { DijkstraNode(it, false, if (originNavNode == it) 0.0 else Double.MAX_VALUE, null) }
    val data = DijkstraData(dijkstraNodes)
    data.priorityQueue.addAll((dijkstraNodes.values))
    return data
}

private fun logCalculationTime(calculationStartTimeInMillis: Long, originNavNode: NavNode, destinationNavNode: NavNode?, destinationNavNodes: List<NavNode>, navEdges: List<NavEdge>) {
    val endTime = Calendar.getInstance().timeInMillis
    val tookMilliseconds = endTime - calculationStartTimeInMillis
    // A null destination means no destination was reached.
    if (destinationNavNode != null) {
        "Navigation path calculation: Dijkstra's Algorithm for finding shortest path: Dijkstra's Algorithm for finding shortest path from |$originNavNode| to |$destinationNavNode| took |$tookMilliseconds| milliseconds with navigation graph of |${navEdges.size}| edges"
    } else {
        "Navigation path calculation: Dijkstra's Algorithm for finding shortest path: Dijkstra's Algorithm found no paths from |$originNavNode| to |$destinationNavNodes| in |$tookMilliseconds| milliseconds with navigation graph of |${navEdges.size}| edges"
    }
}

fun pathFromOriginToDestination(navEdges: List<NavEdge>, originNavNode: NavNode, destinationDijkstraNode: DijkstraNode): NavPath {
    val edges = mutableListOf<NavEdge>()

    var dijkstraNode = destinationDijkstraNode
    // The walk stops at the origin or at a node with no predecessor. A destination equal to the
    // origin therefore yields a path with no edges.
    while ((dijkstraNode.navNode != originNavNode) && (null != dijkstraNode.previousDijkstraNode)) {
        edges.add(findNavEdgeByOriginAndDestination(navEdges, dijkstraNode.previousDijkstraNode!!.navNode, dijkstraNode.navNode))
        dijkstraNode = dijkstraNode.previousDijkstraNode!!
    }

    // Edges are collected from the destination backwards. For A→B→C the list is [B→C, A→B], and
    // reversing it gives the travel order.
    return NavPath(edges.reversed())
}

private fun reprioritizeQueueAfterTransitTimeUpdatedForNode(dijkstraData: DijkstraData, dijkstraNode: DijkstraNode) {
    // The caller has already lowered transitTime, so re-adding the node places it by its new
    // value.
    dijkstraData.priorityQueue.remove(dijkstraNode)
    dijkstraData.priorityQueue.add(dijkstraNode)
}
