package com.dramevik.logging.model

import com.google.gson.JsonElement

/**
 * Model of the analytics data
 *
 * @property deviceInfo info about the device
 * @property additionalInfo can contain anything from name/value that otherwise would not fit to the data that is anticipated above
 * @property events actual events that should be sent
 */
data class AnalyticsData(
    val additionalInfo: Map<String, Any>,
    val deviceInfo: DeviceInfo,
    val events: List<JsonElement>
)
