// Stand-in for the capture SDK's preview listener.
package com.dramevik.smartsdk.capture;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public interface PreviewStatusListener {
    void onStarted();

    default void onError(PreviewError error) {}

    void onError(MSCException exception);
}
