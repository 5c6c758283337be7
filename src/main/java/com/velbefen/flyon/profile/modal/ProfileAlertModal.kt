/*
 * Shows a bottom-sheet confirmation dialog whose title, subtitle and button label come from a
 * ProfileAlertType stored in the fragment arguments, along with an optional card id. The confirm
 * button logs an analytics event and passes the type and card id to ProfileAlertViewModel. The
 * fragment then reacts to the view model's loading, error and card-deleted LiveData. Errors stay
 * on screen for three seconds before the view model is asked to clear them. A successful card
 * deletion notifies the parent card detail fragment and then closes the sheet.
 */
package com.velbefen.flyon.profile.modal

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.viewmodel.ProfileAlertViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalProfileAlertBinding
import com.velbefen.flyon.profile.payment.ProfilePaymentCardDetailFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileAlertModal : BottomSheetDialogFragment() {

    companion object {

        const val TAG = "ProfileAlertModal"

        const val ARG_ALERT_TYPE_KEY = "ARG_ALERT_TYPE"
        const val ARG_CARD_ID_KEY = "ARG_CARD_ID"

        /**
         * The enum is stored by name so onCreate can restore it with valueOf. The card id key is
         * written only for a non-null id, which lets onCreate tell a missing id from an id of 0.
         */
        fun newInstance(type: ProfileAlertType, cardId: Int? = null): ProfileAlertModal {
            val bundle = Bundle().apply {
                putString(ARG_ALERT_TYPE_KEY, type.name)
                cardId?.let { id ->
                    putInt(ARG_CARD_ID_KEY, id)
                }
            }

            return ProfileAlertModal().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Usable only between onCreateView and onDestroyView, because _binding is null outside that
     * window and requireNotNull throws IllegalArgumentException.
     */
    private val binding: ModalProfileAlertBinding
        get() = requireNotNull(_binding)

    private var _binding: ModalProfileAlertBinding? = null

    private lateinit var viewModel: ProfileAlertViewModel

    /**
     * Replaced in onCreate by the type read from the arguments.
     */
    private var alertType: ProfileAlertType = ProfileAlertType.DELETE_ACCOUNT

    private var cardId: Int? = null

    /**
     * Bound to the main looper so the delayed error clearing runs on the UI thread.
     */
    private val errorHandler = Handler(Looper.getMainLooper())

    private val clearErrorRunnable = Runnable { clearGlobalError() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ProfileAlertViewModel::class.java]
        val alertTypeValue = arguments?.getString(ARG_ALERT_TYPE_KEY) ?: ""
        // valueOf throws IllegalArgumentException when the stored name matches no constant,
        // including when no type was stored at all, so instances should come from newInstance.
        alertType = ProfileAlertType.valueOf(alertTypeValue)
        // Bundle.getInt returns 0 when no card id was stored, so the key is checked first and
        // a missing id stays null.
        cardId = arguments?.takeIf { it.containsKey(ARG_CARD_ID_KEY) }?.getInt(ARG_CARD_ID_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalProfileAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {

        // DELETE_PAYMENT_DATA alerts skip the ModalNavigationManager notification, while every
        // other type reports its dismissal under TAG.
        if (alertType != ProfileAlertType.DELETE_PAYMENT_DATA) {
            ModalNavigationManager.onDismissModalCalled(TAG)
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
        applyAlertTexts()
        setupListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Opens the sheet fully expanded with the collapsed state skipped, so dragging it down
        // goes straight to hidden, and the callback below turns that into dismiss().
        dialog.setOnShowListener { di ->
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = true
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        return dialog
    }

    private fun applyAlertTexts() {
        val alertTitle = getString(alertType.getTitleRes())
        val alertSubtitle = getString(alertType.getSubTitleRes())
        val buttonLabel = getString(alertType.getButtonTextRes())

        binding.title.setText(alertTitle)
        binding.subtitle.setText(alertSubtitle)
        binding.alertButton.setText(buttonLabel)
    }

    private fun logAnalyticsEvent() {
        // Only DELETE_ACCOUNT logs a KPI event, and every other type logs nothing.
        when(alertType) {
            ProfileAlertType.DELETE_ACCOUNT -> {
                KPIManager.logEvent(context, KPI.Event.CompteSecuriteSupprimer)
            }
            else -> {}
        }
    }

    private fun clearGlobalError() {
        viewModel.cleanGlobalError()
    }

    private fun showError(messageError: String?) {
        binding.errorInfoText.text = messageError
        // A null message hides the error box, and any non-null text shows it.
        binding.errorInfo.visibility = messageError?.let { View.VISIBLE } ?: View.GONE
        messageError?.let {
            // Cancelling the pending runnable first restarts the 3000 ms timer. For example, a
            // second error arriving at 2 s stays visible until 5 s instead of being cleared at 3
            // s.
            errorHandler.removeCallbacks(clearErrorRunnable)
            errorHandler.postDelayed(clearErrorRunnable, 3000L)
        }
    }

    private fun observeViewModel() {

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // The two known error codes map to localized strings. Any other value, including null, is
        // shown as is, and null hides the box.
        viewModel.globalError.observe(viewLifecycleOwner) { error ->
            val message = when(error) {
                "ConnectionError" -> getString(R.string.error_connexion)
                "UnknownError" -> getString(R.string.toast_unknow_error)
                else -> error
            }
            showError(message)
        }

        viewModel.cardDeletedSuccess.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted) {
                val fragment = parentFragment
                if (fragment is ProfilePaymentCardDetailFragment) {
                    fragment.cardDeleted()
                }
                dismiss()
            }
        }
    }

    private fun setupListeners() {
        binding.alertButton.setListener {
            logAnalyticsEvent()
            // cardId is null unless newInstance received one.
            viewModel.onProfileAlertButtonClicked(alertType, cardId)
        }

        binding.cancelButton.setListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
