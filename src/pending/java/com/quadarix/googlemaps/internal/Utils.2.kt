package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.model.Marker

// Android log tags are limited to 23 characters.
internal val Any.TAG: String
    get() {
        val tag = this.javaClass.simpleName
        val length = tag.length
        return if (length > 23) {
            tag.substring(0, 23)
        } else {
            tag
        }
    }

/**
 * A marker with a null tag counts as unusable, so both helpers skip it and return null or do
 * nothing.
 */
internal fun Marker?.safeAccess(): Marker? {
    return this?.takeIf { it.tag != null }
}

internal fun Marker?.safeApply(block: Marker.() -> Unit) {
    this?.takeIf { it.tag != null }?.apply(block)
}
