package ch.norberen.aklibrary.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import ch.norberen.aklibrary.networking.AkHttpGetRequest;
import ch.norberen.aklibrary.networking.AkHttpRequest;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.networking.AkRequest;
import ch.norberen.aklibrary.networking.AkResponseProcessor;

import java.util.Date;

/**
 * The abstract data manager. Handles refreshing data through requests and tracks the time of the last update
 */
public abstract class AkDataManager {
    protected SharedPreferences mSettings;
    private Context mContext;
    private AkNetworkManager mNetworkManager;

    public AkDataManager(Context context) {
        mNetworkManager = AkNetworkManager.getInstance();
        // Every instance uses the same preferences file, so two managers refreshing with the same
        // key share one timestamp.
        mSettings = context.getSharedPreferences("AkDataManager-settings", Context.MODE_PRIVATE);
        mContext = context;
    }

    /**
     * Callback interface
     */
    public interface Callback {
        void onSuccess(boolean updated);
        void onError(int statusCode);
    }

    /**
     * Get the time of last table data update
     *
     * @param tbl table name type {@link String}
     */
    private long getLastUpdated(String tbl) {
        return mSettings.getLong("last_update_table_" + tbl, 0);
    }

    /**
     * Update the time of last table data update
     *
     * @param tbl table name type {@link String}
     */
    private void updateLastUpdated(String tbl) {
        // The timestamp is stored in seconds, the unit refresh compares against. A key that was
        // never written reads back as 0, so its first refresh always sends.
        long now = new Date().getTime();
        int epoch = (int) (now / 1000);

        SharedPreferences.Editor editor = mSettings.edit();
        editor.putLong("last_update_table_" + tbl, epoch);
        // commit writes synchronously, so the timestamp is stored before the success callback
        // below runs.
        editor.commit();
    }

    /**
     * Refresh data with a GET request on the given URL
     *
     * @param url         Request URL type{@link String}
     * @param akProcessor Processor of the response type {@link AkResponseProcessor}
     * @param expiry      Time in seconds during which a previous refresh stays valid
     * @param callback    Class type implementing {@link AkDataManager.Callback}
     */
    public void refresh(String url, AkResponseProcessor akProcessor, int expiry, final AkDataManager.Callback callback) {
        AkHttpGetRequest getReq = new AkHttpGetRequest(url, akProcessor);
        getReq.setChannel(url);
        refresh(getReq, expiry, callback);
    }

    /**
     * Refresh data with a GET request on the given URL
     *
     * @param url      Request URL type{@link String}
     * @param expiry   Time in seconds during which a previous refresh stays valid
     * @param callback Class type implementing {@link AkDataManager.Callback}
     */
    public void refresh(String url, int expiry, final AkDataManager.Callback callback) {
        AkHttpGetRequest getReq = new AkHttpGetRequest(url);
        getReq.setChannel(url);
        refresh(getReq, expiry, callback);
    }

    /**
     * @see AkDataManager#refresh(String, AkResponseProcessor, int, Callback)
     */
    public void refresh(String url, AkResponseProcessor akResponseProcessor, final AkDataManager.Callback callback) {
        // An expiry of 0 turns off the freshness check, so this overload always sends the request.
        refresh(url, akResponseProcessor, 0, callback);
    }

    /**
     * Refresh data <br>
     * Will always send the request
     *
     * @param request  Type {@link AkHttpRequest} containing request details
     * @param callback Class type implementing {@link AkDataManager.Callback}
     */
    public void refresh(AkHttpRequest request, final AkDataManager.Callback callback) {
        refresh(request, 0, callback);
    }

    /**
     * @see AkDataManager#refresh(AkHttpRequest, int, Callback)
     */
    public void refresh(AkHttpRequest request, int expiry) {
        refresh(request, expiry, null);
    }

    /**
     * Refresh data, using the request URL as last updated cache key
     *
     * @param request  Type {@link AkHttpRequest} containing request details
     * @param expiry   Time in seconds of which we want the refresh to be valid. If current time - last update is lower than expiry, cache will not be refreshed
     * @param callback Class type implementing {@link AkDataManager.Callback}
     */
    public void refresh(AkHttpRequest request, int expiry, final AkDataManager.Callback callback) {
        refresh(request, request.getUrl(), expiry, callback);
    }

    /**
     * Refresh data
     *
     * @param request  Type {@link AkHttpRequest} containing request details
     * @param key      Type{@link String} of the key we want to use as last updated cache key
     * @param expiry   Time in seconds of which we want the refresh to be valid. If current time - last update is lower than expiry, cache will not be refreshed
     * @param callback Class type implementing {@link AkDataManager.Callback}
     */

    public void refresh(AkHttpRequest request, final String key, int expiry, final AkDataManager.Callback callback) {

        // Example: last update at 1000 s, expiry 300, now 1200. Since 200 < 300, onSuccess(false)
        // is reported and no request goes out. At 1300 or later the request is sent.
        if (expiry != 0) {
            long now = new Date().getTime() / 1000;
            long lastUpdate = getLastUpdated(key);

            // With a null callback this check never returns early, so the request is always sent
            // whatever the expiry.
            if (callback != null && now - lastUpdate < expiry) {
                // Callbacks are posted to the UI thread only when the manager was built with an
                // Activity. Otherwise they run on whichever thread reaches this point.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(false);
                        }
                    });
                } else {
                    callback.onSuccess(false);
                }

                return;
            }
        }

        request.setInternalCallback(new AkRequest.AkRequestCallbackInternal() {
            @Override
            public void onSuccess() {
                // The timestamp moves only on success, so a failed request leaves the previous
                // expiry window unchanged.
                updateLastUpdated(key);

                if (callback != null) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(true);
                            }
                        });
                    } else {
                        callback.onSuccess(true);
                    }
                }
            }

            @Override
            public void onError(int statusCode) {
                if (callback != null) {
                    // Errors are passed on directly. Unlike success, they are never posted to the
                    // UI thread, even when the context is an Activity.
                    callback.onError(statusCode);
                }
            }
        });

        mNetworkManager.sendRequest(request);
    }
}
