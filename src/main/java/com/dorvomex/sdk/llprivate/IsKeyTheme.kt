/*
 * Matches only the literal key "theme" and ignores the second argument.
 */
package com.dorvomex.sdk.llprivate

internal object IsKeyTheme : Function2<String, String, Boolean> {
    override fun invoke(key: String, unused: String): Boolean {
        return key == "theme"
    }
}
