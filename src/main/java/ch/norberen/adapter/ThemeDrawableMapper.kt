/*
 * Lowercases names with Locale.ROOT, so matching ignores case and device locale, then looks up
 * drawable ids.
 */
package ch.norberen.adapter

import com.velbefen.flyon.R
import java.util.Locale

object ThemeDrawableMapper {
    private val drawableIdsByName = mapOf(
        "all" to R.drawable.ic_earth,
        "toutes" to R.drawable.ic_earth
    )

    fun getDrawableByName(name: String): Int {
        return drawableIdsByName[name.lowercase(Locale.ROOT)] ?: 0
    }
}
