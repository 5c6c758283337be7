package ch.norberen.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiometryHelperTest {

    /** The capture licence is asked of the licence server; its refusal reaches the screen as an error, never as success. */
    @Test
    fun refusedLicenceEndsInError() {
        val results = mutableListOf<String?>()
        BiometryHelper.createLicense(RuntimeEnvironment.getApplication(), object : BiometryHelper.OnLkmsLicenseListener {
            override fun onSuccess() { results.add("success") }
            override fun onError(error: String?) { results.add(error) }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        assertNotNull(results[0])
        assertNotEquals("success", results[0])
    }
}
