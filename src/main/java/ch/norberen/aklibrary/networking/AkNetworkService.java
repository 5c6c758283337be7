/*
 * Keeps an ordered, persisted queue of requests and runs them one at a time on a background
 * thread. Clients get the service object through the binder and call addToQueue, which drops
 * superseded requests on the same channel, sorts by scheduled time, saves, and starts or wakes the
 * worker. The worker takes the queue head, waits until it is due, executes it, and then removes it
 * or reschedules it for a retry. Only mandatory requests are written to storage, so only they
 * survive a restart; binding, rebinding and regained connectivity resume processing, while
 * unbinding or lost network let the worker exit after its current request.
 */
package ch.norberen.aklibrary.networking;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;

import ch.norberen.aklibrary.storage.AkInternalStorage;
import ch.norberen.aklibrary.utilities.AkNetworkUtilities;
import ch.norberen.aklibrary.utilities.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Service processing a persistent queue of requests, retrying mandatory ones.
 */
public class AkNetworkService extends Service {
    /**
     * Returned from onBind; see LocalBinder.
     */
    private final IBinder mBinder = new LocalBinder();
    private BroadcastReceiver mBroadcastReceiver;
    private AkInternalStorage mStorage;

    /**
     * Sorted by AkRequest.compareTo, so index 0 is the next request due.
     */
    private ArrayList<AkRequest> mQueue = new ArrayList<>();
    /**
     * Cleared by stopProcessingQueue; the worker exits once it reads it as false.
     */
    private volatile boolean mOkToProcessQueue = false;
    /**
     * True while a worker thread runs; startProcessingQueue uses it to wake that worker instead of
     * starting a second one.
     */
    private volatile boolean mIsProcessingQueue = false;
    /**
     * The worker waits on this until the head request is due; startProcessingQueue notifies it to
     * cut the wait short.
     */
    private Object mWaiter = new Object(); // to wait when necessary
    private Object mQueueLock = new Object(); // to lock reading/writing into queue

    /**
     * Updated on each connectivity broadcast; while false, non-mandatory requests are refused or
     * dropped.
     */
    private volatile boolean mIsNetworkAvailable = true;

    /**
     * Lets clients in the same process call the service's public methods directly.
     */
    public class LocalBinder extends Binder {
        public AkNetworkService getService() {
            return AkNetworkService.this;
        }
    }

