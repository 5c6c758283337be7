/*
 * A bottom-sheet dialog fragment in which the user types a free-text comment for either a positive
 * or a negative rating, chosen by a string argument that onCreate parses into RatingInputType.
 * onViewCreated fills the title, the hint and any stored text from TimelineRatingManager's rating
 * data, then wires the listeners. The text watcher keeps the comment field current, and save
 * writes that comment back as positiveComment or feedback, notifies the manager and dismisses. The
 * sheet itself is configured only once the dialog is shown, and every dismissal reports TAG to
 * ModalNavigationManager.
 */
package com.velbefen.flyon.timeline.rating

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.norberen.data.extension.openKeyboard
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TimelineRatingManager
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.databinding.ModalRatingInputBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RatingInputModal : BottomSheetDialogFragment() {
    private var _binding: ModalRatingInputBinding? = null
    /**
     * Stays null when no argument was given; populateFields then takes its else branch and save
     * stores into feedback.
     */
    private var ratingInputType: RatingInputType? = null
    /**
     * Shared state: seeded by populateFields, updated by the text watcher and read by the save
     * listener.
     */
    private var comment: String? = null

    companion object {
        const val TAG = "RatingInputModal"
        /**
         * The stored value must exactly match a RatingInputType constant name, because onCreate
         * passes it to valueOf, which throws on anything else.
         */
        const val argRatingInputType = "ARG_RATING_INPUT_TYPE"

        @SuppressLint("PrivateResource")
        private fun setUpBottomSheet(dialog: BottomSheetDialog,
                                     modal: RatingInputModal,
                                     di: DialogInterface) {
            // This runs from the show listener, after the dialog's views are in place; the !!
            // throws if the sheet view is not found.
            val bottomSheet: View = dialog.findViewById(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
            behavior.apply {
                // With skipCollapsed set, dragging down goes straight to hidden instead of
                // stopping at collapsed, and that reaches the STATE_HIDDEN branch below.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
            modal.resizeBottomSheet(bottomSheet)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheetModal: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Dismissing here runs onDismiss, so a swipe-away is reported to
                        // ModalNavigationManager just like the close and save buttons.
                        modal.dismiss()
                    }
                }

                override fun onSlide(bottomSheetModal: View, slideOffset: Float) {}
            })
        }

        private fun onCloseClicked(modal: RatingInputModal, it: View) {
            modal.dismiss()
        }

        /**
         * Pass a constant name such as "Positive" or "Negative"; the value is only parsed later,
         * in onCreate.
         */
        fun newInstance(ratingInputType: String) =
            RatingInputModal().apply {
                arguments = Bundle().apply {
                    putString(argRatingInputType,
                        ratingInputType)
                }
            }
    }

    private fun resizeBottomSheet(bottomSheet: View) {
        val percentage = 0.98
        // Uses the whole screen's height from the system metrics; for example, 2000 px gives (0.98
        // * 2000).toInt() = 1960 px.
        val percentageHeightInt =
            (percentage * Resources.getSystem().displayMetrics.heightPixels).toInt()
        val layoutParam = bottomSheet.layoutParams
        layoutParam.height = percentageHeightInt
        bottomSheet.layoutParams = layoutParam
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setUpListeners() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, so comment always holds the field's latest full text.
                comment = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        val modal = this

        binding.closeButton.setOnClickListener {
            onCloseClicked(modal, it)
        }

        binding.saveButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                // Any type other than Positive, including null, stores the text as feedback.
                if (ratingInputType == RatingInputType.Positive) {
                    TimelineRatingManager.setRatingData(positiveComment = comment)
                } else {
                    TimelineRatingManager.setRatingData(feedback = comment)
                }

                // The data is stored first, so whatever handles the update already sees the new
                // comment.
                TimelineRatingManager.callRatingUpdated()
                dismiss()
            }
        })
    }

    private fun populateFields() {
        var labelResId: Int? = null
        var textHintResId: Int? = null

            when (ratingInputType) {
            RatingInputType.Positive -> {
                labelResId = com.velbefen.flyon.R.string.rating_positive_title
                comment = TimelineRatingManager.getRatingData().positiveComment
                textHintResId = com.velbefen.flyon.R.string.rating_input_hint
            }
            RatingInputType.Negative -> {
                labelResId = com.velbefen.flyon.R.string.rating_improvement_title
                comment = TimelineRatingManager.getRatingData().feedback
                textHintResId = com.velbefen.flyon.R.string.rating_comment_hint_text
            }
            else -> {
                // Title and hint keep their layout defaults here, and the field starts empty.
                comment = null
            }
        }

        if (labelResId != null) {
            binding.title.text = getString(labelResId)
        }

        binding.editText.apply {
            requestFocus()
            if (comment != null) {
                setText(comment)
                // Puts the cursor at the end of the restored text; for a stored "Great", the
                // selection is 5.
                setSelection(comment!!.length)
            }

            if (textHintResId != null) {
                setHint(textHintResId)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the type null, while a name that matches no constant throws
        // from valueOf.
        arguments?.let {
            arguments?.getString(argRatingInputType)?.let { type ->
                ratingInputType = RatingInputType.valueOf(type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ModalRatingInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so nothing may touch the views once the view is
        // destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled(TAG)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The keyboard targets the edit text, which already took focus in populateFields.
        openKeyboard(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fields are filled before the watcher is attached, so the restored setText does not pass
        // through it.
        populateFields()
        setUpListeners()
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that span, it throws
     * IllegalArgumentException.
     */
    val binding: ModalRatingInputBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val modal = this

        // Sheet setup waits for the show event, when the sheet view and its behavior can be looked
        // up.
        dialog.setOnShowListener {
            setUpBottomSheet(dialog, modal, it)
        }
        return dialog
    }
}
