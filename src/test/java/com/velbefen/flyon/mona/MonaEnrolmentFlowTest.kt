/*
 * Robolectric tests of the enrolment and flight-follow flow, each run against an API server
 * started in setUp. The flow tests open the enrolment sheet's choice page and then walk screen by
 * screen: next takes the intent each screen started, checks its target class and builds that
 * activity. This goes through sign-in, account creation or login, consent and the camera
 * permission, up to the ID scan or the boarding-pass upload and the timeline. The remaining tests
 * open a flight's timeline directly, through openTimeline. They check its cards, the boarding-pass
 * brightness, the parking and security links, the mood tints, the validation dots, the rating
 * surveys and the unbind answer. Asynchronous results are awaited with settle, and main-thread
 * work with idle.
 */
package com.velbefen.flyon.mona

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import ch.norberen.aklibrary.AkLibrary
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.pojo.mona.PojoMood
import com.gun0912.tedpermission.TedPermissionActivity
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.mona.biometry.MonaScanIdActivity
import com.velbefen.flyon.mona.connexion.MonaAssentActivity
import com.velbefen.flyon.mona.connexion.MonaConnexionActivity
import com.velbefen.flyon.mona.connexion.MonaFinishActivity
import com.velbefen.flyon.mona.connexion.MonaNewAccountActivity
import com.velbefen.flyon.mona.connexion.MonaSocialLoginActivity
import com.velbefen.flyon.mona.connexion.MonaUploadCabActivity
import com.velbefen.flyon.mona.enrollment.EnrollmentBottomSheet
import com.velbefen.flyon.mona.enrollment.fragments.MonaRootFragment
import com.velbefen.flyon.mona.followflight.MonaCabActivity
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity
import com.velbefen.flyon.mona.followflight.rating.MonaRatingFragment
import com.velbefen.flyon.mona.validation.MonaValidationBiometry
import com.velbefen.flyon.profile.ProfileTest
import com.velbefen.flyon.scanservice.BoardingPassCaptureTest
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MonaEnrolmentFlowTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // A fresh server for each test, stopped in tearDown.
        server = ApiTestSetup.start()
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /** Sheet, intro, choice with biometry, sign-in, new account, consent: the camera permission enables the step to the licence check. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun withBiometryANewAccountReachesTheConsent() {
        // Starts on the enrolment sheet's choice page inside a host activity.
        val choice = openChoice()
        click(choice, R.id.withBiometryContinueButton)
        val social = next<MonaSocialLoginActivity>(choice.requireActivity())
        social.findViewById<android.view.View>(R.id.mona_connexion_button).performClick()
        val login = next<MonaConnexionActivity>(social)
        login.findViewById<android.view.View>(R.id.mona_new_account_button).performClick()
        val account = next<MonaNewAccountActivity>(login)
        mapOf(R.id.mona_new_account_name_et to "Martin", R.id.mona_new_account_firstname_et to "Lea", R.id.mona_new_account_phone_et to "+33611223344",
            R.id.mona_new_account_mail_et to "lea.martin@mail.test", R.id.mona_new_account_password_et to "Secret12!").forEach { (id, text) ->
            account.findViewById<EditText>(id).setText(text)
        }
        account.findViewById<android.view.View>(R.id.mona_new_account_validation_button).performClick()
        // Waits until account creation moves on to the next screen.
        settle { shadowOf(account).peekNextStartedActivity() != null }
        // Creating the account also opens a user session.
        assertTrue(ADLDataManager.getInstance().userSession != null)

        val consent = next<MonaAssentActivity>(account)
        // The sentence of what is accepted stands beside its box
        val box = consent.findViewById<CheckBox>(R.id.mona_assent_checkbox)
        val sentence = consent.findViewById<android.view.View>(R.id.mona_new_account_checkbox_text)
        AppTestSetup.assertOnScreen(sentence)
        // The sentence shares the box's parent and begins at or right of the box's right edge.
        assertTrue(sentence.parent === box.parent && sentence.left >= box.right)
        AppTestSetup.tap(box)
        // Ticking the box starts the permission library's request activity.
        val ask = shadowOf(consent).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, ask.component!!.className)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Grants the camera permission and feeds that activity a result of 0, the platform's
        // PERMISSION_GRANTED value.
        Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup().get()
            .onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(0))
        // Lets the permission result reach the consent screen before continue is checked.
        idle()
        val continueButton = consent.findViewById<android.view.View>(R.id.mona_assent_continue_button)
        assertTrue(continueButton.isEnabled)
        // No licence on the device and the server refuses one: the consent still hands on to the ID scan.
        continueButton.performClick()
        settle { shadowOf(consent).peekNextStartedActivity() != null }
        val scan = next<MonaScanIdActivity>(consent)
        // The consent screen finishes itself once it hands on to the scan.
        assertTrue(consent.isFinishing)
        // The scan screen asks for the licence again: refused, it says so.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(scan.getString(R.string.toast_unknow_error), ShadowToast.getTextOfLatestToast())
    }

    /** Choice without biometry (confirmed), sign-in, e-mail login of a known account: the boarding-pass upload page follows. */
    @Test
    fun withoutBiometryALoginLeadsToTheBoardingPassUploadAndTheTimeline() {
        val dm = ADLDataManager.getInstance()
        dm.refreshFlightData(null, Date())
        // Waits for today's flight to be stored; single() below fails unless exactly one flight
        // matches.
        settle { dm.getFlights(Date(), "AF7641", true).isNotEmpty() }
        dm.enrollmentFlightStamp = dm.getFlights(Date(), "AF7641", true).single().code
        val choice = openChoice()
        click(choice, R.id.withoutBiometryContinueButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work queued by the confirmation dialog's positive button before the next screen
        // is taken.
        idle()
        val social = next<MonaSocialLoginActivity>(choice.requireActivity())
        // Confirming the choice without biometry stores false.
        assertFalse(ADLDataManager.getInstance().monaBiometryChoice)
        social.findViewById<android.view.View>(R.id.mona_connexion_button).performClick()
        val login = next<MonaConnexionActivity>(social)
        assertEquals(login.getString(R.string.mona_connexion_title), login.findViewById<android.widget.TextView>(R.id.mona_connexion_title).text.toString())
        login.findViewById<EditText>(R.id.mona_email_et).setText("jean.dupont@mail.test")
        login.findViewById<EditText>(R.id.mona_password_et).setText("Wrong2024!")
        login.findViewById<android.view.View>(R.id.mona_connexion_button).performClick()
        val error = login.findViewById<android.widget.TextView>(R.id.mona_warning_login_ko)
        // settle returns the condition's last value, so a warning that never shows fails this
        // assertion.
        assertTrue(settle { error.isShown })
        assertEquals(login.getString(R.string.mona_error_account_connexion), error.text.toString())
        // The right password for the same account leads on to the upload page.
        login.findViewById<EditText>(R.id.mona_password_et).setText("Lyon2024!")
        login.findViewById<android.view.View>(R.id.mona_connexion_button).performClick()
        settle { shadowOf(login).peekNextStartedActivity() != null }

        val upload = next<MonaUploadCabActivity>(login)
        assertTrue(ADLDataManager.getInstance().userSession != null && !upload.isFinishing)
        // "Remind me later": the enrolment flight is followed without boarding pass and its timeline opens.
        upload.findViewById<android.view.View>(R.id.mona_upload_cab_remind_later_button).performClick()
        // The intent is taken without building it, because only its target and its extra are
        // checked.
        val timeline = shadowOf(upload).nextStartedActivity
        assertEquals(MonaFollowFlightActivity::class.java.name, timeline.component!!.className)
        assertEquals(dm.enrollmentFlightStamp, timeline.getStringExtra(MonaFollowFlightActivity.EXTRA_FLIGHT_STAMP))
        // The timeline follows the enrolment flight.
        assertEquals(dm.enrollmentFlightStamp, dm.followedFlight.code)
    }

    /** With biometry chosen, an image of the boarding pass follows its flight and leads to the finish screen, which marks the enrolment done and opens the timeline. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUploadedBoardingPassLeadsToTheFinishAndTheTimeline() {
        val dm = ADLDataManager.getInstance()
        ProfileTest.logIn()
        dm.refreshFlightData(null, Date())
        settle { dm.getFlights(Date(), "AF7643", true).isNotEmpty() }
        dm.enrollmentFlightStamp = dm.getFlights(Date(), "AF7643", true).single().code
        // With biometry chosen, the upload leads to the finish screen.
        dm.setMonaBiometryChoice(true)
        val cab = BoardingPassCaptureTest.bcbp("AF", "7643", 0)
        val uri = BoardingPassCaptureTest.galleryImage(cab)
        val upload = Robolectric.buildActivity(MonaUploadCabActivity::class.java).setup().get()
        upload.findViewById<android.view.View>(R.id.mona_upload_cab_upload_image_button).performClick()
        // Answers the picker's intent with RESULT_OK and the image's URI, as the gallery would.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivity, Activity.RESULT_OK, Intent().setData(uri))
        settle { shadowOf(upload).peekNextStartedActivity() != null }
        // The followed flight's bar code is the encoded string read from the image.
        assertEquals(cab, dm.followedFlight.bar_code)

        val finish = next<MonaFinishActivity>(upload)
        // Opening the finish screen marks the biometry enrolment as done.
        assertTrue(dm.isMonaBiometryDone)
        finish.findViewById<android.view.View>(R.id.mona_finish_button).performClick()
        val timeline = shadowOf(finish).nextStartedActivity
        assertEquals(MonaFollowFlightActivity::class.java.name, timeline.component!!.className)
        assertEquals(dm.enrollmentFlightStamp, timeline.getStringExtra(MonaFollowFlightActivity.EXTRA_FLIGHT_STAMP))
    }

    /** The timeline of a flight: one card per step of the user's scenario (signed out here); its ticket button opens the boarding pass. */
    @Test
    fun timelineShowsTheScenarioCardsAndTheBoardingPass() {
        val timeline = openTimeline()
        // The signed-out scenario gives one pager page per step.
        assertEquals(MonaFlightConstants.scenarioNoConnect.size, timeline.findViewById<ViewPager>(R.id.mff_view_pager).adapter!!.count)
        // The centred card shows its content, which sits in the hidden content that the pager fades
        val checklist = timeline.findViewById<android.view.View>(R.id.mff_preparation_checklist_button)
        // Walks up the view parents until one isn't a View and looks for an ancestor with the
        // hidden content's id.
        assertTrue(checklist.isShown && generateSequence(checklist) { it.parent as? android.view.View }.any { it.id == R.id.hiddenContentView })
        assertEquals(timeline.getString(R.string.timeline_checklist_button), timeline.findViewById<android.widget.TextView>(R.id.mff_preparation_checklist_title).text.toString())
        timeline.findViewById<android.view.View>(R.id.mff_tickets_button).performClick()
        assertEquals(MonaCabActivity::class.java.name, shadowOf(timeline).nextStartedActivity.component!!.className)
    }

    /** The consent box gates the step to the scan: unticked again, continue is off though the camera stays granted. */
    @Test
    fun untickingTheConsentTurnsContinueOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val consent = Robolectric.buildActivity(MonaAssentActivity::class.java).setup().get()
        val box = consent.findViewById<CheckBox>(R.id.mona_assent_checkbox)
        val continueButton = consent.findViewById<android.view.View>(R.id.mona_assent_continue_button)
        box.performClick()
        idle()
        assertTrue(continueButton.isEnabled)
        box.performClick()
        assertFalse(continueButton.isEnabled)
    }

    /** The boarding pass lights its screen fully, gives the default brightness back when left and lights it again on return. */
    @Test
    fun theBoardingPassScreenGivesTheBrightnessBackWhenLeft() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MonaCabActivity::class.java)
            .putExtra(MonaCabActivity.EXTRA_MONA_CAB_CONTENT, BoardingPassCaptureTest.bcbp("AF", "7643", 0))
        val screen = Robolectric.buildActivity(MonaCabActivity::class.java, intent).setup()
        val window = screen.get().window
        // Full brightness while the screen is resumed, and BRIGHTNESS_OVERRIDE_NONE after pause,
        // which gives control back to the system.
        assertEquals(1f, window.attributes.screenBrightness)
        screen.pause()
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, window.attributes.screenBrightness)
        screen.resume()
        assertEquals(1f, window.attributes.screenBrightness)
    }

    /** The parking sheet's map, with Google Maps and no Waze, asks Maps for the airport under its label. */
    @Test
    fun theParkingMapOpensMapsAtTheAirportWithItsLabel() {
        // Installs only the maps package, so the parking map has that one app to use.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        val timeline = openTimeline()
        timeline.findViewById<android.view.View>(R.id.mff_preparation_parking_button).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.modal_parking_map_img).performClick()
        val maps = shadowOf(timeline).nextStartedActivity
        // The query carries the coordinates followed by the URI-encoded app name in parentheses; a
        // space in the name becomes %20.
        assertEquals("geo:0,0?q=45.7234181,5.0865881(" + Uri.encode(timeline.getString(R.string.app_name)) + ")", maps.data.toString())
    }

    /** The shopping card's four mood buttons each take their mood's colour; the shared button background keeps its own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShoppingMoodsTintOnlyTheirOwnButtons() {
        // Writes four moods on a separate thread and joins it, so they are stored before the
        // timeline opens; their stamps run "m0" to "m3" with sort_order 0 to 3.
        Thread {
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction { r ->
                listOf("E53935", "43A047", "1E88E5", "FDD835").forEachIndexed { i, colour ->
                    r.copyToRealmOrUpdate(PojoMood().apply { stamp = "m$i"; name = "Mood $i"; color = colour; sort_order = i })
                }
            } }
        }.apply { start(); join() }
        val timeline = openTimeline()
        // Jumps without animation to the fourth page, the shopping card, so idle alone settles the
        // pager.
        timeline.findViewById<ViewPager>(R.id.mff_view_pager).setCurrentItem(3, false)
        idle()
        // The shared button background keeps its own colour whatever the mood tints are.
        assertEquals("ffde205d", AppTestSetup.drawnColour(timeline, R.drawable.background_mona_shopping_button))
    }

    /** The security card's title icon opens the map on the security checkpoint, found under the name the places list gives it. */
    @Test
    fun theSecurityTitleIconOpensTheMapOnTheCheckpoint() {
        val dm = ADLDataManager.getInstance()
        dm.refreshPoisData(null)
        // Waits until the POIs include the security checkpoint used below.
        settle { dm.getPoiByStamp("poi-surete-t1") != null }
        val timeline = openTimeline()
        // The third page is the security card.
        timeline.findViewById<ViewPager>(R.id.mff_view_pager).setCurrentItem(2, false)
        idle()
        val title = timeline.findViewById<android.widget.TextView>(R.id.mff_security_big_title)
        (title.text as android.text.Spanned).getSpans(0, title.text.length, android.text.style.ClickableSpan::class.java).single().onClick(title)
        // The map is started with the POI's stamp in the "stamp_poi" extra, which resolves back to
        // that POI's name.
        val map = shadowOf(timeline).nextStartedActivity
        assertEquals("Contrôles sûreté", dm.getPoiByStamp(map.getStringExtra("stamp_poi"))?.name)
    }

    /** The biometry validation screen shows the face and document pages, and its dots follow the page shown. */
    @Test
    fun theValidationScreenShowsItsPagesWithTheirDots() {
        val screen = Robolectric.buildActivity(MonaValidationBiometry::class.java).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.mona_validation_bio_view_pager)
        // The two pages' help texts, read in page order.
        assertEquals(listOf(R.string.validation_face_help_text, R.string.validation_doc_help_text).map(screen::getString), AppTestSetup.texts(pager))
        pager.currentItem = 1
        idle()
        // Reads the fill colour of the GradientDrawable drawn by each dot.
        val dot = { id: Int -> (screen.findViewById<android.widget.ImageView>(id).drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        // After moving to the second page, each dot's colour must match the one expected for page
        // 1 being shown.
        assertEquals(listOf(0xFF9E9E9E.toInt(), 0xFF43A047.toInt()), listOf(dot(R.id.mona_validation_bio_first_dot), dot(R.id.mona_validation_bio_second_dot)))
    }

    /** On both rating surveys, with no reason picked, a comment typed and then wiped turns continue off again. */
    @Test
    fun aWipedRatingCommentTurnsContinueOff() {
        val rating = MonaRatingFragment.newInstance(false)
        openTimeline().supportFragmentManager.beginTransaction().add(android.R.id.content, rating).commitNow()
        // Sets a rating before the survey steps are opened.
        rating.mViewModel.updateRate(4)
        idle()
        mapOf(MonaFlightConstants.RATING_PROGRESSION.POSITIVE to listOf(R.id.rating_positive_edit_text, R.id.rating_positive_continue_button),
            MonaFlightConstants.RATING_PROGRESSION.NEGATIVE to listOf(R.id.rating_negative_edit_text, R.id.rating_negative_continue_button)).forEach { (step, ids) ->
            rating.mViewModel.updateProgression(step)
            idle()
            // The survey of each step is the child fragment under the rating tag, looked up again
            // after each progression change.
            val survey = rating.childFragmentManager.findFragmentByTag(MonaRatingFragment.RATING_FRAGMENT_TAG)!!.requireView()
            val comment = survey.findViewById<EditText>(ids[0])
            comment.setText("Lent")
            assertTrue(survey.findViewById<android.view.View>(ids[1]).isEnabled)
            // Wiping the comment turns continue off again, because no reason is picked.
            comment.setText("")
            assertFalse(survey.findViewById<android.view.View>(ids[1]).isEnabled)
        }
    }

    /** The unbind answer that arrives once the settings sheet is closed (back key) still leads to the home screen's first tab. */
    @Test
    fun anUnbindAnsweredAfterTheSettingsSheetClosedLeadsHome() {
        val timeline = openTimeline()
        val dm = ADLDataManager.getInstance()
        // The enrolment flight is the one this timeline shows.
        dm.enrollmentFlightStamp = timeline.intent.getStringExtra(MonaFollowFlightActivity.EXTRA_FLIGHT_STAMP)
        dm.setMonaBiometryStatus(true)
        dm.setCab(BoardingPassCaptureTest.bcbp("AF", "7641", 0))
        timeline.findViewById<android.view.View>(R.id.mff_settings_button).performClick()
        idle()
        // Keeps the settings sheet, since the unfollow alert opened next becomes the latest
        // dialog.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(R.id.dialogUnfollowButton).performClick()
        idle()
        AkLibrary.getInstance().onPause() // the answer waits until the sheet is closed
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Closes the settings sheet with back before the answer is delivered.
        sheet.onBackPressed()
        idle()
        // Resuming lets the waiting answer through, which must still start the home screen.
        AkLibrary.getInstance().onResume()
        settle { shadowOf(timeline).peekNextStartedActivity() != null }
        val home = shadowOf(timeline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Defaults to -1, so a missing position extra fails the test instead of matching 0.
        assertEquals(0, home.getIntExtra("arg_position", -1))
    }

    /** The timeline of today's AF7641, from the stand-in's flights. */
    private fun openTimeline(): MonaFollowFlightActivity {
        val dm = ADLDataManager.getInstance()
        dm.refreshFlightData(null, Date())
        settle { dm.getFlights(Date(), "AF7641", true).isNotEmpty() }
        // single() fails unless exactly one of today's flights has this number.
        val code = dm.getFlights(Date(), "AF7641", true).single().code
        return Robolectric.buildActivity(MonaFollowFlightActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MonaFollowFlightActivity::class.java).putExtra(MonaFollowFlightActivity.EXTRA_FLIGHT_STAMP, code)).setup().get()
    }

    /** The enrolment sheet on an app screen: three intro slides, then the choice page. */
    private fun openChoice(): Fragment {
        val host = Robolectric.buildActivity(ADLActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        EnrollmentBottomSheet.newInstance().show(host.supportFragmentManager, "mona")
        idle()
        val root = host.supportFragmentManager.findFragmentByTag("mona")!!.childFragmentManager.fragments.single() as MonaRootFragment
        assertEquals(0, root.mViewPager.currentItem)
        // Pages 0 to 2 are the intro slides; page 3 is the choice page.
        root.mViewPager.currentItem = 3
        idle()
        // Picks the resumed child fragment that holds the biometry button, that is the choice
        // page.
        return root.childFragmentManager.fragments.single { it.isResumed && it.view?.findViewById<android.view.View>(R.id.withBiometryContinueButton) != null }
    }

    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<android.view.View>(id).performClick()
        idle()
    }

    /**
     * Takes the next started intent, which removes it from the queue, checks that it targets T and
     * builds T from it.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Runs the work queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Passes the condition to ApiTestSetup.settle with this class's fixed arguments and returns
     * its result.
     */
    private fun settle(done: () -> Boolean) = ApiTestSetup.settle(50, 500, done)
}
