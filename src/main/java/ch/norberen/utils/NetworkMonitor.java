/*
 * Wraps the system ConnectivityManager. Availability is read through NetworkUtil, and callbacks
 * are registered for the default network. Unregistering needs the same callback object that was
 * registered.
 */
package ch.norberen.utils;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Tells whether a network is available and passes network changes to a callback.
 */
public class NetworkMonitor {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isNetworkAvailable() {
        // Any transport counts as available; only the absence of active network capabilities reads
        // as not connected.
        return NetworkUtil.getConnectivityStatus(context) != NetworkUtil.TYPE_NOT_CONNECTED;
    }

    public void registerNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public void unregisterNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
