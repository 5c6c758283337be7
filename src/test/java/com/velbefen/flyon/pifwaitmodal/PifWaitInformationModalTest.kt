package com.velbefen.flyon.pifwaitmodal

import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.`object`.PifWaitTime
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalPifWaitBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PifWaitInformationModalTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun theSheetExplainsTheWaitOfItsTerminal() {
        var waits: List<PifWaitTime>? = null
        ADLDataManager.getInstance().getPifWaitTime(object : ADLDataManager.OnPifWaitTimeListener {
            override fun onPifWaitTimeSuccess(waitTimes: List<PifWaitTime>?) { waits = waitTimes }
            override fun onError(message: String) {}
        })
        ApiTestSetup.settle(20)
        val wait = waits!!.first { it.terminal == "T1" }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        PifWaitInformationModal.newInstance(wait).show(activity.supportFragmentManager, "PifWaitTimeDetail")
        ApiTestSetup.settle(20)
        val binding = ModalPifWaitBinding.bind(activity.supportFragmentManager.findFragmentByTag("PifWaitTimeDetail")!!.requireView())
        val (title, body) = mapOf("low" to (R.string.affluence_low_info_title to R.string.pif_time_low_info_body),
            "medium" to (R.string.affluence_medium_info_title to R.string.pif_time_medium_info_body),
            "high" to (R.string.affluence_high_info_title to R.string.pif_time_high_info_body))[wait.affluence]!!
        assertEquals(activity.getString(title), binding.infoTitle.text.toString())
        assertEquals("Entre ${wait.fromTime} et ${wait.toTime}", binding.infoSubtitle.text.toString())
        assertEquals(activity.getString(body), binding.infoBody.text.toString())
        // Without a fast track voucher, buying one is offered unless the rush is low
        assertEquals(wait.affluence != "low", binding.infoFastTrackButton.isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun theSheetShowsItsTextsAndButtonsOnScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        ADLDataManager.getInstance().getPifWaitTime(object : ADLDataManager.OnPifWaitTimeListener {
            override fun onPifWaitTimeSuccess(waitTimes: List<PifWaitTime>?) {
                PifWaitInformationModal.newInstance(waitTimes!!.first { it.affluence != "low" }).show(activity.supportFragmentManager, "PifWaitTimeDetail")
            }
            override fun onError(message: String) {}
        })
        ApiTestSetup.settle(20)
        val binding = ModalPifWaitBinding.bind(activity.supportFragmentManager.findFragmentByTag("PifWaitTimeDetail")!!.requireView())
        listOf(binding.infoIcon, binding.infoTitle, binding.infoSubtitle, binding.infoBody, binding.infoFastTrackButton, binding.infoBottomCloseButton)
            .forEach(AppTestSetup::assertOnScreen)
        AppTestSetup.tap(binding.infoCloseButton)
        ApiTestSetup.settle(5)
        assertNull(activity.supportFragmentManager.findFragmentByTag("PifWaitTimeDetail"))
    }
}
