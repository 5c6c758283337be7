/*
 * Shows a bottom sheet that asks the user to rate the app, and sends each of its two buttons to a
 * follow-up alert dialog. The view binding is inflated in onCreateView, listeners are wired in
 * onViewCreated and the binding is cleared in onDestroyView, so requiredBinding works only between
 * those calls. onCreateDialog expands the sheet once it is shown, turns a collapse into a hide and
 * a hide into dismissal of the fragment. Every button of both alerts closes the alert and then the
 * sheet, and the positive choices first hand the fragment's context to RatingHelper.
 */
package com.velbefen.flyon.app_rating

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import ch.norberen.utils.RatingHelper

import com.velbefen.flyon.databinding.ModalAppRatingBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppRatingModal : BottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: ModalAppRatingBinding? = null
    /**
     * Assigned in the show listener only when the design_bottom_sheet view is found, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Assigned in onCreateDialog before the dialog is returned.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    // Throws IllegalArgumentException when the view is not created
    val requiredBinding: ModalAppRatingBinding
        get() = requireNotNull(binding)

    companion object {
        const val tag = "AppRatingModal"

        // Attaches an empty arguments bundle; nothing in this class reads it.
        fun newInstance(): AppRatingModal {
            val args = Bundle()
            val modal = AppRatingModal()
            modal.arguments = args
            return modal
        }
    }

    /**
     * Runs from onViewCreated, after onCreateView has inflated the binding, so requiredBinding
     * does not throw here.
     */
    private fun setUpListeners() {
        val currentBinding = requiredBinding
        currentBinding.appRatingCloseButton.setOnClickListener { dismiss() }
        // The validate button opens the "liked" question, and the negative button opens the
        // feedback alert.
        currentBinding.appRatingValidateButton.setListener { showRatingQuestionDialog() }
        currentBinding.appRatingNegativeButton.setListener { showNegativeRatingDialog() }
    }

    fun showNegativeRatingDialog() {
        // context is null when the fragment is not attached, and then no alert is shown.
        val currentContext = this.context

        if (currentContext != null) {
            val alertDialog =
                androidx.appcompat.app.AlertDialog.Builder(
                    currentContext,
                    com.velbefen.flyon.R.style.AlertDialogStandard
                )

            // Not cancelable, so the sheet stays open until one of the two buttons is pressed.
            alertDialog.setCancelable(false)
            alertDialog.setTitle(getString(com.velbefen.flyon.R.string.app_rating_negative_alert_view_title))
            alertDialog.setMessage(getString(com.velbefen.flyon.R.string.app_rating_negative_alert_view_message))
            alertDialog.setPositiveButton(getString(com.velbefen.flyon.R.string.app_rating_negative_alert_view_button_feedback)) { dialog: DialogInterface, _: Int ->
                RatingHelper.sendNegativeRatingToMail(currentContext)
                dialog.dismiss()
                // The unqualified dismiss() closes this bottom sheet fragment, and the line above
                // closes only the alert.
                dismiss()
            }
            alertDialog.setNegativeButton(getString(com.velbefen.flyon.R.string.app_rating_negative_alert_view_button_later)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                dismiss()
            }
            alertDialog.create().show()
        }
    }

    fun showRatingQuestionDialog() {
        val currentContext = this.context
        if (currentContext != null) {
            // The same AlertDialog.Builder class and style as the negative alert, written with the
            // imported name.
            val alertDialog = AlertDialog.Builder(currentContext, com.velbefen.flyon.R.style.AlertDialogStandard)
            alertDialog.setCancelable(false)
            alertDialog.setIcon(com.velbefen.flyon.R.mipmap.ic_launcher)
            alertDialog.setTitle(getString(com.velbefen.flyon.R.string.rating_question_liked))

            alertDialog.setPositiveButton(getString(com.velbefen.flyon.R.string.rating_answer_positiv)) { dialog: DialogInterface, _: Int ->
                RatingHelper.sendPositiveRatingToStore(currentContext)
                dialog.dismiss()
                dismiss()
            }
            // Reuses the "later" label of the negative alert, so declining here just closes both
            // dialogs.
            alertDialog.setNegativeButton(getString(com.velbefen.flyon.R.string.app_rating_negative_alert_view_button_later)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                dismiss()
            }

            alertDialog.create().show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because the superclass creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        this.bottomSheetDialog = dialog
        // The design_bottom_sheet container can only be looked up once the dialog is shown, so the
        // behavior is set up here and not at creation.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                this.behavior = BottomSheetBehavior.from(bottomSheet)
                // Opens at full height instead of the peek height.
                this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                this.behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(sheet: View, newState: Int) {
                        // The sheet never rests collapsed: a drag into STATE_COLLAPSED sets
                        // STATE_HIDDEN, the callback fires again with STATE_HIDDEN, and the next
                        // check dismisses the fragment.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            this@AppRatingModal.dismiss()
                        }
                    }

                    override fun onSlide(sheet: View, slideOffset: Float) = Unit
                })
            }
        }
        return this.bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = ModalAppRatingBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references, because the fragment instance can outlive its view.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpListeners()
    }
}
