// Stand-in for the capture SDK's document capture listener.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentImageQualityIndicators;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage;
import java.util.List;

public interface DocumentCaptureListener {
    void onCaptureImageDocument(DocumentImage image);

    void onCaptureFieldImageDocument(DocumentImage image, String fieldId);

    void onMRZDocumentRead(List<IMRZLine> lines, IMrzRecord record);

    void onCaptureFinish();

    void onDocumentCaptureFailure(DocumentCaptureError error);

    default void onDocumentCaptureFailure(DocumentCaptureError error, DocumentImageQualityIndicators indicators) {
        onDocumentCaptureFailure(error);
    }
}
