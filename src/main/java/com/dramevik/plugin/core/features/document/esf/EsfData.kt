package com.dramevik.plugin.core.features.document.esf

/**
 * Extended Security Features
 *
 * Data is returned by function of detector class implementation of Feature:
 * [com.dramevik.plugin.core.features.document.esf.Detector.detectESF]
 *
 * @property status ESFStatus - status of the ESF check
 * @property issuer String - issuer name
 * @property birthDate String - birth date
 * @property documentType String - document name
 */
data class EsfData(
    val status: ESFStatus,
    val issuer: String?,
    val birthDate: String?,
    val documentType: String?
)
