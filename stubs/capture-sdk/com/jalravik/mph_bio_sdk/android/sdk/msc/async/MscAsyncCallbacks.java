// Stand-in for the capture SDK's handler-creation callbacks.
package com.jalravik.mph_bio_sdk.android.sdk.msc.async;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;

public abstract class MscAsyncCallbacks<T> {
    public abstract void onPreExecute();

    public abstract void onSuccess(T result);

    public abstract void onError(BioCaptureHandlerError error);
}
