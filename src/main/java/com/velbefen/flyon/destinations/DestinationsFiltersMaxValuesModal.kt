/*
 * Shows a bottom sheet where the user picks the maximum value for a destinations filter: either a
 * budget on one wheel, or a flight time on an hour wheel and a minute wheel. newInstance stores
 * the modal type and listener on the instance, and the view model is built lazily from both the
 * first time it is read. In onViewCreated, the pickers are filled for the type, set to the
 * previous maximum, and that maximum is copied into the view model. Each wheel change then writes
 * the chosen string into the view model. Confirming calls confirm and closes the sheet, while
 * cancelling calls dismiss.
 */
package com.velbefen.flyon.destinations

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import ch.norberen.viewmodel.DestinationsFiltersMaxValuesViewModel
import ch.norberen.viewmodel.DestinationsFiltersMaxValuesViewModelFactory
import ch.norberen.viewmodel.DestinationsFiltersModalType
import ch.norberen.viewmodel.DestinationsFiltersViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalDestinationsFiltersMaxValuesBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DestinationsFiltersMaxValuesModal() : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        val TAG = "DestinationsFiltersMaxValuesModal"

        @JvmStatic
        fun newInstance(modalType: DestinationsFiltersModalType, listener: DestinationsFiltersMaxValuesInterface): DestinationsFiltersMaxValuesModal =
            DestinationsFiltersMaxValuesModal().apply {
                // These values live only on this instance, not in the arguments, so they are lost
                // when the system recreates the fragment.
                this.listener = listener
                this.modalType = modalType
                // The arguments bundle is empty.
                arguments = Bundle().apply {
                }
            }
    }

    /* Properties */
    private var _binding: ModalDestinationsFiltersMaxValuesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: ModalDestinationsFiltersMaxValuesBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /* Members */
    var listener: DestinationsFiltersMaxValuesInterface? = null
    var modalType: DestinationsFiltersModalType? = null
    private val viewModel: DestinationsFiltersMaxValuesViewModel by lazy {
        // The !! force-unwraps throw if either value is unset, so nothing may touch viewModel
        // before newInstance has set them; onViewCreated closes the sheet early when listener is
        // null.
        val factory = DestinationsFiltersMaxValuesViewModelFactory(modalType!!, listener!!)

        ViewModelProvider(this, factory).get(DestinationsFiltersMaxValuesViewModel::class.java)
    }

    /**
     * Filled by setupPickers; the picker index maps straight into this list and budgets.
     */
    private val hours = mutableListOf<String>()
    /**
     * Two fixed half-hour steps, so the minute wheel only has indices 0 and 1.
     */
    private val minutes = arrayOf("00", "30")
    private val budgets = mutableListOf<String>()

    private fun setupViews() {
        setTitle()
        setupPickers()
    }

    /**
     * Set up listeners
     */
    private fun setupListeners() {
        binding.confirmButton.setOnClickListener      { onConfirmClicked(it) }

        // The first wheel's handler depends on the type, while the second wheel always gets the
        // minutes handler even when it is hidden for a budget.
        if (modalType is DestinationsFiltersModalType.Budget) {
            binding.firstPicker.setOnValueChangedListener { picker, oldVal, newVal -> onBudgetChanged(picker, oldVal, newVal) }
        } else if (modalType is DestinationsFiltersModalType.FlightTime) {
            binding.firstPicker.setOnValueChangedListener { picker, oldVal, newVal -> onHoursChanged(picker, oldVal, newVal) }
        }
        binding.secondPicker.setOnValueChangedListener { picker, oldVal, newVal -> onMinutesChanged(picker, oldVal, newVal) }
    }

    private fun onConfirmClicked(view: View) {
        viewModel.confirm()

        dismiss()
    }

    private fun onBudgetChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // newVal is a list index because the wheel runs from 0 over displayedValues, so index 0 is
        // the default entry and index 1 is "100".
        viewModel.maxBudget = budgets[newVal]
    }

    private fun onHoursChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Index 0 is "1", index 22 is "23".
        viewModel.hours = hours[newVal]
    }

    private fun onMinutesChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        viewModel.minutes = minutes[newVal]
    }

    /**
     * Set up the pickers according to their type
     */
    private fun setupPickers() {
        if (modalType is DestinationsFiltersModalType.Budget) {
            // A budget needs only one wheel.
            binding.secondPicker.visibility = ViewGroup.GONE

            // Get budgets values
            budgets.add(DestinationsFiltersViewModel.DEFAULT_MAX_BUDGET)

            // Compute new values for "budgets"
            for (budget in 100..3000 step 100) {
                // This adds 30 values, "100" to "3000", after the default entry, so the list has
                // 31 entries.
                budgets.add(budget.toString())
            }

            // Retrieve previous max budget
            val previousMax = (modalType as DestinationsFiltersModalType.Budget).previousMax

            // The view model is seeded only when a previous maximum exists; otherwise it keeps its
            // own starting value.
            previousMax?.let {
                viewModel.maxBudget = it
            }

            // Index of the previous max budget
            val budgetIndex = budgets.indexOf(previousMax)


            // Set up the picker
            binding.firstPicker.apply {
                minValue = 0
                // The range is set before the labels so the label array matches it: 31 entries
                // give indices 0 to 30.
                maxValue = budgets.size - 1
                displayedValues = budgets.toTypedArray()
                wrapSelectorWheel = false
                // A null or unlisted previous maximum gives -1 from indexOf, so the wheel starts
                // on the default entry; "500" gives index 5.
                value = if (budgetIndex == -1) 0 else budgetIndex
            }
            // Zero width with weight 1 lets the single wheel take the row space left by the hidden
            // second picker.
            binding.firstPicker.layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
        } else if (modalType is DestinationsFiltersModalType.FlightTime) {

            // Compute new values for "hours"
            for (hour in 1..23) {
                // This makes 23 entries, "1" to "23"; there is no zero hour.
                hours.add(hour.toString())
            }

            // Retrieve previous flight time
            val previousMax = (modalType as DestinationsFiltersModalType.FlightTime).previousMax

            // Set up the picker
            if (previousMax != null) {
                // The stored time is split on "h": "2h30" yields "2" and "30", which find hour
                // index 1 and minute index 1.
                val splits = previousMax.split("h")
                val hour = splits[0]
                val minute = splits[1]

                // The raw parts go to the view model even when they are not in the lists; only the
                // wheels fall back to index 0.
                viewModel.hours = hour
                viewModel.minutes = minute

                val hourIndex = hours.indexOf(hour)
                val minuteIndex = minutes.indexOf(minute)

                binding.firstPicker.apply {
                    minValue = 0
                    maxValue = hours.size - 1
                    value = if (hourIndex == -1) 0 else hourIndex
                    displayedValues = hours.toTypedArray()
                    wrapSelectorWheel = false
                }

                binding.secondPicker.apply {
                    minValue = 0
                    maxValue = minutes.size - 1
                    value = if (minuteIndex == -1) 0 else minuteIndex
                    displayedValues = minutes
                    wrapSelectorWheel = false
                }
            } else {
                // With no previous time, the wheels show "1" and "00" and the view model is not
                // seeded.
                binding.firstPicker.apply {
                    minValue = 0
                    maxValue = hours.size - 1
                    value = 0
                    displayedValues = hours.toTypedArray()
                    wrapSelectorWheel = false
                }

                binding.secondPicker.apply {
                    minValue = 0
                    maxValue = minutes.size - 1
                    value = 0
                    displayedValues = minutes
                    wrapSelectorWheel = false
                }
            }
        }
    }

    /**
     * Back presses and taps outside the sheet go through viewModel.dismiss, not confirm.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalDestinationsFiltersMaxValuesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * The view model is first read inside setupViews, after the listener check, so a recreated
     * sheet never reaches the failing lazy initializer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet the system recreates has lost its values and listener, which are not in the
        // arguments: it closes instead of reaching the view model.
        if (listener == null) {
            dismiss()
            return
        }

        setupViews()
        setupListeners()
    }

    private fun setTitle() {
        // With a null modal type the title is empty.
        val title = if (modalType is DestinationsFiltersModalType.Budget) {
            getString(R.string.destinations_filters_max_budget_currency, "€")
        } else if (modalType is DestinationsFiltersModalType.FlightTime) {
            getString(R.string.destinations_max_flight_duration)
        } else {
            ""
        }

        binding.title.text = title
    }
}
