/*
 * Abstract base for a queued request: subclasses implement execute(), while this class holds the
 * retry settings, state, response code and callbacks that the service reads and updates. It is
 * Serializable so the service can persist mandatory requests, and its ordering by scheduled time
 * in whole seconds keeps the queue head as the next request due.
 */
package ch.norberen.aklibrary.networking;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;

public abstract class AkRequest implements Serializable, Comparable<AkRequest> {
    private static final long serialVersionUID = 7367268976707388390L;

    // All these must be 'protected' rather than 'private' to be accessible in subclasses
    protected long mCreationTS = 0; // timestamp when the object is created
    /**
     * 0 means run now; after a failure the service sets it to the current time plus a retry delay.
     */
    protected long mMinExecutionTS = 0; // timestamp before which it should not be executed
    protected int mState = WAITING;
    /**
     * -1 means no response came; the service then uses the no-network delay for the retry.
     */
    protected int mResponseCode = -1;

    // used to indicate identical requests [when identical and previous not executed : remove previous by this one]
    protected String mChannel;

    protected String mUrl;
    protected String mTlsPinningPublicKey; // public key used for TLS pinning
    protected boolean mTlsStrictHostnameCheck = true;
    protected boolean mMandatory = false;
    protected int mMaxTryouts = 3;
    protected int mTryoutsCount = 0;
    /**
     * Delays are in milliseconds and are added to the current time by the service.
     */
    protected int mTryoutsDelay = 2000;
    protected int mMaxTryoutsNoNetwork = 30;
    protected int mTryoutsDelayNoNetwork = 60000;

    /**
     * Read by the service: PROCESSED_OK removes the request, WAITING lets a same-channel request
     * replace it.
     */
    public static final int WAITING = 0;
    public static final int PROCESSING = 1;
    public static final int PROCESSED_OK = 2;
    public static final int PROCESSED_ERROR = 3;

    /**
     * Transient, so after the queue is loaded from storage this is null and only mCallbackClass, a
     * Serializable type, is restored.
     */
    protected transient AkRequestCallbackInternal mCallbackClassInternal;
    public interface AkRequestCallbackInternal {
        public void onSuccess();
        public void onError(int errorCode);
    }

    protected AkRequestCallback mCallbackClass;
    public interface AkRequestCallback extends Serializable {
        public void onSuccess(String response);
        public void onError(int errorCode, String response);
    }

    public interface AkRequestCallbackCustom extends AkRequestCallback {
        public void onData(InputStream data);
    }

    public AkRequest() {
        // The creation time orders requests that have no scheduled time.
        mCreationTS = new Date().getTime();
    }

    public abstract void execute();

    public void setTlsPinningInfo(String pubKey, boolean strictHostnameCheck) {
        mTlsPinningPublicKey = pubKey;
        mTlsStrictHostnameCheck = strictHostnameCheck;
    }

    public void setMandatory(boolean m) {
        mMandatory = m;
    }

    public void setMaxTryouts(int mt) {
        mMaxTryouts = mt;
    }

    public void setTryoutsDelay(int t) {
        mTryoutsDelay = t;
    }

    public void setMaxTryoutsNoNetwork(int mt) {
        mMaxTryoutsNoNetwork = mt;
    }

    public void setTryoutsDelayNoNetwork(int t) {
        mTryoutsDelayNoNetwork = t;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public void setInternalCallback(AkRequestCallbackInternal callback) {
        mCallbackClassInternal = callback;
    }

    public AkRequestCallbackInternal getInternalCallback() {
        return mCallbackClassInternal;
    }

    public AkRequestCallback getCallbackClass() {
        return mCallbackClass;
    }

    public String getChannel() {
        return mChannel;
    }

    public int getMaxTryoutsNoNetwork() {
        return mMaxTryoutsNoNetwork;
    }

    public int getMaxTryouts() {
        return mMaxTryouts;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public int getTryoutsDelayNoNetwork() {
        return mTryoutsDelayNoNetwork;
    }

    // time used to sort, in seconds.
    public int getSortingTS() {
        // e.g. a scheduled time of 125400 ms gives 125; an unscheduled request uses its creation
        // time instead.
        long ts = mMinExecutionTS != 0 ? mMinExecutionTS : mCreationTS;
        return (int) (ts / 1000);
    }

    public int getState() {
        return mState;
    }

    public int getTryoutsCount() {
        return mTryoutsCount;
    }

    public int getTryoutsDelay() {
        return mTryoutsDelay;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isMandatory() {
        return mMandatory;
    }

    public void resetState() {
        // Clearing the code too keeps a stale one from choosing the next retry delay.
        mState = WAITING;
        mResponseCode = -1;
    }

    public void setMinExecutionTS(long ts) {
        mMinExecutionTS = ts;
    }

    public void incrementTryoutsCount() {
        mTryoutsCount++;
    }

    @Override
    public int compareTo(AkRequest f) {
        // Requests due within the same second compare equal.
        return getSortingTS() - f.getSortingTS();
    }
}
