/*
 * Matches any key that starts with the venue ID plus a dash, so "V1-2" matches "V1" but "V12-2"
 * does not.
 */
package com.dorvomex.sdk.llprivate

internal object IsKeyStructureAndLevelMap : Function2<String, String, Boolean>  {
    override fun invoke(key: String, venueID: String): Boolean {
        return key.startsWith("${venueID}-")
    }
}
