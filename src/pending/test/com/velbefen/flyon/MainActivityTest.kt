package com.velbefen.flyon

import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startApi() = AppTestSetup.startApi()

        @AfterClass
        @JvmStatic
        fun stopApi() = AppTestSetup.stopApi()
    }

    @Test
    fun startsOnHomeWithTheStandInData() {
        val activity = AppTestSetup.launch()
        assertTrue(activity is MainActivity)
        val texts = AppTestSetup.texts(activity.window.decorView)
        // Security wait times per terminal and the parkings come from the stand-in
        assertTrue(texts.toString(), texts.any { it.contains("T1") })
        assertTrue(texts.toString(), texts.any { it.contains("P0") || it.contains("P2") })
    }

    @Test
    fun followingAFlightUpdatesHome() {
        val activity = AppTestSetup.launch() as MainActivity
        val flights = JsonParser.parseString(URL(AppTestSetup.api.baseUrl() + "/flights").readText()).asJsonObject["flights"].asJsonArray
        val flight = flights.map { it.asJsonObject }.first { it["from_airport"].asString == "LYS" }
        activity.setFollowedFlight(flight["code"].asString, true, null, null, false)
        AppTestSetup.settle()
        // The followed flight card shows the flight number
        val number = flight["flight_number"].asString
        assertTrue(AppTestSetup.texts(activity.window.decorView).any { it.contains(number) })
    }
}
