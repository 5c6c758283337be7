package com.quadarix.googlemaps.internal

import android.graphics.Color
import androidx.annotation.ColorInt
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
            return (Color.parseColor(color) and 0x00ffffff) or (o shl 24)
        }
    }
}
