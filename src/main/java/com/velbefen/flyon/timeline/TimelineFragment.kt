/*
 * Shows the timeline of the followed flight: a header with destination, status and date, a
 * horizontal tab strip, and a ViewPager with one page per timeline step. Data comes from
 * TimelineViewModel LiveData observed in setupDataObservers, which re-binds the header, rebuilds
 * the tabs and updates or creates the pager adapter. Page swipes and tab clicks go back into the
 * view model through setSelectedPage and setTabClicked, and its timelineCurrentPage observer then
 * moves the pager and the tab strip. The order matters: the view model is created in onCreate and
 * the binding in onCreateView, then onViewCreated registers observers, builds the views and
 * attaches the page listener.
 */
package com.velbefen.flyon.timeline

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.extension.airportDestinationLongNameWithViaSpannable
import ch.norberen.data.extension.airportLongNameWithViaSpannable
import ch.norberen.data.extension.detailStatusColorRes
import ch.norberen.data.extension.flightDate
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.TimelineRatingManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.ui.CustomViewPager
import ch.norberen.ui.customlayoutmanager.CenterZoomLayoutManager
import ch.norberen.utils.openRoutingApp
import ch.norberen.viewmodel.LeftToolbarIconType
import ch.norberen.viewmodel.MainFragment
import ch.norberen.viewmodel.MainToolbarState
import com.velbefen.flyon.R
import com.velbefen.flyon.base.FragmentVisibilityListener
import com.velbefen.flyon.databinding.FragmentTimelineBinding
import com.velbefen.flyon.flights.FlightsRootFragment
import com.velbefen.flyon.map.utils.GPSPositionProvider
import com.velbefen.flyon.timeline.adapters.TimelinePageTransformer
import com.velbefen.flyon.timeline.adapters.TimelinePagerAdapter
import com.velbefen.flyon.timeline.adapters.TimelineTabAdapter
import com.velbefen.flyon.timeline.adapters.TimelineTabListener
import com.velbefen.flyon.timeline.config.TimelineError
import com.velbefen.flyon.timeline.config.TimelineExtraType
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelineMapPoiRedirection
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getPoiID
import com.velbefen.flyon.timeline.viewmodels.TimelineViewModel
import com.velbefen.flyon.toolbars.MainToolbarListener

