/*
 * Performs one blocking HTTP exchange through HttpURLConnection and reports the outcome through
 * callbacks. The URL, state, response code and both callbacks are inherited fields. execute()
 * encodes the params, then puts them in the query string or the body depending on the method. It
 * sends the request with 30-second timeouts and reads the success or error stream fully into
 * memory. Success is decided by a 2xx code alone. encodeParams and readAll are helpers called only
 * from execute().
 */
package ch.norberen.aklibrary.networking;

import ch.norberen.aklibrary.utilities.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request run by AkNetworkService on its queue thread. execute() does the whole exchange on
 * the calling thread, sets the state and response code, then calls the callbacks on that thread:
 * the callback gets the body (onData with it as a stream first for AkRequestCallbackCustom), then
 * the internal callback.
 */
public abstract class AkHttpRequest extends AkRequest {
    private static final long serialVersionUID = 2905186404981315208L;
    // Indexed by the method number given to the constructor (AkHttpPatchRequest passes 4)
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "PATCH"};

    /**
     * Must be 0 to 4. Any other value makes the METHODS lookup throw, and that happens outside the
     * IOException handler.
     */
    protected int mMethod;
    /**
     * May be null, in which case only the headers set by execute() itself are sent.
     */
    protected HashMap<String, String> mHeaders;
    protected HashMap<String, String> mParams;
    /**
     * Passed straight to setUseCaches, so the platform HTTP cache is consulted only when the
     * caller asked for it.
     */
    protected boolean mDoAskCache;

    public AkHttpRequest(int method, String url, HashMap<String, String> headers,
                         HashMap<String, String> params, AkRequestCallback callback, boolean doAskCache) {
        mMethod = method;
        mUrl = url;
        mHeaders = headers;
        mParams = params;
        mCallbackClass = callback;
        mDoAskCache = doAskCache;
    }

    @Override
    public void execute() {
        mState = PROCESSING;
        // A code of -1 means no response was received. It remains -1 after any IOException, so the
        // request then falls into the error branch and the callbacks receive -1.
        mResponseCode = -1;
        byte[] body = null;

        try {
            // GET sends the params in the query string, the other methods as a form body
            String query = encodeParams();
            // For example, a URL ending in "p?a=1" with params b=2 becomes "p?a=1&b=2", and one
            // ending in "p" becomes "p?b=2". Non-GET requests keep the URL unchanged.
            String url = mUrl;
            if (mMethod == 0 && query.length() > 0) {
                url += (url.contains("?") ? "&" : "?") + query;
            }

            HttpURLConnection cnx = (HttpURLConnection) new URL(url).openConnection();
            cnx.setConnectTimeout(30000);
            cnx.setReadTimeout(30000);
            cnx.setUseCaches(mDoAskCache);
            if (mHeaders != null) {
                for (Map.Entry<String, String> h : mHeaders.entrySet()) {
                    cnx.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            // HttpURLConnection refuses PATCH: it goes out as POST with the method override header
            if (METHODS[mMethod].equals("PATCH")) {
                cnx.setRequestMethod("POST");
                cnx.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            } else {
                cnx.setRequestMethod(METHODS[mMethod]);
            }
            try {
                // Every method other than GET writes a body, including PUT and DELETE. The body is
                // empty when there are no params.
                if (mMethod != 0) {
                    cnx.setDoOutput(true);
                    cnx.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream os = cnx.getOutputStream()) {
                        os.write(query.getBytes(StandardCharsets.UTF_8));
                    }
                }

                int code = cnx.getResponseCode();
                // Codes of 400 and above read the error stream, which can be null. In that case
                // body stays null and the callbacks receive a null response string.
                InputStream is = code < 400 ? cnx.getInputStream() : cnx.getErrorStream();
                body = is != null ? readAll(is) : null;
                // The code is stored only after the body has been read. If reading fails, the
                // request counts as failed even though the server answered.
                mResponseCode = code;
            } finally {
                // Runs after both success and failure, so the connection is released before the
                // callbacks run.
                cnx.disconnect();
            }
        } catch (IOException e) {
            // Only I/O failures are caught here. Execution still continues below, so the callbacks
            // fire with code -1.
            Log.e("Request failed: " + mUrl + ", err: " + e);
        }

        String response = body != null ? new String(body, StandardCharsets.UTF_8) : null;
        // Only 200 to 299 count as success. A 3xx answer is read as a success stream but is still
        // reported through onError.
        if (mResponseCode >= 200 && mResponseCode < 300) {
            mState = PROCESSED_OK;
            // A custom callback first receives the raw bytes as a stream, or an empty stream when
            // there was no body, and then receives the same body as a string through onSuccess.
            if (mCallbackClass instanceof AkRequestCallbackCustom) {
                ((AkRequestCallbackCustom) mCallbackClass).onData(new ByteArrayInputStream(body != null ? body : new byte[0]));
            }
            if (mCallbackClass != null) {
                mCallbackClass.onSuccess(response);
            }
            // The internal callback always runs after the user callback, so anything the internal
            // callback changes happens after the caller has seen the result.
            if (mCallbackClassInternal != null) {
                mCallbackClassInternal.onSuccess();
            }
        } else {
            mState = PROCESSED_ERROR;
            if (mCallbackClass != null) {
                mCallbackClass.onError(mResponseCode, response);
            }
            if (mCallbackClassInternal != null) {
                mCallbackClassInternal.onError(mResponseCode);
            }
        }
    }

    /**
     * Joins the params as key=value pairs separated by '&', with keys and values URL-encoded as
     * UTF-8. A null value becomes empty, so {a=null} gives "a=". A null or empty map gives "". The
     * order of the pairs follows HashMap iteration and is not fixed.
     */
    private String encodeParams() throws IOException {
        StringBuilder sb = new StringBuilder();
        if (mParams != null) {
            for (Map.Entry<String, String> p : mParams.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(p.getValue() != null ? p.getValue() : "", "UTF-8"));
            }
        }
        return sb.toString();
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1. The stream is closed even when
     * reading fails.
     */
    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        try {
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            is.close();
        }
        return out.toByteArray();
    }
}
