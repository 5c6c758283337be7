/*
 * Offers a choice between scanning and uploading a file, then hands that choice to
 * UploadCabManager along with two flags. The flags come from the argument Bundle that newInstance
 * builds, and onCreate reads them back. When the dialog is shown, the sheet opens fully expanded,
 * and once it reaches the hidden state the fragment dismisses itself. Scan leaves the sheet open,
 * upload dismisses it before starting, and close hides the progress bar before dismissing. Every
 * dismissal reports MODAL_TAG to ModalNavigationManager in onDismiss.
 */
package com.velbefen.flyon.scanservice

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.databinding.ModalUploadCabBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UploadCabManager

class UploadCabModal: BottomSheetDialogFragment() {
    private var _binding: ModalUploadCabBinding? = null
    /**
     * Holds a value only between onCreateView and onDestroyView; reading it outside that window
     * makes requireNotNull throw IllegalArgumentException.
     */
    private val binding: ModalUploadCabBinding
        get() = requireNotNull(_binding)

    companion object {
        const val MODAL_TAG = "ScanOrUploadCab"
        const val KEY_IS_PROFILE_CALL = "isProfileCall"
        const val KEY_SHOW_SUCCESS_MODAL = "showSuccessModal"

        // With no arguments given, the stored pair is isProfileCall=false and
        // showSuccessModal=true.
        fun newInstance(isProfileCall: Boolean = false, showSuccessModal: Boolean = true): UploadCabModal {
            val args = Bundle().apply {
                putBoolean(KEY_IS_PROFILE_CALL, isProfileCall)
                putBoolean(KEY_SHOW_SUCCESS_MODAL, showSuccessModal)
            }

            return UploadCabModal().apply {
                arguments = args
            }
        }
    }

    private var profileCall = false
    private var showSuccessModal = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean gives false for a missing key, so each elvis fallback applies only when
        // arguments itself is null.
        profileCall = arguments?.getBoolean(KEY_IS_PROFILE_CALL) ?: false
        showSuccessModal = arguments?.getBoolean(KEY_SHOW_SUCCESS_MODAL) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ModalUploadCabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is looked up inside the show listener, after the dialog has shown its content.
        dialog.setOnShowListener { di -> configureBottomSheet(dialog, di) }
        return dialog
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // The !! throws if the dialog's layout has no view with the Material design_bottom_sheet
        // id.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).apply {
            // With the collapsed state skipped, dragging the expanded sheet down moves it toward
            // hidden, which the callback below turns into dismiss().
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hiding the sheet alone would leave the fragment attached, so it is dismissed
                    // here.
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
        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        startScanButton.setOnClickListener { onScanClicked() }
        startUploadButton.setOnClickListener { onUploadClicked() }
        closeButton.setOnClickListener { onCancelClicked() }
    }

    private fun onScanClicked() {
        // The sheet stays open after the scan is started.
        UploadCabManager.startScanService(profileCall, showSuccessModal)
    }

    private fun onUploadClicked() {
        (activity as? ADLActivity)
            ?.also {
                // The sheet is dismissed before the upload starts; a host that is not an
                // ADLActivity gets only a toast.
                dismiss()
                UploadCabManager.startUploadFileService(it, profileCall, showSuccessModal)
            }
            ?: Toast.makeText(context, "No activity linked", Toast.LENGTH_SHORT).show()
    }

    private fun onCancelClicked() {
        // The progress bar is hidden before the sheet closes.
        UploadCabManager.hideProgressBar()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled(MODAL_TAG)
        super.onDismiss(dialog)
    }
}
