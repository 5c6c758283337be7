// Stand-in for Facebook's GraphResponse: the answer of a Graph request, which carries nothing here.
package com.facebook;

public class GraphResponse {
}
