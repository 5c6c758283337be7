/*
 * Declares the Room schema for stored analytics events: one entity table, a DAO that bulk-inserts
 * rows, and two enums. AnalyticsServerType is stored by constant name in each row, and
 * LLAnalyticsExceptionType pairs each sending failure with its message.
 */
package com.dorvomex.sdk.llprivate.analyticsevents

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.RoomDatabase

enum class AnalyticsServerType { PRODUCTION, NONE }

enum class LLAnalyticsExceptionType(val message: String) {
    NO_EVENTS("No analytics events to send"),
    FIRST_EVENT_TOO_BIG("The first analytics event is longer than the maximum message length"),
}

@Dao
interface AnalyticsEventDao {
    /**
     * Takes any number of events in one call; the implementation writes them all inside a single
     * transaction.
     */
    @Insert
    fun insertAll(vararg analyticsEvents: AnalyticsEvent)
}

@Database(entities = [AnalyticsEvent::class], version = 1)
abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun analyticsEventDao(): AnalyticsEventDao
}
