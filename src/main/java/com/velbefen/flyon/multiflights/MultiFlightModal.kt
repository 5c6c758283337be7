package com.velbefen.flyon.multiflights

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.viewmodel.MultiFlightViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalMultiFlightBinding
import com.velbefen.flyon.flightdetail.ShareCodePopup
import com.velbefen.flyon.multiflights.ui.MultiFlightData
import com.velbefen.flyon.multiflights.ui.MultiFlightListener
import com.velbefen.flyon.multiflights.ui.MultiFlightSwipableView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MultiFlightModal : BottomSheetDialogFragment(), MultiFlightListener {
    private var _binding: ModalMultiFlightBinding? = null
    val binding: ModalMultiFlightBinding
        get() = requireNotNull(_binding)
    private lateinit var viewModel: MultiFlightViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The sheet view and its behavior can only be looked up once the dialog is shown, so
        // configuration waits for the show listener.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.setOnShowListener { di ->
                configureBottomSheet(dialog, di)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalMultiFlightBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to this fragment and outlives configuration changes.
        viewModel = ViewModelProvider(this)[MultiFlightViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupFlightList()
        setupDataObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled("MultiFlightModal")
        super.onDismiss(dialog)
    }

    /**
     * Here we can configure the bottom sheet dialog behavior.
     * This function will make the bottom sheet dialog non-draggable, and set the height to 98%.
     */
    private fun configureBottomSheet(
        dialog: BottomSheetDialog,
        di: DialogInterface
    ) {
        val bottomSheet = dialog
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Throws if the dialog has no view with the material design_bottom_sheet id.
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

        // Resize the bottom sheet, before it expands: the expanded top then follows the new height
        resizeBottomSheet(bottomSheet)

        // Set bottom sheet behavior properties
        bottomSheetBehavior.skipCollapsed = true
        // With collapsing skipped, the sheet moves only between expanded and hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Disable the ability to drag the bottom sheet
        bottomSheetBehavior.isDraggable = false

        // Dismiss the modal once the bottom sheet is hidden
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Ends the fragment once the sheet reaches the hidden state, so the hidden
                    // sheet does not leave the dialog open.
                    if(newState == BottomSheetBehavior.STATE_HIDDEN){
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // No-op
                }
            }
        )
    }

    override fun onMultiFlightDataClicked(flightId: String, isSelected: Boolean) {
        // Tapping the already selected flight only closes; any other flight becomes the selected
        // one first.
        if (isSelected) {
            dismiss()
        } else {
            UserSettingsManager.switchSelectedFlight(flightId)
            dismiss()
        }
    }

    override fun onDeleteFlightClicked(flightId: String) {
        KPIManager.logEvent(context, KPI.Event.MultivolsSupprimerVol)
        viewModel.deleteFlight(flightId)
    }

    /**
     * Method to show a static message for unknown errors.
     */
    fun showUnknownError() {
        Toast.makeText(context, R.string.toast_unknow_error, Toast.LENGTH_SHORT).show()
    }

    // ------ Private logic ------------------------------

    private fun setupDataObservers() {
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

    }

    private fun onAddFlightClicked() {
        KPIManager.logEvent(context, KPI.Event.MultivolsAjout)
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.SearchFlight()))
    }

    private fun onRemoveAllClicked() {
        KPIManager.logEvent(context, KPI.Event.MultivolsSupprimerTousVols)
        viewModel.removeAllFLights()
    }

    private fun onCloseClicked(view: View) {
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    private fun onHelpClicked(view: View) {
        KPIManager.logEvent(context, KPI.Event.MultivolsAide)
        showUnknownError()
    }

    /**
     * Rebuilds the entire flight list from scratch.
     * Procedure :
     * - Get the container
     * - Remove all the views from the container
     * - Keep the followed flights known to the data manager
     * - Sort the list of followed flights, selected ones first
     * - Add the new views to the container if any
     */
    private fun setupRecyclerView() {
        val container = binding.container
        container.removeAllViews()

        // Followed flights that the data manager cannot resolve are dropped. A null settings state
        // gives an empty list. Sorting a Boolean in descending order puts true first, and the
        // stable sort keeps the followed order within each group. For example, [A, B*, C] becomes
        // [B*, A, C].
        val filteredFlight = UserSettingsManager.settingsState.value?.followedFlights
            ?.filter { ADLDataManager.getInstance().getFlightById(it.flightId) != null }
            ?.map { flight ->
                MultiFlightData(
                    ADLDataManager.getInstance().getFlightById(flight.flightId),
                    flight.isSelected
                )
            }
            ?.sortedByDescending { it.isSelected }
            ?: emptyList()

        // On an empty list the container stays empty after removeAllViews.
        if(filteredFlight.isNotEmpty()){
            filteredFlight.forEach {
                container.addView(
                    MultiFlightSwipableView(
                        container.context,
                        null,
                        it,
                        this
                    )
                )
            }
        }
    }

    /**
     * Here we can setup everything related to the user flight list.
     */
    private fun setupFlightList() {
        setupRecyclerView()
    }

    /**
     * Resize the bottom sheet to 98% of the screen height.
     */
    private fun resizeBottomSheet(bottomSheet: View) {
        // System resources give the whole display height rather than this window's height. For
        // example, 2000 px becomes 1960 px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val newHeight = (screenHeight * 0.98).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = newHeight
        bottomSheet.layoutParams = layoutParams

        // Remove the background of the parent view
        val parentView = bottomSheet.parent as View
        // Clears the parent's background so that only the sheet's own background shows around it.
        parentView.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Set up listeners for various view interactions.
     */
    private fun setupListeners() {
        binding.addButton.setListener { onAddFlightClicked() }
        binding.unfollowButton.setListener { onRemoveAllClicked() }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.helpButton.setOnClickListener { onHelpClicked(it) }
    }

    // On flight number click, show the share code dialog
    override fun onFlightNumberClicked(flight: PojoFlight) {
        val flightNumberCountFormatted = flight.flightNumberCountFormatted
        // No popup is shown without a formatted count, even though the popup itself receives
        // flight_number.
        if (flightNumberCountFormatted.isNullOrEmpty()) return

        val transaction = childFragmentManager.beginTransaction()
        // Remove any previous fragment with the same tag
        val previousFragment = childFragmentManager.findFragmentByTag("FlightNumberPopup")
        // Removing the earlier popup in the same transaction keeps at most one "FlightNumberPopup"
        // on screen.
        previousFragment?.let { transaction.remove(it) }
        // Placing the transaction on the back stack lets Back pop the popup and restore any
        // removed one.
        transaction.addToBackStack(null)

        // Add the new dialog
        val dialog =
            ShareCodePopup.newInstance(flight.flight_number)
        dialog.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogTransparentTheme
        )
        // show() adds the dialog under the tag and commits the transaction.
        dialog.show(transaction, "FlightNumberPopup")
    }

    /**
     * Generate a random string of a given size.
     */
    fun generateRandomString(size: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return StringBuilder().apply {
            repeat(size) {
                // Math.random() lies in [0, 1), so the index is always in 0..61. A size of zero or
                // less yields an empty string.
                append(chars[(chars.length * Math.random()).toInt()])
            }
        }.toString()
    }

    companion object {
        const val TAG = "MultiFlightModal"

        fun newInstance(): MultiFlightModal {
            // The fragment takes no arguments; the Bundle is empty.
            val args = Bundle()
            val fragment = MultiFlightModal()
            fragment.arguments = args
            return fragment
        }
    }
}
