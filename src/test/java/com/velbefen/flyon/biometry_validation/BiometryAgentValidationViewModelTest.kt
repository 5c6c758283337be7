/*
 * Checks the biometry agent validation modal against the local API server. The test enrols a user
 * through the data manager with the boarding pass in cab and a selected followed flight, waiting
 * on a latch for the success callback. It then shows the modal, checks the close icon, the centred
 * message and the dots, and posts the agent's decision to the server as the agent's device does.
 * The modal polls the server, so the test settles until the modal is removed and the settings
 * report validated documents.
 */
package com.velbefen.flyon.biometry_validation

import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.FollowedFlightState
import ch.norberen.data.managers.UserSettings
import ch.norberen.data.managers.UserSettingsManager
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import android.widget.TextView
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.databinding.ModalBiometryAgentValidationBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BiometryAgentValidationViewModelTest {
    private lateinit var server: ApiServer
    /**
     * Today's day of year goes in as three digits, e.g. day 45 gives 045, so the pass carries the
     * date the test runs. The same string is used for the enrolment and in the agent's post.
     */
    private val cab = "M1" + "DUPONT/JEAN".padEnd(20) + "E" + "ABC123 LYSCDGAF 7643 " +
            "%03d".format(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) + "Y012A0001 100"

    @Before
    fun setUp() {
        server = ApiTestSetup.start()
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /** The modal polls the agent check and stays open until the agent decides; a valid decision marks the documents validated and closes it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun agentDecisionEndsThePolling() {
        val dm = ADLDataManager.getInstance()
        dm.setCab(cab)
        // The followed flight is stored as selected before enrolment, so it is in place when the
        // modal opens.
        UserSettingsManager.updateUserSettings(UserSettings(followedFlights = listOf(FollowedFlightState("LYS-CDG", isSelected = true))))
        // enrolUser answers through callbacks, so a latch counted down on success lets the test
        // block for up to ten seconds. Both error callbacks do nothing, so a failure shows as
        // await returning false.
        val enrolled = CountDownLatch(1)
        dm.enrolUser(false, null, "doc", "face", cab, object : ADLDataManager.EnrolCallback {
            override fun onSuccess() = enrolled.countDown()
            override fun onError(code: Int, error: String?) {}
            override fun onErrorWithInfo(loader: ApiLoader.EnrolmentLoader) {}
        })
        assertTrue(enrolled.await(10, TimeUnit.SECONDS))

        val host = Robolectric.buildActivity(ADLActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val modal = BiometryAgentValidationModal.newInstance()
        modal.show(host.supportFragmentManager, BiometryAgentValidationModal.TAG)
        ApiTestSetup.settle(15)
        assertTrue(modal.isAdded)
        // A close icon, the page's message centred, and the dots in a row
        val sheet = ModalBiometryAgentValidationBinding.bind(modal.requireView())
        AppTestSetup.assertOnScreen(sheet.monaValidationBioCloseButton)
        // Equal width and height means the close icon is square.
        assertEquals(sheet.monaValidationBioCloseButton.height, sheet.monaValidationBioCloseButton.width)
        val message = sheet.monaValidationBioViewPager.findViewById<TextView>(R.id.help_text)
        // The centre of the first line, its left edge plus half its width, must lie within 2 px of
        // half the view's width; e.g. in a 300 px view, a 200 px line starting at 50 has its
        // centre at 150.
        assertEquals(message.width / 2f, message.layout.getLineLeft(0) + message.layout.getLineWidth(0) / 2, 2f)
        val (first, second) = listOf(sheet.monaValidationBioFirstDot, sheet.monaValidationBioSecondDot).onEach { AppTestSetup.assertOnScreen(it) }
        // The same top, with the first ending at or before the second begins, puts the dots side
        // by side in one row.
        assertTrue(first.top == second.top && first.right <= second.left)

        agentDecides("valid")
        // The modal keeps polling until it sees the decision, so settle idles for up to the given
        // time and stops once the modal is no longer added.
        ApiTestSetup.settle(60) { !modal.isAdded }
        assertFalse(modal.isAdded)
        assertTrue(UserSettingsManager.hasAgentValidatedDocuments())
    }

    /** What the agent's device sends to the API. */
    private fun agentDecides(state: String) {
        // Posts cab and state form-encoded to the server's agent check path; cab is URL-encoded
        // because it holds spaces and a slash. The post must answer 200.
        val connection = URL(server.baseUrl() + "/biometry/agent_check").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("cab=${URLEncoder.encode(cab, "UTF-8")}&state=$state".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
