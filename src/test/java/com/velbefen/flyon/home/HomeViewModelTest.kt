/*
 * Runs under Robolectric against a test API that is started once before the class and stopped
 * after it. One test launches the app and waits until the home screen shows the parking label
 * "P5". The other checks isUserNameValid against a fixed table of names.
 */
package com.velbefen.flyon.home

import ch.norberen.data.ApiTestSetup
import com.velbefen.flyon.AppTestSetup
import org.junit.AfterClass
import org.junit.Assert
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startApi() = AppTestSetup.startApi()

        @AfterClass
        @JvmStatic
        fun stopApi() = AppTestSetup.stopApi()
    }

    @Test
    fun homeShowsTheHighlightedParking() {
        val home = AppTestSetup.launch().window.decorView
        val shown = ApiTestSetup.settle { AppTestSetup.texts(home).contains("P5") }
        // The failure message holds the texts found on screen, so a failed run shows what appeared
        // instead of "P5".
        Assert.assertTrue(AppTestSetup.texts(home).toString(), shown)
    }

    @Test
    fun testIsUsernameValid() {
        val usernames = listOf(
            "John",
            "John-",
            "John2",
            "Jo2hn",
            "$553",
            "john.doe",
            null
        )

        val results = listOf(
            true,
            true,
            false,
            false,
            false,
            false,
            false
        )

        // The two lists pair up by index, so they must stay the same length and order; for example
        // "Jo2hn" maps to false because it contains a digit.
        usernames.forEachIndexed { index: Int, username: String? ->
            Assert.assertEquals(results[index], isUserNameValid(username))
        }
    }
}
