/*
 * Shows the biometry enrolment flow as a nearly full-screen bottom sheet whose body is a child
 * fragment chosen from the view model's state. The binding and view model are created in
 * onCreateView, and onViewCreated then collects state and wires the cancel button. On show, the
 * dialog opens fully expanded, cannot be dragged, and dismisses itself if it reaches the hidden
 * state. Every dismissal reports this modal's tag to ModalNavigationManager before the superclass
 * runs.
 */
package com.velbefen.flyon.biometry_enrolment

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.R
import com.velbefen.flyon.biometry_enrolment.fragments.BiometryAssentFragment
import com.velbefen.flyon.databinding.ModalBiometryEnrolmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class BiometryEnrolmentModal : BottomSheetDialogFragment() {

    private var _binding: ModalBiometryEnrolmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalArgumentException from requireNotNull.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: BiometryEnrolmentViewModel
    private var mCurrentFragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalBiometryEnrolmentBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same instance and its current state survive
        // configuration changes.
        mViewModel = ViewModelProvider(this)[BiometryEnrolmentViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDataObservers()
        setupUiListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled(MainModalType.BiometryEnrolmentModal.tag())
        super.onDismiss(dialog)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to avoid holding destroyed
        // views.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            this.setOnShowListener {
                // The non-null assertion throws if the dialog has no view with the Material sheet
                // id design_bottom_sheet.
                val bottomSheet = this.findViewById<View>(R.id.design_bottom_sheet)!!

                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With skipCollapsed and STATE_EXPANDED the sheet opens at full size, and
                // disabling dragging stops the user from swiping it away.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                setupFullHeight(bottomSheet)

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Routes a hidden sheet through dismiss() so onDismiss and its navigation
                        // notification still run.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            this@BiometryEnrolmentModal.dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        // System resources give whole-display metrics rather than window metrics; for example, a
        // height of 2000 px gives a sheet of 1960 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val customHeight = (screenHeight * 0.98).toInt()

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = customHeight
        bottomSheet.layoutParams = layoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }
    private fun setupDataObservers() {
        // Collection stops when the view drops below STARTED and restarts on return, and StateFlow
        // re-emits its current value, so the child fragment is replaced again after each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.enrolmentState.collect {
                        handleEnrolmentFragment(it)
                    }

                }


            }
        }
    }

    /**
     * Each call builds a new fragment instance and swaps it into the container, discarding the
     * previous child's state.
     */
    internal fun handleEnrolmentFragment(state: BiometryEnrolmentViewModel.EnrolmentState) {
        val fragment: Fragment = when(state) {
            is BiometryEnrolmentViewModel.EnrolmentState.Assent -> BiometryAssentFragment.newInstance()
            BiometryEnrolmentViewModel.EnrolmentState.Finish -> BiometryAssentFragment.newInstance()
            BiometryEnrolmentViewModel.EnrolmentState.UploadCab -> BiometryAssentFragment.newInstance()
        }
        mCurrentFragment = fragment
        // For example, Assent maps to BiometryAssentFragment, so the enter animation is
        // R.anim.none.
        val animationId = if(fragment is BiometryAssentFragment) R.anim.none else R.anim.slide_in_left
        childFragmentManager.beginTransaction().apply {
            // The first argument is the enter animation and the second is the exit animation for
            // the fragment being replaced.
            setCustomAnimations(
                animationId,
                R.anim.slide_in_left,
            )
            replace(R.id.biometry_enrolment_fragment_container, fragment)
            commit()
        }
    }

    private fun setupUiListeners() {
        // Stores both choices as false before dismissing, and the dismissal then triggers
        // onDismiss.
        binding.monaBiometryCancelButton.setOnClickListener {
            ADLDataManager.getInstance().setMonaBiometryChoice(false)
            ADLDataManager.getInstance().setMonaEnrolmentStatus(false)
            dismiss()
        }
    }


    companion object {
        const val TAG = "BiometryEnrolmentModal"

        fun newInstance(): BiometryEnrolmentModal {
            val args = Bundle().apply {

            }
            return BiometryEnrolmentModal().apply {
                arguments = args
            }
        }
    }

}
