package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.VisibleRegion
import com.quadarix.core.models.MPVisibleRegion

/**
 * VisibleRegionConverter handles data transformations between GM and MPsdk classes
 */
internal object VisibleRegionConverter {

  /**
   * Transforms a GM VisibleRegion to an MPVisibleRegion
   */
  @JvmStatic
  fun toMPVisibleRegion(visibleRegion: VisibleRegion): MPVisibleRegion = MPVisibleRegion(
    visibleRegion.farLeft.toMPLatLng(),
    visibleRegion.farRight.toMPLatLng(),
    visibleRegion.nearLeft.toMPLatLng(),
    visibleRegion.nearRight.toMPLatLng(),
    visibleRegion.latLngBounds.toMPLatLngBounds()
  )

  /**
   * Transforms an MPVisibleRegion to a GM VisibleRegion
   */
  @JvmStatic
  fun toVisibleRegion(mpVisibleRegion: MPVisibleRegion): VisibleRegion = VisibleRegion(
    mpVisibleRegion.nearLeft.toLatLng(),
    mpVisibleRegion.nearRight.toLatLng(),
    mpVisibleRegion.farLeft.toLatLng(),
    mpVisibleRegion.farRight.toLatLng(),
    mpVisibleRegion.latLngBounds.toLatLngBounds()
  )
}