    private void loadQueueFromStorage() {
        synchronized(mQueueLock) {
            try {
                // Any failure, including a null stored object whose iterator call then throws,
                // falls to the catch below and leaves an empty queue.
                mQueue = (ArrayList<AkRequest>) mStorage.loadObject("aknetworking-queue");
                // Remove all requests that have been processed ok
                Iterator<AkRequest> iterator = mQueue.iterator();
                while (iterator.hasNext()) {
                    // Requests that had already succeeded when the queue was saved are not run
                    // again.
                    if (iterator.next().getState() == AkRequest.PROCESSED_OK) {
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                Log.e("Unable to load requests queue: " + e);
                mQueue = new ArrayList<>();
            }
        }
    }

    /**
     * Process the first item in queue once. If its execution time is not yet reached, wait instead
     * and return false.
     */
    private boolean processOneRequest() {
        AkRequest request;
        synchronized (mQueueLock) {
            if (mQueue.isEmpty()) {
                return false;
            }
            request = mQueue.get(0);
        }

        // If TS is not yet reached, sleep until it is before continuing
        long minTS = request.mMinExecutionTS;
        if (minTS != 0 && minTS > new Date().getTime()) {
            synchronized(mWaiter) {
                // Recomputed inside the monitor because time has passed; e.g. a head due at
                // now+1500 ms waits up to 1500 ms, less if notify arrives first.
                int timeToWait = (int) (request.mMinExecutionTS - new Date().getTime());
                try {
                    if (timeToWait > 0) {
                        mWaiter.wait(timeToWait);
                    }
                } catch (InterruptedException ignored) {
                }
            }
            // Returns without executing so the caller re-reads the head, which may now be a newly
            // added earlier request or this one, now due.
            return false;
        }

        Log.i("Processing one request. Queue size: " + mQueue.size());
        // Runs outside mQueueLock, so adders are not blocked during the network call.
        request.execute();

        // Check maximum number of tryouts...
        // If it's not mandatory, the request should be removed from queue in any case.
        if (request.getState() == AkRequest.PROCESSED_OK || !request.isMandatory()) {
            synchronized (mQueueLock) {
                mQueue.remove(request);
                saveQueue();
            }
        } else if (request.isMandatory())
            if (request.getTryoutsCount() >= request.getMaxTryoutsNoNetwork()) {
                synchronized (mQueueLock) {
                    mQueue.remove(request);
                    saveQueue();
                }
            } else {
                // Code -1 is the reset value, meaning no response came, so the long no-network
                // delay applies; with defaults a -1 failure is retried 60000 ms later, a 500 after
                // 2000 ms.
                if (request.getResponseCode() == -1) {
                    Log.i("No network. Response code: " + request.getResponseCode()
                            + ", delay: " + request.getTryoutsDelayNoNetwork()
                            + ", tryouts: " + request.getTryoutsCount()
                            + ", max: " + request.getMaxTryoutsNoNetwork());
                    request.setMinExecutionTS(new Date().getTime() + request.getTryoutsDelayNoNetwork());
                } else {
                    Log.i("Network available. Response code: " + request.getResponseCode()
                            + ", delay: " + request.getTryoutsDelay()
                            + ", tryouts: " + request.getTryoutsCount()
                            + ", max: " + request.getMaxTryouts());
                    request.setMinExecutionTS(new Date().getTime() + request.getTryoutsDelay());
                }
                request.incrementTryoutsCount();
                // Back to WAITING with code -1, so the next attempt starts fresh and a
                // same-channel request can again replace it.
                request.resetState();

                synchronized (mQueueLock) {
                    // TS has changed, re-sort the queue
                    Collections.sort(mQueue);
                    saveQueue();
                }
            }
        return true;
    }

    /**
     * Callers hold mQueueLock; non-mandatory requests stay in memory but are not written.
     */
    private void saveQueue() {
        // only save mandatory requests
        ArrayList<AkRequest> queueToSave = new ArrayList<>();
        for(AkRequest req : mQueue) {
            if (req.isMandatory()) {
                queueToSave.add(req);
            }
        }
        mStorage.saveObject("aknetworking-queue", queueToSave);
    }

    private void startProcessingQueue() {
        Log.d("network service startProcessing called. mIsProcessingQueue: "
                + mIsProcessingQueue + ", queue size: " + mQueue.size());

        // Remove non-mandatory requests from queue and return
        // when network is not available.
        if (!mIsNetworkAvailable) {
            // Offline, only mandatory requests are kept; the rest are dropped here without calling
            // their callbacks.
            synchronized (mQueueLock) {
                Iterator<AkRequest> iterator = mQueue.iterator();
                while (iterator.hasNext()) {
                    AkRequest request = iterator.next();
                    if (!request.isMandatory()) {
                        iterator.remove();
                    }
                }
            }
            return;
        }


        // A running worker may be blocked in mWaiter.wait; the notify makes it re-read the head at
        // once, e.g. after a new request sorted ahead of it.
        if (mIsProcessingQueue) {
            if (!mOkToProcessQueue) {
                mOkToProcessQueue = true;
            }
            synchronized(mWaiter) {
                mWaiter.notify();
            }
            return;
        }

        mOkToProcessQueue = true;
        mIsProcessingQueue = true;

        // Start mQueue processing thread
        mQueueThread = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    // This check reads the size without the lock; the locked check below decides
                    // the exit.
                    while(mOkToProcessQueue && mIsNetworkAvailable && mQueue.size() > 0) {
                        processOneRequest();
                    }
                    synchronized (mQueueLock) {
                        // addToQueue holds mQueueLock while adding, so a request added after the
                        // inner loop ends is either seen here or finds mIsProcessingQueue false
                        // and starts a new worker.
                        if (!mOkToProcessQueue || !mIsNetworkAvailable || mQueue.isEmpty()) {
                            mIsProcessingQueue = false;
                            return;
                        }
                    }
                }
            }
        });
        mQueueThread.start();
    }

    private Thread mQueueThread;

    private void stopProcessingQueue() {
        // The worker finishes its current request or wait, then leaves at the next loop check.
        mOkToProcessQueue = false;
    }

    /**
     * Thread-safe way to add a new request into the processing queue.
     */
    public synchronized void addToQueue(AkRequest req) {
        Log.d("Adding request to queue. Size before adding: " +
                mQueue.size()
                + ", mandatory: " + req.isMandatory()
                + ", network available: " + mIsNetworkAvailable);

        // if network is not available and it's a non-mandatory request,
        // cancel it immediately to avoid polluting the queue
        if (!mIsNetworkAvailable && !req.isMandatory()) {
            Log.d("Network not available. Non-mandatory request is not added to queue.");
            // Both callbacks get the same -1 code used for a missing response.
            if (req.getCallbackClass() != null) {
                req.getCallbackClass().onError(-1, null);
            }
            // Notify the internal callback of the error as well
            if (req.getInternalCallback() != null) {
                req.getInternalCallback().onError(-1);
            }
            return;
        }

        // If request has a channel, remove any pending request (state = WAITING) that is on the same channel
        if (req.getChannel() != null) {
            // Only WAITING entries are replaced; e.g. two updates on one channel leave just the
            // newer queued, while one in any other state is kept.
            synchronized (mQueueLock) {
                Iterator<AkRequest> iterator = mQueue.iterator();
                while (iterator.hasNext()) {
                    AkRequest request = iterator.next();
                    if (request.getChannel() != null
                            && request.getState() == AkRequest.WAITING
                            && request.getChannel().equals(req.getChannel())
                    ) {
                        iterator.remove();
                    }
                }
            }
        }
        synchronized(mQueueLock) {
            mQueue.add(req);
            Collections.sort(mQueue); // timestamp have changed and must be sorted again now
            saveQueue();
        }
        // Also runs when offline, so non-mandatory requests still queued are purged.
        startProcessingQueue();
    }

    /**
     * Get the current number of items in queue
     */
    public int getQueueSize(String channel) {
        synchronized (mQueueLock) {
            // null counts everything; otherwise requests without a channel never match.
            if (channel == null) {
                return mQueue.size();
            } else {
                int size = 0;
                for(AkRequest r : mQueue) {
                    if (channel.equals(r.getChannel())) {
                        size++;
                    }
                }
                return size;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("network service onBind() called");

        // Resumes work stopped by an earlier onUnbind.
        startProcessingQueue();

        return mBinder;
    }

    @Override
    public void onCreate() {
        Log.i("AkNetworkService onCreate called");
        mStorage = AkInternalStorage.getInstance();
        mIsNetworkAvailable = AkNetworkUtilities.isNetworkAvailable(this);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // Losing connectivity only clears the flag; the worker stops at its next check and
                // regaining connectivity restarts it.
                mIsNetworkAvailable = AkNetworkUtilities.isNetworkAvailable(AkNetworkService.this);
                if (mIsNetworkAvailable) {
                    startProcessingQueue();
                }
            }
        };
        // Registered here and unregistered in onDestroy.
        registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Must come after mStorage is set, since loading reads from it.
        loadQueueFromStorage();

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onRebind(Intent intent) {
        Log.i("network service onRebind() called");

        startProcessingQueue();

        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("network onStartCommand called");
        // The system does not recreate the service on its own after killing it; the persisted
        // queue is reloaded in onCreate whenever it is next created.
        return Service.START_NOT_STICKY;
    }

    // Called when all clients have unbound with unbindService()
    @Override
    public boolean onUnbind(Intent intent) {
        stopProcessingQueue();

        Log.i("network service onUnbind() called. Queue size: " + mQueue.size());
        // Returning true makes the system call onRebind when clients bind again.
        return true;
    }
}
