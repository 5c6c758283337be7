/*
 * Copies core tile overlay settings into Google TileOverlayOptions, and wraps the core tile
 * provider in the internal TileProvider class.
 */
package com.quadarix.googlemaps.converters.internal

import com.google.android.gms.maps.model.TileOverlayOptions
import com.quadarix.core.models.MPTileOverlayOptions
import com.quadarix.googlemaps.internal.TileProvider

internal object TileOverlayOptionsConverter {
    @JvmStatic
    fun toTileOverlayOptions(mpTileOverlayOptions: MPTileOverlayOptions): TileOverlayOptions {
        // Each builder call returns the same options object, so the chain yields one fully set
        // instance.
        return TileOverlayOptions()
            .fadeIn(mpTileOverlayOptions.fadeIn)
            .visible(mpTileOverlayOptions.isVisible)
            .tileProvider(TileProvider(mpTileOverlayOptions.tileProvider))
            .transparency(mpTileOverlayOptions.transparency)
            .zIndex(mpTileOverlayOptions.zIndex)
    }
}
