/*
 * Shows the access screen: a horizontal list of service themes above a content container, filled
 * from AccessViewModel through LiveData observers tied to the view lifecycle. A theme click goes
 * to the view model, whose selectedTheme and servicesDisplayed updates come back to refresh the
 * toolbar title, the theme list and the content. The content is rebuilt from scratch each time,
 * with a parking view when the parking theme is selected and the other services in blocks of
 * seven. A changed service list first plays the old block's hide animation. Scroll offsets are
 * forwarded to the toolbar, and parking and service clicks log KPI events before navigating.
 */
package com.velbefen.flyon.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.norberen.adapter.ServicesThemeAdapter
import ch.norberen.adapter.ServicesThemeCallback
import ch.norberen.data.extension.mapToHomeParkingData
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoServiceTheme
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.ui.standardservice.StandardServiceSevenContainerView
import ch.norberen.viewmodel.AccessViewModel
import ch.norberen.viewmodel.MainFragment

import com.velbefen.flyon.R
import com.velbefen.flyon.base.MainBaseFragment
import com.velbefen.flyon.databinding.FragmentAccessBinding
import com.velbefen.flyon.home.ui.HomeParkingItemCallback
import com.velbefen.flyon.home.ui.ParkingData
import com.velbefen.flyon.home.ui.ParkingView
import com.google.android.material.internal.ViewUtils

