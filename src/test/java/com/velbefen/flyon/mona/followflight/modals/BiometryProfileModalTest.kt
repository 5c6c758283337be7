/*
 * Checks that the biometry sheet's delete action asks for confirmation before it clears anything.
 * The test stores document and face data, then opens the sheet on a real activity and clicks
 * delete. It confirms the deletion from the alert and checks that the stored data and biometry
 * flag are reset and that the sheet has closed. Each UI step is followed by draining the main
 * looper, so its queued work has finished before the next check.
 */
package com.velbefen.flyon.mona.followflight.modals

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.`object`.mona.MonaBiometryData
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BiometryProfileModalTest {

    /** The profile's biometry sheet: "delete" asks first, then forgets the stored document and face data. */
    @Test
    fun deletingTheBiometricDataClearsIt() {
        ApiTestSetup.bindNetworkService()
        val data = ADLDataManager.getInstance()
        data.saveBiometryData(MonaBiometryData().apply { setmMRZ("P<FRADUPONT<<JEAN"); setmFullIdB64("doc") })
        data.setMonaBiometryStatus(true)
        // ADLActivity is built through its whole lifecycle (setup), so its fragment manager can
        // take the sheet.
        val host = Robolectric.buildActivity(ADLActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val modal = BiometryProfileModal.newInstance()
        modal.show(host.supportFragmentManager, "biometry")
        idle()
        modal.requireView().findViewById<android.view.View>(R.id.modal_biometry_delete_data).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Opening the alert alone must leave the stored MRZ untouched; only the alert's answer may
        // delete it.
        assertEquals("P<FRADUPONT<<JEAN", data.userMrz)
        // On this alert the negative button is the one that deletes. After it runs, the MRZ reads
        // null, the biometry flag is false and the sheet is no longer added.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertNull(data.userMrz)
        assertFalse(data.isMonaBiometryDone)
        assertFalse(modal.isAdded)
    }

    /**
     * Robolectric's main looper is paused, so this runs every queued task: fragment transactions,
     * work posted by clicks and the alert's showing.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
