/*
 * Bottom sheet listing legal documents. onCreateDialog adds a show listener that opens the sheet
 * fully expanded. Two buttons open URLs from ADLDataManager's appURL in a web view and record the
 * opening on ServicesInAppManager. A close button dismisses the sheet. The view binding lives from
 * onCreateView until onDestroyView.
 */
package com.velbefen.flyon.inapp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.databinding.ModalLegalNoticesBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class LegalNoticesModal : BottomSheetDialogFragment() {

    companion object {
        const val modalTag = "LegalNoticesModal"

        fun newInstance(): LegalNoticesModal {
            val args = Bundle()
            val modal = LegalNoticesModal()
            modal.arguments = args
            return modal
        }

        /**
         * Looks up the Material bottom sheet container by its design_bottom_sheet id, which only
         * exists once the dialog is showing. With skipCollapsed set, dragging down dismisses the
         * sheet instead of stopping at the peek height.
         */
        private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
            val view: View? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(view!!)

            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
        
        private fun dismissModal(modal: LegalNoticesModal, view: View) {
            modal.dismiss()
        }
    }

    private var _binding: ModalLegalNoticesBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var mContentView: View

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The expansion waits for the show callback, because the sheet container and its
            // behavior are not laid out before then.
            setOnShowListener { di ->
                expandBottomSheet(
                    this,
                    di
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalLegalNoticesBinding.inflate(inflater, container, false)

        // The root view is also kept in mContentView, which stays set after the binding is
        // cleared.
        mContentView = binding.root
        return mContentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released together with the view, so reading binding after this point
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    private fun setupListeners() {
        // generalPolicyButton opens appTerms and then calls setCguOpened.
        binding.generalPolicyButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                val cguUrl = ADLDataManager.getInstance().appURL.appTerms
                activity?.let { it.openWebView(cguUrl!!) }
                ServicesInAppManager.setCguOpened()
            }
        })

        // generalConditionButton opens appPrivacy and sets cguWebViewOpened directly.
        binding.generalConditionButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                val privacyUrl = ADLDataManager.getInstance().appURL.appPrivacy
                activity?.let { it.openWebView(privacyUrl!!) }
                ServicesInAppManager.cguWebViewOpened = true
            }
        })

        // The tapped view is passed along, but dismissModal only calls dismiss.
        binding.closeButton.setOnClickListener { onView -> dismissModal(this, onView) }
    }
}
