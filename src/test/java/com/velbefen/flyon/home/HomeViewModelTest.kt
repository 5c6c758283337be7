package com.velbefen.flyon.home

import org.junit.Assert
import org.junit.Test

class HomeViewModelTest {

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

        // Expected results pair with usernames by index, so both lists must keep the same order
        // and length.
        val results = listOf(
            true,
            true,
            false,
            false,
            false,
            false,
            false
        )

        // Null is included to check that it is rejected rather than throwing.
        usernames.forEachIndexed { index: Int, username: String? ->
            Assert.assertEquals(results[index], isUserNameValid(username))
        }
    }
}
