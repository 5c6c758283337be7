/*
 * Checks the app rating sheet under a bare Application. answer builds a new activity and opens the
 * sheet through RatingHelper. It checks the question and the two button labels, presses one
 * answer, then presses the positive button of the alert that follows and returns the intent the
 * activity started. The test expects a store link after yes and a mail link after no.
 */
package com.velbefen.flyon.app_rating

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ch.norberen.utils.RatingHelper
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRatingModalTest {

    /** Opens the sheet as the app does, presses one answer button and the alert's positive button; returns what was started. */
    private fun answer(yes: Boolean): Intent {
        // A new activity per call keeps the yes run and the no run apart; the theme is set before
        // the sheet is shown, because the sheet's views are inflated with it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.AppTheme)
        RatingHelper.showRatingView(activity, activity.supportFragmentManager)
        // Idling runs the pending fragment transaction; without it, the lookup by tag below would
        // find nothing.
        shadowOf(Looper.getMainLooper()).idle()
        val modal = activity.supportFragmentManager.findFragmentByTag(AppRatingModal.tag) as AppRatingModal
        val binding = modal.requiredBinding
        assertEquals(listOf(activity.getString(R.string.rating_sheet_question), "Non", "Oui"), AppTestSetup.texts(binding.root))
        (if (yes) binding.appRatingValidateButton else binding.appRatingNegativeButton).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the alert's action and the sheet's dismissal run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Either state counts as closed, since the removal may still be under way after the looper
        // idles.
        assertTrue(modal.isRemoving || !modal.isAdded)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun yesOpensTheStoreAndNoOpensAFeedbackMail() {
        assertEquals("market", answer(true).data!!.scheme)
        assertEquals("mailto", answer(false).data!!.scheme)
    }
}
