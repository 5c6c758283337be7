/*
 * Exercises biometric enrolment under Robolectric against the local API server: the consent sheet,
 * the camera permission, the ID scan activity and the finished sheet. Robolectric does not launch
 * the activities the code starts, so each test reads the next started intent from the shadow and
 * builds that activity with it. Capture fails in the first two tests, so a failure dialog appears.
 * The crop test sets a proxy capture handler by reflection and feeds a generated picture straight
 * to the second side's listener. The last test removes the finished sheet while its request is
 * still running.
 */
package com.velbefen.flyon.biometry_enrolment

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.`object`.mona.MonaBiometryData
import com.gun0912.tedpermission.TedPermissionActivity
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.biometry.MonaScanIdActivity
import com.velbefen.flyon.databinding.FragmentBiometryAssentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BiometryEnrolmentModalTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiTestSetup.start()
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /** Consent, camera permission, then the ID scan: the refused licence leaves no capture handler and the screen offers a retry or the way out. */
    @Test
    fun consentAsksTheCameraAndTheScanMeetsTheRefusedLicence() {
        val host = Robolectric.buildActivity(ADLActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        // The theme is set before showing, so the sheet inflates with the app's styles.
        BiometryEnrolmentModal.newInstance().show(host.supportFragmentManager, BiometryEnrolmentModal.TAG)
        idle()
        val modal = host.supportFragmentManager.findFragmentByTag(BiometryEnrolmentModal.TAG) as BiometryEnrolmentModal
        // The consent page is the modal's only child fragment; single() fails if there is none or
        // more than one.
        val consent = modal.childFragmentManager.fragments.single().requireView()
        assertEquals(listOf(host.getString(R.string.mona_assent_title), host.getString(R.string.mona_assent_text), "Continuer", "Confidentialité"), AppTestSetup.texts(consent))
        // Continue hands off to the permission library's activity rather than asking for the
        // camera directly.
        FragmentBiometryAssentBinding.bind(consent).monaAssentContinueButton.getChildAt(0).performClick()
        idle()

        val ask = shadowOf(host).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, ask.component!!.className)
        // The camera is granted at the application level, then the library's activity gets a
        // granted result, 0 being PERMISSION_GRANTED, so it reports success back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val permission = Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup().get()
        permission.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(0))
        idle()
        // Once the camera is granted, the host starts the scan activity and finishes itself.
        val scan = shadowOf(host).nextStartedActivity
        assertEquals(MonaScanIdActivity::class.java.name, scan.component!!.className)
        assertTrue(host.isFinishing)

        val scanner = Robolectric.buildActivity(MonaScanIdActivity::class.java, scan).setup().get()
        // Settling gives the scan activity time to fail its capture setup and show its alert.
        ApiTestSetup.settle(20)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(scanner.getString(R.string.capture_failed_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button leaves the scan for the main activity, and the biometry choice must
        // stay off.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)
        assertFalse(ADLDataManager.getInstance().monaBiometryChoice)
    }

    /** The ID scan paused while its failure dialog shows offers the retry again once it resumes. */
    @Test
    fun theScanOffersItsRetryAgainAfterAPause() {
        // The controller is kept rather than the activity, so the test can pause and resume it
        // while the dialog is up.
        val scan = Robolectric.buildActivity(MonaScanIdActivity::class.java).setup()
        ApiTestSetup.settle(20)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        scan.pause()
        idle()
        scan.resume()
        ApiTestSetup.settle(20)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The second side's picture is stored whole, and its cut-out as the crop. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSecondSideStoresItsCutOutAsTheCrop() {
        val scan = Robolectric.buildActivity(MonaScanIdActivity::class.java).setup().get()
        var listener: DocumentCaptureListener? = null
        // The proxy answers every handler call with null and only keeps the listener passed to
        // setDocumentCaptureListener, so the test can deliver an image by hand.
        val handler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDocumentCaptureHandler::class.java)) { _, method, args ->
            if (method.name == "setDocumentCaptureListener") listener = args[0] as DocumentCaptureListener
            null
        }
        // The proxy must be in captureHandler before setupSecondFaceHandlerListeners runs, because
        // that method is what registers the listener on it; in the other order, listener stays
        // null and the !! below fails.
        MonaScanIdActivity::class.java.getDeclaredField("captureHandler").apply { isAccessible = true }.set(scan, handler)
        MonaScanIdActivity::class.java.getDeclaredMethod("setupSecondFaceHandlerListeners").apply { isAccessible = true }.invoke(scan)
        // A blank 1000 by 600 bitmap, JPEG-compressed at quality 90, gives a picture whose crop
        // size can be worked out in advance.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        listener!!.onCaptureImageDocument(DocumentImage(jpeg))
        idle()
        // The stored data is read back from the private field by reflection.
        val data = MonaScanIdActivity::class.java.getDeclaredField("mBiometryData").apply { isAccessible = true }.get(scan) as MonaBiometryData
        // Decodes a base64 picture and returns its width and height. Worked: the full image keeps
        // 1000 by 600, and the crop is 25 % of 1000 wide, which is 250, and 45 % of 600 high,
        // which is 270.
        val size = { b64: String -> Base64.decode(b64, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { listOf(it.width, it.height) } }
        // Without a country read, the cut-out starts at 70 % across and half-way down, 25 % wide and 45 % high
        assertEquals(listOf(listOf(1000, 600), listOf(250, 270)), listOf(size(data.`realmGet$mFullIdB64`()), size(data.`realmGet$mCropIdB64`())))
    }

    /** The finished sheet closed while its enrolment request is under way stays closed when the answer comes. */
    @Test
    fun theFinishedSheetClosedBeforeTheEnrolmentAnswersStaysClosed() {
        val host = Robolectric.buildActivity(ADLActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val modal = BiometryEnrolmentFinishedModal.newInstance()
        modal.show(host.supportFragmentManager, BiometryEnrolmentFinishedModal.TAG)
        // Pending transactions run first so the sheet is really added; commitNow then removes it
        // at once, while its enrolment request is still running.
        host.supportFragmentManager.executePendingTransactions()
        host.supportFragmentManager.beginTransaction().remove(modal).commitNow()
        // Settling lets the request answer after the removal; the sheet must not come back when it
        // does.
        ApiTestSetup.settle(20)
        assertFalse(modal.isAdded)
    }

    /**
     * Runs every task queued on the main looper, without waiting for background work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
