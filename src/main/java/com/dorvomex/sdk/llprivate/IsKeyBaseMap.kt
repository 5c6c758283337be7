/*
 * Tests whether a key is exactly the venue ID, with nothing added.
 */
package com.dorvomex.sdk.llprivate

internal object IsKeyBaseMap : Function2<String, String, Boolean> {
    override fun invoke(key: String, venueID: String): Boolean {
        return key == venueID
    }
}
