package com.dramevik.logging.model

/**
 * Model to hold information about the license of the SDK
 *
 * @property profileId ID of the profile
 * @property version Version of the license
 *
 */
data class LicenseInfo(
    val profileId: String,
    val version: String,
)
