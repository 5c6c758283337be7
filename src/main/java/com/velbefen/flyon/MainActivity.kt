/*
 * Runs the app's main screen: a bottom navigation bar that switches among five tab fragments held
 * by the activity, a sticky flight banner, and a stack of bottom-sheet modals. Most changes arrive
 * as LiveData values from MainViewModel, TabNavigationManager, the modal manager,
 * UploadCabManager, FollowFlightFlowManager and UserSettingsManager. The observers set up in
 * onCreate turn those values into fragment transactions, dialogs and view updates. Menu taps, deep
 * links and launch extras only request a tab or modal through TabNavigationManager.setTab or
 * ModalNavigationManager.processModalIntent, and the tab and modal observers then do the showing.
 * Loader and alert dialogs share fixed tags, so each helper dismisses the others before it adds
 * its own.
 */
package com.velbefen.flyon

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.extension.getSharedPrefs
import ch.norberen.data.extension.presentModal
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.MainModalState
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UploadCabManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.managers.modalFragment
import ch.norberen.utils.NetworkMonitor
import ch.norberen.utils.NotificationsHelper
import ch.norberen.viewmodel.MainAlertState
import ch.norberen.viewmodel.MainFragment
import ch.norberen.viewmodel.MainViewModel
import ch.norberen.viewmodel.isStickyTab
import ch.norberen.viewmodel.menuId
import com.velbefen.flyon.account.ConnexionNavigation
import com.velbefen.flyon.app_rating.AppRatingModal
import com.velbefen.flyon.base.FragmentVisibilityListener
import com.velbefen.flyon.databinding.ActivityMainBinding
import com.velbefen.flyon.destinations.DestinationsFragment
import com.velbefen.flyon.dialogs.AlertDialogFragment
import com.velbefen.flyon.dialogs.LoaderDialogFragment
import com.velbefen.flyon.flightsticky.StickyFlightListener
import com.velbefen.flyon.flights.FlightsRootFragment
import com.velbefen.flyon.home.HomeFragment
import com.velbefen.flyon.map.IndoorsMapFragment
import com.velbefen.flyon.services.ServicesFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvomex.sdk.llpublic.LLLocusMapsFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : ADLActivity(){
    private lateinit var binding: ActivityMainBinding
    /**
     * Home and flights fragments are var because showTabFragment swaps in a new instance when the
     * requested tab asks for a refresh. Services and destinations are created lazily on first use
     * and are never replaced.
     */
    private var homeFragment = HomeFragment.newInstance()
    private var flightsRootFragment = FlightsRootFragment.newInstance()
    private val servicesFragment: ServicesFragment by lazy {ServicesFragment.newInstance()}
    private val destinationsFragment: DestinationsFragment by lazy { DestinationsFragment.newInstance() }
    /**
     * Replaced only when a Map tab carries a POI stamp and the fragment reports isFirstInstance.
     * Otherwise the same instance is reused and updated in place.
     */
    private var mapFragment = IndoorsMapFragment.newInstance()
    private val viewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java] }
    var mAccountTabCurrentState : ConnexionNavigation = ConnexionNavigation.LoginWelcome
    /**
     * Assigned in setupNetworkMonitor before networkMonitor is set, and onDestroy reads it only
     * through networkMonitor's safe call, so this lateinit is not read before assignment.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private var networkMonitor: NetworkMonitor? = null
    /**
     * Consumed once in onResume: it is sent as an AddModal intent and then reset to null, so the
     * same modal is not added again on the next resume.
     */
    private var pendingModalType: MainModalType? = null

    companion object{
        /**
         * Intent extra holding a flight stamp. onCreate selects that flight and requests the
         * Flight tab only when UserSettingsManager recognises the stamp.
         */
        const val ARG_OPEN_FLIGHT = "ARG_OPEN_FLIGHT"
        const val ARG_POSITION = "arg_position"

        /**
         * Opens the migration's store URL with an ACTION_VIEW intent. If no activity can handle
         * it, it falls back to the Play Store details page built from this app's package name. The
         * dialog and id parameters match the button listener's shape.
         */
        private fun openMigrationStore(activity : MainActivity, migration: ApiLoader.Migration, dialog: DialogInterface, id: Int) {
            val appPackageName : String = activity.packageName
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(migration.store_url))
                activity.startActivity(browserIntent)
            } catch (_ : ActivityNotFoundException) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                activity.startActivity(browserIntent)
            }
        }

        /**
         * Handler for the negative button, shown only for non-mandatory migrations. cancel() still
         * closes a dialog built with setCancelable(false).
         */
        private fun cancelDialog(dialog: DialogInterface, id: Int) {
            dialog.cancel()
        }

        private fun showMigrationDialog(builder : AlertDialog.Builder) {
            val migrationDialog = builder.create()
            migrationDialog.show()
        }

        /**
         * Maps a bottom-nav item id to a tab request. The fragment is swapped later by the
         * tabState observer, not here. It returns true for every id, so the tapped item is shown
         * as selected, and an unknown id requests no tab.
         */
        fun onBottomNavItemSelected(it: MenuItem): Boolean {
            when (it.itemId) {
                R.id.main_tab_home -> {
                    TabNavigationManager.setTab(MainFragment.Home())
                }
                R.id.main_tab_flight -> {
                    TabNavigationManager.setTab(MainFragment.Flight())
                }
                R.id.main_tab_services -> {
                    TabNavigationManager.setTab(MainFragment.Services)
                }
                R.id.main_tab_destinations -> {
                    TabNavigationManager.setTab(MainFragment.Destinations)
                }
                R.id.main_tab_map -> {
                    TabNavigationManager.setTab(MainFragment.Map())
                }
            }
            return true
        }

        /**
         * Runs once after the first layout pass. The flag is cleared only when notifications are
         * still disabled and the flag was set, so the account modal and Home tab are requested at
         * most once per flag. When notifications are enabled, the flag stays as it was.
         */
        private fun checkReturnToProfile(activity : MainActivity) {
            val prefs = ADLDataManager.getInstance().getSharedPrefs()
            val shouldReturnToProfile = prefs.getBoolean("pref_should_return_to_profile", false)

            if (NotificationsHelper.areNotificationsEnabled(activity).not() && shouldReturnToProfile) {
                prefs.edit().putBoolean("pref_should_return_to_profile", false).apply()
                ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.AccountModal()))
                TabNavigationManager.setTab(MainFragment.Home())
            }
        }

        fun showAlertFragment(activity : MainActivity, alertStamp: String) {
            // show() commits a fragment transaction, so the sheet is shown only while the activity
            // is resumed and its fragment manager is alive. Otherwise the call does nothing at
            // all.
            if (activity.supportFragmentManager.isDestroyed.not() && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val ft = activity.supportFragmentManager.beginTransaction()
                AlertDialogFragment
                    .newInstance(alertStamp)
                    .apply {
                        // The transparent bottom-sheet style is set before show so that the dialog
                        // is created with it.
                        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTransparentTheme)
                    }
                    .show(ft, "AlertDialogFragment")

                // The stamp is recorded as seen only when the dialog was shown.
                ADLDataManager.getInstance().saveAlertStampAlreadySeen(alertStamp)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // View model start-up runs before the observers attach. LiveData hands each new observer
        // its latest value, so values published here still reach the observers.
        viewModel.startUp(this)
        viewModel.checkFirstLaunch()
        viewModel.initData()
        setupBottomNav()
        // From here on, every tab and modal change is rendered by these observers, including the
        // setTab calls just below.
        setupDataObservers()
        setupStickyFlightListener()
        setupNetworkMonitor()

        intent?.let { intent ->
            if (intent.hasExtra(ARG_OPEN_FLIGHT)) {
                intent.getStringExtra(ARG_OPEN_FLIGHT)?.let {
                    // Returns whether the stamp matched a known flight. An unknown stamp leaves
                    // the current tab unchanged.
                    val shouldOpenFlight = UserSettingsManager.selectFlightIfPresent(it)

                    if (shouldOpenFlight) {
                        TabNavigationManager.setTab(MainFragment.Flight())
                    }
                }
            }
        }

        // The launch intent's deep link is handled only on a fresh start, so a recreated activity
        // does not replay it. Links that arrive later come through onNewIntent.
        if (savedInstanceState == null) {
            handleIntentDeepLink(intent)
        }

        // Notification check is deferred to a later pass of the UI thread, once the content view is set

        binding.root.post {
            checkReturnToProfile(this)
        }
    }

    override fun onResume() {
        super.onResume()

        pendingModalType?.let { modalType ->
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(modalType))
            pendingModalType = null
        }
    }

    private fun setupStickyFlightListener() {
        // Tapping the sticky flight banner opens the Flight tab without a refresh.
        binding.mainFlightSticky.setStickyFlightListener(object: StickyFlightListener{
            override fun onStickyFlightClicked() {
                TabNavigationManager.setTab(MainFragment.Flight())
            }
        })
    }

    /**
     * Every observer uses this activity as owner, so updates pause while it is stopped and the
     * observers are removed when it is destroyed.
     */
    private fun setupDataObservers() {
        viewModel.alertState.observe(this){
            handleAlertState(it)
        }
        viewModel.mModalManager.modalState.observe(this){
            handleModalState(it)
        }
        // A sheet that goes away, however it is closed, leaves the stack; one the stack already left changes nothing.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is BottomSheetDialogFragment) f.tag?.let { ModalNavigationManager.onDismissModalCalled(it) }
            }
        }, true)
        viewModel.onboardingState.observe(this) { isOnboardingStep ->
            if (isOnboardingStep) {
                viewModel.mModalManager.processModalIntent(ModalIntent.AddModal(MainModalType.Onboarding))
            } else {
                // Pop-up alerts are considered only once onboarding is not pending. The news-alert
                // observer is attached, and then checkAlerts asks the view model to refresh
                // hasNewsAlert.
                viewModel.hasNewsAlert.observe(this) { hasNewsAlert ->
                    if (hasNewsAlert) {
                        showNextPopUpAlert()
                    }
                }

                viewModel.checkAlerts()
            }
        }

        // Each tab change updates the toolbar, swaps the visible fragment, and recomputes the
        // bottom bar background and guideline.
        viewModel.mTabNavigationManager.tabState.observe(this){
            viewModel.updateToolbarWithTab(it)
            showTabFragment(it)

            updateBottomNavVisibility(it)
        }
        TabNavigationManager.tabVisible.observe(this){
            binding.mainBottomNav.visibility = if(it)View.VISIBLE else View.GONE
        }
        viewModel.stickyFlight.observe(this) { (flight, currentFragment) ->
            val shouldShowSticky = (currentFragment?.isStickyTab ?: false) && flight != null
            updateStickyFlight(shouldShowSticky)
            updateBottomNavVisibility(currentFragment)
        }
        UploadCabManager.uploadCabLoading.observe(this){
            // true shows the loader with the upload message. false only dismisses any loader or
            // alert dialog.
            setupMainLoaderView(it, getString(R.string.upload_cab_loading))
        }

        FollowFlightFlowManager.followFlightLoading.observe(this){
            val msg = when(it) {
                FollowFlightFlowManager.FollowFlightType.FollowFlight -> getString(R.string.follow_flight_loading)
                FollowFlightFlowManager.FollowFlightType.UnFollowFlight -> getString(R.string.unfollow_flight_loading)
                null -> null
            }
            // A null type means no follow or unfollow is running. The message is then null and
            // show is false, so setupMainLoaderView only dismisses the open dialogs.
            val show = when(it) {
                null -> false
                else -> true
            }

            setupMainLoaderView(show, msg)
        }
        FollowFlightFlowManager.followFlightError.observe(this) {
            showFollowFlightError(it)
        }
        UserSettingsManager.followedFlightSelected.observe(this) {
            viewModel.updateFollowedFlight()
            // A new followed-flight selection can change whether the Flight tab gets a transparent
            // bar, so the bar is recomputed for the current tab.
            updateBottomNavVisibility(TabNavigationManager.tabState.value)
        }
        viewModel.followedFlightsUpdated.observe(this) {
            // Only true values are acted on, and resetFlightUpdated is called after the states are
            // updated. False values pass through with no effect.
            if (it) {
                UserSettingsManager.updateFollowedFlightStates()
                viewModel.resetFlightUpdated()
            }
        }
    }
    fun showFollowFlightError(followFlightType: FollowFlightFlowManager.FollowFlightType?) {
        // Any loader is dismissed first, even for a null type. That makes a null value passed here
        // a plain dismissal of the error loader.
        supportFragmentManager.findFragmentByTag("LoaderDialogFragment")?.let {
            (it as DialogFragment).dismiss()
        }
        if (followFlightType == null) return

        val message =
            when (followFlightType) {
                FollowFlightFlowManager.FollowFlightType.FollowFlight -> getString(R.string.follow_flight_error)
                FollowFlightFlowManager.FollowFlightType.UnFollowFlight -> getString(R.string.unfollow_flight_error)
            }

        supportFragmentManager.findFragmentByTag("AlertDialogFragment")?.let {
            (it as DialogFragment).dismiss()
        }

        // The error text reuses LoaderDialogFragment under the loader tag, with false as the
        // second argument. A plain commit runs asynchronously, unlike the commitNow in
        // setupMainLoaderView.
        supportFragmentManager.beginTransaction().add(LoaderDialogFragment.newInstance(message, false), "LoaderDialogFragment")
            .commit()

        // clearFollowFlightError is called 2000 ms later from a coroutine that is not tied to this
        // activity's lifecycle.
        GlobalScope.launch {
            delay(2000)
            FollowFlightFlowManager.clearFollowFlightError()
        }
    }

    fun onAlertClosed() {
        // Shows the next pop-up alert, if there is one, so that closed alerts can be followed one
        // after another.
        showNextPopUpAlert()
    }

    /**
     * When isVisible is false, this method does not set GONE itself; it passes false on to
     * updateStickyFlightData. Only a missing flight hides the view here.
     */
    fun updateStickyFlight(isVisible: Boolean) {
        val stamp = UserSettingsManager.getSelectedFlightStamp()
        // When the selected flight is not found, the sticky view is hidden.
        val flight = ADLDataManager.getInstance().getFlightById(stamp)
        if (flight == null) {
            binding.mainFlightSticky.visibility = View.GONE
            return
        }
        if (isVisible) binding.mainFlightSticky.visibility = View.VISIBLE
        binding.mainFlightSticky.updateStickyFlightData(flight, isVisible)
    }

    fun showNextPopUpAlert() {
        val dataManager = ADLDataManager.getInstance()
        val newsList = dataManager.getAllPopUpAlert()

        // Only the first pop-up alert in the list is shown; any others wait for a later call.
        if (newsList.isNullOrEmpty()) return

        enqueueAlert(newsList[0].stamp)
    }

    /**
     * Callbacks from ConnectivityManager arrive off the main thread, so they are posted to the UI
     * thread before they touch the banner. The current state is pushed once before registration,
     * so the banner is correct before the first callback.
     */
    fun setupNetworkMonitor() {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                runOnUiThread { updateConnectionStatus(true) }
            }

            override fun onLost(network: Network) {
                runOnUiThread { updateConnectionStatus(false) }
            }
        }

        networkMonitor = NetworkMonitor(this@MainActivity)
        updateConnectionStatus(networkMonitor?.isNetworkAvailable() == true)

        networkMonitor?.registerNetworkCallback(networkCallback)
    }

    override fun onDestroy() {
        // Unregistering comes before super.onDestroy, so no connectivity callback is queued
        // against views that are being torn down.
        networkMonitor?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    fun updateConnectionStatus(isConnected: Boolean) {
        binding.mainFlightSticky.updateConnectionStatus(isConnected)
    }

    /**
     * Only ACTION_VIEW intents with data are handled, and the URI host picks the target. Any host
     * containing "tab" goes to handleTabHost. "search" and "add_boarding_pass" open the scan or
     * upload modal, "parkings" opens parking booking, and "mona" opens nothing. Any other host
     * reads the second path segment as a flight stamp.
     */
    fun handleIntentDeepLink(intent: Intent?){
        intent?.let{i->
            val action = i.action
            val data = i.data

            if (Intent.ACTION_VIEW == action && data != null) {
                val itemId  = data.pathSegments
                val host = data.host ?: ""

                if (host.contains("tab")) {
                    handleTabHost(host)
                } else if (host == "search" || host == "add_boarding_pass") {
                    ModalNavigationManager.processModalIntent(ModalIntent.AddModal(
                        MainModalType.ScanOrUploadCab()))
                } else if (host == "mona") {
                    // nothing to open for this host
                } else if (host == "parkings") {
                    ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ParkingBooking))
                } else {
                    // For a path like /flight/ABC the segments are [flight, ABC], so ABC is
                    // selected. If it is known, the Flight tab opens with refresh. A path with
                    // fewer than two segments is ignored.
                    if (itemId.size > 1){
                        val flightStamp = itemId[1]
                        if(UserSettingsManager.selectFlightIfPresent(flightStamp)){
                            TabNavigationManager.setTab(MainFragment.Flight(true))
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Links delivered to the running activity take the same route as the launch intent's link.
        handleIntentDeepLink(intent)
    }

    fun presentModals(topPresentedFragment : BottomSheetDialogFragment?, modals : List<MainModalType>) {
        // Only the first modal of the list is presented, inside the given sheet's child manager or
        // at top level when no sheet is given. The third presentModal argument is false only for
        // onboarding.
        val modalToPresent = modals.firstOrNull() ?: return
        val fragmentToPresent = modalFragment(modalToPresent)
        val parentFragmentManager = topPresentedFragment?.childFragmentManager ?: supportFragmentManager

        parentFragmentManager.presentModal(fragmentToPresent, modalToPresent.tag(), modalToPresent != MainModalType.Onboarding)
    }


    fun handleModalState(state : MainModalState) {
        val modals = state.modals

        // An empty list dismisses every top-level bottom sheet. Sheets whose state is already
        // saved are skipped, because dismiss() commits a transaction and would throw after
        // onSaveInstanceState. The rating sheet, which RatingHelper shows outside the list when a
        // paid order's result sheet closes, stays.
        if (modals.isEmpty()) {
            supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().forEach {
                if (!it.isStateSaved && it !is AppRatingModal) {
                    it.dismiss()
                }
            }

            return
        }

        // Reconciles the chain of shown sheets with the requested list. Each requested modal is
        // matched by tag against the current slot, starting at the top-level sheet and descending
        // into each sheet's first child bottom sheet. At the first missing or mismatched slot, the
        // remaining list goes to presentModals and didSync stops the walk.
        var didSync = false
        var shownParent: BottomSheetDialogFragment? = null
        // The root is looked up by the first modal's tag. If no sheet has that tag, this is null
        // and the whole list is presented from the activity.
        var currentParentModal = modals.firstOrNull()?.let {
            supportFragmentManager.findFragmentByTag(it.tag()) as? BottomSheetDialogFragment
        }

        modals.forEachIndexed { index, modalToDisplay ->
            if (didSync) return@forEachIndexed
            if (currentParentModal == null) {
                didSync = true
                presentModals(shownParent, modals.drop(index))

                return@forEachIndexed
            } else if (currentParentModal?.tag != modalToDisplay.tag()) {
                val modalsToPresent = modals.drop(index)

                // drop(index) always keeps at least the current modal, so on every mismatch this
                // is true.
                didSync = modalsToPresent.isNotEmpty()

                val parentModal = currentParentModal?.parentFragment as? BottomSheetDialogFragment
                currentParentModal?.dismissAllowingStateLoss()

                presentModals(parentModal, modalsToPresent)

                return@forEachIndexed
            }

            shownParent = currentParentModal
            (currentParentModal?.childFragmentManager?.fragments?.firstOrNull { it is BottomSheetDialogFragment } as? BottomSheetDialogFragment).let {
                currentParentModal = it
            }
        }

        // Every requested modal matched a shown sheet. If the chain goes deeper,
        // currentParentModal is the extra child below the last match and is dismissed. For
        // example, with A>B>C shown and [A, B] requested, C is dismissed. With an exact match it
        // is null, so dismiss does nothing.
        if (didSync.not()) {
            if (currentParentModal?.tag != modals.lastOrNull()?.tag()) {
                currentParentModal?.dismiss()
            }
        }
    }


    /**
     * Builds or reuses the tab's fragment. Then, in one transaction, it hides every fragment in
     * the activity's manager, notifying those that listen, and shows or adds the chosen one tagged
     * with its class simple name. Fragments stay added, so switching tabs keeps their state.
     */
    fun showTabFragment(tab: MainFragment) {
        val fragment = when (tab) {
            is MainFragment.Home -> {
                if (tab.withRefresh) {
                    homeFragment = HomeFragment.newInstance()
                }

                homeFragment
            }
            is MainFragment.Flight -> {
                if (tab.withRefresh) {
                    flightsRootFragment = FlightsRootFragment.newInstance()
                }

                flightsRootFragment.checkRootState()
                flightsRootFragment
            }
            is MainFragment.Map -> {
                // A POI stamp either builds a fresh map fragment with that stamp, when
                // isFirstInstance is true, or is pushed into the existing one. Without a stamp,
                // the current map is shown as it is.
                tab.poiStamp?.let { stamp ->
                    if (mapFragment.isFirstInstance()) {
                        mapFragment = IndoorsMapFragment.newInstance(stamp)
                    } else {
                        mapFragment.updateData(stamp)
                    }
                }

                mapFragment
            }
            MainFragment.Destinations -> {
                destinationsFragment
            }
            MainFragment.Services -> {
                servicesFragment
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments
        fragments.forEach { f ->
            transaction.hide(f)
            (f as? FragmentVisibilityListener)?.onFragmentHidden()
        }

        // A fragment just created by a refresh is not yet added, so it goes through add rather
        // than show.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.main_nav_host_fragment, fragment, fragment::class.java.simpleName)
        }

        (fragment as? FragmentVisibilityListener)?.onFragmentVisible()
        transaction.commit()

        // Keeps the bar's checked item in step when the tab change came from somewhere other than
        // a tap, such as a deep link or the sticky banner.
        selectMenuItem(tab.menuId())
    }

    // Back presses are only forwarded to the indoor map's own back stack
    override fun onBackPressed() {
        if (mapFragment.isVisible) {
            val childFRag = mapFragment.childFragmentManager.findFragmentById(R.id.llLocusMapsFragment)
            if (childFRag is LLLocusMapsFragment && childFRag.hasBackStackItems()) {
                childFRag.popBackStack()
                return
            }
        }
    }

    fun setupBottomNav(){
        binding.mainBottomNav.setOnItemSelectedListener{
            onBottomNavItemSelected(it)
        }
    }

    fun handleAlertState(alertState: MainAlertState?) {
        // Only migration alerts are handled; null and other states are ignored.
        when (alertState) {
            is MainAlertState.AlertMigration -> showMigrationAlert(alertState)
            else -> {}
        }
    }

    fun showMigrationAlert(migration: MainAlertState.AlertMigration){
        val builder = AlertDialog.Builder(this)
        val migrationObject = migration.migration
        builder.setMessage(migrationObject.message)
        // Back presses and outside taps cannot close it. A mandatory migration gets no negative
        // button, which leaves the store button as its only choice.
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string.migration_positiv)
        ) { dialog, id ->
            openMigrationStore(
                this,
                migrationObject,
                dialog,
                id
            )
        }
        if (!migrationObject.mandatory) {
            builder.setNegativeButton(
                resources.getString(R.string.migration_negativ)
            ) { dialog, id -> cancelDialog(dialog, id) }
        }

        runOnUiThread { showMigrationDialog(builder) }
    }

    fun handleTabHost(host: String){
        // Only these exact host names are acted on; other hosts containing "tab" do nothing. The
        // account entry opens a modal rather than a bottom-nav tab.
        when (host){
            "tab_home" -> TabNavigationManager.setTab(MainFragment.Home())
            "tab_service" -> TabNavigationManager.setTab(MainFragment.Services)
            "tab_destinations" -> TabNavigationManager.setTab(MainFragment.Destinations)
            "tab_flight" -> TabNavigationManager.setTab(MainFragment.Flight())
            "tab_account" ->
                ModalNavigationManager.processModalIntent(
                    ModalIntent.AddModal(MainModalType.AccountModal())
                )
        }
    }

    /**
     * Both dialogs with shared tags are dismissed first, so a new loader does not stack on an old
     * one. commitNow adds the loader synchronously, and a following lookup by its tag can find it
     * at once.
     */
    fun setupMainLoaderView(isVisible: Boolean, message: String?){
        supportFragmentManager.findFragmentByTag("AlertDialogFragment")?.let {
            (it as DialogFragment).dismiss()
        }
        supportFragmentManager.findFragmentByTag("LoaderDialogFragment")?.let {
            (it as DialogFragment).dismiss()
        }
        if (isVisible) {
            supportFragmentManager.beginTransaction().add(LoaderDialogFragment.newInstance(message), "LoaderDialogFragment")
                .commitNow()
        }
    }


    fun enqueueAlert(alert: String) {
        // Ignored once the activity is finishing. Otherwise the sheet is shown on the UI thread,
        // still subject to showAlertFragment's resumed check.
        if (isFinishing) return

        runOnUiThread { showAlertFragment(this, alert) }
    }

    fun selectMenuItem(menuId: Int) {
        // menuId comes from MainFragment.menuId and has to name an item in the bar's menu.
        binding.mainBottomNav.menu.findItem(menuId).isChecked = true
    }

    /**
     * The bar turns transparent only on the Flight tab when a followed flight exists. The
     * guideline then shrinks to a height of 1 pinned to the bar's bottom; otherwise it stretches
     * between the bar's top and bottom. For example, the Flight tab with no followed flight gives
     * a white bar and a full-height guideline.
     */
    private fun updateBottomNavVisibility(tab: MainFragment?) {
        val shouldMakeTransparent = tab is MainFragment.Flight && UserSettingsManager.hasFollowedFlight()

        if (shouldMakeTransparent) {
            binding.mainBottomNav.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        } else {
            binding.mainBottomNav.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }

        val guideline = binding.mainBottomNavDynamicGuide
        (guideline.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            if (shouldMakeTransparent) {
                params.height = 1
                params.bottomToBottom = R.id.main_bottom_nav
                params.topToTop = ConstraintLayout.LayoutParams.UNSET
            } else {
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                params.bottomToBottom = R.id.main_bottom_nav
                params.topToTop = R.id.main_bottom_nav
            }

            // Assigning layoutParams again requests a new layout, so the constraint change takes
            // effect.
            guideline.layoutParams = params
        }
    }
}
