/*
 * Removes the renderer's selection polygon and returns null when there is none.
 */
package com.quadarix.googlemaps.internal

internal class RemovePolygon(private val renderer: MapRenderer) {
    suspend operator fun invoke(): Unit? {
        return renderer.selectionPolygon?.remove()
    }
}
