@file:JvmName("LatLngBoundsConverterKt")

package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLngBounds
import com.quadarix.core.models.MPLatLngBounds

/**
 * Transforms MPLatLngBounds to a GM LatLngBounds
 */
internal fun MPLatLngBounds.toLatLngBounds(): LatLngBounds =
  LatLngBoundsConverter.toLatLngBounds(this)

/**
 * Transforms a GM LatLngBounds to an MPLatLngBounds
 */
internal fun LatLngBounds.toMPLatLngBounds(): MPLatLngBounds =
  LatLngBoundsConverter.toMPLatLngBounds(this)
