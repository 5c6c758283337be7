package ch.norberen.aklibrary.networking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * Hands requests to AkNetworkService. setup starts the service, start binds it (the queue runs),
 * stop unbinds it (the queue pauses after the current request). Requests sent while the service is
 * not bound wait here and are queued once it is.
 */
public class AkNetworkManager {
    private static AkNetworkManager mInstance;
    private Context mContext;
    private volatile AkNetworkService mService;
    private boolean mBound = false;
    private final ArrayList<AkRequest> mPending = new ArrayList<>();

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (mPending) {
                mService = ((AkNetworkService.LocalBinder) binder).getService();
                for (AkRequest request : mPending) {
                    mService.addToQueue(request);
                }
                mPending.clear();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    private AkNetworkManager() {}

    public static synchronized AkNetworkManager getInstance() {
        if (mInstance == null)
            mInstance = new AkNetworkManager();

        return mInstance;
    }

    public void setup(Context context) {
        mContext = context;
        // Started as well as bound, so the queue outlives an unbind and is rebound on start
        mContext.startService(new Intent(mContext, AkNetworkService.class));
    }

    public void start() {
        if (!mBound) {
            mBound = mContext.bindService(new Intent(mContext, AkNetworkService.class), mConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void stop() {
        if (mBound) {
            mContext.unbindService(mConnection);
            mBound = false;
            mService = null;
        }
    }

    public void sendRequest(AkRequest request) {
        synchronized (mPending) {
            if (mService != null) {
                mService.addToQueue(request);
            } else {
                mPending.add(request);
            }
        }
    }

    /**
     * Number of queued requests on the channel (all requests for a null channel)
     */
    public int getQueueSize(String channel) {
        AkNetworkService service = mService;
        return service != null ? service.getQueueSize(channel) : 0;
    }
}
