package ch.norberen.data.extension

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tint drawable with a color [int].
 *
 * @param [color] The color [int].
 *
 * @return the tinted drawable.
 */
fun Drawable.setTintColor(color: Int): Drawable {
    // The tint is applied to the wrapper, which may differ from the receiver, so callers must use
    // the returned drawable.
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)
    return wrappedDrawable
}
