/*
 * Two license expiration outcomes for analytics: expired or renewed.
 */
package com.dramevik.smartsdk.analytics

enum class LicenseExpirationStatus {
    EXPIRED,
    RENEWED
}
