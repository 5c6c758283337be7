/*
 * Shows a list of services grouped by theme, with a theme carousel, a collapsing toolbar and an
 * optional parking section. onCreateView inflates the binding and gets the ServicesViewModel, and
 * onViewCreated then builds the carousel, observes the view model's live data and attaches
 * listeners, in that order. A carousel click goes to viewModel.updateTheme and returns through the
 * selectedTheme observer, which updates the title and the carousel. Each servicesDisplayed
 * emission rebuilds the service grid in blocks of seven and shows or hides the parking section.
 * Service and parking clicks are logged as KPI events and then routed to a modal, the map tab or
 * an external routing app.
 */
package com.velbefen.flyon.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import ch.norberen.adapter.ServicesThemeAdapter
import ch.norberen.adapter.ServicesThemeCallback
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.mapToHomeParkingData
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.customlayoutmanager.CenterZoomLayoutManager
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.ui.standardservice.StandardServiceSevenContainerView
import ch.norberen.utils.openRoutingApp
import ch.norberen.viewmodel.MainFragment
import ch.norberen.viewmodel.ServicesViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.base.MainBaseFragment
import com.velbefen.flyon.databinding.FragmentServicesBinding
import com.velbefen.flyon.home.ui.HomeParkingItemCallback
import com.velbefen.flyon.home.ui.ParkingData
import com.velbefen.flyon.home.ui.ParkingView
import com.velbefen.flyon.map.utils.GPSPositionProvider
import com.google.android.material.internal.ViewUtils
import kotlin.math.min
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ServicesFragment : MainBaseFragment(), ServicesThemeCallback, StandardServiceCallback, HomeParkingItemCallback {

    private var _binding: FragmentServicesBinding? = null
    /**
     * Throws if used while _binding is null, which is before onCreateView and after onDestroy.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    private lateinit var viewModel: ServicesViewModel

    private var themeAdapter: ServicesThemeAdapter? = null
    /**
     * Mirrors the view model's selectedTheme so the adapter can mark the current theme when it is
     * created or refreshed.
     */
    private var selectedThemeId: Int = 0
    /**
     * An empty list means no grid has been built yet, which lets the servicesDisplayed observer
     * tell a first build from a replacement.
     */
    private var standardServices: List<PojoStandardService> = emptyList()
    private var parkingData: List<ParkingData> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServicesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[ServicesViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initThemes()
        // Reset so the first emission after the view is created builds the grid directly, without
        // waiting for a hide animation on views that no longer exist.
        standardServices = emptyList()
        setupDataObservers()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        KPIManager.logScreen(context, KPI.Screen.ServicesView)
    }

    private fun initThemes() {
        // Dropping the old adapter makes updateThemes create a new one and attach it to the newly
        // inflated RecyclerView.
        themeAdapter = null
        updateThemes()
    }

    private fun updateThemes() {
        // If an adapter exists but themes is still null, return@let makes let yield Unit, so the
        // run branch is skipped and nothing changes.
        themeAdapter?.let {
            val themes = viewModel.themes.value ?: return@let
            it.updateData(themes, selectedThemeId)
        } ?: run {
            binding.servicesThemeRecyclerView.layoutManager = CenterZoomLayoutManager(requireContext())
            themeAdapter = ServicesThemeAdapter(viewModel.themes.value ?: emptyList(), selectedThemeId, this)
            binding.servicesThemeRecyclerView.adapter = themeAdapter
        }
    }

    private fun setupDataObservers() {
        // Only toolbar states aimed at the Services tab are applied here.
        mainViewModel.toolbarState.observe(viewLifecycleOwner) { state ->
            if (state.mainFragment ==  MainFragment.Services) {
                binding.servicesToolbar.updateData(state)
            }
        }

        viewModel.themes.observe(viewLifecycleOwner) {
            updateThemes()
        }

        viewModel.selectedTheme.observe(viewLifecycleOwner) {
            selectedThemeId = it
            binding.servicesToolbar.setCollapsedTitle(
                if (viewModel.themes.value?.firstOrNull { it.id == selectedThemeId } != viewModel.allTheme) {
                    getString(R.string.title_book) + " : " + viewModel.themes.value?.firstOrNull { it.id == selectedThemeId }?.name
                }
                else {
                    getString(R.string.title_book)
                }
            )
            updateThemes()
        }

        viewModel.servicesDisplayed.observe(viewLifecycleOwner) {
            // Both flags are read before standardServices is replaced, so they describe the
            // previous list.
            val isAlreadyDataSet = standardServices.isNotEmpty()
            val isDataChanged = standardServices != it
            standardServices = it

            if (isDataChanged) {
                // A first non-empty list is built at once. A replacement first animates the old
                // grid out, and removeCurrentView rebuilds after the hide delay. An equal list
                // causes no rebuild.
                if (isAlreadyDataSet) removeCurrentView() else showStandardServices()
            }

            // Parking visibility is rechecked on every emission, even when the service list is
            // unchanged.
            if (viewModel.isParkingThemeSelected()) {
                showParkingView()
            }
            else {
                hideParkingView()
            }
        }

        viewModel.parkingLiveData.observe(viewLifecycleOwner) {
            parkingData = it.mapToHomeParkingData()
            // The parkings can arrive after the parking theme is shown: its view is rebuilt with them.
            if (viewModel.isParkingThemeSelected()) showParkingView()
        }
    }

    private fun setupListeners() {
        with(binding) {
            servicesToolbar.setupListener(this@ServicesFragment)
            servicesScrollView.viewTreeObserver.addOnScrollChangedListener {
                // Each scroll passes the current scrollY to the toolbar so it can collapse or
                // expand.
                updateToolbarOnScroll(this)
            }
        }
    }

    override fun onAccessParkingLocationClicked(item: ParkingData) {
        // The POI is found by the parking name plus the " VL" suffix. If no POI matches, poiId
        // stays null and is still passed to the map tab.
        val poiId = ADLDataManager.getInstance().getPoiByName(item.parkingName + " VL")?.atriusId
        
        context?.let { context ->
            // Get the current GPS position before routing
            GPSPositionProvider.getCurrentLocation(context) {
                // Runs only after the location callback fires. Far-away users go to an external
                // routing app, and nearby users go to the map tab.
                if (GPSPositionProvider.isUserFarAway()) {
                    openRoutingApp(context)
                } else {
                    TabNavigationManager.setTab(MainFragment.Map(poiId))
                }
            }
        }

    }

    override fun onHomeParkingSeeAllClicked() {

    }
    override fun onHomeParkingDataClicked(item: ParkingData) {
        // A null parking name is logged as an empty string.
        KPIManager.logEvent(context, KPI.Event.AccesParking(item.parkingName ?: ""))
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ParkingBooking))
    }

    override fun onStandardServiceClicked(
        service: PojoStandardService?,
        otherService: PojoService?,
        moodCard: PojoMoodCard?
    ) {
        // The logged title comes from service, then otherService, else an empty string.
        KPIManager.logEvent(context, KPI.Event.ServicesClic(service?.title ?: otherService?.title ?: ""))
        handleServicesClicked(service, otherService)
    }

    private fun updateToolbarOnScroll(binding: FragmentServicesBinding) {
        binding.servicesToolbar.onViewScrolled(binding.servicesScrollView.scrollY)
    }

    private fun hideParkingView() {
        binding.parkingsContainer.run {
            removeAllViews()
            visibility = View.GONE
        }
    }

    private fun showParkingView() {
        binding.parkingsContainer.run {
            // The parking view is always rebuilt from scratch, so it picks up the latest
            // parkingData.
            removeAllViews()
            visibility = View.VISIBLE

            val view = ParkingView(
                context = requireContext(),
                mParkingList = parkingData,
                mIsAccessFragment = true,
                mListener = this@ServicesFragment
            )
            addView(view)
            (view.layoutParams as? LinearLayoutCompat.LayoutParams)?.let {
                it.marginStart = ViewUtils.dpToPx(requireContext(), 16).toInt()
                it.marginEnd = ViewUtils.dpToPx(requireContext(), 16).toInt()
                view.layoutParams = it
            }
        }
    }

    private fun showStandardServices() {
        binding.servicesContainerContainer.run {
            removeAllViews()
            var index = 0
            do {
                // Blocks hold at most seven services, and target is the exclusive end index. For
                // 10 services, the first pass covers 0 to 7 and the second covers 7 to 10, after
                // which the loop stops. With an empty list the do-while still runs once and adds
                // one empty block.
                val target = min(standardServices.size, index + 7)
                this.addView(
                    context?.let {
                        StandardServiceSevenContainerView(
                            it,
                            null,
                            target,
                            standardServices.subList(index, target),
                            false,
                            this@ServicesFragment
                        )
                    }
                )
                index = target
            } while(target < standardServices.size)
        }
    }

    private fun removeCurrentView() {
        // Only the first child is animated out, and only if it is a
        // StandardServiceSevenContainerView. Otherwise nothing is rebuilt here.
        binding.servicesContainerContainer.children.firstOrNull()?.let { child ->
            if (child is StandardServiceSevenContainerView) {
                val hideDuration = child.hideViews()

                MainScope().launch {
                    delay(hideDuration)
                    // The delayed rebuild is skipped if the binding has been cleared during the
                    // delay.
                    if (_binding != null) showStandardServices()
                }
            }
        }
    }

    override fun onThemeClicked(themeId: Int) {
        // The visible selection changes only when the view model emits selectedTheme back to the
        // observer.
        viewModel.updateTheme(themeId)
    }

    companion object {
        const val TAG = "ServicesFragment"

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() = ServicesFragment().apply {
            arguments = Bundle()
        }
    }
}