import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccessFragment : MainBaseFragment(),
    StandardServiceCallback,
    ServicesThemeCallback,
    HomeParkingItemCallback {

    companion object {
        fun newInstance(): AccessFragment {
            val args = Bundle()
            val fragment = AccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentAccessBinding? = null
    /**
     * Throws once _binding is null, so only use it between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var mViewModel: AccessViewModel
    private var mThemes: List<PojoServiceTheme> = listOf()
    private var mThemeAdapter: ServicesThemeAdapter? = null
    /**
     * Id of the selected theme, matched against PojoServiceTheme.id; it stays 0 until the view
     * model reports a selection.
     */
    private var mSelectedTheme: Int = 0
    /**
     * Null until the first service list arrives, which tells the observer whether to build the
     * content directly or to animate the old block out first.
     */
    private var mServices: List<PojoStandardService>? = null
    private var mParkingList: List<ParkingData> = listOf()
    /**
     * Delayed rebuild started after a hide animation. It runs on MainScope, outside the view
     * lifecycle, so onDestroyView cancels it before the binding is released.
     */
    private var mHideJob: Job? = null
    /**
     * Kept so onDestroyView can remove the scroll listener.
     */
    private var mScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccessBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so it survives this fragment's configuration
        // changes and is shared with no other screen.
        mViewModel = ViewModelProvider(this)[AccessViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDataObservers()
        setupUiViews()
        setupUiListeners()
    }

    override fun onResume() {
        super.onResume()
        KPIManager.logScreen(context, KPI.Screen.AccesView)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's observer.
        mScrollChangedListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        mScrollChangedListener = null
        mHideJob?.cancel()
        mHideJob = null
        mThemeAdapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupDataObservers() {
        // Main ViewModel
        mainViewModel.toolbarState.observe(viewLifecycleOwner) { toolbarState ->
            if (toolbarState.mainFragment == MainFragment.Transports) {
                // Toolbar state meant for another tab is ignored; only states for the Transports
                // fragment reach this toolbar.
                binding.accessToolbar.updateData(toolbarState)
            }
        }

        // Access ViewModel
        mViewModel.themes.observe(viewLifecycleOwner) { themes ->
            val copyList = mutableListOf<PojoServiceTheme>()
            // mThemes gets its own list, refilled from each emission, before the adapter is
            // updated.
            copyList.addAll(themes)
            mThemes = copyList

            setupThemeRecyclerView()
        }

        mViewModel.selectedTheme.observe(viewLifecycleOwner) { selectedTheme ->
            mSelectedTheme = selectedTheme

            // Falls back to the generic access title when no loaded theme has the selected id, for
            // example before the themes arrive.
            val selectedPojoTheme = mThemes.firstOrNull { it.id == mSelectedTheme }
            val title = selectedPojoTheme?.name ?: getString(R.string.access_title)
            binding.accessToolbar.setCollapsedTitle(title)

            setupThemeRecyclerView()
        }

        mViewModel.servicesDisplayed.observe(viewLifecycleOwner) { allServices ->
            val hasDisplayedView = (mServices != null)
            // List equality decides the refresh, so an emission equal to the shown list leaves the
            // content as it is. The first emission builds the content at once; a later, different
            // list hides the current block and then rebuilds.
            val needToRefreshView = (mServices != allServices)

            mServices = allServices

            if (needToRefreshView) {
                if (hasDisplayedView) {
                    removeCurrentView()
                } else {
                    setupAccessRecyclerView()
                }
            }
        }

        mViewModel.parkingLiveData.observe(
            viewLifecycleOwner
        ) { list ->
            mParkingList = list.mapToHomeParkingData()
            // Each parking update rebuilds the whole content container.
            setupAccessRecyclerView()
        }
    }

    private fun setupUiViews() {
        setupThemeRecyclerView()
    }

    /**
     * Creates the horizontal adapter on first use and afterwards only pushes the current themes
     * and selection into it. It is called from setupUiViews and from both theme observers.
     */
    private fun setupThemeRecyclerView() {
        mThemeAdapter?.let {
            it.updateData(mThemes, mSelectedTheme)
        } ?: run {
            binding.accessThemeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            mThemeAdapter = ServicesThemeAdapter(mThemes, mSelectedTheme, this)
            binding.accessThemeRecyclerView.adapter = mThemeAdapter
        }
    }

    private fun setupAccessRecyclerView() {
        // Display new services
        binding.accessContentContainer.removeAllViews()
        val parkingsDisplayed = mViewModel.isParkingsThemeSelected
        // The parking view goes first when the parking theme is selected. Its 16 dp side margins
        // are set after addView, because only then does it have container layout params.
        if (parkingsDisplayed) {
            ParkingView(requireContext(), null, mParkingList, isHome = true, callback = this@AccessFragment).apply {
                binding.accessContentContainer.addView(this)
                (layoutParams as? LinearLayoutCompat.LayoutParams)?.let { params ->
                    params.marginStart = ViewUtils.dpToPx(requireContext(), 16).toInt()
                    params.marginEnd = ViewUtils.dpToPx(requireContext(), 16).toInt()
                    layoutParams = params
                }
            }
        }

        // Add standard services (other than parking - displayed just before)
        val listToDisplay = mServices?.filter { it.internalLink != "parking" } ?: emptyList()
        // Services whose internalLink is "parking" are left out of the blocks.
        val totalServicesCount = listToDisplay.size
        var i = 0
        // Builds blocks of seven: with 16 services the loop makes [0,7), [7,14) and [14,16),
        // passing 7, 14 and 16 as rest. The do-while adds one empty block when there are no
        // services.
        do {
            val subListTo = min(totalServicesCount, i + 7)
            val standardServicesView = binding.accessContentContainer.context?.let {
                StandardServiceSevenContainerView(
                    context = it,
                    rest = subListTo,
                    allServices = listToDisplay.subList(i, subListTo),
                    isParkingDisplayed = parkingsDisplayed,
                    callback = this@AccessFragment
                )
            }
            binding.accessContentContainer.addView(standardServicesView)
            i = subListTo
        } while (subListTo < totalServicesCount)
    }

    private fun removeCurrentView() {
        // Hide view
        val oldView = binding.accessContentContainer.children.firstOrNull() as? StandardServiceSevenContainerView
        // Only a services block as the first child can animate. When the first child is the
        // parking view, or the container is empty, the content is rebuilt at once.
        val animationDuration = oldView?.hideViews() ?: run {
            setupAccessRecyclerView()
            return
        }
        // hideViews returns the animation length, and the rebuild waits that long before running.
        mHideJob = MainScope().launch {
            delay(animationDuration)
            setupAccessRecyclerView()
        }
    }

    private fun setupUiListeners() {
        binding.apply {
            // Toolbar
            accessToolbar.setupListener(this@AccessFragment)

            // Forward scroll position to the toolbar
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                // Each scroll change in the scroll view's tree hands its current scrollY to the
                // toolbar.
                accessToolbar.onViewScrolled(accessScrollview.scrollY)
            }
            mScrollChangedListener = scrollListener
            accessScrollview.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
    }

    // region Callbacks
    override fun onThemeClicked(id: Int) {
        // The view model answers through the selectedTheme observer, which updates the title and
        // the theme list.
        mViewModel.updateTheme(id)
    }

    override fun onHomeParkingDataClicked(item: ParkingData) {
        // Logs the parking name, or an empty label, then opens the parking booking modal, which is
        // the same for every parking item.
        KPIManager.logEvent(context, KPI.Event.AccesParking(item.parkingName ?: ""))
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ParkingBooking))
    }

    override fun onHomeParkingSeeAllClicked() {}

    override fun onAccessParkingLocationClicked(item: ParkingData) {
        // Switches to the map tab targeted at this parking's id.
        TabNavigationManager.setTab(MainFragment.Map(targetParkingId = item.id))
    }

    override fun onStandardServiceClicked(service: PojoStandardService?, otherService: PojoService?, moodCard: PojoMoodCard?) {
        // The KPI label is the standard service title, else the other service's title, else empty;
        // the mood card is not passed on.
        KPIManager.logEvent(context, KPI.Event.AccesServices(service?.title ?: otherService?.title ?: ""))
        handleServicesClicked(service, otherService)
    }
    // endregion

}
