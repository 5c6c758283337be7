/*
 * Shows a bottom-sheet modal with a terms button, a privacy button and a close button.
 * onCreateDialog defers sheet setup to the show listener, so setupBottomSheet runs on a dialog
 * that is already showing. It then expands the sheet and closes the modal once the sheet is
 * dragged down. onCreateView inflates the binding, onViewCreated wires the buttons, and
 * onDestroyView drops the binding. Each link button opens its URL from ADLDataManager, if one is
 * set, and then dismisses the modal.
 */
package com.velbefen.flyon.account

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.openWebView
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.databinding.ModalRegisterInformationBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RegisterInformationModal : BottomSheetDialogFragment(){

    companion object {
        const val TAG = "RegisterInformationModal"

        /**
         * Builds the fragment with an empty arguments Bundle, so arguments is non-null from the
         * start.
         */
        fun newInstance(): RegisterInformationModal {
            val args = Bundle()
            val fragment = RegisterInformationModal()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ModalRegisterInformationBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView, while _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var context: Context

    private lateinit var contentView: View

    private lateinit var fragmentManager: androidx.fragment.app.FragmentManager

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * When true, setupBottomSheet stretches the sheet container to MATCH_PARENT before expanding
     * it.
     */
    private var fullHeight = false
    /**
     * Looks up the Material library's design_bottom_sheet container; if it is missing, nothing is
     * configured. Otherwise it binds bottomSheetBehavior to it, opens the sheet fully and adds the
     * callback that closes the modal.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            if (fullHeight)
                setFullHeight(bottomSheet)

            // Opens fully at once instead of stopping at the peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A collapsed sheet is hidden at once, and a hidden sheet closes the modal
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // A drag down therefore runs COLLAPSED, then HIDDEN, then dismiss, closing
                        // the fragment and its dialog.
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // requireActivity throws IllegalStateException if the fragment has no host activity.
        fragmentManager = requireActivity().supportFragmentManager
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialogInterface: DialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = ModalRegisterInformationBinding.inflate(inflater, container, false)
        contentView = binding.root
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later binding access throws instead of touching a destroyed
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are set here because binding is only valid between onCreateView and
        // onDestroyView.
        setupClickListeners()

    }


    private fun setupClickListeners() {
        with(binding) {
            conditionsButton.setOnClickListener {onTermsClicked(it)}
            policiesButton.setOnClickListener {onPrivacyClicked(it)}
            closeButton.setOnClickListener {onCloseClicked(it)}
        }
    }

    /**
     * The cast throws ClassCastException when the host is some other activity. With no host it
     * yields null, and the click does nothing, not even dismiss. With a host, the terms URL opens
     * only if appURL and appTerms are both set, but the modal is dismissed either way.
     */
    private fun onTermsClicked(view: View) {
        val activity = getActivity() as ADLActivity?
        activity?.let { ADLActivity ->
            ADLDataManager.getInstance().appURL?.appTerms?.let { appTerms ->
                ADLActivity.openWebView(appTerms, null)
            }
            dismiss()
        }
    }

    /**
     * Same flow as onTermsClicked, but no cast is made, so any FragmentActivity host works.
     */
    private fun onPrivacyClicked(view: View) {
        val activity = getActivity()
        activity?.let { fragmentActivity ->
            ADLDataManager.getInstance().appURL?.appPrivacy?.let { appPrivacy ->
                fragmentActivity.openWebView(appPrivacy, null)
            }
            dismiss()
        }
    }


    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Assigning the params back makes the view apply the new height.
     */
    private fun setFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

}
