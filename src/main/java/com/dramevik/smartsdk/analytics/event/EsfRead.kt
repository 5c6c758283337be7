/*
 * Analytics record of one ESF read, with non-null fields and duration.
 */
package com.dramevik.smartsdk.analytics.event

data class EsfRead(
    val valid: Boolean,
    val issuer: String,
    val birthDate: String,
    val documentType: String,
    val esfLibraryVersion: String,
    val duration: Long
)
