/*
 * Lists the three custom action behaviors, and parse maps text to one of them without regard to
 * case.
 */
package com.dorvomex.sdk.llprivate

import java.util.Locale

internal enum class CustomActionBehavior {
    Search,
    Grab,
    POI;
    companion object {
        fun parse(str : String) : CustomActionBehavior {
            // Locale.ROOT keeps lowercasing the same on every device locale, so "POI" and "Poi"
            // both give POI.
            return when (str.lowercase(Locale.ROOT)) {
                "search" -> Search
                "grab" -> Grab
                "poi" -> POI
                else -> {
                    // Any other text, including an empty string, throws instead of falling back to
                    // a default.
                    throw IllegalArgumentException("Unrecognized CustomActionBehavior [$str]")
                }
            }
        }
    }
}
