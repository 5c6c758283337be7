/*
 * Loads routing graph data from a URL built from the inherited base URL and source path, and
 * reshapes each graph's raw segments into one segment per consecutive node pair. Both parse
 * methods wrap a parsed GraphData array in a GraphsResponse. loadGraphs routes the result through
 * onGraphsParsed, which rebuilds the segments on a non-empty response and then always invokes the
 * caller's callback. segmentGraphs is scratch state that is cleared on each non-null response.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.core.errors.MIError;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GraphLoader extends BaseTileLoader {
    /**
     * Per graph, a list of segments, each stored as [node pair, weight list]; indexes line up with
     * the graphs array of the last response.
     */
    private final List<List<List<List<Integer>>>> segmentGraphs;

    public GraphLoader(@NonNull WeakReference context, String graphUrl, String tileFileName) {
        super(context, graphUrl, tileFileName);

        // Caching is turned off, and the URL is computed from the inherited base URL and source
        // path.
        this.useCache=false;
        this.requestCode = 1023;
        this.url = UrlBuilder.buildUrl(this.baseUrl, this.sourcePath);
        segmentGraphs = new ArrayList<>();
    }

    @Override
    public Object parseString(@NonNull String response) throws IOException, JsonIOException, JsonSyntaxException {
        // A null parse result yields null rather than a response with no graphs.
        GraphData[] graphData = (GraphData[]) MPJsonParser.parse(response, new GraphStringTypeToken(this).getType());
        return graphData== null ? null : new GraphsResponse(graphData);
    }

    @Override
    public Object parseStream(@NonNull InputStream inputStream) throws IOException, JsonIOException, JsonSyntaxException {
        GraphData[] graphData = (GraphData[]) MPJsonParser.parse(inputStream, new GraphStreamTypeToken(this).getType());
        return graphData== null ? null : new GraphsResponse(graphData);
    }

    @Override
    public void loadGraphs(@NonNull ResultCallback<GraphsResponse> onGraphsLoadedCallback) {
        load(
                url,
                (response, error) -> onGraphsParsed(onGraphsLoadedCallback, response, error));
    }

    @Override
    public void setSource(String sourcePath) {
        this.sourcePath = sourcePath;
        this.url = UrlBuilder.buildUrl(this.baseUrl, sourcePath);
    }

    /**
     * Runs for both success and failure; segments are rewritten only for a non-null response with
     * at least one graph, and the callback gets the original response and error either way.
     */
    private void onGraphsParsed(ResultCallback<GraphsResponse> onGraphsLoadedCallback, GraphsResponse graphsResponse, MIError error) {
        if(graphsResponse!= null) {
            segmentGraphs.clear();
            GraphData[] graphs = graphsResponse.getGraphs();
            if (graphs != null && graphs.length != 0) {
                for(GraphData graphData: graphs) {
                    ArrayList<List<List<Integer>>> segments = new ArrayList<>();
                    // Each raw entry is [nodes, weights]. A path of n nodes becomes n-1 two-node
                    // segments, each carrying the whole weight list with negatives clamped to 0:
                    // nodes [4,7,9] with weights [3,-1] give [[4,7],[3,0]] and [[7,9],[3,0]],
                    // while a single-node entry adds nothing.
                    for (int[][] segmentsData : graphData.getRawSegments()) {
                        int[] nodes = segmentsData[0];
                        int[] weights = segmentsData[1];
                        int l = nodes.length;
                        for (int h = 0; h < l - 1; h++) {
                            List<List<Integer>> segment = new ArrayList<List<Integer>>();
                            segment.add(Arrays.asList(nodes[h], nodes[h + 1]));
                            List<Integer> segmentWeights = new ArrayList<Integer>(weights.length);
                            for (int g : weights) {
                                if (g < 0) {
                                    g = 0;
                                }
                                segmentWeights.add(g);
                            }
                            segment.add(segmentWeights);
                            segments.add(segment);
                        }
                    }
                    // Appended in graph order, which the second pass relies on to pair
                    // segmentGraphs.get(i) with graphs[i].
                    segmentGraphs.add(segments);
                }
                int l = graphs.length;
                for (int i = 0; i < l; i++) {
                    List<List<List<Integer>>> data = segmentGraphs.get(i);
                    // Converts the list form back into int arrays, one [nodes, weights] pair per
                    // segment, and hands the result to the graph's setSegments.
                    int[][][] segmentsData = new int[data.size()][2][];
                    for (int j = 0; j < segmentsData.length; j++) {
                        List<Integer> nodeIds = data.get(j).get(0);
                        List<Integer> weights = data.get(j).get(1);
                        segmentsData[j][0] = new int[nodeIds.size()];
                        segmentsData[j][1] = new int[weights.size()];

                        int k = 0;
                        for (int nodeId : nodeIds) {
                            segmentsData[j][0][k] = nodeId;
                            k++;
                        }
                        k = 0;
                        for (int weight : weights) {
                            segmentsData[j][1][k] = weight;
                            k++;
                        }
                    }
                    graphs[i].setSegments(segmentsData);
                }
            }

        }

        onGraphsLoadedCallback.onResult(graphsResponse, error);
    }
}
