/*
 * Checks that setting an analytics user property queues an analytics event for the configured
 * account in the Room database, and that property keys are capped at ten and must not start with a
 * digit.
 */
package com.dorvomex.sdk.llpublic

import androidx.room.Room
import com.dorvomex.sdk.llprivate.analyticsevents.AnalyticsDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LLConfigurationTest {
    @Test
    fun analyticsUserPropertiesAreQueuedAndCappedAtTen() {
        val context = RuntimeEnvironment.getApplication()
        val configuration = LLConfiguration().apply { accountID = "account-1"; applicationContext = context }
        // Registered as the shared configuration, so any code reading the singleton sees this
        // account and context.
        LLConfiguration.singleton = configuration

        configuration.setAnalyticsUserPropertyString("terminal", "T1")

        // Opens the same Room database by the name "events" to read what was queued. Main-thread
        // queries are allowed because the test runs there.
        val database = Room.databaseBuilder(context, AnalyticsDatabase::class.java, "events").allowMainThreadQueries().build()
        database.openHelper.readableDatabase.query("SELECT accountID, jsonString FROM analyticsEvent").use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals("account-1", cursor.getString(0))
            assertTrue(cursor.getString(1).contains("\"terminal\":\"T1\""))
        }
        database.close()

        // Nine more keys plus "terminal" make ten. An eleventh key is refused, and so is a key
        // starting with a digit.
        for (i in 1..9) configuration.setAnalyticsUserPropertyString("key$i", "value")
        assertThrows(IllegalArgumentException::class.java) { configuration.setAnalyticsUserPropertyString("key10", "value") }
        assertThrows(IllegalArgumentException::class.java) { configuration.setAnalyticsUserPropertyString("1key", "value") }
    }
}
