package com.velbefen.flyon.biometry_validation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.FollowedFlightState
import ch.norberen.data.managers.UserSettings
import ch.norberen.data.managers.UserSettingsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BiometryAgentValidationViewModelTest {
    private lateinit var server: ApiServer
    private val cab = "M1" + "DUPONT/JEAN".padEnd(20) + "E" + "ABC123 LYSCDGAF 7643 " +
            "%03d".format(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) + "Y012A0001 100"

    @Before
    fun setUp() {
        server = ApiTestSetup.start()
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /** The modal's view model polls the agent check until the agent decides; a valid decision marks the documents validated. */
    @Test
    fun agentDecisionEndsThePolling() {
        val dm = ADLDataManager.getInstance()
        dm.setCab(cab)
        UserSettingsManager.updateUserSettings(UserSettings(followedFlights = listOf(FollowedFlightState("LYS-CDG", isSelected = true))))
        val enrolled = CountDownLatch(1)
        dm.enrolUser(false, null, "doc", "face", cab, object : ADLDataManager.EnrolCallback {
            override fun onSuccess() = enrolled.countDown()
            override fun onError(code: Int, error: String?) {}
            override fun onErrorWithInfo(loader: ApiLoader.EnrolmentLoader) {}
        })
        assertTrue(enrolled.await(10, TimeUnit.SECONDS))

        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[BiometryAgentValidationViewModel::class.java]
        ApiTestSetup.settle(6)
        assertEquals(false, viewModel.validationCompleted.value)

        agentDecides("valid")
        ApiTestSetup.settle(60) { viewModel.validationCompleted.value == true }
        store.clear()
        assertEquals(true, viewModel.validationCompleted.value)
        assertTrue(UserSettingsManager.hasAgentValidatedDocuments())
    }

    /** What the agent's device sends to the API. */
    private fun agentDecides(state: String) {
        val connection = URL(server.baseUrl() + "/biometry/agent_check").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("cab=${URLEncoder.encode(cab, "UTF-8")}&state=$state".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
