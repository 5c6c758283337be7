/*
 * Shows a multi-step survey in a bottom sheet that covers almost the whole screen, with one page
 * per step in a ViewPager that the user cannot scroll directly. Button clicks and horizontal
 * flings call the activity-scoped view model, which owns the current step. A coroutine collecting
 * that step moves the pager and then refreshes the progress bar, buttons and footer. Other
 * collectors copy the next-button enabled state and show errors as toasts. The hasRated argument
 * read in onCreate makes the survey start on its last step and switch pages without animation.
 */
package com.velbefen.flyon.app_survey

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.adapters.AppSurveyPagerAdapter
import com.velbefen.flyon.app_survey.fragments.SurveyAppRatingFragment
import com.velbefen.flyon.app_survey.fragments.SurveyEndFragment
import com.velbefen.flyon.app_survey.fragments.SurveyFutureFeaturesFragment
import com.velbefen.flyon.app_survey.fragments.SurveyStartFragment
import com.velbefen.flyon.app_survey.fragments.SurveyTravelReasonFragment
import com.velbefen.flyon.app_survey.fragments.SurveyUiRatingFragment
import com.velbefen.flyon.app_survey.fragments.SurveyUsefulFeaturesFragment
import com.velbefen.flyon.databinding.ModalUserSurveyBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlin.math.abs

