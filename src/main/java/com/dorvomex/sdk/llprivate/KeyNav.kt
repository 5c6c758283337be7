/*
 * Builds a key by putting "nav-" before the venue ID, so "V1" gives "nav-V1".
 */
package com.dorvomex.sdk.llprivate

internal object KeyNav : Function1<String, String> {
    override fun invoke(venueID: String): String {
        return "nav" + "-" + venueID
    }
}
