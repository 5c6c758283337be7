/*
 * Keeps a snapshot of the camera position and projection from a map provider's camera operator,
 * plus a location set separately. The snapshot is taken when setMapProvider receives a non-null
 * provider. Later it is refreshed only through updateCameraPosition and updateProjection, which
 * need that provider to be set first.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

/**
 * Object that stores the state of the camera
 */
class CameraState {
    private MPCameraPosition cameraPosition;
    private MPIProjection projection;
    private MPLatLng latLng;
    private MPIMapProvider mapProvider;

    /**
     * The argument is not kept; all state stays null until setMapProvider is called.
     */
    public CameraState(@NonNull MapControl mapControl) {
    }

    public void setMapProvider(MPIMapProvider mapProvider) {
        this.mapProvider = mapProvider;
        if (mapProvider != null) {
            this.cameraPosition = mapProvider.getCameraOperator().getCameraPosition();
            this.projection = this.mapProvider.getCameraOperator().getProjection();
        }
    }

    @Nullable
    public MPLatLngBounds getVisibleBounds() {
        // Logs and returns null when the projection throws IllegalStateException.
        try {
            return this.projection.getVisibleRegion().latLngBounds;
        } catch (IllegalStateException ex) {
            MPDebugLog.LogE("e3", "IllegalStateException caught: " + ex.getMessage());
            return null;
        }
    }

    public MPIMapProvider getMapProvider() {
        return this.mapProvider;
    }

    public float getZoom() {
        // Falls back to zoom 15 while no camera position has been captured.
        return this.cameraPosition != null ? this.cameraPosition.getZoom() : 15.0F;
    }

    public MPIProjection getProjection2() {
        return this.projection;
    }

    public MPLatLng getLatLng() {
        return this.latLng;
    }

    public void updateCameraPosition() {
        this.cameraPosition = this.mapProvider.getCameraOperator().getCameraPosition();
    }

    public void updateProjection() {
        this.projection = this.mapProvider.getCameraOperator().getProjection();
    }

    public MPCameraPosition getCameraPosition2() {
        return this.cameraPosition;
    }

    public void setLatLng(MPLatLng latLng) {
        this.latLng = latLng;
    }
}
