/*
 * Matches only the literal key "style" and ignores the second argument.
 */
package com.dorvomex.sdk.llprivate

internal object IsKeyStyle : Function2<String, String, Boolean> {
    override fun invoke(key: String, unused: String): Boolean {
        return key == "style"
    }
}
