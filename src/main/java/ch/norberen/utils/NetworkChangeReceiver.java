/*
 * Forwards each connectivity broadcast it receives to the listener given at construction, as a
 * NetworkUtil type code. The intent's contents are not read; the current status is queried afresh
 * each time.
 */
package ch.norberen.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes the connection type (NetworkUtil.TYPE_*) to the listener on each connectivity broadcast.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface OnNetworkChangeListener {
        void onNetworkChange(int connectionType);
    }

    private final OnNetworkChangeListener listener;

    public NetworkChangeReceiver(OnNetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onNetworkChange(NetworkUtil.getConnectivityStatus(context));
    }
}
