/*
 * Shows a bottom sheet offering price alerts, with one button whose label reads "my account" or a
 * login prompt depending on whether a user is logged in. Every way of closing the sheet goes
 * through the view model's dismiss: the close and "no thanks" buttons, a cancel, and dragging the
 * sheet until it is hidden. onCreateDialog attaches a show listener that opens the sheet fully
 * expanded and registers the hide callback. onViewCreated sets the button label and listeners, and
 * onResume logs a screen view.
 */
package com.velbefen.flyon.destinations

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.isUserLogged
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.viewmodel.PricesAlertViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalPricesAlertBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PricesAlertModal() : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        val TAG = "PricesAlertModal"

        @JvmStatic
        fun newInstance(): PricesAlertModal =
            PricesAlertModal().apply {
                // The arguments bundle is empty.
                arguments = Bundle().apply {
                }
            }
    }

    /* Properties */
    private var _binding: ModalPricesAlertBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: ModalPricesAlertBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /* Members */
    private val viewModel: PricesAlertViewModel by lazy {
        // It is built directly, not through a ViewModelProvider, so a recreated fragment gets a
        // new instance.
        PricesAlertViewModel()
    }

    /**
     * Expands the bottom sheet and dismisses through the view model once it gets hidden.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onDialogShown(dialog: BottomSheetDialog, di: DialogInterface) {
        // This is the sheet container inside BottomSheetDialog; the lookup runs after the dialog
        // is shown, when that view exists.
        val sheetInternal = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(sheetInternal)

        // With the collapsed state skipped, dragging down goes straight from expanded to hidden,
        // which then triggers the callback below.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = true
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only the hidden state acts; every other state change is ignored.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        viewModel.dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Set up listeners
     */
    private fun setupListeners() {
        binding.accountButton.setOnClickListener { onAccountClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        // The close button and "no thanks" have the same effect.
        binding.noThanksButton.setOnClickListener { onDismissClicked(it) }
    }

    private fun onAccountClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.presentAccount()
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dismiss()
    }

    private fun onDismissClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dismiss()
    }

    private fun updateLoginButton() {
        // The login state is read once when the view is created, so the label does not change
        // while the sheet stays open.
        val hasUserLogged = ADLDataManager.getInstance().isUserLogged()
        val buttonTitle = if (hasUserLogged)
            getString(R.string.prices_alert_my_account)
        else
            getString(R.string.destinations_prices_alerts_login_button)

        binding.accountButton.text = buttonTitle
    }

    /**
     * Cancelling by back press or outside tap closes through the view model like the buttons do.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalPricesAlertBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Track 'View Screen'
        KPIManager.logScreen(context, KPI.Screen.DestinationsFiltersView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateLoginButton()
        setupListeners()
    }

    /**
     * Override onCreateDialog to set a onShow listener on the
     * returned dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // onDialogShown needs the BottomSheetDialog type to find the sheet container.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the dialog is showing, after the sheet view has been laid out.
        dialog.setOnShowListener { di -> onDialogShown(dialog, di) }

        return dialog
    }
}
