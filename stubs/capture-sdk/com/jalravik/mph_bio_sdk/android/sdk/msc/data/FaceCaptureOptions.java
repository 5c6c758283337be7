// Stand-in for the capture SDK's face capture options.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel;

public class FaceCaptureOptions implements IFaceCaptureOptions {
    public final FaceLiveness liveness;
    public FaceLivenessSecurityLevel securityLevel;
    public Camera camera;
    public int captureTimeout;
    public Overlay overlay;
    public Torch torch;

    public FaceCaptureOptions(FaceLiveness liveness) { this.liveness = liveness; }

    public void setFaceLivenessSecurityLevel(FaceLivenessSecurityLevel level) { securityLevel = level; }

    public void setCamera(Camera camera) { this.camera = camera; }

    public void setCaptureTimeout(int seconds) { captureTimeout = seconds; }

    public void setOverlay(Overlay overlay) { this.overlay = overlay; }

    public void setTorch(Torch torch) { this.torch = torch; }
}
