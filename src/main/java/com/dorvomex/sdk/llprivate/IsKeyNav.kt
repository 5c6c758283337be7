/*
 * Tests whether a key equals what keyNav builds from the venue ID.
 */
package com.dorvomex.sdk.llprivate

internal object IsKeyNav : Function2<String, String, Boolean> {
    override fun invoke(key: String, venueID: String): Boolean {
        return key == keyNav.invoke(venueID)
    }
}
