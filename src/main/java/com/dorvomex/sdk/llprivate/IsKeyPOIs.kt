/*
 * Tests whether a key equals what keyPOIs builds from the venue ID.
 */
package com.dorvomex.sdk.llprivate

internal object IsKeyPOIs : Function2<String, String, Boolean>  {
    override fun invoke(key: String, venueID: String): Boolean {
        return key == keyPOIs.invoke(venueID)
    }
}
