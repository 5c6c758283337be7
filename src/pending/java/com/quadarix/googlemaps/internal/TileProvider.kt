/*
 * Adapts an MPTileProvider to Google's TileProvider. It asks the delegate for the tile at x, y and
 * zoom and converts the result with TileConverter. If either step yields null, it returns NO_TILE.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.model.Tile
import com.quadarix.core.MPTileProvider
import com.quadarix.googlemaps.converters.internal.TileConverter

class TileProvider(mpTileProvider: MPTileProvider): com.google.android.gms.maps.model.TileProvider {
    private val delegate = mpTileProvider

    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        val tile = delegate.getTile(x, y, zoom) ?: return com.google.android.gms.maps.model.TileProvider.NO_TILE

        val gTile = TileConverter.toTile(tile) ?: return com.google.android.gms.maps.model.TileProvider.NO_TILE

        return gTile
    }
}
