/*
 * Shows a full-height bottom sheet for searching flights by text and by date, and lists the
 * matching flights with an empty-state placeholder. The user's input goes one way only, into
 * FlightSearchViewModel: text changes through a TextWatcher, and dates through the calendar picker
 * callback or the "see tomorrow" button. The results come back the other way through two flows,
 * collected while the view is STARTED. The date flow feeds currentDate and the date label through
 * CalendarCollector, and the list flow feeds the adapter and the placeholder. The binding is only
 * valid between onCreateView and onDestroyView, and every helper that reads it must run inside
 * that window. Clicking a flight hands navigation to ModalNavigationManager or
 * TabNavigationManager.
 */
package com.velbefen.flyon.flightsearch

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.closeKeyboard
import ch.norberen.data.extension.isToday
import ch.norberen.data.extension.isTomorrow
import ch.norberen.data.extension.openKeyboard
import ch.norberen.data.extension.presentModal
import ch.norberen.data.extension.toFormatString
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.viewmodel.FlightSearchViewModel
import ch.norberen.viewmodel.FlightTabs
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalFlightSearchBinding
import com.velbefen.flyon.flightdetail.ShareCodePopup
import com.velbefen.flyon.flights.SearchFlightCalendarModal
import com.velbefen.flyon.flights.ui.FlightListCallback
import com.velbefen.flyon.flights.ui.FlightsTabLayoutListener
import com.velbefen.flyon.flights.ui.ItemFlightAdapter
import com.velbefen.flyon.parking_booking.CalendarPickerViewListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The class passes itself as a listener to the tab layout, the flight adapter and the calendar
 * modal, so their events come back through the overrides below.
 */
