/*
 * Hosts the onboarding pages in a full-height, non-draggable bottom sheet and acts as their
 * OnBoardingDoneListener. When its view is created, it places an OnboardingFragment into
 * on_boarding_container and registers itself as that fragment's callback. Both choices mark
 * onboarding done in ADLDataManager. The connect choice then asks ModalNavigationManager to clear
 * modals and open the account modal, while the main choice only dismisses. Every dismissal reports
 * the onboarding tag to ModalNavigationManager.
 */
package com.velbefen.flyon.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.databinding.ModalOnboardingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingBottomSheet : BottomSheetDialogFragment(), OnBoardingDoneListener {

	private var _binding: ModalOnboardingBinding? = null
	/**
	 * Throws NullPointerException if read before onCreateView or after onDestroyView.
	 */
	private val binding get() = _binding!!

	override fun onConnexionClicked() {
		ADLDataManager.getInstance().setOnboardingDone()
		// Unlike onMainClicked, no dismiss() is called here; the account modal is opened with
		// isOnBoardingCall = true.
		ModalNavigationManager.processModalIntent(
			ModalIntent.ClearAndOpen(
				modal = MainModalType.AccountModal(isOnBoardingCall = true)
			)
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = ModalOnboardingBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onDismiss(dialog: DialogInterface) {
		// Reports the onboarding tag for every dismissal path, including onMainClicked and the
		// hidden-state callback.
		ModalNavigationManager.onDismissModalCalled(MainModalType.Onboarding.tag())
		super.onDismiss(dialog)
	}

	override fun onMainClicked() {
		ADLDataManager.getInstance().setOnboardingDone()
		dismiss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val bottomSheet = this
		val fragment = OnboardingFragment.newInstance().apply {
			setCallbackListener(bottomSheet)
		}

		childFragmentManager.beginTransaction()
			.replace(com.velbefen.flyon.R.id.on_boarding_container, fragment)
			.commit()
	}

	//region Dialog's settings

	override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		val sheet = this@OnboardingBottomSheet

		dialog.setOnShowListener {
			// The !! throws if the Material design_bottom_sheet view is absent.
			val bottomSheet: View = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
			setFullHeight(bottomSheet)
			val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
			// With collapse skipped and dragging off, the sheet leaves the expanded state only
			// when it is hidden or dismissed in code.
			behavior.skipCollapsed = true
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
			behavior.isDraggable = false
			behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
				override fun onStateChanged(bottomSheet: View, newState: Int) {
					if (newState == BottomSheetBehavior.STATE_HIDDEN) {
						sheet.dismiss()
					}
				}

				override fun onSlide(bottomSheet: View, slideOffset: Float) {}
			})
		}
		return dialog
	}

	private fun setFullHeight(bottomSheet: View) {
		val layoutParams = bottomSheet.layoutParams
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		// Reassigning the params makes the view apply the new MATCH_PARENT height.
		bottomSheet.layoutParams = layoutParams
	}

	//endregion

	companion object {

		const val TAG = "OnboardingBottomSheet"

		fun newInstance(): OnboardingBottomSheet {
			val args = Bundle()
			val fragment = OnboardingBottomSheet()
			fragment.arguments = args
			return fragment
		}
	}
}
