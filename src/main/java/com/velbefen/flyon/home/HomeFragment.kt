/*
 * Builds the home screen from a list of child views that are created in onCreateView and attached
 * to the binding's homeContent in onViewCreated. Each view is then fed from LiveData in
 * HomeViewModel, the shared main view model and UserSettingsManager. Observers find their target
 * in childViews by type, so the list must be filled before any data arrives. Network changes
 * travel from a NetworkMonitor callback onto the UI thread and into the follow-flight view. The
 * fragment is also the listener for its child views and turns their taps into KPI events, tab
 * switches, modals, an alert dialog and a share-code popup.
 */
package com.velbefen.flyon.home

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.extension.deviceWidth
import ch.norberen.data.extension.mapToHomeParkingData
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.otherservice.OtherServiceContainerView
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.ui.utils.MarginView
import ch.norberen.utils.NetworkMonitor
import ch.norberen.utils.openRoutingApp
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.R
import com.velbefen.flyon.base.FragmentVisibilityListener
import com.velbefen.flyon.base.MainBaseFragment
import com.velbefen.flyon.databinding.FragmentHomeBinding
import com.velbefen.flyon.flightdetail.ShareCodePopup
import com.velbefen.flyon.home.ui.HomeFollowFlightListener
import com.velbefen.flyon.home.ui.HomeFollowFlightState
import com.velbefen.flyon.home.ui.HomeFollowFlightView
import com.velbefen.flyon.home.ui.HomeParkingItemCallback
import com.velbefen.flyon.home.ui.HomePifAndParkingContainer
import com.velbefen.flyon.home.ui.HomePifWaitTimeListener
import com.velbefen.flyon.home.ui.HomeWelcomeView
import com.velbefen.flyon.home.ui.HomeWelcomeViewListener
import com.velbefen.flyon.home.ui.HomeWelcomeViewState
import com.velbefen.flyon.home.ui.ParkingData
import com.velbefen.flyon.map.utils.GPSPositionProvider

