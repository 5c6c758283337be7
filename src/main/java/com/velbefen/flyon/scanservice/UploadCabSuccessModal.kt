/*
 * Confirms a successful cab scan or upload and offers one follow-up action chosen by the
 * isConnected argument. newInstance packs isConnected, flightStamp and cab into arguments, and
 * onCreate restores them into fields. On view creation it sets the three texts, wires the two
 * buttons and logs a KPI event picked by UploadCabManager.processTypeChosen. When connected, the
 * action follows the flight and replaces this modal with the profile cabs modal. Otherwise it
 * replaces it with the flight detail modal for flightStamp. The sheet opens expanded, dismisses
 * itself when hidden, and reports CAPTURE_CAB_SUCCESS_TAG on every dismissal.
 */
package com.velbefen.flyon.scanservice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UploadCabManager
import ch.norberen.viewmodel.MainViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalUploadCabSuccessBinding
import com.velbefen.flyon.profile.main.ProfileRow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UploadCabSuccessModal : BottomSheetDialogFragment() {
    private var _binding: ModalUploadCabSuccessBinding? = null
    private val binding: ModalUploadCabSuccessBinding
        get() = requireNotNull(_binding)

    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned in onCreateView.
     */
    private lateinit var mainViewModel: MainViewModel

    /**
     * Selects the connected variant of all three texts and of the action button's behaviour.
     */
    private var isConnected = false
    /**
     * Flight id passed to ADLDataManager; while null, the action skips every step that needs a
     * flight.
     */
    private var flightStamp: String? = null
    private var cab: String? = null

    companion object {
        const val CAPTURE_CAB_SUCCESS_TAG = "CaptureCabSuccess"

        const val KEY_IS_CONNECTED = "ARG_IS_CONNECTED"
        const val KEY_FLIGHT_STAMP = "ARG_FLIGHT_STAMP"
        const val KEY_CAB = "ARG_CAB"

        fun newInstance(isConnected: Boolean, flightStamp: String?, cab: String?): UploadCabSuccessModal {
            val args = Bundle().apply {
                putBoolean(KEY_IS_CONNECTED, isConnected)
                putString(KEY_FLIGHT_STAMP, flightStamp)
                putString(KEY_CAB, cab)
            }

            return UploadCabSuccessModal().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isConnected = arguments?.getBoolean(KEY_IS_CONNECTED) ?: false
        flightStamp = arguments?.getString(KEY_FLIGHT_STAMP)
        // getString returns null for a missing key, so both strings stay null unless newInstance
        // was given values.
        cab = arguments?.getString(KEY_CAB)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ModalUploadCabSuccessBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Narrows the return type to BottomSheetDialog so the result needs no cast.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di -> configureBottomSheet(dialog, di) }
        return dialog
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hiding the sheet alone would leave the fragment attached, so reaching the
                    // hidden state dismisses it.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindTexts()
        bindClickListeners()
        // The event is logged on each view creation, so a recreated view logs it again.
        logCabEvent()
    }

    private fun logCabEvent() {
        // Any value other than SCAN, null included, counts as an upload.
        if (UploadCabManager.processTypeChosen == UploadCabManager.ProcessType.SCAN) {
            KPIManager.logEvent(requireContext(), KPI.Event.CabScanOk)
        } else {
            KPIManager.logEvent(requireContext(), KPI.Event.CabUploadOk)
        }
    }

    private fun bindClickListeners() = with(binding) {
        closeButton.setOnClickListener { onDismissClicked() }
        showCabsButton.setOnClickListener { onActionClicked() }
    }

    private fun bindTexts() {
        // Title, subtitle and button text each pick the connected string when isConnected is true;
        // for example, a connected upload shows the upload_cab_success_*_connected set.
        binding.title.text = if (this.isConnected) {
            requireContext().resources.getString(R.string.upload_cab_success_title_connected)
        } else {
            requireContext().resources.getString(R.string.upload_cab_success_title)
        }

        binding.subtitle.text = if (this.isConnected) {
            requireContext().resources.getString(R.string.upload_cab_success_subtitle_connected)
        } else {
            requireContext().resources.getString(R.string.upload_cab_success_subtitle)
        }

        binding.showCabsButton.text = if (this.isConnected) {
            requireContext().resources.getString(R.string.upload_cab_success_button_connected)
        } else {
            requireContext().resources.getString(R.string.upload_cab_success_button)
        }
    }

    private fun onDismissClicked() {
        // Asks the navigation manager to drop the last modal before this sheet dismisses itself.
        val intent = ModalIntent.DismissLastModal
        ModalNavigationManager.processModalIntent(intent)

        dismiss()
    }

    private fun onActionClicked() {
        // Connected branch: it follows the flight and switches to the cabs list even when
        // flightStamp is null, in which case only the follow step is skipped.
        if (isConnected) {
            // Mark the flight as followed
            flightStamp?.let {
                // The follow call receives the cab taken from the arguments, which may be null.
                ADLDataManager.getInstance().setFollowedFlight(it, true, cab, null)
            }

            // Switch to cabs modal
            val newModal = MainModalType.ProfileModal(ProfileRow.Kind.CABS)
            val intent = ModalIntent.ReplaceModal(newModal)
            ModalNavigationManager.processModalIntent(intent)

            // This branch dismisses explicitly after the replace intent has been sent.
            dismiss()
        } else {
            // Show flight detail modal
            flightStamp?.also {
                val flight = ADLDataManager.getInstance().getFlightById(it)
                // The !! throws if ADLDataManager has no flight for this id.
                val newFlightModal = MainModalType.FlightDetail(flight!!)

                // This branch never calls dismiss() itself, and with a null flightStamp the button
                // does nothing.
                val intent = ModalIntent.ReplaceModal(newFlightModal)
                ModalNavigationManager.processModalIntent(intent)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The tag is reported before the framework's own dismiss handling runs.
        ModalNavigationManager.onDismissModalCalled(CAPTURE_CAB_SUCCESS_TAG)
        super.onDismiss(dialog)
    }

}
