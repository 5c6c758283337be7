/*
 * Room row for one stored analytics event, holding its JSON text, account, server type and retry
 * count.
 */
package com.dorvomex.sdk.llprivate.analyticsevents

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analyticsEvent")
data class AnalyticsEvent(
    val serverType: AnalyticsServerType,
    val accountID: String,
    val jsonString: String,
    var retryCount: Int = 0,
) {
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
