// Stand-in for code-scanner (com.budiyev): no camera here, so the preview stays dark; the scanner keeps its settings and a result reaches the app through decodeCallback.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CodeScanner {

    public static final int CAMERA_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    /** Every format the decoder knows. */
    public static final List<BarcodeFormat> K = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = K;
    private ScanMode scanMode = ScanMode.SINGLE;
    private DecodeCallback decodeCallback;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    /**
     * Empty, unlike the library, which opens the camera here and begins decoding frames.
     */
    public void startPreview() {
    }

    /**
     * Empty, unlike the library, which frees the camera here.
     */
    public void releaseResources() {
    }
}
