/*
 * Runs MainActivity under Robolectric against the test API that the class hooks start and stop,
 * and drives it as a user would: tapping views, typing into sheets, switching tabs through
 * TabNavigationManager and closing modals through ModalNavigationManager. Most tests get the
 * activity from AppTestSetup.launch and then poll with settle until fragments, dialogs or texts
 * appear. The private helpers find, await, launchOnHome and homeAndFlightTab read the whole
 * fragment tree, so assertions do not depend on how deeply a sheet is nested. Several tests change
 * shared singletons, such as the followed flight or the current tab, and set them back before they
 * end.
 */
package com.velbefen.flyon

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import ch.norberen.data.managers.UserSettingsManager
import com.velbefen.flyon.flightsticky.FlightStickyView
import java.util.Date
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.ApiTestSetup.settle
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.PojoInAppCart
import ch.norberen.data.pojo.PojoInAppCartItem
import io.realm.Realm
import ch.norberen.viewmodel.LeftToolbarIconType
import ch.norberen.viewmodel.MainFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velbefen.flyon.account.AccountBottomSheet
import com.velbefen.flyon.account.SheetHost
import com.velbefen.flyon.dialogs.AlertDialogFragment
import com.velbefen.flyon.dialogs.LoaderDialogFragment
import com.velbefen.flyon.flightdetail.FlightDetailModal
import com.velbefen.flyon.flights.flightslist.FlightsFragment
import com.velbefen.flyon.flightsearch.FlightSearchModal
import com.velbefen.flyon.home.HomeFragment
import com.velbefen.flyon.home.NotificationBottomSheet
import com.velbefen.flyon.inapp.InAppCartBottomSheetFragment
import com.velbefen.flyon.inapp.ServicesInAppProductsBottomSheetFragment
import com.velbefen.flyon.multiflights.MultiFlightModal
import com.velbefen.flyon.timeline.TimelineFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The fixed screen size and density give the on-screen position checks below the same window to
 * measure against.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MainActivityTest {

    /**
     * One API server serves every test of the class; state it holds carries over from test to
     * test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApi() = AppTestSetup.startApi()

        @AfterClass
        @JvmStatic
        fun stopApi() = AppTestSetup.stopApi()
    }

    @Test
    fun startsOnHomeWithTheStandInData() {
        val activity = AppTestSetup.launch()
        assertTrue(activity is MainActivity)
        val texts = AppTestSetup.texts(activity.window.decorView)
        // The security wait times per terminal come from the stand-in
        assertTrue(texts.toString(), texts.contains("Terminal 1") && texts.any { it.startsWith("Affluence entre") })
        assertTrue(texts.toString(), "Suivre un vol" in texts)
        // A wait-time row reads as a row: the terminal's name stands beside its rush icon, not below it
        val icon = activity.findViewById<View>(R.id.item_pif_time_icon)
        val terminal = activity.findViewById<View>(R.id.item_pif_time_terminal)
        listOf(icon, terminal).forEach { AppTestSetup.assertOnScreen(it) }
        // Each view's window position goes into a two-element array of x and y.
        val (i, t) = listOf(icon, terminal).map { IntArray(2).also { at -> it.getLocationInWindow(at) } }
        // For example, an icon at (10, 100) that is 40 by 40 requires the terminal's x to be at
        // least 50 and its y to be below 140: right of the icon and starting above its bottom
        // edge.
        assertTrue("icon at ${i.toList()}, terminal at ${t.toList()}", t[0] >= i[0] + icon.width && t[1] < i[1] + icon.height)
    }

    /**
     * Native graphics mode makes views really draw pixels, so the colour read back below is a
     * drawn one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homesWaitTimeTintLeavesTheWhitePlaceholderOfOtherViewsWhite() {
        val activity = AppTestSetup.launch()
        assertTrue(AppTestSetup.texts(activity.window.decorView).any { it.startsWith("Affluence entre") })
        // Home has tinted its wait-time icons; a view that loads the shared white placeholder now still draws white
        assertEquals(Integer.toHexString(Color.WHITE), AppTestSetup.drawnColour(activity, R.drawable.ph_bg_white))
    }

    /**
     * Set by each test before find is called, since find's default argument reads it.
     */
    private lateinit var activity: MainActivity

    /**
     * Only the first matching fragment is returned; the order is whatever AppTestSetup.fragments
     * gives.
     */
    private inline fun <reified T : Fragment> find(fm: FragmentManager = activity.supportFragmentManager): T? =
        AppTestSetup.fragments(fm).filterIsInstance<T>().firstOrNull()

    /**
     * Polls until the fragment exists and has a view, then looks it up again; the !! throws if
     * settle gave up first.
     */
    private inline fun <reified T : Fragment> await(): T = settle { find<T>()?.view != null }.let { find<T>()!! }

    /**
     * requireView throws if the fragment's view is gone, so the fragment must still be showing.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun Fragment.type(id: Int, text: String) = SheetHost.type(requireView(), id, text)

    /** Starts the app with no sheet over the Home tab and gives the Home screen's view. */
    private fun launchOnHome(): View {
        activity = AppTestSetup.launch() as MainActivity
        // Any sheet opened at launch is closed first so the toolbar taps reach Home.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        TabNavigationManager.setTab(MainFragment.Home())
        settle(5)
        return find<HomeFragment>()!!.requireView()
    }

    /** Whether Home shows the followed-flight card (true) or the welcome card (false), and the Flight tab the timeline. */
    private fun homeAndFlightTab(): Pair<Boolean, Boolean> {
        // The Flight tab shows either the timeline or the flights list, never both and never
        // neither, as the next assertion checks.
        TabNavigationManager.setTab(MainFragment.Flight())
        settle(10)
        val timeline = find<TimelineFragment>() != null
        assertTrue(timeline == (find<FlightsFragment>() == null))
        TabNavigationManager.setTab(MainFragment.Home())
        settle(10)
        // Takes the HomeFragment whose view is actually shown rather than the first one found.
        val home = AppTestSetup.fragments(activity.supportFragmentManager).first { it is HomeFragment && it.view?.isShown == true }.requireView()
        val card = AppTestSetup.texts(home).contains("AZ349")
        val followCard = home.findViewById<View>(R.id.home_follow_flight_card_view)
        // AZ349 appears on Home exactly when the follow card is shown, has a height and holds that
        // number.
        assertTrue(card == (followCard.isShown && followCard.height > 0 && AppTestSetup.texts(followCard).contains("AZ349")))
        // The welcome button shows exactly when the follow card does not.
        assertTrue(card != home.findViewById<View>(R.id.home_welcome_flight_button).isShown)
        // The no-connection title must be absent, so the card state comes from loaded data.
        assertFalse(AppTestSetup.texts(home).contains(activity.getString(R.string.home_flight_no_connection_title)))
        return card to timeline
    }

    /** Searches AZ349 in the open search sheet; tomorrow's can be followed at any hour (today's leaves at 22:15). */
    private fun searchTomorrowsAZ349(): RecyclerView {
        val search = await<FlightSearchModal>()
        // 86_400_000 ms is 24 × 60 × 60 × 1000, one day after now.
        search.onDayClicked(Date(System.currentTimeMillis() + 86_400_000))
        search.type(R.id.search_modal_edit_text, "AZ349")
        val rows = search.requireView().findViewById<RecyclerView>(R.id.search_modal_recyclerview)
        // Exactly one row must match, so row 0 is the searched flight.
        assertTrue(settle { rows.childCount == 1 })
        return rows
    }

    @Test
    fun searchByNumberOpensTheDetailAndFollowingUpdatesHomeAndFlightTab() {
        activity = AppTestSetup.launch() as MainActivity
        // A fresh start has neither a follow card nor a timeline.
        assertEquals(false to false, homeAndFlightTab())
        find<HomeFragment>()!!.onFindFlightClicked()
        AppTestSetup.tap(searchTomorrowsAZ349().getChildAt(0).findViewById(R.id.flight_view))
        val detail = await<FlightDetailModal>()
        assertTrue(settle { AppTestSetup.texts(detail.requireView()).contains("AZ349") })
        val follow = listOf(R.id.follow_flight_passenger_button, R.id.follow_flight_companion_button).map { detail.requireView().findViewById<TextView>(it) }
        // Each button is checked to be on screen before its label is read.
        assertEquals(listOf("Passager", "Accompagnant"), follow.map { AppTestSetup.assertOnScreen(it); it.text.toString() })
        // A new user is asked to log in, then the follow goes on
        AppTestSetup.tap(follow[0])
        // The connexion button switches the sheet to the login form, which the wait below expects.
        val sheet = await<AccountBottomSheet>().apply { click(R.id.mona_connexion_button) }
        // The account sheet opens in place of the search
        assertTrue(find<FlightSearchModal>() == null)
        assertTrue(settle { sheet.requireView().findViewById<View>(R.id.login_email_et) != null })
        sheet.type(R.id.login_email_et, "jean.dupont@mail.test")
        sheet.type(R.id.login_password_et, "Lyon2024!")
        sheet.click(R.id.login_connexion_button)
        // The timeline appearing on its own shows the follow went on after login without another
        // tap.
        assertTrue(settle { find<TimelineFragment>() != null })
        // The "Suivi du vol…" loader goes with the follow, also when it is hidden before its adding has run
        assertTrue(settle { find<LoaderDialogFragment>() == null })
        // Showing and at once hiding the loader must still leave no LoaderDialogFragment behind.
        activity.setupMainLoaderView(true, activity.getString(R.string.follow_flight_loading))
        activity.setupMainLoaderView(false, null)
        assertTrue(settle { find<LoaderDialogFragment>() == null })
        assertEquals(true to true, homeAndFlightTab())
        // Searched again from the multi-flight sheet, the flight stays followed and its row opens the timeline
        TabNavigationManager.setTab(MainFragment.Flight())
        settle(10)
        // The multi-flight icon opens MultiFlightModal; the first child of its add button opens
        // the search again.
        find<TimelineFragment>()!!.onLeftIconClicked(LeftToolbarIconType.MultiFlight)
        AppTestSetup.tap(await<MultiFlightModal>().requireView().findViewById<ViewGroup>(R.id.multi_flight_add_button).getChildAt(0))
        val row = searchTomorrowsAZ349().getChildAt(0)
        // The flight must still be followed before its row is tapped.
        assertTrue(ADLDataManager.getInstance().getFollowedFlight()?.flight_number == "AZ349")
        AppTestSetup.tap(row.findViewById(R.id.flight_view))
        // A followed flight's row goes to the timeline and closes the search without opening the
        // detail.
        assertTrue(settle { find<FlightSearchModal>() == null && find<TimelineFragment>() != null })
        assertTrue(find<FlightDetailModal>() == null)
        // Unfollowing returns the shared state to what a fresh start shows; the wait's result is
        // checked by the next line.
        find<TimelineFragment>()!!.onFinishFollowClicked()
        settle { find<TimelineFragment>() == null }
        assertEquals(false to false, homeAndFlightTab())
    }

    @Test
    fun theHomeToolbarOpensTheAccountSheetTheCartAndTheNewsSheetWhichCloses() {
        val toolbar = launchOnHome()
        AppTestSetup.tap(toolbar.findViewById(R.id.main_toolbar_account_item))
        await<AccountBottomSheet>()
        // Each sheet is dismissed before the next tap so the toolbar is not covered.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        AppTestSetup.tap(toolbar.findViewById(R.id.main_toolbar_cart_item))
        await<InAppCartBottomSheetFragment>()
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        AppTestSetup.tap(toolbar.findViewById(R.id.main_toolbar_notification_item))
        // Dismissed directly rather than through ModalNavigationManager, to check that the sheet
        // then leaves the fragment manager.
        await<NotificationBottomSheet>().dismiss()
        assertTrue(settle { find<NotificationBottomSheet>() == null })
    }

    @Test
    fun emptyingTheCartAsLogoutDoesHidesTheToolbarsCartBadge() {
        val badge = launchOnHome().findViewById<TextView>(R.id.main_toolbar_cart_badge)
        // The item is written straight into the default Realm; findFirst()!! needs a cart to exist
        // already, and quantity 2 is the badge's expected "2".
        Realm.getDefaultInstance().executeTransaction { r ->
            r.where(PojoInAppCart::class.java).findFirst()!!.items.add(r.copyToRealmOrUpdate(PojoInAppCartItem().apply { id = "x"; quantity = 2 }))
        }
        assertTrue(settle { badge.isShown && badge.text.toString() == "2" })
        // The cart is emptied through the data manager, not through a view.
        ADLDataManager.getInstance().clearCart()
        assertTrue(settle { !badge.isShown })
    }

    @Test
    fun popsUpTheUnseenDangerNewsOnceAfterOnboarding() {
        // Onboarding is marked done before the activity starts, the state in which this test
        // expects the alert.
        ADLDataManager.getInstance().setOnboardingDone()
        activity = AppTestSetup.launch() as MainActivity
        val alert = await<AlertDialogFragment>()
        val title = alert.requireView().findViewById<TextView>(R.id.alert_dialog_title)
        assertEquals("Mouvement social", title.text.toString())
        // The title comes before the text, on a plain background
        assertTrue(title.bottom <= alert.requireView().findViewById<View>(R.id.alert_dialog_text).top && (title.parent as View).background != null)
        alert.click(R.id.alert_close_button)
        assertTrue(settle { find<AlertDialogFragment>() == null })
    }

    @Test
    fun aDeepLinkNamingATabOpensThatTab() {
        activity = AppTestSetup.launch() as MainActivity
        val menu = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav).menu
        // Each pair is a deep-link host and the bottom-menu item it must check.
        for ((host, tab) in listOf("tab_service" to R.id.main_tab_services, "tab_home" to R.id.main_tab_home)) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.velbefen.flyon://$host"))
            // The manifest must route the link's scheme to MainActivity.
            assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
            // The link is handed to the running activity, unlike the next test where it starts the
            // activity.
            activity.handleIntentDeepLink(link)
            assertTrue(host, settle { menu.findItem(tab).isChecked })
        }
    }

    @Test
    fun aDeepLinkThatStartsTheAppOpensItsTab() {
        // The tab is shared across tests, so it is set back to Home first, or Services could
        // already be checked.
        TabNavigationManager.setTab(MainFragment.Home())
        // The activity is built directly with Robolectric, so the network service is bound here
        // first.
        ApiTestSetup.bindNetworkService()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.velbefen.flyon://tab_service"))
        // setup() runs create, start and resume with the link as the starting intent.
        activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav).menu
        assertTrue(settle { menu.findItem(R.id.main_tab_services).isChecked })
        // Home is restored for the tests that follow.
        TabNavigationManager.setTab(MainFragment.Home())
        settle(5)
    }

    @Test
    fun anAlertThatCameBeforeTheScreenWasResumedPopsUpAtTheNextStart() {
        ADLDataManager.getInstance().setOnboardingDone()
        ApiTestSetup.bindNetworkService()
        // Created and started but never resumed.
        val started = Robolectric.buildActivity(MainActivity::class.java).create().start()
        activity = started.get()
        // The alerts are loaded, yet after a further wait no dialog may have opened while the
        // activity is not resumed.
        assertTrue(settle { ADLDataManager.getInstance().allAlert.isNotEmpty() })
        settle(5)
        assertTrue(find<AlertDialogFragment>() == null)
        // That activity is torn down, and a new launch must show the held alert.
        started.stop().destroy()
        activity = AppTestSetup.launch() as MainActivity
        assertEquals("Mouvement social", await<AlertDialogFragment>().requireView().findViewById<TextView>(R.id.alert_dialog_title).text.toString())
    }

    @Test
    fun startupOfAnOlderVersionShowsTheMigrationDialogWhoseButtonOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        // The installed package's version code is set before launch; with it, startup shows the
        // dialog checked below.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2000001000
        activity = AppTestSetup.launch() as MainActivity
        // The most recent dialog must be the appcompat AlertDialog, showing with its negative
        // button.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing && dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        assertEquals("Une nouvelle version de l'application est disponible.", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // The positive button must start an activity for the store page of the app's package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        assertEquals(Uri.parse("market://details?id=com.velbefen.flyon"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun aFollowedFlightShowsOnTheStickyTabsAndItsCardOpensTheFlightTab() {
        activity = AppTestSetup.launch() as MainActivity
        // The current version gets no migration
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
        // single() throws unless exactly one AZ349 is found for today; its code identifies the
        // flight to follow.
        val code = ADLDataManager.getInstance().getFlights(Date(), "AZ349", true).single().code
        var done = false
        // Resets done, asks to follow or unfollow, and waits for both the callback and
        // UserSettingsManager to agree; onError does nothing, so a failure shows as a failed wait.
        val follow = { on: Boolean ->
            done = false
            ADLDataManager.getInstance().setFollowedFlight(code, on, null, object : ADLDataManager.OnFollowFlightCallBack {
                override fun onSuccess() { done = true }
                override fun onError(error: Int, message: String?) = Unit
            })
            assertTrue(settle { done && UserSettingsManager.hasFollowedFlight() == on })
        }
        follow(true)
        val card = activity.findViewById<FlightStickyView>(R.id.main_flight_sticky).binding
        val tabs = listOf(MainFragment.Home(), MainFragment.Flight(), MainFragment.Map(), MainFragment.Services, MainFragment.Destinations)
        // Every tab is opened in turn and kept only if the sticky card is shown there; only
        // Services and Destinations may remain.
        assertEquals(listOf(MainFragment.Services, MainFragment.Destinations), tabs.filter { TabNavigationManager.setTab(it); settle(5); card.root.isShown })
        assertEquals("AZ349", card.itemFollowFlightNumber.text.toString())
        // Tapping the card switches to the Flight tab, where the card is hidden.
        card.root.performClick()
        settle(5)
        assertTrue(TabNavigationManager.tabState.value is MainFragment.Flight && !card.root.isShown)
        // Unfollowing sets the shared followed flight back.
        follow(false)
    }

    @Test
    fun theCoupeFileSheetComesBackOnceFromTheBackgroundAndAnErrorDialogOnce() {
        // Launched through a controller that takes it to the background and back, as AppTestSetup.launch does otherwise
        ApiTestSetup.bindNetworkService()
        // The controller is kept so the same activity can be paused, stopped, restarted and
        // resumed below.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        settle()
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        SheetHost.click(await<HomeFragment>().requireView(), R.id.home_pif_bottom_button)
        // A lambda so the list is read again after each change.
        val sheets = { AppTestSetup.fragments(activity.supportFragmentManager).filterIsInstance<ServicesInAppProductsBottomSheetFragment>() }
        assertTrue(settle { sheets().size == 1 })
        // An in-app error (a product the API does not know), closed with OK before the app goes to the background
        val errors = { ShadowDialog.getShownDialogs().filter { it is AlertDialog && it.isShowing } }
        // "NONE" is a product the API rejects, so adding it raises the error dialog; five extra
        // steps let a second dialog show if one would.
        val error = { ServicesInAppManager.addProduct("NONE", ServicesInAppManager.OnProductAddedAction.NONE); settle { errors().isNotEmpty() }; settle(5) }
        error()
        (errors().single() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Background and foreground again on the same activity.
        app.pause().stop()
        settle(5)
        app.restart().resume()
        settle(10)
        // The sheet comes back once, ModalNavigationManager holds exactly that one modal, and the
        // closed error does not show again.
        assertEquals(1, sheets().size)
        assertEquals(1, ModalNavigationManager.modalState.value!!.modals.size)
        assertEquals(0, errors().size)
        // A later error shows one dialog; one back closes the sheet
        error()
        // A later error gives one dialog, not one per time the sheet was restored.
        assertEquals(1, errors().size)
        // Back goes to the sheet's dialog; both the fragment and the modal entry must go.
        sheets()[0].requireDialog().onBackPressed()
        assertTrue(settle { sheets().isEmpty() && ModalNavigationManager.modalState.value!!.modals.isEmpty() })
    }
}
