/*
 * Shows a near full-screen bottom sheet with a pager of validation pages and dot indicators, and
 * closes itself once the view model reports that validation is complete. The flow runs from
 * onCreateView, which inflates the binding, to onViewCreated, which wires the completion observer,
 * then the pager and dots, then the close button. onCreateDialog opens the sheet expanded,
 * non-draggable and at 98% of the screen height. Whichever way the modal closes, onDismiss reports
 * it to ModalNavigationManager.
 */
package com.velbefen.flyon.biometry_validation

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.R
import com.velbefen.flyon.biometry_validation.adapters.ValidationBiometryPageAdapter
import com.velbefen.flyon.databinding.ModalBiometryAgentValidationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Modal displayed while the visitor's documents are being validated by the agent.
 *
 * Features:
 * - Carousel (ViewPager) of validation pages
 * - Page indicator dots
 * - Polls the verification status through the view model
 * - Self-dismissal when the validation is finalized
 */
class BiometryAgentValidationModal : BottomSheetDialogFragment() {

    private var _binding: ModalBiometryAgentValidationBinding? = null
    /**
     * requireNotNull throws if the binding is read before onCreateView or after onDestroyView, so
     * it is only usable while the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Built on first access, which happens in setupDataObservers, and scoped to this fragment;
     * creating it starts the polling loop in its init.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[BiometryAgentValidationViewModel::class.java] }

    /**
     * Set by setupViewPager and read by setupDots, so the pager must be set up before the first
     * dot refresh.
     */
    private var needCabNames : Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ModalBiometryAgentValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDataObservers()
        // Must stay after the pager is set up, because setupUiViews calls setupViewPager before
        // setupDots(0) to get needCabNames right.
        setupUiViews()
        setupUiListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal path (close button, completed validation, hidden sheet), so the
        // navigation manager always learns this modal's tag is gone.
        ModalNavigationManager.onDismissModalCalled(MainModalType.BiometryValidationModal.tag())
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container is looked up only once the dialog is shown; the !! throws if no view
        // with that id is found.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet!!.let {
                val behavior = BottomSheetBehavior.from(it)
                // Skipping the collapsed state and forcing expanded opens the sheet at full size,
                // and disabling dragging stops the user from swiping it away.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                behavior.isDraggable = false

                setupFullHeight(it)
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // If the sheet still ends up hidden, dismissing removes the dialog and
                        // goes through onDismiss.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }

                })
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        // System resources give whole-screen metrics, not window metrics; for example, 2000 px
        // becomes 1960 px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val bottomSheetHeight = (screenHeight * 0.98).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = bottomSheetHeight
        bottomSheet.layoutParams = layoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupDataObservers() {
        // The view model starts at false, so the first emission does nothing; only a true value
        // closes the modal.
        mViewModel.validationCompleted.observe(viewLifecycleOwner) { isCompleted ->
            if (isCompleted) {
                dismiss()
            }
        }
    }


    private fun setupUiViews() {
        setupViewPager()
        // Highlights the first dot, matching the pager's starting page.
        setupDots(0)
    }

    private fun setupViewPager() {
        binding.monaValidationBioViewPager.run {
            val content = ValidationBiometryPageAdapter(context)
            adapter = content
            // Exactly three pages turns on the third dot; any other count hides it.
            needCabNames = (content.count == 3)

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the highlighted dot in step with the selected page.
                    setupDots(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    private fun setupDots(position: Int) {

        // Each dot is active only at its own index; for example, position 1 gives inactive,
        // active, inactive, and a position above 2 leaves every dot inactive.
        val firstDotRes = if (position == 0) ACTIVE_DOT_RES else INACTIVE_DOT_RES
        val secondDotRes = if (position == 1) ACTIVE_DOT_RES else INACTIVE_DOT_RES
        val thirdDotRes = if (position == 2) ACTIVE_DOT_RES else INACTIVE_DOT_RES

        binding.monaValidationBioFirstDot.setImageDrawable(ContextCompat.getDrawable(binding.monaValidationBioDotsContainer.context, firstDotRes))
        binding.monaValidationBioSecondDot.setImageDrawable(ContextCompat.getDrawable(binding.monaValidationBioDotsContainer.context, secondDotRes))

        binding.monaValidationBioThirdDot.let {
            // The drawable is still updated while the dot is hidden, so it is correct if it
            // becomes visible.
            it.visibility = if(needCabNames) View.VISIBLE else View.GONE
            it.setImageDrawable(ContextCompat.getDrawable(binding.monaValidationBioDotsContainer.context, thirdDotRes))
        }

    }

    private fun setupUiListeners() {
        binding.monaValidationBioCloseButton.setOnClickListener { dismiss() }
    }

    companion object {
        private val ACTIVE_DOT_RES = R.drawable.ic_active_validation_dot
        private val INACTIVE_DOT_RES = R.drawable.ic_inactive_validation_dot

        const val TAG = "BiometryAgentValidationModal"
        fun newInstance() = BiometryAgentValidationModal().apply {
            arguments = Bundle()
        }

    }
}
