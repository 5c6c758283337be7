/*
 * Shows the departure and arrival flights for one selected date and lets the user switch tabs,
 * pick a date, search and open flight details. User actions go to FlightsListViewModel through its
 * update methods. While the view is started, the fragment collects the view model's flows and
 * copies them into local fields (currentDate, departureFlights, arrivalFlights, isDepartureTab).
 * Those fields then drive the adapter, the empty-state placeholder and the tomorrow buttons. After
 * each list refresh it scrolls to the first flight still available, unless a search query is
 * typed. Every view access goes through getBinding, so these methods only work between
 * onCreateView and onDestroyView.
 */
package com.velbefen.flyon.flights.flightslist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.norberen.data.extension.deviceHeight
import ch.norberen.data.extension.isToday
import ch.norberen.data.extension.isTomorrow
import ch.norberen.data.extension.presentModal
import ch.norberen.data.extension.toFormatString
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.viewmodel.FlightTabs
import ch.norberen.viewmodel.FlightsListViewModel

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentFlightsListBinding
import com.velbefen.flyon.flightdetail.ShareCodePopup
import com.velbefen.flyon.flights.SearchFlightCalendarModal
import com.velbefen.flyon.flights.ui.FlightListCallback
import com.velbefen.flyon.flights.ui.FlightsTabLayoutListener
import com.velbefen.flyon.flights.ui.GestureListener
import com.velbefen.flyon.flights.ui.ItemFlightAdapter
import com.velbefen.flyon.parking_booking.CalendarPickerViewListener
import com.google.android.material.internal.ViewUtils

import kotlinx.coroutines.launch

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * FlightsListFragment is a fragment that displays a list of flights.
 * It supports searching, filtering, and date selection for flights, allowing users to interact with the flights list.
 * It opens the flight detail and shows code-share flight numbers in a pop-up.
 */
class FlightsListFragment : Fragment(), CalendarPickerViewListener, FlightsTabLayoutListener, FlightListCallback {

    /**
     * Callback to the hosting screen, notified when the keyboard animation is needed.
     */
    var callback: FlightsFragmentCallback? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws whenever it is null.
     */
    private var binding: FragmentFlightsListBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned in onCreateView before
     * any collector runs.
     */
    private lateinit var viewModel: FlightsListViewModel
    private lateinit var flightsRecyclerView: RecyclerView
    /**
     * Created in setupRecyclerView; onTabChanged and updateList call it, which is only safe
     * because the collectors that trigger them start after onCreateView has finished.
     */
    private lateinit var flightsAdapter: ItemFlightAdapter
    /**
     * Kept so scrollToPosition can scroll with an explicit offset, which the plain RecyclerView
     * scroll call does not offer.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Mirrors the tab on screen; updateList ignores emissions for the list that is not shown.
     */
    private var isDepartureTab: Boolean = true
    /**
     * Local copy of viewModel.selectedDate, updated only by its collector; until the first
     * emission it holds the current time.
     */
    private var currentDate = Calendar.getInstance(Locale.getDefault())
    private var departureFlights = emptyList<PojoFlight>()
    private var arrivalFlights = emptyList<PojoFlight>()

    /**
     * Any non-empty query turns off the automatic scroll to the first available flight.
     */
    private var searchQuery = ""

    /**
     * Set from outside; the setter refreshes the tomorrow buttons, so it throws if set while no
     * view exists. It is also read on touch-up to decide whether to lock the parent's motion
     * scroll.
     */
    var rootReachedTheTop = false
        set(value) {
            field = value
            updateTomorrowButtons()
        }

    /**
     * Local tab choice that can be set in onCreate, before the view model exists, and is pushed to
     * the view model once the view is built.
     */
    private var selectedTab = FlightTabs.Departure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true argument preselects Arrival; selectTab only logs and stores, so calling it before
        // viewModel is assigned is fine.
        arguments?.getBoolean(ARG_KEY_ARRIVAL_TAB_CALLED, false)
            ?.let { if (it) selectTab(FlightTabs.Arrival) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFlightsListBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[FlightsListViewModel::class.java]

        // The observers are registered first, but they only collect once the view lifecycle
        // reaches STARTED, which is after setupViews has created the adapter.
        setupDataObservers()
        setupViews()
        setupListeners()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, getBinding throws until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the stored tab, for example Arrival from the arguments, into the view model; its
        // selectedTab collector then calls selectTab and onTabChanged.
        viewModel.updateSelectedTab(selectedTab)
    }

