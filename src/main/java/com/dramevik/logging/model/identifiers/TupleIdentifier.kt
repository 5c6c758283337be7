package com.dramevik.logging.model.identifiers

/**
 * Identifier that divides user ID to client ID and user ID
 *
 * @property clientId client's ID
 * @property userId user's ID
 * @property logVersion custom identifier's version
 */
data class TupleIdentifier(
    val clientId: String,
    val userId: String,
    val logVersion: String
) : LogIdentifier {

    /**
     * Joins both parts with a dot: clientId "c1" and userId "u7" give "c1.u7".
     */
    override fun getId(): String = "$clientId.$userId"

    override fun getVersion(): String = logVersion
}
