/*
 * Maps the active network's transports to the three int codes used by NetworkChangeReceiver and
 * NetworkMonitor.
 */
package ch.norberen.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkUtil {
    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    /**
     * @return TYPE_WIFI, TYPE_MOBILE (any other transport too) or TYPE_NOT_CONNECTED
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, no active network, or no capabilities for it all lead to
        // TYPE_NOT_CONNECTED.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return TYPE_NOT_CONNECTED;
        }
        // Wi-Fi takes precedence when the network reports several transports.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? TYPE_WIFI : TYPE_MOBILE;
    }
}
