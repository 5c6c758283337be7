// Stand-in for the capture SDK's document capture options.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;

public class DocumentCaptureOptions implements IDocumentCaptureOptions {
    public final DocumentCaptureMode mode;
    private Camera camera;
    private Torch torch;
    private Overlay overlay;
    private int captureTimeout;
    private AcquisitionMode acquisitionMode;
    private boolean singleShot;
    private boolean uhdResolutionEnabled;
    private int minDPI;

    public DocumentCaptureOptions(DocumentCaptureMode mode) { this.mode = mode; }

    public void setCamera(Camera camera) { this.camera = camera; }

    public Torch getTorch() { return torch; }

    public void setTorch(Torch torch) { this.torch = torch; }

    public Overlay getOverlay() { return overlay; }

    public void setOverlay(Overlay overlay) { this.overlay = overlay; }

    public void setCaptureTimeout(int seconds) { captureTimeout = seconds; }

    public AcquisitionMode getAcquisitionMode() { return acquisitionMode; }

    public void setAcquisitionMode(AcquisitionMode mode) { acquisitionMode = mode; }

    public void enableSingleShootCapture() { singleShot = true; }

    public boolean isUhdResolutionEnabled() { return uhdResolutionEnabled; }

    public void setUhdResolutionEnabled(boolean enabled) { uhdResolutionEnabled = enabled; }

    public void setMinDPI(int dpi) { minDPI = dpi; }
}
