@file:JvmName("LatLngConverterKt")

package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLng
import com.quadarix.core.models.MPLatLng

/**
 * Transforms MPLatLng to a GM LatLng
 */
internal fun MPLatLng.toLatLng(): LatLng = LatLngConverter.toLatLng(this)

/**
 * Transforms a list of MPLatLng to a List of GM LatLng
 */
internal fun List<MPLatLng>?.toLatLngList(): List<LatLng> = LatLngConverter.convertListToGM(this)

/**
 * Transforms a GM LatLng to an MPLatLng
 */
internal fun LatLng.toMPLatLng(): MPLatLng = LatLngConverter.toMPLatLng(this)

/**
 * Transforms a list of GM LatLng to a list of MPLatLng
 */
internal fun List<LatLng>?.toMPLatLngList(): List<MPLatLng> = LatLngConverter.convertListToMP(this)