class TimelineFragment : Fragment(), FragmentVisibilityListener, TimelineListener,
    TimelineTabListener, MainToolbarListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; null outside that
     * window.
     */
    private var _binding: FragmentTimelineBinding? = null
    /**
     * requireNotNull throws while _binding is null, both before onCreateView and after onDestroyView.
     * Code that can run outside that window checks _binding first, as updateToolbar does.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it outlives view recreation; set in
     * onCreate, which is why the visibility callbacks check isInitialized first.
     */
    private lateinit var viewModel: TimelineViewModel
    private var pifWaitTime: PifWaitTime? = null
    /**
     * Created by updatePager the first time a followed flight exists, and reused while it is still
     * attached to the current ViewPager.
     */
    private lateinit var pagerAdapter: TimelinePagerAdapter
    /**
     * Replaced, together with tabLayoutManager, each time setupTabs runs.
     */
    private lateinit var tabAdapter: TimelineTabAdapter
    /**
     * scrollTabToPage returns early until setupTabs has assigned this.
     */
    private lateinit var tabLayoutManager: CenterZoomLayoutManager

    /**
     * Starts true and is toggled by onFragmentVisible and onFragmentHidden; it gates the
     * pifWaitTime observer.
     */
    private var fragmentVisible = true

    /**
     * Positive-button handler of the information dialog; which is ignored and the dialog is simply
     * dismissed.
     */
    fun dismissDialog(di: DialogInterface, which: Int) {
        di.dismiss()
    }
    /**
     * All observers use viewLifecycleOwner, so they stop at onDestroyView and are registered again
     * by the next onViewCreated.
     */
    private fun setupDataObservers() {
        // The tab adapter is updated only once setupTabs has created it; the pager is refreshed
        // either way.
        viewModel.timelinePages.observe(viewLifecycleOwner) {
            updatePager()
            if (::tabAdapter.isInitialized) {
                tabAdapter.updateData(viewModel.tabs, viewModel.selectedTab)
            }
        }
        // A followed-flight state change and a new selection in the user settings take the same
        // path: the view model recomputes mFollowedFlight, then the header, tabs and pager are
        // rebuilt.
        viewModel.mFollowedFlightState.observe(viewLifecycleOwner) {
            viewModel.updateFollowedFlight()
            refreshFollowedFlight()
        }
        UserSettingsManager.followedFlightSelected.observe(viewLifecycleOwner) {
            viewModel.updateFollowedFlight()
            refreshFollowedFlight()
        }
        // The flag is reset after binding, so a true value delivered again to a new observer does
        // not cause another bind.
        viewModel.flightUpdated.observe(viewLifecycleOwner) { flightUpdated ->
            if (flightUpdated) {
                bindFollowedFlight()
                viewModel.resetFlightUpdated()
            }
        }
        // A new wait time is applied only while the fragment is visible and the current pages
        // contain the wait-time item.
        viewModel.pifWaitTime.observe(viewLifecycleOwner) { time ->
            if (fragmentVisible) {
                if (viewModel.isCurrentContainsPifWaitTime()) {
                    pifWaitTime = time
                    updatePager()
                }
            }
        }
        // When swiping is disabled, the pager still allows left swipes; enabling restores both
        // directions.
        viewModel.isSwipeEnable.observe(viewLifecycleOwner) { enable ->
            val direction = if (enable) CustomViewPager.SwipeDirection.all else CustomViewPager.SwipeDirection.left
            binding.viewPager.setAllowedSwipeDirection(direction)
        }
        // After the pager is refreshed, the flag is cleared in TimelineRatingManager so the same
        // update is not applied twice.
        viewModel.ratingUpdated.observe(viewLifecycleOwner) {
            if (it) {
                updatePager()
                TimelineRatingManager.clearRatingUpdated()
            }
        }
        // A vpPosition of -1 leaves the pager where it is. The pager animates only when callByTabs
        // is true. The tab strip is scrolled only when callByTabs is false. Example: a tab click
        // calls setTabClicked(page, index), and this observer then runs setCurrentItem(index,
        // true).
        viewModel.timelineCurrentPage.observe(viewLifecycleOwner) {
            it?.let {
                if (it.vpPosition != -1) {
                    binding.viewPager.setCurrentItem(it.vpPosition, it.callByTabs)
                }
                tabAdapter.apply {
                    updateSelectedTab(it.page)
                    if (!it.callByTabs) {
                        scrollTabToPage(it.page, false)
                    }
                    // Exactly one of the two backgrounds is opaque: the biometric one for blue
                    // tabs, the other one for all remaining tabs.
                    isTabBlue(it.page).let { blue ->
                        binding.biometricBackground.alpha = if (blue) 1.0f else 0.0f
                        binding.monaBackground.alpha = if (!blue) 1.0f else 0.0f
                    }
                }
            }
        }
        // Only TimelineError.Unknown shows a toast; other error values are ignored here.
        viewModel.timelineError.observe(viewLifecycleOwner) {
            if (it == TimelineError.Unknown) {
                Toast.makeText(context, getString(R.string.toast_unknow_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Without a followed flight the header keeps its previous content. A departure flight shows
     * the destination name; any other flight shows the airport name.
     */
    private fun bindFollowedFlight() {
        val flight = viewModel.mFollowedFlight ?: return
        binding.apply {
            destinationName.text =
                if (flight.isDepartureFlight()) flight.airportDestinationLongNameWithViaSpannable()
                else flight.airportLongNameWithViaSpannable()
            // The existing background drawable is tinted with the status color and assigned back,
            // so its shape is kept.
            with(flightStatus) {
                val statusText = flight.getStatusTimeFormatted(context, false, true)
                val colorRes = flight.detailStatusColorRes()
                val statusBackground = background
                statusBackground.setTint(ContextCompat.getColor(context, colorRes))
                background = statusBackground
                text = statusText
            }
            flightNumber.text = flight.flightNumberShort
            // The date is null while the fragment has no context; null or empty hides both the
            // date and its separator.
            val flightDate = context?.let { flight.flightDate(it) }
            date.text = flightDate
            val isFlightDateNotEmpty = flightDate.isNullOrEmpty().not()
            date.visibility = if (isFlightDateNotEmpty) View.VISIBLE else View.GONE
            flightDateSeparator.visibility = if (isFlightDateNotEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Positions that map to no page are ignored. For other positions the screen is logged and the
     * view model is told the page and position.
     */
    private fun setupPageListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {/*Not used*/}
            override fun onPageSelected(position: Int) {
                val page = pagerAdapter.getPageAt(position) ?: return
                logPageScreen(page)
                viewModel.setSelectedPage(page, position)
            }
        })

        // toolbar
        binding.toolbar.setupListener(this)
    }

    /**
     * The tabs are recreated on every call, discarding the previous tab adapter and layout
     * manager.
     */
    private fun refreshFollowedFlight() {
        bindFollowedFlight()
        setupTabs()
        updatePager()
    }
    /**
     * Does nothing until a followed flight exists.
     */
    private fun updatePager() {
        val flight = viewModel.mFollowedFlight ?: return
        val waitTime = viewModel.getPifWaitTimeValue()
        // After view recreation, binding.viewPager is a new view whose adapter is not
        // pagerAdapter, so a new adapter is built and the pager is configured again.
        if (::pagerAdapter.isInitialized && binding.viewPager.adapter === pagerAdapter) {
            pagerAdapter.updateTimeline(
                viewModel.timelinePages.value ?: emptyList(),
                flight,
                waitTime
            )
        } else {
            binding.viewPager.apply {
                adapter = TimelinePagerAdapter(
                    flight,
                    viewModel.timelinePages.value ?: emptyList(),
                    viewModel.getPifWaitTimeValue(),
                    this@TimelineFragment
                ).also { pagerAdapter = it }
                configurePager(this)
                setPageTransformer(true, TimelinePageTransformer())
            }
        }
        // Jumps the pager to the view model's selected tab, then reapplies page transforms to the
        // children already laid out.
        binding.viewPager.currentItem = pagerAdapter.getPosition(viewModel.selectedTab)
        transformPages()
    }

    /**
     * Runs a fresh TimelinePageTransformer over each child view, passing the child index as the
     * position: three children receive 0, 1 and 2.
     */
    fun transformPages() {
        val viewPager = binding.viewPager
        for (position in 0 until viewPager.childCount) {
            val pageTransformer = TimelinePageTransformer()
            pageTransformer.transformPage(viewPager.getChildAt(position), position.toFloat())
        }
    }

    private fun setupTabs() {
        val tabs = viewModel.tabs
        val selectedTab = viewModel.selectedTab
        val tabsLayoutManager = CenterZoomLayoutManager(requireContext()).also { tabLayoutManager = it }
        binding.tabRecyclerView.apply {
            layoutManager = tabsLayoutManager
            adapter = TimelineTabAdapter(tabs, selectedTab, this@TimelineFragment).also {
                tabAdapter = it
            }
        }
        scrollTabToPage(selectedTab, true)
    }

    /**
     * A page not found in the tab adapter (-1) is ignored.
     */
    fun scrollTabToPage(page: TimelinePageType, firstUpdate: Boolean) {
        if (!::tabLayoutManager.isInitialized) return
        val position = tabAdapter.getPosition(page)
        if (position != -1) {
            // The first update jumps without animation to the tab before the target, clamped at 0:
            // position 3 scrolls to 2, while positions 0 and 1 both scroll to 0. Later updates
            // smooth-scroll to the exact position.
            if (firstUpdate) {
                val pos = (position - 1).let { if (it > 0) it else 0 }
                tabLayoutManager.scrollToPosition(pos)
            } else {
                tabLayoutManager.smoothScrollToPosition(binding.tabRecyclerView, null, position)
            }
        }
    }

    /**
     * Left padding is marginStart and right padding is nextItemWidth plus marginEnd. With
     * clipToPadding off, the next page is drawn inside the right padding. Example: 16, 40 and 8 px
     * give 16 px left, 48 px right and an 8 px gap between pages. offscreenPageLimit 1 keeps one
     * page built on each side.
     */
    fun configurePager(pager: ViewPager) {
        val nextItemWidth = resources.getDimension(R.dimen.timeline_next_item_width_visible)
        val marginStart = resources.getDimension(R.dimen.timeline_page_margin_start)
        val marginEnd = resources.getDimension(R.dimen.timeline_page_margin_end)
        pager.apply {
            offscreenPageLimit = 1
            clipToPadding = false
            setPadding(marginStart.toInt(), 0, (nextItemWidth + marginEnd).toInt(), 0)
            pageMargin = marginEnd.toInt()
            clipToPadding = false
        }
    }

    /**
     * Stops at the last page; otherwise animates to the next one.
     */
    fun openNextPage() {
        val viewPager = binding.viewPager
        val pageIndex = viewPager.currentItem + 1
        if (pageIndex < pagerAdapter.count) {
            viewPager.setCurrentItem(pageIndex, true)
        }
    }

    /**
     * Logs the page's KPI screen, treating a missing flight as not a departure.
     */
    private fun logPageScreen(page: TimelinePageType) {
        val departure = viewModel.mFollowedFlight?.isDepartureFlight() ?: false
        val screen = page.kpiScreen(departure, false)
        KPIManager.logScreen(context, screen)
    }


    //------------------------------------------
    // BOTTOM BAR
    //------------------------------------------
    override fun onBookParkingClicked() {
        // Each bottom-bar action pushes a modal through ModalNavigationManager; the account modal
        // receives the flight code, which may be null.
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ParkingBooking))
    }
    override fun onAccountClicked() {
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.AccountModal(viewModel.mFollowedFlight?.code)))
    }
    override fun onCartClicked() {
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.CartModal()))
    }
    override fun onAccessClicked() {}
    override fun onItineraryClicked() {
        // Opens the external routing app; onTimelineMapClicked also falls back to this.
        openRoutingApp(requireContext())
    }
    //------------------------------------------


    //------------------------------------------
    // LIFE CYCLE
    //------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TimelineViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to container here; the fragment manager adds the returned
        // root.
        _binding = FragmentTimelineBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so no view references outlive the view.
        _binding = null
    }
    /**
     * The page listener is attached after refreshFollowedFlight, so the initial currentItem set
     * there reaches neither onPageSelected, logPageScreen nor setSelectedPage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDataObservers()
        refreshFollowedFlight()
        setupPageListener()
    }
    /**
     * Refreshes the parent's toolbar when the parent is a FlightsRootFragment, then logs the
     * departure label for departure flights and the arrival label otherwise, including when no
     * flight is followed.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? FlightsRootFragment)?.updateToolbar()
        val screen = viewModel.mFollowedFlight?.let { flight ->
            if (flight.isDepartureFlight()) {
                KPI.Screen.TimelineView("Départ")
            } else {
                KPI.Screen.TimelineView("Arrivée")
            }
        } ?: KPI.Screen.TimelineView("Arrivée")
        KPIManager.logScreen(context, screen)
    }
    //------------------------------------------

    override fun onFragmentVisible() {
        // Becoming visible starts the view model's data refresh and becoming hidden stops it; both
        // skip the call until onCreate has run.
        fragmentVisible = true
        if (::viewModel.isInitialized) {
            viewModel.startDataRefresh()
        }
    }
    override fun onFragmentHidden() {
        fragmentVisible = false
        if (::viewModel.isInitialized) {
            viewModel.stopDataRefresh()
        }
    }
    /**
     * Ignored while no view exists, since binding would throw then.
     */
    fun updateToolbar(state: MainToolbarState?) {
        if (_binding != null) {
            binding.toolbar.updateData(state)
        }
    }

    //------------------------------------------
    // TIMELINE MOVE TO FINISH FOLLOW
    //------------------------------------------
    override fun onFinishFollowClicked() {
        // The loader is shown first and stopped in both outcomes. On success the app switches to
        // the Flight tab and then the Home tab. On error the unfollow error is flagged before the
        // loader stops.
        FollowFlightFlowManager.launchLoader(FollowFlightFlowManager.FollowFlightType.UnFollowFlight)
        UserSettingsManager.removeSelectedFlight(object : ADLDataManager.OnUnfollowCallback {
            override fun onSuccess() {
                TabNavigationManager.apply {
                    setTab(MainFragment.Flight(true))
                    setTab(MainFragment.Home(true))
                }
                FollowFlightFlowManager.stopLoader()
            }
            override fun onError(code: Int, message: String?) {
                FollowFlightFlowManager.setUnFollowFlightError()
                FollowFlightFlowManager.stopLoader()
            }
        })
    }
    //------------------------------------------


    //------------------------------------------
    // TIMELINE MOVE TO MAP SCREEN
    //------------------------------------------
    override fun onTimelineMapClicked(poi: TimelineMapPoiRedirection) {
        // Once the location is known, a user far from the site is sent to the routing app;
        // otherwise the Map tab opens at the page's POI id.
        GPSPositionProvider.getCurrentLocation(requireContext()) {
            if (GPSPositionProvider.isUserFarAway()) {
                onItineraryClicked()
            } else  {
                TabNavigationManager.setTab(MainFragment.Map(poi.getPoiID()))
            }
        }
    }

    //------------------------------------------
    // TIMELINE MOVE TO MODALS
    //------------------------------------------
    override fun onShowCabClicked(flightStamp: String) {
        // Nothing opens when no CAB data exists for the stamp.
        val data = UserSettingsManager.cabData(flightStamp) ?: return
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.BoardingPassModal(data, true)))
    }

    override fun onUploadCabClicked() {
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ScanOrUploadCab(false)))
    }

    override fun onBiometryEnrolmentClicked() {
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.BiometryEnrolmentModal))
    }
    /**
     * Both biometry callbacks reuse other handlers: upload opens the scan/upload modal, and cancel
     * moves to the next page.
     */
    override fun onBiometryUploadCabClicked() = onUploadCabClicked()
    override fun onCancelBiometryClicked() = onTimelineIgnoreClicked()

    /**
     * A null wait time is ignored; the parameter shadows the field of the same name.
     */
    override fun onPifWaitTimeItemClicked(pifWaitTime: PifWaitTime?) {
        pifWaitTime?.let {
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.PifWaitTimeDetail(pifWaitTime)))
        }
    }

    override fun onInAppProductClicked(voucherType: VoucherType) {
        // Only lounge, fast track and Rhone Express vouchers open the product modal; all other
        // types do nothing.
        when (voucherType) {
            VoucherType.LOUNGE, VoucherType.FAST_TRACK, VoucherType.RHONE_EXPRESS -> {
                ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.InAppProductModal(voucherType, false)))
            }
            else -> {}
        }
    }

    override fun onShowTicketClicked(voucherType: VoucherType) {
        // Nothing opens when the view model has no stamp for this voucher type.
        viewModel.getVoucherStamp(voucherType)?.let { stamp ->
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.InAppProductTicketModal(stamp)))
        }
    }

    override fun onLeftIconClicked(type: LeftToolbarIconType) {
        // Only the MultiFlight icon is handled.
        if (type == LeftToolbarIconType.MultiFlight) {
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.MultiFlightModal))
        }
    }

    override fun onTimelineInformationButtonClicked() {
        // No dialog is shown while the fragment has no activity.
        activity?.let { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogMona)
                .setTitle(R.string.mona_timeline_info_button_title)
                .setMessage(R.string.mona_timeline_info_button_text)
                .setPositiveButton(R.string.mona_timeline_info_button_ok) { di, which -> dismissDialog(di, which) }
                .create()
                .show()
        }
    }

    override fun onTimelineExtraClicked(pageType: TimelinePageType, extraType: TimelineExtraType) {
        // The extra modal opens only when the followed flight has a code.
        viewModel.mFollowedFlight?.code?.let { flightId ->
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.TimelineExtraModal(pageType, extraType, flightId)))
        }
    }

    override fun onTimelineIgnoreClicked() {
        openNextPage()
    }

    /**
     * The tab click does not move the pager directly: the view model is updated, and the
     * timelineCurrentPage observer then scrolls the pager with animation.
     */
    override fun onTimelineTabClicked(page: TimelinePageType) {
        val index = pagerAdapter.getPosition(page)
        viewModel.setTabClicked(page, index)
    }

    companion object {
        /**
         * Attaches an empty arguments bundle.
         */
        fun newInstance(): TimelineFragment {
            return TimelineFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
