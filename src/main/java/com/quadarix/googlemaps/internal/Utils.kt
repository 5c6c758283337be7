/*
 * Turns a color string plus an optional opacity into an ARGB color int, trims class names to fit
 * Android log tags, and gives null-tolerant marker access that treats a marker with no tag as
 * absent.
 */
package com.quadarix.googlemaps.internal

import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.Marker
import kotlin.math.roundToInt

class Utils {
    companion object {
        @ColorInt
        fun convertColorInt(color: String?, opacity: Float?) : Int? {
            if (color == null) {
                return null
            }
            val o = opacity?.let {
                (it * 255).roundToInt()
            } ?: 255
            // Masking with 0x00ffffff drops any alpha in the parsed string, and the opacity fills
            // the top byte instead: 0.5 gives (127.5).roundToInt() = 128; a null opacity means
            // fully opaque.
            return (Color.parseColor(color) and 0x00ffffff) or (o shl 24)
        }
    }
}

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

internal fun Marker?.safeAccess(): Marker? {
    return this?.takeIf { it.tag != null }
}

internal fun Marker?.safeApply(block: Marker.() -> Unit) {
    this?.takeIf { it.tag != null }?.apply(block)
}
