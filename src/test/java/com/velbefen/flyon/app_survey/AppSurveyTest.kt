/*
 * Walks the app survey sheet through its steps against the local API server. After each press of
 * the next button it checks the step the view model reports and that every visible text, image or
 * clickable view lies on screen. Pages sit in a ViewPager2, so page reads the current item's view
 * from the pager's inner RecyclerView. Some answers are given through the views, with a touch on
 * the stars and text in the ideas field. Others go through the view model's select methods, and
 * the run ends with has_rated saved in shared preferences.
 */
package com.velbefen.flyon.app_survey

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.extension.getSharedPrefs
import ch.norberen.ui.ADLButton
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppSurveyTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /** The page of the current step. */
    private fun page(modal: AppSurveyModal): View = modal.requireView().findViewById<ViewPager2>(R.id.view_pager)
        .let { pager -> (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView }

    /** Each view of the sheet and of its current page that shows a word or an image, or takes a tap, is on screen. */
    private fun assertStepOnScreen(modal: AppSurveyModal) {
        // Gathers a view and its descendants depth first, stopping at any view that is not shown.
        // The pager's subtree is skipped so that pages kept off screen are not checked; only the
        // current page is added separately.
        fun View.shown(): List<View> = if (!isShown || this is ViewPager2) emptyList() else listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).shown() } } ?: emptyList())
        (modal.requireView().shown() + page(modal).shown())
            .filter { it.hasOnClickListeners() || (it is TextView && it.text.isNotBlank()) || (it is ImageView && it.drawable != null) }
            .forEach(AppTestSetup::assertOnScreen)
    }

    @Test
    fun surveyWalksItsStepsAndIsSent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        AppSurveyModal.newInstance(false).show(activity.supportFragmentManager, AppSurveyModal.TAG)
        ApiTestSetup.settle(30)
        val modal = activity.supportFragmentManager.findFragmentByTag(AppSurveyModal.TAG) as AppSurveyModal
        // Taken from the activity's scope; the step assertions read this instance and expect the
        // sheet to update it.
        val viewModel = ViewModelProvider(activity)[AppSurveyViewModel::class.java]
        // The click goes to the button's first child, the view the test presses on every step.
        val next = modal.requireView().findViewById<ADLButton>(R.id.next_step_button).getChildAt(0)
        // Each press idles the looper, then checks both the step reached and the on-screen layout
        // of that step.
        fun press(expected: AppSurveyStep) { next.performClick(); ApiTestSetup.settle(30); assertEquals(expected, viewModel.currentStep.value); assertStepOnScreen(modal) }

        assertStepOnScreen(modal)
        press(AppSurveyStep.UiRating)
        // The stars stand in a row: a tap on the fourth gives four
        val stars = page(modal).findViewById<ViewGroup>(R.id.root)
        val fourth = stars.getChildAt(3)
        // The touch lands at the fourth star's horizontal centre and half its height in the row's
        // coordinates, e.g. a star from 300 to 400 px is hit at x 350. Only ACTION_DOWN is sent,
        // and that alone must set the rating.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (fourth.left + fourth.right) / 2f, fourth.height / 2f, 0))
        assertEquals(4, viewModel.appSurveyState.value.uiRating)
        press(AppSurveyStep.TravelReason)
        // The next button stays without effect until a reason is picked.
        press(AppSurveyStep.TravelReason)
        // Choosing a reason through the view model is what lets the next press move on.
        viewModel.selectTravelReason(viewModel.appSurveyState.value.travelReasons.first())
        press(AppSurveyStep.UsefulFeatures)
        viewModel.selectUsefulFeature(viewModel.appSurveyState.value.usefulFeatures.last())
        press(AppSurveyStep.FutureFeatures)
        // A text typed and then wiped leaves no answer behind
        val ideas = page(modal).findViewById<EditText>(R.id.futureFeaturesEditText)
        ideas.setText("Plan")
        ideas.setText("")
        // The wiping is settled before the check, so the cleared text must reach the state as an
        // empty answer.
        ApiTestSetup.settle(30)
        assertEquals("", viewModel.appSurveyState.value.futureFeatures)
        press(AppSurveyStep.AppRating)
        press(AppSurveyStep.End)
        // Reaching End must store has_rated as true, while the sheet itself stays shown on the end
        // step.
        assertTrue(ADLDataManager.getInstance().getSharedPrefs().getBoolean("has_rated", false))
        assertTrue(modal.requireView().isShown)
    }
}
