/*
 * Shows a bottom-sheet prompt asking the user to rate the app, then routes the answer to one of
 * two follow-up alerts. onCreateDialog makes the sheet open fully expanded and close itself rather
 * than rest collapsed, while onCreateView and onViewCreated inflate the binding and wire three
 * buttons. The validate button leads to an alert whose positive choice calls
 * RatingHelper.sendPositiveRatingToStore. The negative button leads to one whose positive choice
 * calls RatingHelper.sendNegativeRatingToMail. Either choice in either alert closes both the alert
 * and the sheet. The binding exists only between onCreateView and onDestroyView, and mBehavior is
 * set only once the dialog is shown.
 */
package com.velbefen.flyon.apprating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import ch.norberen.utils.RatingHelper
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalAppRatingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppRatingModal : BottomSheetDialogFragment() {

    private var _binding: ModalAppRatingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code touching views must run
     * only while the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Held from onCreateDialog; the show listener gets this same dialog as its interface argument.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = ModalAppRatingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Behavior setup is deferred until the dialog is shown, so mBehavior is uninitialised
        // before that.
        bottomSheetDialog.setOnShowListener { dialogInterface ->

            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                // If the design_bottom_sheet container is not found, this block is skipped and
                // mBehavior stays unset, so reading it would throw.
                mBehavior = BottomSheetBehavior.from(it)
                // Opens at full height rather than at the peek height.
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Collapsing hides the sheet, and hiding it closes the modal
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            // Setting HIDDEN fires this callback again with STATE_HIDDEN, which
                            // reaches the dismiss branch below.
                            mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

        return bottomSheetDialog
    }

    /**
     * Runs after onCreateView, so binding is set when the listeners are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            appRatingCloseButton.setOnClickListener {
                dismiss()
            }

            // The two rating buttons only open a follow-up alert; the sheet stays open until that
            // alert is answered.
            appRatingValidateButton.setListener {
                showPositiveDialog()
            }

            appRatingNegativeButton.setListener {
                showNegativeDialog()
            }
        }
    }

    private fun showPositiveDialog() {
        // With no attached context nothing is shown and the sheet stays open.
        context?.let { context ->
            val builder = AlertDialog.Builder(context, R.style.AlertDialogStandard)
            // Not cancelable, so the user must pick one of the two buttons, and both close the
            // alert and then this modal.
            builder.setCancelable(false)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setTitle(getString(R.string.rating_question_liked))
            builder.setPositiveButton(
                getString(R.string.rating_answer_positiv),
            ) { dialog, _ ->
                RatingHelper.sendPositiveRatingToStore(context)
                dialog.dismiss()
                // Closes the sheet as well, after the store request is made.
                dismiss()
            }
            builder.setNegativeButton(
                getString(R.string.app_rating_negative_alert_view_button_later),
            ) { dialog, _ ->
                dialog.dismiss()
                dismiss()
            }
            val alert = builder.create()
            alert.show()
        }
    }

    /**
     * Same shape as showPositiveDialog, but with a message and no icon, and its positive button
     * sends feedback by mail.
     */
    private fun showNegativeDialog() {
        context?.let { context ->
            val builder = AlertDialog.Builder(context, R.style.AlertDialogStandard)
            builder.setCancelable(false)

            builder.setTitle(getString(R.string.app_rating_negative_alert_view_title))
            builder.setMessage(getString(R.string.app_rating_negative_alert_view_message))
            builder.setPositiveButton(
                getString(R.string.app_rating_negative_alert_view_button_feedback),
            ) { dialog, _ ->
                RatingHelper.sendNegativeRatingToMail(context)
                dialog.dismiss()
                // Closes the sheet too, so no feedback path leaves the modal open.
                dismiss()
            }

            builder.setNegativeButton(
                getString(R.string.app_rating_negative_alert_view_button_later),
            ) { dialog, _ ->
                dialog.dismiss()
                dismiss()
            }
            val alert = builder.create()
            alert.show()
        }
    }

    companion object {
        const val TAG = "AppRatingModal"

        /**
         * The arguments bundle is empty; the modal takes no input.
         */
        fun newInstance() = AppRatingModal().apply {
            arguments = Bundle()
        }
    }
    
    /**
     * Assigned in the show listener before the state callback that reads it is registered.
     */
    lateinit var mBehavior: BottomSheetBehavior<View>
}
