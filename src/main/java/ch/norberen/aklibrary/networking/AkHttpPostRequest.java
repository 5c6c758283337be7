/*
 * Builds POST requests by passing method number 1, which AkHttpRequest maps to "POST" and sends
 * with its params as a UTF-8 form body.
 */
package ch.norberen.aklibrary.networking;

import java.util.HashMap;

/**
 * POST request; params go into a form-encoded body.
 */
public class AkHttpPostRequest extends AkHttpRequest {
    private static final long serialVersionUID = 6052813940217703513L;

    public AkHttpPostRequest(String url, HashMap<String, String> params,
                             HashMap<String, String> headers, AkRequest.AkRequestCallback callback, boolean doAskCache) {
        super(1, url, headers, params, callback, doAskCache);
    }
}