class HomeFragment : MainBaseFragment(),
    FragmentVisibilityListener,
    HomeWelcomeViewListener,
    HomeFollowFlightListener,
    StandardServiceCallback,
    HomePifWaitTimeListener,
    HomeParkingItemCallback {

    /**
     * Backing field for the binding: set in onCreateView and set back to null in onDestroy.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding: FragmentHomeBinding
        get() = requireNotNull(_binding)
    /**
     * Assigned in onCreateView, which is why the visibility callbacks check isInitialized before
     * using it.
     */
    private lateinit var mViewModel: HomeViewModel
    /**
     * Stays null when setupNetworkMonitor finds no context, and then onDestroy skips
     * unregistering.
     */
    private var networkMonitor: NetworkMonitor? = null
    /**
     * Created in setupNetworkMonitor just before the monitor, so whenever networkMonitor is
     * non-null this is set. onDestroy must pass this same instance to unregister it.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private var isActive = true
    /**
     * Built anew in each onCreateView and attached in list order, so the order of the adds below is
     * the on-screen order. Observers find their target here by type, not through the binding.
     */
    private val childViews = mutableListOf<View>()
    private var isVisible = true

    companion object {
        /**
         * Returns a fragment with an empty arguments Bundle.
         */
        fun newInstance() = HomeFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view, not with the
     * fragment. The followed flight, the settings and the user each trigger updateTopViews. That
     * emits into the welcome and follow-flight states observed below.
     */
    private fun setupDataObservers() {
        // Observe user & flight settings updates!
        UserSettingsManager.followedFlightSelected.observe(viewLifecycleOwner) {
            mViewModel.updateTopViews()
        }
        UserSettingsManager.settingsState.observe(viewLifecycleOwner) {
            mViewModel.updateTopViews()
        }

        mainViewModel.toolbarState.observe(viewLifecycleOwner) {
            // toolbarState is shared with the other main fragments, so the toolbar here only takes
            // states aimed at Home.
            if (it.mainFragment is MainFragment.Home) {
                binding.mainToolbar.updateData(it)
            }
        }

        mViewModel.userLiveData.observe(viewLifecycleOwner) {
            mViewModel.updateTopViews()
        }

        mViewModel.welcomeViewState.observe(viewLifecycleOwner) {
            // When no child of the matching type is in childViews, for example because no context
            // was available in onCreateView, the update is dropped.
            childViews.forEach { childView ->
                if (childView is HomeWelcomeView) {
                    childView.updateData(it)
                }
            }
        }

        mViewModel.followFlightViewState.observe(viewLifecycleOwner) {
            childViews.forEach { childView ->
                if (childView is HomeFollowFlightView) {
                    childView.updateData(it)
                }
            }
        }

        mViewModel.pifWaitTimes.observe(viewLifecycleOwner) { waitTimes ->
            childViews.forEach { childView ->
                if (childView is HomePifAndParkingContainer) {
                    childView.updatePifData(waitTimes, listener = this@HomeFragment)
                }
            }
        }

        mViewModel.parkingLiveData.observe(viewLifecycleOwner) { parkings ->
            childViews.forEach { childView ->
                if (childView is HomePifAndParkingContainer) {
                    // The ticket flag is read fresh on each parking emission, not observed. A
                    // change in tickets alone does not redraw the container.
                    val hasTicket = mainViewModel.userHasParkingTickets()
                    // Keeps only parkings whose highlighted value is above zero, and a null value
                    // counts as 0. For values null, 0 and 2, only the parking with 2 is shown.
                    val homeParkings = parkings.mapToHomeParkingData()
                        .filter { (it.highlighted ?: 0) > 0 }
                    childView.updateParkingData(
                        homeParkings,
                        hasTicket,
                        listener = this@HomeFragment
                    )
                }
            }
        }

        mViewModel.servicesPremiumLiveData.observe(viewLifecycleOwner) { servicesPremium ->
            childViews.forEach { childView ->
                if (childView is OtherServiceContainerView) {
                    // The non-null assertion throws if this LiveData ever emits null.
                    childView.updateServices(servicesPremium!!)
                }
            }
        }
    }

    private fun setupNetworkMonitor() {
        // Callbacks can arrive off the UI thread, so each one hops to it through the activity. If
        // the fragment has no activity at that moment, the change is dropped.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                activity?.runOnUiThread {
                    this@HomeFragment.applyConnectionState(true)
                }
            }

            override fun onLost(network: Network) {
                activity?.runOnUiThread {
                    this@HomeFragment.applyConnectionState(false)
                }
            }
        }

        context?.let {
            networkMonitor = NetworkMonitor(it)
            // Applies the current state once before registering, so the follow-flight view is
            // correct even if no callback ever fires.
            applyConnectionState(networkMonitor!!.isNetworkAvailable)
            networkMonitor?.registerNetworkCallback(networkCallback)
        }
    }

    /**
     * Only HomeFollowFlightView reacts. true means a network is available.
     */
    private fun applyConnectionState(hasConnection: Boolean) {
        childViews.forEach { childView ->
            if (childView is HomeFollowFlightView) {
                childView.updateNoInternet(hasConnection)
            }
        }
    }

    private fun setupServiceListener() {
        binding.mainToolbar.setupListener(this)
    }

    private fun setupViews() {
        attachChildViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same HomeViewModel comes back when the view is recreated
        // while the fragment lives.
        mViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // childViews is only rebuilt when a context is available.
        context?.let {
            // The followed flight is read once to seed the first states. Later changes reach the
            // views through the observers.
            val followFlight =
                UserSettingsManager.followedFlightSelected.value
            val hasFollowFlight = followFlight != null
            childViews.apply {
                // The views of an earlier view of this fragment stay in its old container.
                clear()
                add(
                    HomeWelcomeView(
                        context = it,
                        state = HomeWelcomeViewState(
                            hasFollowFlight = hasFollowFlight
                        ),
                        listener = this@HomeFragment
                    )
                )
                add(
                    HomeFollowFlightView(
                        context = it,
                        state = HomeFollowFlightState(flight = followFlight),
                        listener = this@HomeFragment
                    )
                )
                // Built with positional arguments. Its security wait times and parkings arrive
                // later through updatePifData and updateParkingData.
                add(
                    HomePifAndParkingContainer(
                        it,
                        null,
                        null,
                        null,
                        deviceWidth
                    )
                )
                add(
                    OtherServiceContainerView(
                        context = it,
                        mListener = this@HomeFragment
                    )
                )
                // Added last, so this 22f spacer sits at the bottom of the content.
                add(
                    MarginView(
                        context = it,
                        mHeight = 22f
                    )
                )
            }
        }

        return binding.root
    }

    private fun attachChildViews() {
        binding.homeContent.apply {
            // Empties homeContent before adding, so running this again does not attach a view
            // twice. addView throws if a child already has a parent.
            removeAllViews()
            // onEach is used here only for its side effect, like forEach.
            childViews.onEach {
                addView(it)
            }
        }
    }

    override fun onDestroy() {
        // The safe call means networkCallback is never read when no monitor was created. The
        // binding is cleared only after super.onDestroy returns.
        networkMonitor?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
        _binding = null
    }

    override fun onFastTrackButtonClicked() {
        // Opens the same fast-track products as onFastTrackClicked, but logs no KPI event.
        ServicesInAppManager.displayInAppProducts(VoucherType.FAST_TRACK, false)
    }

    override fun onFastTrackClicked() {
        KPIManager.logEvent(context, KPI.Event.HomeCoupeFile)
        ServicesInAppManager.displayInAppProducts(VoucherType.FAST_TRACK, false)
    }

    override fun onFindFlightClicked() {
        KPIManager.logEvent(context, KPI.Event.HomeRechercher)
        mainViewModel.onFindFlightClicked()
    }

    override fun onFlightItemClicked(flight: PojoFlight) {
        mainViewModel.onFlightItemClicked(flight)
    }

    override fun onFlightNumberClicked(flight: PojoFlight) {
        val flightNumberCount = flight.getFlightNumberCountFormatted()
        // The share-code popup is shown only when the flight has a non-empty formatted
        // flight-number count.
        if (!flightNumberCount.isNullOrEmpty()) {
            childFragmentManager.beginTransaction().apply {
                // Any earlier popup with the same tag is removed in the same transaction, so only
                // one shows at a time. addToBackStack lets Back pop it, and show(transaction, tag)
                // adds and commits.
                val prevFragment = childFragmentManager.findFragmentByTag("FlightNumberPopup")
                prevFragment?.let {
                    remove(it)
                }

                addToBackStack(null)

                ShareCodePopup
                    .newInstance(flight.getFlight_number())
                    .apply {
                        setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.BottomSheetDialogTransparentTheme
                        )
                    }
                    .show(this, "FlightNumberPopup")
            }
        }
    }

    override fun onFragmentHidden() {
        isVisible = false
        // The guard skips the refresh call when visibility changes before onCreateView has created
        // the view model.
        if (this::mViewModel.isInitialized)
            mViewModel.stopDataRefresh()
    }

    override fun onFragmentVisible() {
        isVisible = true
        if (this::mViewModel.isInitialized)
            mViewModel.startDataRefresh()
    }

    override fun onHomeParkingDataClicked(item: ParkingData) {
        KPIManager.logEvent(context, KPI.Event.HomePinParking)
        // The parking's POI is looked up by its name with the " VL" suffix
        val poi =
            ADLDataManager.getInstance().getPoiByName(item.parkingName + " VL")
        // When no POI matches, the map tab is opened with a null poiStamp.
        val poiAtriusId = if (poi != null) poi.atriusId else null

        context?.let {
            // Once a location is retrieved, a user judged far away by isUserFarAway is sent to a
            // routing app. Otherwise the app switches to the map tab focused on the parking's POI.
            GPSPositionProvider.getCurrentLocation(
                context = it,
                onLocationRetrieved = { location ->
                    if (GPSPositionProvider.isUserFarAway()) {
                        openRoutingApp(it)
                    } else {
                        TabNavigationManager.setTab(
                            MainFragment.Map(poiStamp = poiAtriusId)
                        )
                    }
                }
            )
        }

    }

    override fun onAccessParkingLocationClicked(item: ParkingData) {
    }

    override fun onHomeParkingSeeAllClicked() {
        // Opens the parking booking modal in place of a single parking.
        KPIManager.logEvent(context, KPI.Event.HomeParking)
        ModalNavigationManager.processModalIntent(
            ModalIntent.AddModal(MainModalType.ParkingBooking)
        )
    }

    override fun onInformationButtonClicked() {
        KPIManager.logEvent(context, KPI.Event.HomePinSurete)
        activity?.let {
            // Built on the activity and skipped when the fragment is detached. The OK button only
            // dismisses the dialog.
            AlertDialog.Builder(it, R.style.AlertDialogMona)
                .setTitle(R.string.pif_alert_dialog_title)
                .setMessage(R.string.pif_alert_dialog_body)
                .setPositiveButton(
                    R.string.mona_timeline_info_button_ok
                ) { di, _ ->
                    di.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun onMapButtonClicked(poiStamp: String) {
        KPIManager.logEvent(context, KPI.Event.HomeAttenteSuretePOI)
        // The POI stamp from the tapped wait-time item is passed straight to the map tab.
        TabNavigationManager.setTab(MainFragment.Map(poiStamp))
    }

    override fun onResume() {
        super.onResume()
        KPIManager.logScreen(context, KPI.Screen.HomeView)
    }

    override fun onStandardServiceClicked(
        service: PojoStandardService?,
        otherService: PojoService?,
        moodCard: PojoMoodCard?
    ) {
        // The title falls back from the standard service to the other service, then to an empty
        // string. With service null and otherService titled "Lounge", the event gets "Lounge".
        val title = service?.getTitle() ?: otherService?.getTitle() ?: ""
        KPIManager.logEvent(context, KPI.Event.HomeServicePremium(title))
        handleServicesClicked(service, otherService)
    }

    override fun onStart() {
        super.onStart()

        // Paired with onStop, so the view model only holds the user and flight sources while the
        // fragment is started.
        mViewModel.addUserAndFlightSource()
    }

    override fun onStop() {
        super.onStop()

        mViewModel.removeUserAndFlightSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the views built in onCreateView before the observers and the network monitor
        // begin pushing data into them.
        setupViews()
        setupDataObservers()
        setupServiceListener()
        setupNetworkMonitor()
    }

    override fun onWaitTimeClicked(pifWaitTime: PifWaitTime?) {
        KPIManager.logEvent(context, KPI.Event.HomeAttenteSurete)
        // A null wait time still logs the event but opens no modal.
        pifWaitTime?.let {
            ModalNavigationManager.processModalIntent(
                ModalIntent.AddModal(
                    MainModalType.PifWaitTimeDetail(pifWaitTime)
                )
            )
        }
    }
}
