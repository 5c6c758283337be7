package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.CameraPosition
import com.quadarix.core.models.MPCameraPosition

/**
 * CameraPositionConverter handles data tranformations between GM and MPsdk classes
 */
internal object CameraPositionConverter {
  /**
   * Transforms MPCameraPosition to a GM CameraPosition
   */
  @JvmStatic
  fun toCameraPosition(mpCameraPosition: MPCameraPosition): CameraPosition = CameraPosition
    .builder()
    .bearing(mpCameraPosition.bearing)
    .target(mpCameraPosition.target.toLatLng())
    .tilt(mpCameraPosition.tilt)
    .zoom(mpCameraPosition.zoom)
    .build()

  /**
   * Transforms a GM CameraPosition to an MPCameraPosition
   */
  @JvmStatic
  fun toMPCameraPosition(cameraPosition: CameraPosition): MPCameraPosition = MPCameraPosition
    .Builder()
    .setBearing(cameraPosition.bearing)
    .setTarget(cameraPosition.target.toMPLatLng())
    .setTilt(cameraPosition.tilt)
    .setZoom(cameraPosition.zoom)
    .build()
}
