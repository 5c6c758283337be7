/*
 * Shows a full-height bottom-sheet modal with three actions: start a scan, start a file upload, or
 * put the step off until later. The sheet becomes expanded, fixed in place and 98% of the screen
 * height once the dialog is shown. Each button first logs a KPI event, then hands off to
 * UploadCabManager, or to UserSettingsManager and ModalNavigationManager. Every dismiss call first
 * sends ModalNavigationManager a DismissLastModal intent. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.velbefen.flyon.biometry_enrolment

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UploadCabManager
import ch.norberen.data.managers.UserSettingsManager

import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.databinding.ModalBiometryScanCabBinding
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BiometryScanCabModal : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BiometryScanCabModal"

        /**
         * The arguments Bundle is always empty, so the modal takes no parameters.
         */
        fun newInstance() = BiometryScanCabModal().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private var _binding: ModalBiometryScanCabBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding: ModalBiometryScanCabBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ModalBiometryScanCabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUiListeners()
    }

    override fun dismiss() {
        // The navigation manager receives DismissLastModal before the framework closes the sheet,
        // so it hears about every dismiss that goes through this method.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding drops the references to the destroyed views, and any later binding
        // access throws.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The design_bottom_sheet container exists only once the dialog is shown, so its
            // behaviour and height are set here; the !! throws if that id is not found.
            setOnShowListener {
                val bottomSheet: View = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet).apply {
                    // skipCollapsed and STATE_EXPANDED, together with isDraggable false, keep the
                    // sheet open at full size with no collapsed state for the user to drag it
                    // into.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
                setupFullHeight(bottomSheet)
            }
        }

    private fun setupFullHeight(bottomSheet: View) {
        // This is the height of the whole device display, not of this window. For example, 2000 px
        // × 0.98 gives a sheet 1960 px tall.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val modalHeightPercentage = 0.98

        // Récupérer les LayoutParams de bottomSheet
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = (screenHeight * modalHeightPercentage).toInt()
        bottomSheet.layoutParams = layoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupUiListeners() {
        binding.biometryUploadCabStartScanButton.setListener {
            KPIManager.logEvent(context, KPI.Event.BiometricsCabScan)
            UploadCabManager.startScanService(true)
        }

        binding.biometryUploadCabStartUploadButton.setListener {
            KPIManager.logEvent(context, KPI.Event.BiometricsCabUpload)
            (activity as? ADLActivity)?.let { UploadCabManager.startUploadFileService(it, true) }
        }

        binding.biometryUploadCabLaterButton.setListener {
            KPIManager.logEvent(context, KPI.Event.BiometricsCabLater)
            // "Later" points the selected flight at the TravellerDepartureAirport page and
            // refreshes the followed flight states before the modal closes.
            UserSettingsManager.setSelectedFlightCurrentPage(TimelinePageType.TravellerDepartureAirport)
            UserSettingsManager.updateFollowedFlightStates()
            ModalNavigationManager.closeModal()
        }
    }
}
