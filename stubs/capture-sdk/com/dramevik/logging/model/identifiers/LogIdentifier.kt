// Stand-in for the capture SDK's log identifier.
package com.dramevik.logging.model.identifiers

interface LogIdentifier {
    fun getId(): String
    fun getVersion(): String
}
