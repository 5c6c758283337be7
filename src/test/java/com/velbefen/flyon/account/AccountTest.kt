/*
 * Drives the account bottom sheet under Robolectric against a local API server, which ApiTestSetup
 * starts before each test and stops after it. The tests cover registering, logging out and back
 * in, refusing an email already taken, the register form's button state, failed social sign-in and
 * opening the sheet from the app. The helpers open the sheet in a new activity and fill and press
 * its views by id through SheetHost, whose type and click idle the main looper after every action.
 * Results are read from the data manager's session, the profile view model, the stored Realm user
 * and which views are shown, each after SheetHost.settle has waited for the expected state.
 */
package com.velbefen.flyon.account

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.viewmodel.RegisterViewModel
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.account.SheetHost.click
import com.velbefen.flyon.account.SheetHost.type
import com.velbefen.flyon.profile.main.ProfileViewModel
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AccountTest {
    /**
     * Set in setUp and stopped in tearDown, so every test gets a server started anew.
     */
    private lateinit var server: ApiServer
    @Before fun setUp() { server = ApiTestSetup.start() }
    @After fun tearDown() = ApiTestSetup.stop(server)

    /**
     * Each call builds a new activity and a new account modal through the app's modal factory,
     * then returns the sheet's root view; the four false flags and the null are passed as they
     * stand.
     */
    private fun openSheet() = SheetHost.show(SheetHost.activity(), MainModalType.AccountModal(null, false, false, false, false)).requireView()

    /**
     * Follows the path a user takes, from the welcome page to the login page and on to the
     * registration form, then fills every field and submits. The phone number is typed without a
     * country code, and the first test checks how it is stored.
     */
    private fun register(sheet: View, email: String) {
        click(sheet, R.id.mona_connexion_button)
        click(sheet, R.id.login_new_account_button)
        type(sheet, R.id.register_edit_name_et, "Alice")
        type(sheet, R.id.register_edit_surname_edit_text, "Martin")
        type(sheet, R.id.register_edit_mail_et, email)
        type(sheet, R.id.register_phone_et, "612345678")
        type(sheet, R.id.register_password_et, "Secret12!")
        click(sheet, R.id.register_validation_button)
    }

    /**
     * Assumes the login page is already open: the caller presses the login button first. Only the
     * password varies, so a failed attempt and a good one can share the same sheet.
     */
    private fun logIn(sheet: View, password: String) {
        type(sheet, R.id.login_email_et, "alice.martin@mail.test")
        type(sheet, R.id.login_password_et, password)
        click(sheet, R.id.login_connexion_button)
    }

    /**
     * A getter, so it is read again on every access and the predicates given to settle see the
     * session as it changes.
     */
    private val session get() = ADLDataManager.getInstance().userSession
    /**
     * False both when the sheet has no view with this id and when the view or any ancestor is
     * hidden, since isShown checks the whole chain.
     */
    private fun visible(sheet: View, id: Int) = sheet.findViewById<View>(id)?.isShown == true

    @Test
    fun registersLogsOutAndLogsInByEmail() {
        register(openSheet(), "alice.martin@mail.test")
        // Registration answers later, so settle idles until a session exists; only then do the
        // profile and Realm checks below run.
        SheetHost.settle { session != null }
        assertEquals("alice.martin@mail.test", ProfileViewModel().userEmail)
        // The phone picker starts on France: the French mobile number is taken as typed
        assertEquals("+33612345678", Realm.getDefaultInstance().where(PojoUserInfo::class.java).findFirst()?.phone)
        // Logout must clear the session, and the test waits for that before opening a new sheet,
        // so the login that follows starts signed out.
        ProfileViewModel().performLogout()
        SheetHost.settle { session == null }
        assertNull(session)

        val sheet = openSheet()
        click(sheet, R.id.mona_connexion_button)
        // A wrong password must show the failure warning and leave the session empty; the same
        // sheet is then used for the right password, so the success comes after a failed try.
        logIn(sheet, "Wrong123!")
        SheetHost.settle { visible(sheet, R.id.login_warning_login_ko) }
        assertTrue(visible(sheet, R.id.login_warning_login_ko))
        assertNull(session)
        logIn(sheet, "Secret12!")
        // Success is awaited through the profile list appearing inside the same sheet, which shows
        // the sheet moves on to the profile page rather than closing.
        SheetHost.settle { visible(sheet, R.id.profile_recycler_view) }
        assertNotNull(session)
        assertTrue(visible(sheet, R.id.profile_recycler_view))
    }

    @Test
    fun refusesARegistrationWithAnEmailAlreadyUsed() {
        val sheet = openSheet()
        register(sheet, "jean.dupont@mail.test")
        // The password field says what it takes and hides what is typed
        val password = sheet.findViewById<EditText>(R.id.register_password_et)
        // Checked right after submitting and before settle, so the form being read is still the
        // one on screen.
        assertEquals(sheet.context.getString(R.string.mona_connexion_password_hint), password.hint.toString())
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // The server refuses this email, so the error view must appear and no session may exist.
        SheetHost.settle { visible(sheet, R.id.register_error_info) }
        assertTrue(visible(sheet, R.id.register_error_info))
        assertNull(session)
    }

    @Test
    fun theRegisterButtonWakesWhenThePhoneTurnsValidAfterTheNumber() {
        // As when the country changes under a number typed before: the number comes first, its validity after
        val form = RegisterViewModel().apply {
            // The four other fields are valid from the start, so only the two phone setters decide
            // the button's state.
            setName("Alice"); setSurname("Martin"); setEmail("alice.martin@mail.test"); setPassword("Secret12!")
            setPhoneNumber("+41791234567")
            setPhoneNumberValidity(true)
        }
        // No looper idling happens before this read, so the value must already be updated when
        // setPhoneNumberValidity returns.
        assertEquals(true, form.isConnexionButtonEnable.value)
    }

    @Test
    fun socialSignInFailureLeavesTheButtonsUsable() {
        val sheet = openSheet()
        // Both social buttons are pressed one after the other; neither may leave a session behind,
        // and the second must still be enabled afterwards.
        click(sheet, R.id.google_sign_in_button)
        click(sheet, R.id.facebook_sign_in_button)
        assertNull(ADLDataManager.getInstance().userSession)
        assertTrue(sheet.findViewById<View>(R.id.facebook_sign_in_button).isEnabled)
    }

    @Test
    fun opensFromTheAppToolbarOnTheWelcomePageThenTheLoginChoice() {
        // Set before launch so that the activity shows the home toolbar this test clicks.
        ADLDataManager.getInstance().setOnboardingDone()
        val activity = AppTestSetup.launch() as MainActivity
        // The account item is looked up inside the toolbar; the sheet it opens is then found by
        // its modal tag, and the !! fails the test if no sheet was added.
        click(activity.findViewById(R.id.home_main_toolbar), R.id.main_toolbar_account_item)
        val sheet = activity.supportFragmentManager.findFragmentByTag(AccountBottomSheet.MODAL_TAG)!!.requireView()
        click(sheet, R.id.login_welcome_button)
        assertTrue(visible(sheet, R.id.mona_connexion_button) && visible(sheet, R.id.google_sign_in_button))
    }

    @Test
    fun theWelcomePageLeadsToTheInformationPageAndItsStudioLink() {
        ADLDataManager.getInstance().setOnboardingDone()
        val activity = AppTestSetup.launch() as MainActivity
        // Clears any modal the launch opened, then adds the account modal through the navigation
        // manager, the route the app itself uses; settle lets the fragment transaction run.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.AccountModal()))
        SheetHost.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(AccountBottomSheet.MODAL_TAG)!!.requireView()
        AppTestSetup.tap(sheet.findViewById(R.id.login_welcome_legacy_button))
        SheetHost.settle()
        AppTestSetup.tap(sheet.findViewById(R.id.profile_settings_footer_norberen_view))
        // nextStartedActivity returns the latest intent the activity started, so the link must
        // have started a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }
}
