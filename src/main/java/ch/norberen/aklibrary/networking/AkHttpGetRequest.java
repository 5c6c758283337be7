/*
 * Builds GET requests by passing method number 0, which AkHttpRequest maps to "GET" and sends with
 * its params in the query string. The short constructors leave params and headers null, which
 * execute() treats as empty, and turn HTTP caching off.
 */
package ch.norberen.aklibrary.networking;

import java.util.HashMap;

/**
 * GET request; params go into the query string.
 */
public class AkHttpGetRequest extends AkHttpRequest {
    private static final long serialVersionUID = 3121709561432095237L;

    public AkHttpGetRequest(String url, HashMap<String, String> params,
                            HashMap<String, String> headers, AkRequest.AkRequestCallback callback, boolean doAskCache) {
        super(0, url, headers, params, callback, doAskCache);
    }

    public AkHttpGetRequest(String url) {
        this(url, null, null, null, false);
    }

    public AkHttpGetRequest(String url, AkRequest.AkRequestCallback callback) {
        this(url, null, null, callback, false);
    }
}
