/*
 * Drives the first-launch onboarding sheet through its pages, as a user would, and checks that
 * finishing it ends onboarding for good. The API is started once for the whole class. The test
 * turns pages by clicking their buttons and waits on the MotionLayout's progress, drawing it to a
 * small canvas so the transition actually advances. It ends by checking that the sheet is gone,
 * that the first-launch flag is cleared and that a fresh launch shows no sheet.
 */
package com.velbefen.flyon.onboarding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.MainModalType
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startApi() = AppTestSetup.startApi()

        @AfterClass
        @JvmStatic
        fun stopApi() = AppTestSetup.stopApi()
    }

    /**
     * Looks the sheet up by its modal tag. The result is null once the sheet has been dismissed,
     * which the closing checks rely on.
     */
    private fun sheet(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag(MainModalType.Onboarding.tag())

    /** Shown as a user sees it: visible, with a height, on screen. */
    private fun seen(view: View) = view.isShown && view.alpha > 0f && view.height > 0 && view.getGlobalVisibleRect(Rect())

    @Test
    fun pagesShowOneAtATimeAndFinishingOnTheLastClosesTheOnboardingForGood() {
        val activity = AppTestSetup.launch() as MainActivity
        // single() requires the sheet to hold exactly one child fragment, whose view holds all the
        // pages.
        val page = (sheet(activity) as OnboardingBottomSheet).childFragmentManager.fragments.single().requireView()
        val pages = page.findViewById<MotionLayout>(R.id.motion_layout)
        assertTrue(seen(page.findViewById(R.id.ob_one_title)))
        assertFalse(page.findViewById<View>(R.id.ob_two_title).isShown)
        // Robolectric's windows do not draw: draw the pages as the clock moves, so their animation runs to its end
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Clicks the button, then settles up to 10 rounds of 100 ms, drawing each round, until the
        // transition's progress reaches 1; the assertion fails if it never does. Two more rounds
        // let work posted at the end of the transition run.
        val turn = { button: Int ->
            page.findViewById<View>(button).performClick()
            assertTrue(ApiTestSetup.settle(rounds = 10, stepMs = 100) { pages.draw(canvas); pages.progress == 1f })
            ApiTestSetup.settle(rounds = 2)
        }
        turn(R.id.next_button)
        assertTrue(seen(page.findViewById(R.id.ob_two_title)))
        // The pass button turns to the page that holds the finish button.
        turn(R.id.pass_button)
        page.findViewById<View>(R.id.finish_button).performClick()
        ApiTestSetup.settle(rounds = 5)
        assertNull(sheet(activity))
        assertFalse(ADLDataManager.getInstance().isFirstLaunch)
        // A second launch reads the stored flag, so no onboarding sheet may appear again.
        assertNull(sheet(AppTestSetup.launch() as MainActivity))
    }
}
