/*
 * Tests the account sheet's profile screens against a per-test API server, logged in as the seed
 * account, with data read from Realm. Tests reach screens by navigating the sheet's
 * NavHostFragment directly, or through ProfileFragment.handleRow on a launched MainActivity. They
 * check what is displayed, the view models' saves and deletes, and that alerts, toasts and rows
 * are not repeated once a view is rebuilt. SheetHost.settle runs the looper until a condition
 * holds, and most steps wait on it before they check anything. setUp clears all modals before each
 * login, so that no sheet carries over between tests.
 */
package com.velbefen.flyon.profile

import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.data.pojo.PojoUserInfoAddress
import ch.norberen.data.pojo.PojoUserOrder
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.account.SheetHost
import com.velbefen.flyon.profile.address.AddressViewModel
import com.velbefen.flyon.profile.booking.BookingsViewModel
import com.velbefen.flyon.profile.information.ProfileInformationsFragment
import com.velbefen.flyon.profile.information.ProfileInformationsViewModel
import com.velbefen.flyon.profile.order.OrdersViewModel
import com.velbefen.flyon.profile.password.PasswordViewModel
import com.velbefen.flyon.profile.payment.ProfilePaymentCardDetailFragment
import com.velbefen.flyon.profile.payment.ProfilePaymentCardsViewModel
import com.velbefen.flyon.profile.subscription.SubscriptionsViewModel
import com.velbefen.flyon.profile.voucher.VoucherInformationBottomSheetFragment
import com.velbefen.flyon.profile.voucher.VoucherListAdapter
import com.velbefen.flyon.profile.voucher.VoucherListBottomSheetFragment
import ch.norberen.data.extension.VoucherType
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.findNavController
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.dialogs.LoaderDialogFragment
import com.velbefen.flyon.profile.main.ProfileFragment
import com.velbefen.flyon.profile.main.ProfileRow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.graphics.Color
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.allViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProfileTest {
    companion object {
        /** Logs the seed account in, as the account sheet's e-mail login does. */
        fun logIn() {
            // All callbacks are empty; success is detected only by the session appearing below.
            ADLDataManager.getInstance().loginUser("jean.dupont@mail.test", "Lyon2024!", object : ADLDataManager.LoginCallback {
                override fun onSuccess(hasPendingCab: Boolean) {}
                override fun onError(errorCode: Int?) {}
                override fun onErrorWithInfo(loader: ApiLoader.LoginLoader?) {}
            })
            SheetHost.settle { ADLDataManager.getInstance().userSession != null }
        }
    }

    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads every stored address's city straight from Realm, so checks see what was saved and not
     * what a screen shows.
     */
    private fun cities() = Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).findAll().map { it.city }
    /** Opens the account sheet on the profile, as the app's modal factory builds it. */
    private fun openProfileSheet() = SheetHost.show(SheetHost.activity(), MainModalType.AccountModal(null, false, false, false, false))
        .also { sheet -> SheetHost.settle { sheet.view?.findViewById<View>(R.id.profile_recycler_view) != null } }
    private val BottomSheetDialogFragment.navHost
        get() = childFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    /** Rows of the [list] screen's [recycler] before and after a visit to [away] and back. */
    private fun rowsBeforeAndAfterComingBack(list: Int, recycler: Int, away: Int): Pair<Int, Int> {
        val host = openProfileSheet().navHost
        val rows = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(recycler)?.adapter?.itemCount ?: 0 }
        host.navController.navigate(list)
        SheetHost.settle { rows() > 0 }
        val before = rows()
        host.navController.navigate(away)
        SheetHost.settle()
        host.navController.popBackStack()
        SheetHost.settle { rows() > 0 }
        return before to rows()
    }

    /**
     * The server starts first because the login goes through it. Dismissing all modals clears
     * sheets left on screen by an earlier test.
     */
    @Before fun setUp() { server = ApiTestSetup.start(); ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals); logIn() }
    @After fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun profileSheetOpensEveryScreenOfItsGraph() {
        val sheet = openProfileSheet()
        val host = sheet.navHost
        val nav = host.navController
        // The stamp of the first stored order goes to every destination, so screens that need an
        // order argument can open.
        val order = androidx.core.os.bundleOf("orderStamp" to Realm.getDefaultInstance().where(PojoUserOrder::class.java).findFirst()!!.stamp)
        // Each screen opens, and its title bar (where it has one) names it
        val title = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.modal_toolbar_title) }
        // Visits every destination in the graph. It keeps those where navigation did not land, or
        // where a title bar exists but is blank or hidden. The expected result is empty.
        val shown = nav.graph.map { it.id }.filter { nav.navigate(it, order); SheetHost.settle(); nav.currentDestination?.id != it || title()?.let { t -> t.text.isBlank() || !t.isShown } == true }
        // Turns the ids into resource entry names, so a failure names the screens involved.
        assertEquals(emptyList<String>(), shown.map { sheet.resources.getResourceEntryName(it) })
        // The orders' statuses are drawn in colours that read on white
        nav.navigate(R.id.ordersFragment)
        SheetHost.settle()
        val statuses = sheet.requireView().allViews.filter { it.id == R.id.item_profile_order_status_text_view }.map { it as TextView }.toList()
        assertEquals(listOf("En traitement", "Terminée"), statuses.map { it.text.toString() })
        // 4.5:1 is the WCAG AA contrast minimum for normal text.
        assertTrue(statuses.all { ColorUtils.calculateContrast(it.currentTextColor, Color.WHITE) >= 4.5 })
        nav.navigate(R.id.boardingPassFragment)
        SheetHost.settle()
        assertTrue(AppTestSetup.texts(sheet.requireView()).containsAll(listOf(sheet.getString(R.string.account_row_title_cabs), sheet.getString(R.string.boarding_pass_list_empty), "Ajouter ma carte")))
        nav.navigate(R.id.addressFragment)
        SheetHost.settle()
        assertTrue(AppTestSetup.texts(sheet.requireView()).contains(sheet.getString(R.string.profile_form_country_title)))
        // The delete-account alert's button word reads on the button
        val alert = SheetHost.show(sheet.requireActivity() as com.velbefen.flyon.ADLActivity, MainModalType.ProfileAlertModal(com.velbefen.flyon.profile.modal.ProfileAlertType.DELETE_ACCOUNT)).requireView()
        val button = alert.findViewById<android.view.ViewGroup>(R.id.profile_alert_alert_button).getChildAt(0)
        val word = button.findViewById<TextView>(R.id.adl_button_text)
        // The button's colour comes from its GradientDrawable background. The !! throws if that
        // drawable has no colour set.
        assertTrue(word.text.isNotBlank() && ColorUtils.calculateContrast(word.currentTextColor, (button.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor) >= 4.5)
    }

    @Test
    fun orderDetailShowsATimeAfterMidnightAndAnAddressWithoutStreet() {
        val sheet = openProfileSheet()
        val nav = sheet.navHost.navController
        val order = Realm.getDefaultInstance().where(PojoUserOrder::class.java).equalTo("stamp", "ord-1002").findFirst()!!
        // Realm allows writes to managed objects only inside a transaction.
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            // 00:05 today, together with a billing address that has an empty street list and only
            // a city and postcode.
            order.addedOn = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 5) }.time
            order.billingAddress = PojoUserInfoAddress().apply { street = io.realm.RealmList(); city = "Lyon"; postcode = "69003" }
        } }
        nav.navigate(R.id.orderDetailFragment, androidx.core.os.bundleOf("orderStamp" to "ord-1002"))
        SheetHost.settle()
        val texts = AppTestSetup.texts(sheet.requireView())
        // Lines are split, since the address can share a text view with other lines. The failure
        // message lists every text found.
        assertTrue(texts.toString(), texts.any { it.endsWith(" à 00:05") } && "Lyon - 69003" in texts.flatMap { it.lines() })
    }

    @Test
    fun editsInformationAddressesAndPassword() {
        // The save goes through the view model without any screen, and the wait lasts until Realm
        // holds the new first name.
        ProfileInformationsViewModel(app).apply { firstName = "Jeanne" }.save()
        SheetHost.settle { Realm.getDefaultInstance().where(PojoUserInfo::class.java).findFirst()?.firstname == "Jeanne" }
        assertEquals("Jeanne", Realm.getDefaultInstance().where(PojoUserInfo::class.java).findFirst()?.firstname)

        // A new address typed into its form is saved by its button
        val host = openProfileSheet().navHost
        host.navController.navigate(R.id.addressFragment)
        SheetHost.settle()
        val form = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        mapOf(R.id.profile_address_form_street1_text_view to "3 rue Neuve", R.id.profile_address_form_postcode_text_view to "69300", R.id.profile_address_form_city_text_view to "Caluire")
            .forEach { (id, text) -> form.findViewById<View>(id).findViewById<EditText>(R.id.form_edit_text_et).setText(text) }
        AppTestSetup.tap(form.findViewById(R.id.profile_address_form_save_button_container))
        SheetHost.settle { "Caluire" in cities() }
        val id = Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).equalTo("city", "Caluire").findFirst()!!.id
        AddressViewModel().apply { setup(id); city = "Villeurbanne" }.save(app)
        SheetHost.settle { "Villeurbanne" in cities() }
        // The seed account starts with one address in Lyon, so the edited one joins it.
        assertEquals(listOf("Lyon", "Villeurbanne"), cities().sorted())
        AddressViewModel().apply { setup(id) }.delete(app)
        SheetHost.settle { cities().size == 1 }
        assertEquals(listOf("Lyon"), cities())

        // A wrong current password gets the password screen's own message
        host.navController.navigate(R.id.changePasswordFragment)
        SheetHost.settle()
        val password = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Each field says which password it takes and hides what is typed
        mapOf(R.id.password_current_et to R.string.account_edit_password_current_hint, R.id.password_new_et to R.string.account_edit_password_new_hint).forEach { (id, hint) ->
            val field = password.findViewById<EditText>(id)
            assertEquals(app.getString(hint), field.hint.toString())
            assertTrue(field.transformationMethod is PasswordTransformationMethod)
        }
        // A wrong current password with a valid new one, so the server is what rejects it.
        SheetHost.type(password, R.id.password_current_et, "Nope2024!")
        SheetHost.type(password, R.id.password_new_et, "Secret34!")
        SheetHost.click(password, R.id.security_validate_button)
        SheetHost.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.account_edit_password_error_text), ShadowToast.getTextOfLatestToast())
        // The same change with the right current password must succeed through the view model
        // alone.
        val right = PasswordViewModel().apply { updateCurrentPassword("Lyon2024!"); updateNewPassword("Secret34!") }
        right.changePassword()
        SheetHost.settle { right.isPasswordChanged.value == true }
        assertEquals(true, right.isPasswordChanged.value)
    }

    @Test
    fun aFailedPasswordChangeIsToldOnceWhenItsScreenIsRebuilt() {
        val host = openProfileSheet().navHost
        host.navController.navigate(R.id.changePasswordFragment)
        SheetHost.settle()
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        SheetHost.type(screen.requireView(), R.id.password_current_et, "Nope2024!")
        SheetHost.type(screen.requireView(), R.id.password_new_et, "Secret34!")
        SheetHost.click(screen.requireView(), R.id.security_validate_button)
        SheetHost.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.account_edit_password_error_text), ShadowToast.getTextOfLatestToast())
        // The screen's view is rebuilt (the fragment and its view model stay): the error is not told again
        ShadowToast.reset()
        // Detaching and attaching destroys and rebuilds the view, while the fragment and its view
        // model stay. An error held as state would be shown again, so no toast may appear.
        host.childFragmentManager.beginTransaction().detach(screen).commitNow()
        host.childFragmentManager.beginTransaction().attach(screen).commitNow()
        SheetHost.settle()
        assertTrue(screen.view?.isShown == true)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun comingBackFromAnAddressListsTheAddressesAgain() {
        val (before, after) = rowsBeforeAndAfterComingBack(R.id.addressesFragment, R.id.addresses_recycler_view, R.id.addressFragment)
        // The seed's single address is listed both before and after coming back.
        assertEquals(1, before)
        assertEquals(1, after)
    }

    @Test
    fun comingBackToBookingsListsTheVouchersAgain() {
        val (shown, after) = rowsBeforeAndAfterComingBack(R.id.bookingsFragment, R.id.bookings_recycler_view, R.id.subscriptionsFragment)
        assertTrue(shown > 0)
        assertEquals(shown, after)
    }

    @Test
    fun comingBackFromInformationsListsTheProfileRowsAgainAndAsksNoCancelledLogout() {
        val main = AppTestSetup.launch() as MainActivity
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.AccountModal()))
        // Only a profile screen whose view is shown counts, since other instances may exist in the
        // stack.
        val profile = { AppTestSetup.fragments(main.supportFragmentManager).filterIsInstance<ProfileFragment>().firstOrNull { it.view?.isShown == true } }
        val rows = { profile()?.mBinding?.profileRecyclerView?.adapter?.itemCount ?: 0 }
        SheetHost.settle { rows() > 0 }
        profile()!!.handleRow(ProfileRow.Kind.DISCONNECT)
        SheetHost.settle()
        val asked = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button cancels the logout.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        profile()!!.handleRow(ProfileRow.Kind.INFORMATION)
        SheetHost.settle { AppTestSetup.fragments(main.supportFragmentManager).any { it is ProfileInformationsFragment && it.view != null } }
        // Back off the profile's navigation stack: the same profile screen gets a new view
        AppTestSetup.fragments(main.supportFragmentManager).first { it is ProfileInformationsFragment }.findNavController().popBackStack()
        // Waits for the first row to have a height, meaning rows are laid out again and not only
        // counted.
        val row = { profile()?.mBinding?.profileRecyclerView?.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0 }
        SheetHost.settle { row() > 0 }
        assertTrue(row() > 0)
        // The logout cancelled before is not asked again of the new view
        assertSame(asked, ShadowDialog.getLatestDialog())
        // The orders' answer arriving again re-binds the rows: the status shows on the Notifications row alone
        ADLDataManager.getInstance().getOrderSuccess(null)
        SheetHost.settle()
        val withStatus = profile()!!.mBinding.profileRecyclerView.allViews.filter { it.id == R.id.profile_common_row_status && it.isShown }
            .map { (it.parent as View).findViewById<TextView>(R.id.profile_common_row_title_text_view).text.toString() }.toList()
        assertEquals(listOf(main.getString(R.string.account_row_notifications)), withStatus)
    }

    @Test
    fun logoutShowsTheMainLoaderUntilTheAppRestarts() {
        val main = AppTestSetup.launch() as MainActivity
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.AccountModal()))
        SheetHost.settle { AppTestSetup.fragments(main.supportFragmentManager).any { it is ProfileFragment && it.view != null } }
        AppTestSetup.fragments(main.supportFragmentManager).filterIsInstance<ProfileFragment>().single().handleRow(ProfileRow.Kind.DISCONNECT)
        SheetHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ApiTestSetup.settle(1)
        val loader = { main.supportFragmentManager.findFragmentByTag(LoaderDialogFragment.TAG) }
        assertNotNull(loader())
        // Settles up to 10 rounds of 500 ms until the loader is gone; the assertion fails if it
        // stays.
        assertTrue(ApiTestSetup.settle(10, 500) { loader() == null })
        // Logout ends by starting MainActivity again.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun voucherInformationAndListSheetsSurviveARotation() {
        ADLDataManager.getInstance().getOrderSuccess(null)
        val vouchers = BookingsViewModel(app).validVouchers
        // validVouchers is a flow; its first emission is read again until it holds a voucher.
        SheetHost.settle { runBlocking { vouchers.first().isNotEmpty() } }
        val voucher = runBlocking { vouchers.first().first() }
        val host = Robolectric.buildActivity(ADLActivity::class.java).setup()
        VoucherInformationBottomSheetFragment(voucher.stamp).show(host.get().supportFragmentManager, VoucherInformationBottomSheetFragment.TAG)
        // The only valid voucher is the fast-track one
        VoucherListBottomSheetFragment(VoucherType.FAST_TRACK).show(host.get().supportFragmentManager, VoucherListBottomSheetFragment.TAG)
        SheetHost.settle()
        // Recreates the activity as a rotation would, so both sheets have to come back from the
        // fragment manager by their tags.
        val turned = host.recreate().get()
        SheetHost.settle()
        val sheet = turned.supportFragmentManager.findFragmentByTag(VoucherInformationBottomSheetFragment.TAG)!!
        assertEquals(voucher.name, sheet.requireView().findViewById<TextView>(R.id.voucher_information_title_text_view).text.toString())
        val list = turned.supportFragmentManager.findFragmentByTag(VoucherListBottomSheetFragment.TAG)!!.requireView().findViewById<RecyclerView>(R.id.voucher_list_recycler_view)
        assertEquals(listOf(voucher.name), (list.adapter as VoucherListAdapter).vouchers.map { it.name })
    }

    @Test
    fun closingTheSheetRightAfterACardIsDeletedLeavesTheAppRunning() {
        val sheet = openProfileSheet()
        val host = sheet.navHost
        host.navController.navigate(R.id.profilePaymentCardDetailFragment)
        SheetHost.settle()
        val detail = host.childFragmentManager.primaryNavigationFragment as ProfilePaymentCardDetailFragment
        // The card is deleted, and the user closes the sheet before the check mark's 1.3 s are over
        detail.cardDeleted()
        sheet.dismiss()
        ApiTestSetup.settle(3, stepMs = 1000)
        assertEquals(ProfilePaymentCardsViewModel.DeleteCardState.None, detail.viewModel.deleteState.value)
    }

    @Test
    fun listsOrdersVouchersSubscriptionsAndCards() {
        // Observing forever makes each LiveData compute its value without a lifecycle owner.
        val orders = OrdersViewModel(app).getOrders().apply { observeForever {} }
        val subscriptions = SubscriptionsViewModel(app).subscriptions.apply { observeForever {} }
        val cards = ProfilePaymentCardsViewModel().apply { getSavedCards() }
        ADLDataManager.getInstance().getOrderSuccess(null)
        SheetHost.settle { subscriptions.value?.size == 1 && cards.cards.value.isNotEmpty() }
        // Orders come as a pair of lists; the seed holds two orders across both lists.
        assertEquals(2, (orders.value?.first?.size ?: 0) + (orders.value?.second?.size ?: 0))
        assertEquals(1, runBlocking { BookingsViewModel(app).validVouchers.first().size })
        assertEquals(1, subscriptions.value?.size)
        assertTrue(cards.cards.value.isNotEmpty())
        val voucher = runBlocking { BookingsViewModel(app).validVouchers.first().first() }
        // The voucher's card at the top of the profile opens its ticket
        val activity = SheetHost.activity()
        val profile = SheetHost.show(activity, MainModalType.AccountModal(null, false, false, false, false))
        val card = { profile.view?.allViews?.firstOrNull { it.id == R.id.item_profile_voucher_container } }
        SheetHost.settle { card() != null }
        AppTestSetup.tap(card()!!)
        // The tap only queues a modal: the last entry in the modal state must be the voucher's
        // ticket, which is then shown here to check that it opens.
        val ticket = ModalNavigationManager.modalState.value!!.modals.last()
        assertEquals(MainModalType.InAppProductTicketModal(voucher.stamp), ticket)
        assertTrue(SheetHost.show(activity, ticket).requireView().isShown)
    }
}
