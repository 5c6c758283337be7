package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLngBounds
import com.quadarix.core.models.MPLatLngBounds

/**
 * LatLngBoundsConverter handles data tranformations between GM and MPsdk classes
 */
internal object LatLngBoundsConverter {
  /**
   * Transforms MPLatLngBounds to a GM LatLngBounds
   */
  @JvmStatic
  fun toLatLngBounds(latLngBounds: MPLatLngBounds): LatLngBounds =
    LatLngBounds(latLngBounds.southWest.toLatLng(), latLngBounds.northEast.toLatLng())

  /**
   * Transforms a GM LatLngBounds to an MPLatLngBounds
   */
  @JvmStatic
  fun toMPLatLngBounds(latLngBounds: LatLngBounds): MPLatLngBounds = MPLatLngBounds(
    latLngBounds.southwest.toMPLatLng(),
    latLngBounds.northeast.toMPLatLng()
  )
}
