@file:JvmName("CameraPositionConverterKt")

package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.CameraPosition
import com.quadarix.core.models.MPCameraPosition

/**
 * Transforms MPCameraPosition to a GM CameraPosition
 */
internal fun MPCameraPosition.toCameraPosition(): CameraPosition =
  CameraPositionConverter.toCameraPosition(this)

/**
 * Transforms a GM CameraPosition to an MPCameraPosition
 */
internal fun CameraPosition.toMPCameraPosition(): MPCameraPosition =
  CameraPositionConverter.toMPCameraPosition(this)
