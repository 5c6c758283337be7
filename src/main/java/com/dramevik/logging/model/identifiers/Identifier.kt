package com.dramevik.logging.model.identifiers

/**
 * Basic identifier, nothing special about it
 *
 * @property identifier custom identifier's ID
 * @property logVersion custom identifier's version
 */
data class Identifier(
    private val identifier: String,
    private val logVersion: String
) : LogIdentifier {
    /**
     * Returns the identifier exactly as given, with no composition or persistence.
     */
    override fun getId(): String = identifier
    override fun getVersion(): String = logVersion
}
