package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLng
import com.quadarix.core.models.MPLatLng

/**
 * LatLngConverter handles data tranformations between GM and MPsdk classes
 */
internal object LatLngConverter {

  /**
   * Transforms a list of MPLatLng to a List of GM LatLng
   */
  @JvmStatic
  fun convertListToGM(mpLatLngs: List<MPLatLng>?): List<LatLng> {
    // A new list is built on every call, in the same order as the input.
    val latLngs = mutableListOf<LatLng>()
    // A null input list yields an empty list, never null, so callers need no null check.
    mpLatLngs?.forEach { latLngs.add(it.toLatLng()) }
    return latLngs
  }

  /**
   * Transforms a list of GM LatLng to a list of MPLatLng
   */
  @JvmStatic
  fun convertListToMP(latLngs: List<LatLng>?): List<MPLatLng> {
    val mpLatLngs = mutableListOf<MPLatLng>()
    // As with convertListToGM, null input gives an empty list.
    latLngs?.forEach { mpLatLngs.add(it.toMPLatLng()) }
    return mpLatLngs
  }

  /**
   * Transforms MPLatLng to a GM LatLng
   */
  @JvmStatic
  fun toLatLng(latLng: MPLatLng): LatLng = LatLng(latLng.lat, latLng.lng)

  /**
   * Transforms a GM LatLng to an MPLatLng
   */
  @JvmStatic
  fun toMPLatLng(latLng: LatLng): MPLatLng = MPLatLng(latLng.latitude, latLng.longitude)
}
