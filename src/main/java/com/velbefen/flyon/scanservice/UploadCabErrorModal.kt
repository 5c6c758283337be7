/*
 * Shows a bottom sheet that reports a failed scan or upload. The UploadCabError given to
 * newInstance travels in the arguments bundle and is read back in onCreate. Once the view exists
 * it fills the subtitle and is mapped to a KPI label, which is logged as a scan or an upload
 * failure depending on UploadCabManager.processTypeChosen. Three buttons lead away: close
 * dismisses, retry asks ModalNavigationManager to go back to the scan-or-upload modal, and the
 * flight button dismisses and switches to the flight tab.
 */
package com.velbefen.flyon.scanservice

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UploadCabManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.ADLActivity.UploadCabError
import com.velbefen.flyon.databinding.ModalUploadErrorBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UploadCabErrorModal: BottomSheetDialogFragment() {

    private var _binding: ModalUploadErrorBinding? = null
    val binding get() = requireNotNull(_binding)

    /**
     * Null when no argument was set; the subtitle is then set to null and the KPI label becomes
     * "Autre".
     */
    var error: UploadCabError? = null

    private fun showErrorMessage(){
        // Each UploadCabError carries a string resource id in messageInt.
        binding.subtitle.text = error?.let { getString(it.messageInt) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (TIRAMISU) the typed getSerializable is used; older versions use the untyped
        // call with a nullable cast.
        error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable(ARG_ERROR_TYPE, UploadCabError::class.java)
        else  arguments?.getSerializable(ARG_ERROR_TYPE) as UploadCabError?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface -> onDialogShown(dialogInterface) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalUploadErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showErrorMessage()
        bindClickListeners()
        // Runs on each view creation, so a recreated view logs the KPI again.
        trackKpiError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled(MODAL_NAME)
        super.onDismiss(dialog)
    }

    private fun bindClickListeners(){
        binding.apply {
            // The close button runs onCloseClicked, which sets showSuccessModal before dismissing.
            closeButton.setOnClickListener { onCloseClicked(it) }
            retryButton.setOnClickListener { onScanAgainClicked(it) }
            searchFlightButton.setOnClickListener { onFlightTabClicked(it)}
        }

    }

    private fun onDialogShown(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            /** Give [UploadCabErrorModal] auto-close function when user swipe down  */
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A sheet that settles collapsed is pushed on to hidden, so it too ends in
                    // dismiss through the next check.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

    }

    private fun onCloseClicked(view: View) {
        // The flag lives in UploadCabManager rather than in this sheet, so it outlives the
        // dismiss, and onScanAgainClicked reads the same field.
        UploadCabManager.showSuccessModal = true
        dismiss()
    }

    private fun onScanAgainClicked(view: View) {
        // This sheet does not call dismiss here; it only sends a DismissUntilModal intent
        // targeting ScanOrUploadCab, carrying the current showSuccessModal value.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissUntilModal(
            MainModalType.ScanOrUploadCab(showSuccessModal = UploadCabManager.showSuccessModal )))
    }

    private fun onFlightTabClicked(view: View) {
        // The sheet is dismissed before the tab switch.
        dismiss()
        TabNavigationManager.setTab(MainFragment.Flight(true))
    }

    /** KPI */

    private fun trackKpiError(){
        // The when covers every UploadCabError plus null, so a new error value needs a branch
        // here; for example InvalidDate gives "VolNonElligible", UploadKo gives "CodeNonTrouve"
        // and ErrorNetwork gives "Autre".
        val errorMessage = when(error){
            UploadCabError.NoFlight, UploadCabError.NotLyonFlight, UploadCabError.InvalidDate -> "VolNonElligible"
            UploadCabError.ScanNotFound, UploadCabError.NoCabDetected, UploadCabError.UploadCanceled,UploadCabError.UploadNoCabOnImage,
            UploadCabError.UploadImageError,UploadCabError.UploadImageSizeError,UploadCabError.UploadKo -> "CodeNonTrouve"
            UploadCabError.ErrorNetwork, null, UploadCabError.Unknown -> "Autre"
        }
        // Any process type other than SCAN is logged as an upload failure.
        if (UploadCabManager.processTypeChosen == UploadCabManager.ProcessType.SCAN)
            KPIManager.logEvent(context, KPI.Event.CabScanKo(errorMessage))
        else
            KPIManager.logEvent(context, KPI.Event.CabUploadKo(errorMessage))
    }

    companion object {
        const val MODAL_NAME = "CaptureCabError"
        const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"
        fun newInstance(error: UploadCabError): UploadCabErrorModal {
            val args = Bundle()
            // The error is stored as a Serializable so it is still in the arguments after the
            // fragment is recreated, where onCreate reads it back.
            args.putSerializable(ARG_ERROR_TYPE, error)
            val fragment = UploadCabErrorModal()
            fragment.arguments = args
            return fragment
        }
    }
}
