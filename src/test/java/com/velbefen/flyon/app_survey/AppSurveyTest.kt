package com.velbefen.flyon.app_survey

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.extension.getSharedPrefs
import ch.norberen.ui.ADLButton
import com.velbefen.flyon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSurveyTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun surveyWalksItsStepsAndIsSent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        AppSurveyModal.newInstance(false).show(activity.supportFragmentManager, AppSurveyModal.TAG)
        ApiTestSetup.settle(30)
        val modal = activity.supportFragmentManager.findFragmentByTag(AppSurveyModal.TAG) as AppSurveyModal
        val viewModel = ViewModelProvider(activity)[AppSurveyViewModel::class.java]
        val next = (modal.requireView().findViewById<ADLButton>(R.id.next_step_button).getChildAt(0))
        fun press(expected: AppSurveyStep) { next.performClick(); ApiTestSetup.settle(30); assertEquals(expected, viewModel.currentStep.value) }

        press(AppSurveyStep.UiRating)
        press(AppSurveyStep.TravelReason)
        // The next button stays without effect until a reason is picked.
        press(AppSurveyStep.TravelReason)
        viewModel.selectTravelReason(viewModel.appSurveyState.value.travelReasons.first())
        press(AppSurveyStep.UsefulFeatures)
        viewModel.selectUsefulFeature(viewModel.appSurveyState.value.usefulFeatures.last())
        press(AppSurveyStep.FutureFeatures)
        press(AppSurveyStep.AppRating)
        press(AppSurveyStep.End)
        assertTrue(ADLDataManager.getInstance().getSharedPrefs().getBoolean("has_rated", false))
        assertTrue((modal.requireView() as ViewGroup).isShown)
    }
}
