package com.dorvomex.sdk.llprivate.analyticsevents

import android.content.Context

import androidx.room.Room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsEventQueue(context: Context) {
    /**
     * Using applicationContext avoids holding an Activity. Room opens the database lazily on its
     * first query.
     */
    private val analyticsEventDao: AnalyticsEventDao =
        Room.databaseBuilder(
            context.applicationContext,
            AnalyticsDatabase::class.java,
            "events",
        ).build().analyticsEventDao()

    suspend fun queueAnalyticsEvent(
        serverType: AnalyticsServerType,
        accountID: String,
        analyticsEventJSONString: String,
    ) {
        "queueAnalyticsEvent |$serverType| |$accountID| |$analyticsEventJSONString|"
        // Room forbids database access on the main thread, so the insert runs on Dispatchers.IO
        // while the caller suspends.
        withContext(Dispatchers.IO) {
            analyticsEventDao.insertAll(
                AnalyticsEvent(
                    serverType,
                    accountID,
                    analyticsEventJSONString,
                ),
            )
        }
    }
}
