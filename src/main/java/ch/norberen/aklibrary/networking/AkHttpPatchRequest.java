/*
 * Request type whose constructors all chain to the five-argument one, which hands url, headers,
 * params, callback and doAskCache to AkHttpRequest along with a fixed first argument of 4. The
 * shorter forms fill the omitted headers and callback with null, always pass null params, and pass
 * false for doAskCache unless it is given.
 */
package ch.norberen.aklibrary.networking;

import java.util.HashMap;

public class AkHttpPatchRequest extends AkHttpRequest {
    private static final long serialVersionUID = 7109901285657997799L;

    public AkHttpPatchRequest(String url, HashMap<String, String> headers,
                              HashMap<String, String> params, AkRequest.AkRequestCallback callback, boolean doAskCache) {
        super(4, url, headers, params, callback, doAskCache);
    }

    public AkHttpPatchRequest(String url) {
        // Bare form: no headers, params or callback, and the cache flag off.
        this(url, null, null, null, false);
    }

    public AkHttpPatchRequest(String url, AkRequest.AkRequestCallback callback) {
        this(url, null, null, callback, false);
    }

    public AkHttpPatchRequest(String url, AkRequest.AkRequestCallback callback, boolean doAskCache) {
        this(url, null, null, callback, doAskCache);
    }

    public AkHttpPatchRequest(String url, HashMap<String, String> headers) {
        this(url, headers, null, null, false);
    }

    public AkHttpPatchRequest(String url, HashMap<String, String> headers, AkRequest.AkRequestCallback callback) {
        this(url, headers, null, callback, false);
    }

    public AkHttpPatchRequest(String url, HashMap<String, String> headers, AkRequest.AkRequestCallback callback, boolean doAskCache) {
        this(url, headers, null, callback, doAskCache);
    }
}
