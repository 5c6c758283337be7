/*
 * Hosts the account flow in a bottom sheet dialog. Arguments read in onCreate set the entry mode,
 * and showPage swaps a child fragment into the container for each ConnexionNavigation step,
 * registering the sheet as that fragment's listener. With no user held, it shows the sign-in,
 * registration or help pages. With a user, it shows the profile, or for a cart entry hands off to
 * the cart modal instead. Each page change is copied into MainActivity so a later plain opening
 * can resume there, and dismissal is reported to ModalNavigationManager.
 */
package com.velbefen.flyon.account

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.PojoUserInfo
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentAccountBinding
import com.velbefen.flyon.inapp.InAppCartBottomSheetFragment
import com.velbefen.flyon.inapp.InAppCheckOutType
import com.velbefen.flyon.profile.main.ProfileContainerFragment
import com.velbefen.flyon.profile.settings.ProfileSettingsFragment
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountBottomSheet : BottomSheetDialogFragment(), AccountListener,
	OnConnectionRoutesListener {

	private var binding: FragmentAccountBinding? = null
	/**
	 * Throws if read before onCreateView has set binding, so it is only valid while the view
	 * exists.
	 */
	private val privateBinding get() = binding
		?: throw IllegalArgumentException("Required value was null.")

	/**
	 * Set only when the host is an ADLActivity; otherwise it stays null, and the forgot-password
	 * link and page mirroring do nothing.
	 */
	private var activity: ADLActivity? = null
	/**
	 * Snapshot of the signed-in user: null selects the not-connected branch in showPage. It is
	 * refreshed in onCreate and onConnection.
	 */
	private var user: PojoUserInfo? = null

	private var flightStamp: String? = null
	private var cartCall: Boolean = false
	private var followCall: Boolean = false
	private var onboardingCall: Boolean = false
	private var boardingPassCall: Boolean = false
	/**
	 * The setter copies every page change into MainActivity.mAccountTabCurrentState, which
	 * onViewCreated reads back to resume the flow.
	 */
	var currentPage: ConnexionNavigation = ConnexionNavigation.ChooseConnexion
		set(value) {
			field = value
			if (activity is MainActivity) {
				(activity as MainActivity).mAccountTabCurrentState = value
			}
		}

	/**
	 * Stays true until the first showPage call completes, so the first page appears without a
	 * slide; onDestroy sets it back.
	 */
	private var initialNavigation: Boolean = true

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (getActivity() is ADLActivity) {
			activity = requireActivity() as ADLActivity
		}
	}

	/**
	 * Re-reads the user so that showPage, with its default ChooseConnexion, now takes the
	 * connected branch and shows the profile or hands off to the cart.
	 */
	override fun onConnection() {
		user = ADLDataManager.getInstance().user
		showPage()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		user = ADLDataManager.getInstance().user
		flightStamp = arguments?.getString(FLIGHT_STAMP_ARG)
		// When arguments are missing, each flag falls back to false.
		cartCall = arguments?.getBoolean(CART_CALL_ARG, false) ?: false
		followCall = arguments?.getBoolean(FOLLOW_CALL_ARG, false) ?: false
		onboardingCall = arguments?.getBoolean(ONBOARDING_CALL_ARG, false) ?: false
		boardingPassCall = arguments?.getBoolean(BOARDING_PASS_CALL_ARG, false) ?: false
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentAccountBinding.inflate(inflater, container, false)
		return privateBinding.root
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

		// Expand the sheet to 98% of the screen height once it is shown.
		dialog.setOnShowListener { di -> expandBottomSheet(dialog, this, di) }

		// Dismiss the dialog when the sheet gets hidden.
		val behavior = dialog.behavior
		// Swiping the sheet fully away only hides it; this callback turns STATE_HIDDEN into
		// dismiss so that onDismiss runs.
		behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					dismiss()
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {}
		})
		return dialog
	}

	override fun onDestroy() {
		super.onDestroy()
		initialNavigation = true
	}

	override fun onDismiss(dialog: DialogInterface) {
		// The modal manager is told under the sheet's tag (it also shows the profile) before the dialog is torn down.
		ModalNavigationManager.onDismissModalCalled(tag ?: MODAL_TAG)
		super.onDismiss(dialog)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Resumes the page stored in MainActivity only for a plain opening; a cart, onboarding or
		// flight-stamped entry restarts at ChooseConnexion.
		val restoredState = activity.let {
			if (it is MainActivity && !cartCall && !onboardingCall && flightStamp == null) {
				it.mAccountTabCurrentState
			} else {
				ConnexionNavigation.ChooseConnexion
			}
		}

		showPage(restoredState)
	}

	// BUTTON CALLBACKS
	override fun backToChooseConnection() {
		showPage(ConnexionNavigation.ChooseConnexion, true)
	}

	override fun backToMailAccount() {
		showPage(ConnexionNavigation.Login, true)
	}

	override fun backToWelcomeLogin() {
		// In a cart flow the parent cart sheet resets to InAppCheckOutType.None instead of showing
		// the welcome page here.
		if (cartCall) {
			val fragment = parentFragment as? InAppCartBottomSheetFragment
			fragment?.updateFragment(InAppCheckOutType.None, true)
		} else {
			showPage(ConnexionNavigation.LoginWelcome, true)
		}
	}

	override fun closeAccountBottomSheet() {
		// Resets the remembered page first so the next opening starts at ChooseConnexion, then
		// drops the last modal from the manager before dismissing.
		currentPage = ConnexionNavigation.ChooseConnexion
		ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
		dismiss()
	}

	override fun navigateToChooseConnection() {
		showPage(ConnexionNavigation.ChooseConnexion)
	}

	override fun navigateToForgotPassword() {
		activity?.let {
			val url = getString(R.string.forget_password_url)
			it.openWebView(url)
		}
	}

	override fun navigateToHelpLegacy() {
		showPage(ConnexionNavigation.HelpLegacy)
	}

	override fun navigateToMailAccount() {
		showPage(ConnexionNavigation.Login)
	}

	override fun navigateToNewAccount() {
		showPage(ConnexionNavigation.Register)
	}

	private fun showPage(
		navigation: ConnexionNavigation = ConnexionNavigation.ChooseConnexion,
		isPopBack: Boolean = false
	) {
		currentPage = navigation
		// Example: with user null and Login, this builds a LoginFragment with flightStamp and
		// followCall. With a user, navigation is ignored; if cartCall is true, the cart modal
		// replaces this one and the method returns before any transaction, leaving
		// initialNavigation unchanged.
		val fragment = if (user == null) {
			// NOT CONNECTED
			when (navigation) {
				ConnexionNavigation.Register -> RegisterFragment.newInstance(flightStamp, isFollowFlightCall = followCall)
				ConnexionNavigation.Login -> LoginFragment.newInstance(flightStamp, followCall)
				ConnexionNavigation.ChooseConnexion -> ConnectionFragment.newInstance(false, onboardingCall, flightStamp, followCall)
				ConnexionNavigation.LoginWelcome -> LoginWelcomeFragment.newInstance(onboardingCall)
				ConnexionNavigation.HelpLegacy -> ProfileSettingsFragment.newInstance("Connexion")
			}
		} else {
			// CONNECTED
			if (cartCall) {
				ModalNavigationManager.processModalIntent(
					ModalIntent.ReplaceModal(MainModalType.CartModal(true)),
				)
				return
			}
			ProfileContainerFragment.newInstance(boardingPassCall)
		}
		// The two-argument setters receive this sheet for both listener roles.
		when (fragment) {
			is ProfileContainerFragment -> (fragment).setListener(this)
			is LoginWelcomeFragment -> fragment.setListeners(this)
			is ConnectionFragment -> fragment.setListeners(this, this)
			is LoginFragment -> fragment.setListeners(this, this)
			is RegisterFragment -> fragment.setListeners(this, this)
			is ProfileSettingsFragment -> fragment.setListeners(this)
		}
		// Example: backToMailAccount passes isPopBack true, pairing slide_in_right with
		// slide_out_right. A forward step pairs slide_in_left with slide_out_left, and the very
		// first page enters with R.anim.none.
		val newAnimation = if (initialNavigation) {
			R.anim.none
		} else if (isPopBack) R.anim.slide_in_right else R.anim.slide_in_left
		val oldAnimation = if (isPopBack) R.anim.slide_out_right else R.anim.slide_out_left
		childFragmentManager.beginTransaction().run {
			setCustomAnimations(newAnimation, oldAnimation)
			// Both branches replace the container, but only forward steps add a back stack entry,
			// so back navigation does not grow the stack.
			if (isPopBack) {
				replace(R.id.fragment_account_container, fragment)
			} else {
				replace(R.id.fragment_account_container, fragment)
				addToBackStack(null)
			}

			// Allows the commit even after the state is saved, so callbacks arriving late still
			// navigate, although that page can be lost on restore.
			commitAllowingStateLoss()
		}

		initialNavigation = false
	}

	companion object {

		/**
		 * Fallback tag used when reporting dismissal if the sheet was shown without a tag.
		 */
		const val MODAL_TAG = "AccountModal"
		const val FLIGHT_STAMP_ARG = "ARG_FLIGHT_STAMP"
		const val CART_CALL_ARG = "ARG_CART_CALL"
		const val FOLLOW_CALL_ARG = "ARG_FOLLOW_CALL"
		const val ONBOARDING_CALL_ARG = "ARG_ONBOARDING_CALL"
		const val BOARDING_PASS_CALL_ARG = "ARG_BOARDING_PASS_CALL"


		/**
		 * Packs the entry options into arguments so they survive fragment re-creation; onCreate
		 * reads them back.
		 */
		fun newInstance(
			flightStamp: String? = null,
			isCartCall: Boolean = false,
			isFollowFlightCall: Boolean = false,
			isOnboardingCall: Boolean = false,
			isBoardingPassCall: Boolean = false
		): AccountBottomSheet {

			val args = Bundle().apply {
				putString(FLIGHT_STAMP_ARG, flightStamp)
				putBoolean(CART_CALL_ARG, isCartCall)
				putBoolean(FOLLOW_CALL_ARG, isFollowFlightCall)
				putBoolean(ONBOARDING_CALL_ARG, isOnboardingCall)
				putBoolean(BOARDING_PASS_CALL_ARG, isBoardingPassCall)
			}

			return AccountBottomSheet().apply {
				arguments = args
			}
		}

		/**
		 * Runs from the show listener; the !! throws if the design_bottom_sheet view is not found.
		 * Height and peek height become 98% of the screen (a 2000 px display gives 1960 px). When
		 * display metrics are missing, the height is left as is but the sheet still expands, and
		 * skipCollapsed makes a downward drag hide rather than collapse it.
		 */
		private fun expandBottomSheet(dialog: BottomSheetDialog, sheet: AccountBottomSheet, di: DialogInterface) {
			val bottomSheet =
				dialog.findViewById<View>(MaterialR.id.design_bottom_sheet)!!
			val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
			val displayMetrics = sheet.getActivity()?.resources?.displayMetrics
			displayMetrics?.heightPixels?.let { height ->
				val layoutParams = bottomSheet.layoutParams
				val maxHeight = (height * 0.98).toInt()
				layoutParams.height = maxHeight
				bottomSheet.layoutParams = layoutParams
				bottomSheetBehavior.peekHeight = layoutParams.height
			}
			bottomSheetBehavior.skipCollapsed = true
			bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
			bottomSheetBehavior.isDraggable = true
		}
	}
}
