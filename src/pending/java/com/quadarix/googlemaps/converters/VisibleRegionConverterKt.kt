@file:JvmName("VisibleRegionConverterKt")

package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.VisibleRegion
import com.quadarix.core.models.MPVisibleRegion

/**
 * Transforms a GM VisibleRegion to an MPVisibleRegion
 */
internal fun VisibleRegion.toMPVisibleRegion(): MPVisibleRegion = VisibleRegionConverter.toMPVisibleRegion(this)

/**
 * Transforms an MPVisibleRegion to a GM VisibleRegion
 */
internal fun MPVisibleRegion.toVisibleRegion(): VisibleRegion = VisibleRegionConverter.toVisibleRegion(this)
