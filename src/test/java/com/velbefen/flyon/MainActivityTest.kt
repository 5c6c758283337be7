package com.velbefen.flyon

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        // The security wait times per terminal come from the stand-in
        assertTrue(texts.toString(), texts.contains("Terminal 1") && texts.any { it.startsWith("Affluence entre") })
    }
}