    private fun setupTabLayout() {
        viewModel.updateSelectedTab(selectedTab)
        getBinding().tabs.setTabLayoutListener(this)
    }

    private fun updateDateLabel() {
        // Today shows the "today" string, tomorrow shows the "tomorrow" string, and any other date
        // shows its formatted text.
        getBinding().calendarButton.text = when {
            currentDate.isToday() -> getString(R.string.flight_today)
            currentDate.isTomorrow() -> getString(R.string.flight_list_tomorrow)
            else -> currentDate.toFormatString()
        }
    }

    private fun setupListeners() {
        getBinding().apply {
            calendarButton.setOnClickListener {
                // The fragment is passed as the listener, so the picked day comes back through
                // onDayClicked.
                val calendarModal = SearchFlightCalendarModal.newInstance(currentDate, this@FlightsListFragment)
                calendarModal.presentModal(childFragmentManager, "SearchFlightCalendarModal")
            }

            editText.setOnClickListener {
                callback?.onKeyboardAnimation(true)
                editText.requestFocus()
            }

            editText.addTextChangedListener(object : TextWatcher {
                // Stores the text locally so scrollToFirstAvailable can check it, and forwards it
                // to the view model.
                override fun afterTextChanged(s: Editable?) {
                    searchQuery = s.toString()
                    viewModel.updateSearchQuery(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Runs on every edit, including the programmatic clear from the clean button,
                    // so each change also requests the keyboard animation.
                    callback?.onKeyboardAnimation(true)
                    editText.requestFocus()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            editTextCleanButton.setOnClickListener {
                // Clearing the text fires afterTextChanged with an empty text, which resets
                // searchQuery so the automatic scroll resumes; the explicit null update follows
                // it.
                editText.setText(null)
                viewModel.updateSearchQuery(null)
            }

            editTextOverlay.setOnClickListener {
                callback?.onKeyboardAnimation(true)
                editText.requestFocus()
            }

            seeTomorrowButton.setOnClickListener {
                // Calendar.add rolls over months and years, so for example 31 Dec becomes 1 Jan;
                // the label changes only when selectedDate emits.
                val calendar = Calendar.getInstance(Locale.getDefault()).apply {
                    add(Calendar.DATE, 1)
                }
                viewModel.updateSelectedDate(calendar)
            }
            seeTomorrowButtonPlaceholder.setOnClickListener {
                val calendar = Calendar.getInstance(Locale.getDefault()).apply {
                    add(Calendar.DATE, 1)
                }
                viewModel.updateSelectedDate(calendar)
            }
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) callback?.onKeyboardAnimation(true)
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is false when the list sits at its top, so the
                    // parent's motion layout may take over scrolling.
                    if (!recyclerView.canScrollVertically(-1)) {
                        // TopReached
                        (parentFragment as? FlightsFragment)?.allowMotionScroll(true)
                    }
                }
            })

            // A touch-down always unlocks the parent's motion scroll; a touch-up locks it again
            // only once rootReachedTheTop is true.
            topViewSwipeListener.gestureListener = object : GestureListener {
                override fun onActionDown() {
                    (parentFragment as? FlightsFragment)?.allowMotionScroll(true)
                }

                override fun onActionUp() {
                    if (rootReachedTheTop) {
                        (parentFragment as? FlightsFragment)?.allowMotionScroll(false)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        // List height: device height minus 100dp
        getBinding().recyclerView.layoutParams.height =
            deviceHeight - (context?.let { ViewUtils.dpToPx(it, 100) } ?: 100).toInt()

        // Date label
        updateDateLabel()
        setupRecyclerView()
        // tabLayout
        setupTabLayout()

        updateTomorrowButtons()
    }

    /**
     * Setup data observer for some values that needs to affect
     * views directly if needed
     */
    private fun setupDataObservers() {
        // The collectors run while the view is at least STARTED, are cancelled when it stops and
        // restart on the next start; each flow gets its own child coroutine so one collect does
        // not block the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selectedTab.collect {
                        // Runs on every emission, so each tab change logs a KPI screen before the
                        // list swaps.
                        selectTab(it)
                        onTabChanged(it == FlightTabs.Departure)
                    }
                }
                launch {
                    viewModel.selectedDate.collect {
                        currentDate = it
                        updateDateLabel()
                    }
                }
                launch {
                    viewModel.departureFlights.collect {
                        departureFlights = it
                        // updateList does nothing while the arrival tab is showing, but the
                        // tomorrow buttons are still refreshed.
                        updateList(true)
                        updateTomorrowButtons()
                    }
                }
                launch {
                    viewModel.arrivalFlights.collect {
                        arrivalFlights = it
                        updateList(false)
                        updateTomorrowButtons()
                    }
                }
                launch {
                    viewModel.error.collect {
                        // Each true value shows one toast, then clearError is called on the view
                        // model.
                        if (it) {
                            Toast.makeText(context, getString(com.hipay.fullservice.R.string.unknown_error), Toast.LENGTH_SHORT)
                                .show()
                            viewModel.clearError()
                        }
                    }
                }
                launch {
                    viewModel.isLoading.collect {
                        getBinding().loader.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    viewModel.collapsedHintText.collect {
                        if (it) {
                            // Puts the view model's long hint text into the overlay and shows the
                            // clean button only when a query exists, then reports the update as
                            // handled.
                            getBinding().editTextOverlay.setText(context?.let { context -> viewModel.getEditLongText(context) })
                            getBinding().editTextCleanButton.isVisible = viewModel.isQueryNotEmpty()
                            viewModel.clearHintTextUpdated()
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts with whatever departureFlights holds at this point; later lists
        // arrive through updateDataSet.
        flightsRecyclerView = getBinding().recyclerView.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context).also {
                this@FlightsListFragment.layoutManager = it
            }
            isNestedScrollingEnabled = true

            // rvAdapter
            flightsAdapter = ItemFlightAdapter(departureFlights, this@FlightsListFragment).also {
                adapter = it
            }
            scrollToFirstAvailable()
        }
    }

    fun onTabChanged(isDeparture: Boolean) {
        isDepartureTab = isDeparture
        // Switching tabs swaps the adapter's data to the stored list for that tab without waiting
        // for a new emission.
        val newList = if (isDepartureTab) departureFlights else arrivalFlights
        val isEmpty = newList.isEmpty()
        getBinding().noResultPlaceholder.isVisible = isEmpty
        getBinding().listContainer.isGone = isEmpty
        updateTomorrowButtons()
        flightsAdapter.updateDataSet(newList)
        scrollToFirstAvailable()
    }

    fun updateList(isDeparture: Boolean) {
        // An emission for the hidden tab is kept in its field and shown later by onTabChanged.
        if (this.isDepartureTab != isDeparture) return
        val list = if (isDeparture) {
            departureFlights
        } else {
            arrivalFlights
        }
        val isEmpty = list.isEmpty()
        getBinding().noResultPlaceholder.isVisible = isEmpty
        getBinding().listContainer.isGone = isEmpty
        flightsAdapter.updateDataSet(list)
        scrollToFirstAvailable()
    }

    /**
     * Null entries never match. Flights on the current day also need a timetable at or after now.
     * For example, with [null, today 08:00 available, today 15:00 available] at 12:00, the result
     * is 2. It returns -1 when nothing matches.
     */
    private fun findFirstAvailableIndex(list: List<PojoFlight?>): Int {
        val currentTime = Calendar.getInstance(Locale.getDefault()).time
        list.forEachIndexed { index, flight ->
            if (when {
                    flight != null && flight.isCurrentDay(context) -> flight.getTimetable(context).compareTo(
                        currentTime
                    ) >= 0 && flight.isFlightAvailable()
                    else -> flight?.isFlightAvailable() ?: false
                }
            ) return index
        }
        return -1
    }

    /**
     * requireNotNull throws IllegalArgumentException when called outside the view's lifetime.
     */
    private fun getBinding() = requireNotNull(binding)

    /**
     * Check if the current flight list is empty
     * @return [Boolean]
     */
    private fun isCurrentListEmpty() =
        if (viewModel.isDeparture()) departureFlights.isEmpty() else arrivalFlights.isEmpty()

    private fun scrollToFirstAvailable() {
        // Ensure scroll only happen if search query is empty.
        if (searchQuery.isEmpty()) {
            val flightList = if (isDepartureTab) departureFlights else arrivalFlights
            // -1 means no available flight, so the scroll is skipped.
            val position = findFirstAvailableIndex(flightList).takeIf { it != -1 } ?: return
            // Posting delays the scroll until the next pass of the UI loop, after the adapter has
            // received the new data set.
            getBinding().recyclerView.post {
                scrollToPosition(position)
            }
        }
    }

    private fun scrollToPosition(position: Int) {
        // An offset of 0 puts the target item at the top edge of the list.
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }

    fun selectTab(value: FlightTabs) {
        selectedTab = value

        // KPI
        KPI.Screen.VolDepartureView.takeIf { selectedTab == FlightTabs.Departure }
            ?.let {
                KPIManager.logScreen(context, it)
            } ?: KPI.Screen.VolArrivalView.let {
            KPIManager.logScreen(context, it)
        }
    }

     private fun updateTomorrowButtons() {
        getBinding().apply {
            // The buttons only appear when today is shown: the plain button when the list has
            // flights, the placeholder when it is empty, and neither for other dates.
            seeTomorrowButton.isVisible = currentDate.isToday() && !isCurrentListEmpty()
            seeTomorrowButtonPlaceholder.isVisible = currentDate.isToday() && isCurrentListEmpty()
        }
     }

    // region FlightListCallback
    override fun onFlightClicked(id: String) {
        // The id is resolved by the view model; if no flight is returned, nothing opens.
        viewModel.getSelectedFlight(id)?.let {
            ModalNavigationManager.processModalIntent(
                ModalIntent.AddModal(MainModalType.FlightDetail(it)),
            )
        }
    }

    override fun onSharedCodeNumberClicked(flight: PojoFlight) {
        // The popup only opens when the formatted code-share count is present and not empty.
        flight.flightNumberCountFormatted?.also {
            if (it.isNotEmpty()) {
                val tag = "FlightNumberPopup"
                val fragmentTransaction = childFragmentManager.beginTransaction()
                // Any popup already shown under the same tag is removed in the same transaction,
                // so at most one is open at a time.
                val previousFragment = childFragmentManager.findFragmentByTag(tag)
                previousFragment?.also { fragmentTransaction.remove(it) }
                // Adding the transaction to the back stack lets the back button pop the popup.
                fragmentTransaction.addToBackStack(null)

                val popup = ShareCodePopup.newInstance(
                    flightNumber = flight.flight_number,
                )
                popup.apply {
                    setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.BottomSheetDialogTransparentTheme,
                    )
                    // show commits the transaction that also removes the previous popup.
                    show(fragmentTransaction, tag)
                }
            }
        }
    }
    // endregion

    // region CalendarPickerViewListener
    override fun onDayClicked(dateClicked: Date?) {
        // A null day from the picker is ignored.
        val date = dateClicked ?: return
        viewModel.updateSelectedDate(
            Calendar.getInstance(Locale.getDefault()).apply {
                time = date
            },
        )
    }
    // endregion

    // region FlightsTabLayoutListener
    override fun onLeftTabClicked() {
        // Tab clicks only update the view model; the selectedTab collector performs the actual
        // switch.
        viewModel.updateSelectedTab(FlightTabs.Departure)
    }

    override fun onRightTabClicked() {
        viewModel.updateSelectedTab(FlightTabs.Arrival)
    }
    // endregion

    /**
     * Companion object for creating a new instance of this fragment and storing constants related to the fragment.
     */
    companion object {
        const val DEPARTURE_INDEX = 0
        const val ARRIVAL_INDEX = 1
        const val TAG = "FlightsListFragment"
        /**
         * Read in onCreate; true opens the fragment on the Arrival tab.
         */
        const val ARG_KEY_ARRIVAL_TAB_CALLED = "ARG_ARRIVAL_TAB_CALLED"

        /**
         * With the default false, the fragment opens on the Departure tab.
         */
        fun newInstance(arrivalTabCalled: Boolean = false) = FlightsListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_KEY_ARRIVAL_TAB_CALLED, arrivalTabCalled)
            }
        }
    }
}
