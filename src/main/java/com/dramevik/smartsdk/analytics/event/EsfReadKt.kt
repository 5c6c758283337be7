/*
 * Converts detector EsfData into an analytics EsfRead. The status becomes a valid flag that is
 * true only for VALID. Each text field passes through unchanged, or becomes UNKNOWN when it is
 * null, empty, "N/A" or "0/0/0".
 */
@file:JvmName("EsfReadKt")

package com.dramevik.smartsdk.analytics.event

import com.dramevik.plugin.core.features.document.esf.ESFStatus
import com.dramevik.plugin.core.features.document.esf.EsfData

internal fun EsfData.toEsfRead(esfLibVersion: String, duration: Long) =
    EsfRead(
        valid = status.toValid(),
        issuer = issuer.toIssuer(),
        birthDate = birthDate.toBirthday(),
        documentType = documentType.toDocumentType(),
        esfLibraryVersion = esfLibVersion,
        duration
    )

internal fun ESFStatus.toValid(): Boolean = when (this) {
    ESFStatus.VALID -> true
    else -> false
}

const val ESF_FIELD_UNFILLED = "UNKNOWN"

/**
 * For example, "0/0/0" and "" both give UNKNOWN, while "ABC" is returned as is; the safe call on
 * field also sends null to UNKNOWN.
 */
fun fieldOrUnfilled(field: String?): String =
    if (field != FIELD_NA && field != FIELD_EMPTY_DATE && field?.isNotEmpty() == true) {
        field
    } else {
        ESF_FIELD_UNFILLED
    }

internal fun String?.toIssuer() = fieldOrUnfilled(this)

internal fun String?.toBirthday() = fieldOrUnfilled(this)

internal fun String?.toDocumentType() = fieldOrUnfilled(this)

const val FIELD_NA = "N/A"
const val FIELD_EMPTY_DATE = "0/0/0"