class AppSurveyModal : BottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter below
     * throws if it is read outside that window.
     */
    private var _binding: ModalUserSurveyBinding? = null
    private val binding: ModalUserSurveyBinding
        get() = requireNotNull(_binding)

    /**
     * Scoped to the host activity, so any other fragment of that activity that uses
     * activityViewModels gets this same instance and its current step.
     */
    private val viewModel: AppSurveyViewModel by activityViewModels()

    private var hasRated: Boolean = false

    companion object {
        const val TAG = "AppSurveyModal"
        const val ARG_HAS_RATED_KEY = "ARG_HAS_RATED"

        /**
         * Puts the flag in the arguments bundle, so the system keeps it when it recreates the
         * fragment and onCreate can read it back.
         */
        fun newInstance(hasRated: Boolean): AppSurveyModal {
            val args = Bundle().apply {
                putBoolean(ARG_HAS_RATED_KEY, hasRated)
            }
            return AppSurveyModal().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On reçoit l'état hasRated des arguments pour initialiser le questionnaire
        this.hasRated = arguments?.getBoolean(ARG_HAS_RATED_KEY, false) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sheet sizing and behaviour are set in onShowDialog, which runs once the dialog is shown,
        // rather than here.
        dialog.setOnShowListener { dialogInterface -> onShowDialog(dialog, dialogInterface) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ModalUserSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupPager runs first, so the adapter is in place and the hasRated jump is done before
        // the step collector sets a pager position.
        setupPager()
        bindClickListeners()
        setupObservers()
        setupSwipeGestures()
    }

    private fun setupPager() {
        // Pager positions come from viewModel.steps.indexOf(step), so this list must keep the same
        // order and size as viewModel.steps.
        val fragments = listOf(
            SurveyStartFragment(),
            SurveyUiRatingFragment(),
            SurveyTravelReasonFragment(),
            SurveyUsefulFeaturesFragment(),
            SurveyFutureFeaturesFragment(),
            SurveyAppRatingFragment(),
            SurveyEndFragment()
        )
        val adapter = AppSurveyPagerAdapter(this, fragments)
        binding.viewPager.apply {
            this.adapter = adapter
            isUserInputEnabled = false // On garde la navigation contrôlée
        }

        // Si l'utilisateur a déjà noté, on saute directement à la dernière étape.
        if (hasRated && viewModel.currentStep.value == AppSurveyStep.Start) {
            // The jump happens only while the step is still Start, so a step that is already in
            // progress is left as it is.
            viewModel.updateCurrentStep(AppSurveyStep.End)
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            // These handlers only call the view model; the screen changes later, when the step
            // collector receives the new step.
            cancelButton.setOnClickListener { onCancelClick(it) }
            backButton.setOnClickListener { onBackClick(it) }
            nextStepButton.setListener { onNextClick() }
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // The collectors run only while the fragment is at least STARTED; they are cancelled
            // when it stops and started again when it restarts.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.currentStep.collect { step ->
                        val position = viewModel.steps.indexOf(step)
                        // Calls setCurrentItem only when the pager is on a different page, but
                        // updateUi runs for every step it receives.
                        if (position != binding.viewPager.currentItem) {
                            // Défilement animé, sauf si l'utilisateur a déjà noté
                            binding.viewPager.setCurrentItem(position, !hasRated)
                        }
                        updateUi(position, viewModel.steps.size)
                    }
                }

                launch {
                    viewModel.isNextButtonEnabled.collect { enableState ->
                        binding.nextStepButton.setIsEnable(enableState)
                    }
                }

                launch {
                    // Each error message shows as a short toast.
                    viewModel.error.collect { errorMessage ->
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun updateUi(currentPosition: Int, totalSteps: Int) {
        val isFirst = currentPosition == 0
        // With seven steps, page 0 is first and page 6 is last; the progress bar and back button
        // are hidden on both.
        val isLast = currentPosition == totalSteps - 1

        binding.progressBar.apply {
            visibility = if (isFirst || isLast) View.GONE else View.VISIBLE
            // Progress counts the current page as done, so with seven steps position 2 gives (3 /
            // 7 * 100).toInt() = 42.
            val progress = ((currentPosition + 1).toFloat() / totalSteps * 100).toInt()
            setProgressCompat(progress, true)
        }
        binding.backButton.visibility = if (isFirst || isLast) View.GONE else View.VISIBLE
        binding.cancelButton.visibility = if (isLast) View.GONE else View.VISIBLE

        // With seven pages, page 0 shows the start label, page 6 the back-to-home label, page 5
        // the end label and pages 1 to 4 the next label.
        val nextLabelRes = when {
            isFirst -> R.string.survey_start
            isLast -> R.string.survey_backToHomePage
            currentPosition == totalSteps - 2 -> R.string.survey_end
            else -> R.string.survey_next
        }
        // Footer elevation depends on the view model's step value, not on the position, and is
        // raised only on the UsefulFeatures step.
        val isOnUsefulFeatures = viewModel.currentStep.value == AppSurveyStep.UsefulFeatures
        binding.footer.cardElevation = if (isOnUsefulFeatures) 50f else 0f
        binding.nextStepButton.setText(getString(nextLabelRes))
    }

    private fun onCancelClick(view: View) {
        viewModel.cancel()
    }

    private fun onBackClick(view: View) {
        viewModel.goToPreviousStep()
    }

    private fun onNextClick() {
        viewModel.goToNextStep()
    }

    private fun onShowDialog(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        // If the sheet container is not found, the method returns and the sheet keeps its default
        // behaviour and height.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With skipCollapsed on, dragging the sheet down hides it instead of stopping at a peek
        // height, and the callback below then closes the dialog.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = true

        setBottomSheetHeight(bottomSheet)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Sets the sheet to 98% of the display height and clears its parent's background; for example,
     * a 2000 px tall display gives a 1960 px sheet.
     */
    private fun setBottomSheetHeight(bottomSheet: View) {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val bottomSheetHeight = (screenHeight * 0.98).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = bottomSheetHeight
        bottomSheet.layoutParams = layoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs when the dialog is cancelled, for example by the back key or a touch outside it;
        // the dismiss() call in the hidden-state callback does not come through here.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    /**
     * Sets up the gesture detector for swipe navigation between steps.
     */
    private fun setupSwipeGestures() {
        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Both limits are raw numbers, compared with pixels of travel and pixels per second.
            private val SWIPE_MIN_DISTANCE = 100
            private val SWIPE_MIN_VELOCITY = 100

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (e1 == null) return false
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y

                // A fling counts only if it is mostly horizontal; for example diffX -150, diffY 40
                // and velocityX -800 pass all three checks and go to the next step.
                if (abs(diffX) > abs(diffY) && abs(diffX) > SWIPE_MIN_DISTANCE && abs(velocityX) > SWIPE_MIN_VELOCITY) {
                    if (diffX > 0) { // Swipe right (previous step)
                        // A back swipe does nothing on Start or End, the two pages where the back
                        // button is hidden.
                        if (viewModel.currentStep.value != AppSurveyStep.Start && viewModel.currentStep.value != AppSurveyStep.End) {
                            viewModel.goToPreviousStep()
                        }
                    } else { // Swipe left (next step)
                        // A forward swipe obeys the same enabled state as the next button, so a
                        // swipe cannot skip a step that is not complete.
                        if (viewModel.isNextButtonEnabled.value) {
                            viewModel.goToNextStep()
                        }
                    }
                    // A fling that passes the checks is consumed even when it does not change the
                    // step.
                    return true
                }
                return false
            }
        })

        // Every event goes to the detector, and returning true means the pager's own touch
        // handling never gets it.
        binding.viewPager.setOnTouchListener { view, event ->
            gestureDetector.onTouchEvent(event)
            // Return true to indicate that the event has been handled.
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed views alive.
        _binding = null
    }
}
