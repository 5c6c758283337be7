/*
 * Runs a three-page onboarding carousel on a MotionLayout and reports the final choice to an
 * OnBoardingDoneListener. The next, previous and skip buttons pick a transition based on
 * currentStep and play it. The transition listener sets currentStep to -1 while animating and to
 * 0, 1 or 2 once a page's state is reached. The finish and connect buttons act only on the third
 * page, log a KPI event, and call the listener or show an error toast if none was set.
 */
package com.velbefen.flyon.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentOnboardingBinding

internal class OnboardingFragment : Fragment() {

	private var binding: FragmentOnboardingBinding? = null
	/**
	 * Throws if called before onCreateView inflates the binding.
	 */
	private fun getBinding(): FragmentOnboardingBinding = requireNotNull(binding)

	private var listener: OnBoardingDoneListener? = null
	fun setCallbackListener(listener: OnBoardingDoneListener) {
		this.listener = listener
	}

	/**
	 * 0 : first page
	 * 1 : second page
	 * 2 : third page
	 */
	private var currentStep: Int = 0

	private fun setupListeners() {
		getBinding().nextButton.setOnClickListener {
			val layout = getBinding().motionLayout
			when (currentStep) {
				// Example: on page 0, next plays firstTransition to secondTransition, and
				// completion at secondTransition sets currentStep to 1.
				0 -> layout.setTransition(R.id.firstTransition, R.id.secondTransition)
				1 -> layout.setTransition(R.id.secondTransition, R.id.third_transition)
			}
			// When currentStep is -1 mid-animation, no branch matches and the transition already
			// set is played to its end.
			layout.transitionToEnd()
		}


		getBinding().previousButton.setOnClickListener {
			val layout = getBinding().motionLayout

			when (currentStep) {
				1 -> layout.setTransition(R.id.toSecondTransition)
				2 -> layout.setTransition(R.id.toThirdTransition)
			}

			// Previous plays the chosen transition backward, to its start state.
			layout.transitionToStart()
		}

		getBinding().passButton.setOnClickListener {
			KPIManager.logEvent(context, KPI.Event.OnboardingPasser)
			val layout = getBinding().motionLayout
			when (currentStep) {
				// Skip jumps from page 0 or 1 straight to third_transition.
				0 -> layout.setTransition(R.id.firstTransition, R.id.third_transition)
				1 -> layout.setTransition(R.id.secondTransition, R.id.third_transition)
			}
			layout.transitionToEnd()
		}

		getBinding().finishButton.setOnClickListener {
			// Only the third page accepts a final choice; clicks on other pages or mid-animation
			// are ignored.
			if (currentStep == 2) onWithoutConnexionSelected()
		}

		getBinding().connexionButton.setOnClickListener {
			if (currentStep == 2) onConnexionSelected()
		}

		getBinding().motionLayout.addTransitionListener(object :
			MotionLayout.TransitionListener {
			override fun onTransitionStarted(
				motionLayout: MotionLayout?,
				startId: Int,
				endId: Int
			) {
			}

			override fun onTransitionChange(
				motionLayout: MotionLayout?,
				startId: Int,
				endId: Int,
				progress: Float
			) {
				// -1 disables the step-specific branches until onTransitionCompleted sets the new
				// page.
				currentStep = -1
			}

			override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
				when (currentId) {
					R.id.firstTransition -> {
						currentStep = 0
						getBinding().nextButton.elevation = 18F
					}
					R.id.secondTransition -> {
						currentStep = 1
						getBinding().nextButton.elevation = 18F
					}
					R.id.third_transition -> {
						currentStep = 2
						// The next button's elevation is dropped on the last page and restored on
						// the others.
						getBinding().nextButton.elevation = 0F
					}
					else -> currentStep = 0
				}
			}

			override fun onTransitionTrigger(
				motionLayout: MotionLayout?,
				triggerId: Int,
				positive: Boolean,
				progress: Float
			) {
			}
		})
	}

	private fun onConnexionSelected() {
		KPIManager.logEvent(context, KPI.Event.OnboardingWithConnexion)
		showUnknownErrorIfNoListener()
		listener?.onConnexionClicked()
	}

	private fun onWithoutConnexionSelected() {
		KPIManager.logEvent(context, KPI.Event.OnboardingWithoutConnexion)
		showUnknownErrorIfNoListener()
		listener?.onMainClicked()
	}

	/**
	 * Callers log their KPI event before this check, so the event is recorded even when the toast
	 * is shown and no callback follows.
	 */
	private fun showUnknownErrorIfNoListener() {
		if (listener == null) {
			Toast.makeText(context, getString(R.string.toast_unknow_error), Toast.LENGTH_SHORT).show()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentOnboardingBinding.inflate(inflater, container, false)
		// Listeners are attached once per inflated view, before the view is returned.
		setupListeners()
		return getBinding().root
	}

	companion object {

		fun newInstance(): OnboardingFragment {
			val args = Bundle()
			val fragment = OnboardingFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
