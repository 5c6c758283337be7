/*
 * Shows the destination filters held by DestinationsFiltersViewModel in a bottom sheet and sends
 * each user action back to it. The caller passes the starting filters and a listener through
 * newInstance, and the lazily built view model receives both through its factory. Once the view
 * exists, the fragment collects three view model flows while STARTED and redraws the controls from
 * each emitted DestinationsFilters. Child pickers for budget, flight duration and dates call back
 * through the two implemented interfaces, which relay to the view model. Swiping the sheet away,
 * cancelling it and tapping close all go to viewModel.dismiss().
 */
package com.velbefen.flyon.destinations

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.utils.formatFromLocale
import ch.norberen.viewmodel.DestinationsDisplayOrder
import ch.norberen.viewmodel.DestinationsFilters
import ch.norberen.viewmodel.DestinationsFiltersDateType
import ch.norberen.viewmodel.DestinationsFiltersDatesMode
import ch.norberen.viewmodel.DestinationsFiltersViewModel
import ch.norberen.viewmodel.DestinationsFiltersViewModelFactory
import ch.norberen.viewmodel.MaxFlightDuration
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalDestinationsFiltersBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class DestinationsFiltersModal : BottomSheetDialogFragment(),
    DestinationsFiltersMaxValuesInterface,
    DestinationsFiltersDepartureDatesInterface {

    companion object {
        const val TAG = "DestinationsFiltersModal"

        /**
         * The listener and filters go into fields, not into the Bundle, so they live only on this
         * instance and args stays empty. A null filters leaves the field null. In that case the
         * view model must not be touched, because its factory unwraps the field with !!.
         */
        fun newInstance(
            filters: DestinationsFilters?,
            listener: DestinationsFiltersInterface
        ): DestinationsFiltersModal {
            val args = Bundle()
            val fragment = DestinationsFiltersModal()
            fragment.listener = listener
            filters?.let { fragment.filters = it }
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ModalDestinationsFiltersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window, requireNotNull
     * throws.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Built on first access, which happens in observeViewModel after the listener check in
     * onViewCreated. Both filters and listener must be set by then. The provider scopes the
     * instance to this fragment.
     */
    private val viewModel by lazy {
        val factory =
            DestinationsFiltersViewModelFactory(activity?.application, filters!!, listener!!)
        ViewModelProvider(this, factory)[DestinationsFiltersViewModel::class.java]
    }

    var listener: DestinationsFiltersInterface? = null
    var filters: DestinationsFilters? = null

    /**
     * Runs on every resume, so the screen is logged again each time the sheet returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        KPIManager.logScreen(context, KPI.Screen.DestinationsFiltersView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalDestinationsFiltersBinding.inflate(inflater, container, false)
        return  binding.root
    }

    /**
     * The sheet behavior is set up in the show listener, where the design_bottom_sheet view is
     * looked up in the shown dialog. Peek height is 95% of the screen height, so a 2000 px tall
     * display gives a 1900 px peek. skipCollapsed stops the sheet from resting in a collapsed
     * state between expanded and hidden.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val bottomSheet = findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )

                bottomSheet?.let {
                    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(it)

                    activity?.resources?.displayMetrics?.let { displayMetrics ->
                        behavior.peekHeight = (0.95 * displayMetrics.heightPixels).toInt()
                    }

                    behavior.skipCollapsed = true
                    behavior.isDraggable = true
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // Only the hidden state is handled. A sheet swiped away tells the
                                // view model the same way the close button does.
                                BottomSheetBehavior.STATE_HIDDEN -> viewModel.dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
    }

    /**
     * Dropping the binding stops the fragment from holding views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system recreates has lost its values and listener, which are not in the
        // arguments: it closes instead of reaching the view model.
        if (listener == null) {
            dismiss()
            return
        }
        observeViewModel()
        setupListeners()
    }

    /**
     * A cancel, such as a back press or an outside tap, is reported to the view model as a
     * dismissal as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.dismiss()
    }

    /**
     * Relays the picker's value unchanged, including null, and the view model decides what it
     * means.
     */
    override fun setMaxBudget(maxBudget: String?) {
        viewModel.setBudget(maxBudget)
    }

    override fun setMaxFlightDuration(hours: String, minutes: String) {
        viewModel.setMaxFlightDuration(hours, minutes)
    }

    override fun setStartingDate(date: LocalDate) {
        viewModel.setStartingDate(date)
    }

    override fun setEndingDate(date: LocalDate) {
        viewModel.setEndingDate(date)
    }

    /**
     * The open-picker calls pass this fragment, which implements the max-values and
     * departure-dates interfaces the pickers answer through.
     */
    private fun setupListeners() {
        binding.apply {
            destinationsFiltersOrderLowestPriceContainer.setOnClickListener {
                viewModel.setDisplayOrder(DestinationsDisplayOrder.Price.Lowest)
            }

            destinationsFiltersOrderHighestPriceContainer.setOnClickListener {
                viewModel.setDisplayOrder(DestinationsDisplayOrder.Price.Highest)
            }

            destinationsFiltersBudgetContainer.setOnClickListener {
                viewModel.presentBudgetModal(this@DestinationsFiltersModal)
            }

            destinationsFiltersFlyingTimeContainer.setOnClickListener {
                viewModel.presentFlightDurationModal(this@DestinationsFiltersModal)
            }

            // Setting isChecked from showDatesMode and showDirectFlight also fires these listeners
            // whenever the state changes. So the view model's setters get called back with values
            // it just emitted.
            destinationsFiltersBestOffersSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setDatesBestOffers(isChecked)
            }

            destinationsFiltersDirectFlightSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setDirectFlight(isChecked)
            }

            destinationsFiltersDatesBegin.setOnClickListener {
                viewModel.presentDatesModal(
                    DestinationsFiltersDateType.StartDate,
                    this@DestinationsFiltersModal
                )
            }

            destinationsFiltersDatesEnd.setOnClickListener {
                viewModel.presentDatesModal(
                    DestinationsFiltersDateType.EndDate,
                    this@DestinationsFiltersModal
                )
            }

            // Back is labelled as the clear action in updateToolbar, and its enabled state follows
            // isClearFiltersEnabled.
            destinationsFiltersToolbar.setupListener(object : ModalToolbarListener {
                override fun onBackClicked() {
                    viewModel.clearFilters()
                }

                override fun onCloseClicked() {
                    viewModel.dismiss()
                }
            })

            // Passes the scroll offset on every scroll change so the toolbar can react to how far
            // the content has moved.
            destinationsFiltersScrollView.viewTreeObserver.addOnScrollChangedListener {
                destinationsFiltersToolbar.onViewScrolled(destinationsFiltersScrollView.scrollY)
            }

            // Confirmation comes first and the apply event is logged after it.
            destinationsFiltersApplyFiltersButton.setOnClickListener {
                viewModel.confirm()

                KPIManager.logEvent(context, KPI.Event.DestinationsFiltersApply)
            }
        }
    }

    /**
     * repeatOnLifecycle cancels the collectors when the lifecycle drops below STARTED and
     * relaunches them on each return. Each flow gets its own child launch because collect suspends
     * and would block the ones after it.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.filters.collect { showFilters(it) }
                }

                launch {
                    viewModel.isClearFiltersEnabled.collect { updateToolbar(it) }
                }

                launch {
                    viewModel.userMessage.collect { strId ->
                        Toast.makeText(context, strId, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Dates mode is applied before the dates, so the start and end views are enabled or disabled
     * before their text is set.
     */
    private fun showFilters(filters: DestinationsFilters) {
        filters.apply {
            showDatesMode(datesMode)
            showDirectFlight(isDirectFlight)
            showDisplayOrder(displayOrder)
            showMaxBudget(maxBudget)
            showMaxFlightDuration(maxFlightDuration)
            showDates(startingDate, endingDate)
        }
    }

    /**
     * Null and DEFAULT_MAX_BUDGET both read as unlimited. Any other value gets a euro sign
     * appended, so "300" shows as "300€".
     */
    private fun showMaxBudget(maxBudget: String?) {
        binding.destinationsFiltersBudgetValue.text =
            if (maxBudget == null || maxBudget == DestinationsFiltersViewModel.DEFAULT_MAX_BUDGET)
                getString(R.string.destinations_budget_unlimited)
            else
                "$maxBudget€"
    }

    /**
     * Each icon is visible only for its own Price order. Any other order hides both.
     */
    private fun showDisplayOrder(displayOrder: DestinationsDisplayOrder) {
        binding.apply {
            destinationsFiltersOrderHighestPriceIcon.visibility =
                if (displayOrder is DestinationsDisplayOrder.Price.Highest) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            destinationsFiltersOrderLowestPriceIcon.visibility =
                if (displayOrder is DestinationsDisplayOrder.Price.Lowest) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Minutes of "00" or "" are dropped. With hours "2": minutes "00" gives "2h", "30" gives
     * "2h30", and a null duration shows the unlimited text.
     */
    private fun showMaxFlightDuration(maxFlightDuration: MaxFlightDuration?) {
        binding.apply {
            destinationsFiltersFlightDurationValue.text =
                if (maxFlightDuration == null) {
                    getString(R.string.destinations_flight_duration_unlimited)
                } else {
                    val minutes =
                        if (maxFlightDuration.minutes == "00") {
                            null
                        } else {
                            maxFlightDuration.minutes.ifEmpty { null }
                        }

                    if (minutes == null) {
                        "${maxFlightDuration.hours}h"
                    } else {
                        "${maxFlightDuration.hours}h$minutes"
                    }
                }
        }
    }

    private fun showDates(startingDate: LocalDate, endingDate: LocalDate) {
        binding.apply {
            destinationsFiltersDatesBegin.text = startingDate.formatFromLocale()
            destinationsFiltersDatesEnd.text = endingDate.formatFromLocale()
        }
    }

    /**
     * The switch is checked only for BestOffers. The date row is visible only for DatesSet, so any
     * other mode shows neither.
     */
    private fun showDatesMode(datesMode: DestinationsFiltersDatesMode) {
        binding.apply {
            destinationsFiltersBestOffersSwitch.isChecked = datesMode == DestinationsFiltersDatesMode.BestOffers
            destinationsFiltersDatesModeDatesSet.visibility = if (datesMode == DestinationsFiltersDatesMode.DatesSet) {
                View.VISIBLE
            } else {
                View.GONE
            }
            styleDateView(destinationsFiltersDatesBegin, datesMode)
            styleDateView(destinationsFiltersDatesEnd, datesMode)
        }
    }

    private fun showDirectFlight(isDirectFlight: Boolean) {
        binding.apply {
            destinationsFiltersDirectFlightSwitch.isChecked = isDirectFlight
        }
    }

    /**
     * A disabled view does not take taps, so the start and end date pickers open only in DatesSet
     * mode. The colour mirrors that state.
     */
    private fun styleDateView(
        txtView: AppCompatTextView,
        datesMode: DestinationsFiltersDatesMode
    ) {
        val datesModeSet = datesMode == DestinationsFiltersDatesMode.DatesSet

        txtView.apply {
            isEnabled = datesModeSet
            isClickable = datesModeSet
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (datesModeSet) {
                        R.color.button_style_shaded_color
                    } else {
                        R.color.button_style_disabled_color
                    }
                )
            )
        }
    }

    /**
     * The whole toolbar is rebuilt on each emission of isClearFiltersEnabled. Only the back
     * button's enabled state changes between calls.
     */
    private fun updateToolbar(isEnabled: Boolean) {
        binding.destinationsFiltersToolbar.setupToolbar(
            hasBackButton = true,
            hasCloseButton = true,
            isWhite = false,
            isBackButtonEnabled = isEnabled,
            title = getString(R.string.destinations_filters_title),
            backButtonTitle = getString(R.string.destinations_filters_clear)
        )
    }
}
