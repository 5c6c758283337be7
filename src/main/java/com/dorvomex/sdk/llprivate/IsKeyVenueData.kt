/*
 * Tests whether a key equals what keyVenueData builds from the venue ID.
 */
package com.dorvomex.sdk.llprivate

internal object IsKeyVenueData : Function2<String, String, Boolean> {
    override fun invoke(key: String, venueID: String): Boolean {
        return key == keyVenueData.invoke(venueID)
    }
}
