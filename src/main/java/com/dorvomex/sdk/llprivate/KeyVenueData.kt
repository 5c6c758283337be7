/*
 * Builds a key by putting "venueData-" before the venue ID, so "V1" gives "venueData-V1".
 */
package com.dorvomex.sdk.llprivate

internal object KeyVenueData : Function1<String, String> {
    override fun invoke(venueID: String): String {
        return "venueData-$venueID"
    }
}