class FlightSearchModal :
    BottomSheetDialogFragment(),
    CalendarPickerViewListener,
    FlightsTabLayoutListener,
    FlightListCallback {
    /**
     * Non-null only while the view exists; the binding getter throws IllegalArgumentException
     * through requireNotNull if it is read outside that window.
     */
    private var _binding: ModalFlightSearchBinding? = null

    internal lateinit var viewModel: FlightSearchViewModel

    private var flightsAdapter: ItemFlightAdapter? = null

    /**
     * Mirrors the search field text. updateEmptyState uses its length to choose between the "no
     * result" texts and the "follow a flight" placeholder.
     */
    internal var searchQuery: String = ""

    /**
     * A local copy of the selected date, overwritten by CalendarCollector. It starts at the
     * current moment and also seeds the calendar modal's initial selection.
     */
    internal var currentDate: Calendar = Calendar.getInstance(Locale.getDefault())

    internal val binding
        get() = requireNotNull(_binding)

    /**
     * The sheet behaviour is configured in the show listener, so it runs each time the dialog is
     * shown rather than at creation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.setOnShowListener { dialogInterface ->
                setupBottomSheet(dialog, dialogInterface)
            }
        }

    private fun setupBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        // The !! throws if the Material bottom sheet container is not found in the dialog.
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            // With collapsing skipped, dragging the sheet down goes straight to hidden, and the
            // callback below then dismisses it.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }
        setBottomSheetHeight(bottomSheet)

        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dismissing here makes onDismiss run, so the navigation manager learns the
                    // modal is gone even when it was closed by a drag.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    // No implementation needed here
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false means the inflated root is not attached to the container.
        _binding = ModalFlightSearchBinding.inflate(inflater, container, false)
        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(FlightSearchViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // setupViews creates the adapter with an empty list and sets the label from the default
        // date before the observers start delivering real values.
        setupViews()
        setupDataObservers()
        setupUiListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any call that reads binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * Null dates are ignored. A chosen date reaches the label only when it comes back through the
     * view model's currentDate flow.
     */
    override fun onDayClicked(dateClicked: Date?) {
        if (dateClicked != null) {
            viewModel.updateDate(dateClicked)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports this modal by TAG to the navigation manager before the fragment's own dismissal
        // handling runs.
        ModalNavigationManager.onDismissModalCalled(TAG)
        super.onDismiss(dialog)
    }

    override fun onFlightClicked(id: String) {
        // Returns the MotionLayout to its start state before navigating away.
        binding.root.transitionToStart()
        // If the id is not found, nothing happens. A followed flight closes every modal and
        // switches to the flight tab, while any other flight pushes a detail modal on top.
        viewModel.getSelectedFlight(id)?.let { pojoFlight ->
            if (pojoFlight.isFollowed) {
                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                TabNavigationManager.setTab(MainFragment.Flight())
            } else {
                ModalNavigationManager.processModalIntent(
                    ModalIntent.AddModal(MainModalType.FlightDetail(pojoFlight)),
                )
            }
        }
    }

    override fun onLeftTabClicked() {
        viewModel.selectedTab(FlightTabs.Departure)
    }

    override fun onRightTabClicked() {
        viewModel.selectedTab(FlightTabs.Arrival)
    }

    override fun onSharedCodeNumberClicked(flight: PojoFlight) {
        val flightNumbersString = flight.getFlightNumberCountFormatted()
        // A null or empty formatted string shows no popup.
        if (flightNumbersString?.isNotEmpty() == true) {
            val ft = childFragmentManager.beginTransaction()
            // Removing any existing popup in the same transaction keeps at most one on screen, and
            // adding to the back stack lets back pop it.
            val prev = childFragmentManager.findFragmentByTag("FlightNumberPopup")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)

            val dialogFragment: DialogFragment = ShareCodePopup.newInstance(flight.flight_number)
            // The style is set before show so it applies when the dialog is created.
            dialogFragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.BottomSheetDialogTransparentTheme,
            )
            dialogFragment.show(ft, "FlightNumberPopup")
        }
    }

    private fun setupViews() {
        setupTabLayout()
        updateDateLabel()
        setFlights()
        binding.editText.requestFocus()
    }

    private fun setupDataObservers() {
        // repeatOnLifecycle cancels both collectors when the view stops and restarts them on
        // start. Each collect is in its own launch because collect suspends and would otherwise
        // block the second one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.currentDate.collect(CalendarCollector(this@FlightSearchModal))
                }
                launch {
                    viewModel.flightList.collect { flights ->
                        setFlights(flights)
                        // Runs after the adapter update and reads searchQuery, which is already
                        // set by the text watcher.
                        updateEmptyState(flights.isEmpty())
                    }
                }
            }
        }
    }

    private fun setupUiListeners() {
        // Read once so the listener lambdas below use this view's binding.
        val binding = binding
        binding.calendarButton.setOnClickListener { onCalendarClicked(this, it) }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke pushes the query to the view model, and a null text becomes "".
                searchQuery = s?.toString().orEmpty()
                viewModel.updateQuery(searchQuery)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextOverlay.setOnClickListener { onSearchFieldClicked(binding, it) }

        binding.editTextCleanButton.setOnClickListener {
            onClearQueryClicked(binding, this, it)
        }

        binding.seeTomorrowButton.setOnClickListener {
            onSeeTomorrowClicked(this, it)
        }

        binding.closeButton.setOnClickListener {
            onCloseClicked(this, it)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hide keyboard if scrolling down
                if (recyclerView.computeVerticalScrollOffset() > 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // if not already hidden
                    if (binding.editText.isFocused) {
                        this@FlightSearchModal.closeKeyboard(recyclerView)
                    }
                }
            }
        })

        binding.root.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // If user transition to initial layout we close the keyboard
                if (startId == R.id.flight_search_scene_start) {
                    this@FlightSearchModal.closeKeyboard(binding.root)
                    binding.editText.clearFocus()
                }
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })

        // Only gaining focus is handled; losing it does nothing here.
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                onSearchFocusChanged(binding, this, v, hasFocus)
            }
        }

        binding.scanButton.setOnClickListener { onScanOrUploadClicked(it) }
    }

    private fun setBottomSheetHeight(bottomSheet: View) {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Uses the full system display height, not the window height. For example, 2400 px becomes
        // 2352, and toInt drops any fraction.
        val height = (screenHeight * 0.98).toInt() // 98% of the screen height
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        // The sheet's parent is painted transparent so only the sheet's own background shows.
        bottomSheet.parent.let {
            (it as View).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    internal fun updateDateLabel() {
        val binding = binding
        // The label shows the "today" string, the "tomorrow" string or the formatted date, and the
        // "see tomorrow" button is shown only for today.
        binding.calendarButton.text = when {
            currentDate.isToday() -> getString(R.string.flight_today)
            currentDate.isTomorrow() -> getString(R.string.flight_list_tomorrow)
            else -> currentDate.toFormatString()
        }
        binding.seeTomorrowButton.isVisible = currentDate.isToday()
    }

    fun updateEmptyState(flightIsEmpty: Boolean) {
        val binding = binding
        // For example, an empty list with query "LX" shows the no-result icon and texts. An empty
        // list with an empty query shows the follow-a-flight placeholder.
        val isSearchOngoing = flightIsEmpty && searchQuery.length > 0
        val iconRes = if (isSearchOngoing) {
            R.drawable.ic_search_modal_no_flight
        } else {
            R.drawable.ic_search_modal_placeholder
        }
        val titleRes = if (isSearchOngoing) {
            R.string.search_no_flight_result_title
        } else {
            R.string.search_placeholder_follow_a_flight
        }
        val descRes = if (isSearchOngoing) {
            R.string.search_no_flight_result_subtitle
        } else {
            R.string.search_placeholder_follow_a_flight_subtitle
        }
        // When the fragment has no context, the view is left unchanged.
        context?.apply {
            binding.placeholderIcon.setImageDrawable(ContextCompat.getDrawable(this, iconRes))
            binding.placeholderTitle.text = getString(titleRes)
            binding.placeholderDescription.text = getString(descRes)
            binding.emptyPlaceholder.isVisible = flightIsEmpty
            binding.recyclerView.isVisible = !flightIsEmpty
            // With today selected, the button is hidden only when the list is empty and the query
            // is empty. It stays shown for a non-empty list or a search with no result.
            binding.seeTomorrowButton.isVisible =
                currentDate.isToday() && (isSearchOngoing || !flightIsEmpty)
        }
    }

    fun setFlights(flights: List<PojoFlight> = emptyList()) {
        // The first call sets the layout manager and creates the adapter with this fragment as
        // callback; later calls only replace the adapter's data.
        flightsAdapter?.updateDataSet(flights) ?: run {
            val recyclerView = binding.recyclerView
            val layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            flightsAdapter = ItemFlightAdapter(flights, this) // create adapter
            recyclerView.adapter = flightsAdapter
        }
    }

    fun setupTabLayout() {
        val binding = binding
        // Tab clicks return through onLeftTabClicked for departures and onRightTabClicked for
        // arrivals.
        binding.tabs.setTabLayoutListener(this)
    }

    companion object {
        /**
         * Attaches an empty arguments bundle.
         */
        fun newInstance(): FlightSearchModal {
            val args = Bundle()
            val fragment = FlightSearchModal()
            fragment.arguments = args
            return fragment
        }

        /**
         * Used as the key when reporting dismissal to ModalNavigationManager.
         */
        const val TAG = "SearchFlight"

        // Handler for the Close button
        private fun onCloseClicked(modal: FlightSearchModal, view: View) {
            // dismiss leads to onDismiss, which notifies the navigation manager.
            modal.dismiss()
        }

        // Handler for search focus change
        private fun onSearchFocusChanged(
            binding: ModalFlightSearchBinding,
            modal: FlightSearchModal,
            view: View,
            hasFocus: Boolean,
        ) {
            if (hasFocus) {
                // Focusing the field resets the motion scene to its start and opens the keyboard.
                binding.root.transitionToStart()
                modal.openKeyboard(view)
            }
        }

        // Handler for scan/upload button
        private fun onScanOrUploadClicked(view: View) {
            // Opens the scan or upload modal through the navigation manager instead of presenting
            // it directly.
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ScanOrUploadCab()))
        }

        // Handler for calendar button
        private fun onCalendarClicked(modal: FlightSearchModal, view: View) {
            // The modal is passed as the picker listener, so the chosen date comes back through
            // onDayClicked.
            val calendar = SearchFlightCalendarModal.newInstance(modal.currentDate, modal)
            calendar.presentModal(modal.childFragmentManager, "SearchFlightCalendarModal")
        }

        // Handler for search field click
        private fun onSearchFieldClicked(binding: ModalFlightSearchBinding, view: View) {
            // Requesting focus fires the field's focus listener, which handles the scene change
            // and the keyboard.
            binding.editText.requestFocus()
        }

        // Handler for clearing the search query
        private fun onClearQueryClicked(
            binding: ModalFlightSearchBinding,
            modal: FlightSearchModal,
            view: View,
        ) {
            // setText(null) fires the TextWatcher, which already sends "" to the view model; the
            // explicit call then sends null.
            binding.editText.setText(null)
            modal.viewModel.updateQuery(null)
        }

        // Handler for the "See tomorrow" button
        private fun onSeeTomorrowClicked(modal: FlightSearchModal, view: View) {
            // Today plus one day, keeping the current time of day. The label updates once the view
            // model emits the new date.
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.add(Calendar.DATE, 1)
            modal.viewModel.updateDate(cal.time)
        }
    }
}
