/*
 * Builds a key by putting the fixed "pois-3.0-" before the venue ID, so "V1" gives "pois-3.0-V1".
 */
package com.dorvomex.sdk.llprivate

internal object KeyPOIs : Function1<String, String> {
    override fun invoke(venueID: String): String {
        return "pois-3.0-$venueID"
    }
}
