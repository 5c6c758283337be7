/*
 * Defines an open exception base carrying a message and optional cause, plus three internal
 * package-level aliases.
 */
package com.dorvomex.sdk.llprivate

open class LLException(message: String, cause: Throwable? = null) : Exception(message, cause)

internal val keyNav = KeyNav
internal val keyPOIs = KeyPOIs
internal val keyVenueData = KeyVenueData
