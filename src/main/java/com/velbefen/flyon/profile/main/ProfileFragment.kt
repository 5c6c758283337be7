/*
 * Shows the account screen: a list of pending and confirmed vouchers with boarding passes, the
 * user's email, and rows that lead to other screens. onViewCreated gets ProfileViewModel, fills
 * the list from what it holds, then registers LiveData observers that rebuild the list, ask for
 * logout confirmation, drive a loader and restart MainActivity once logout succeeds. Taps come
 * back through ProfileAdapterListener, and handleRow routes them to navigation actions, a web
 * page, notification settings or the view model's logout flow. The binding exists only between
 * onCreateView and onDestroyView, so every mBinding read must fall in that window.
 */
package com.velbefen.flyon.profile.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.openWebView
import ch.norberen.data.extension.getSharedPrefs
import ch.norberen.data.managers.FlightCabData
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.utils.NotificationsHelper
import ch.norberen.utils.OnCheckNotificationListener

import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentProfileBinding
import com.velbefen.flyon.profile.voucher.displayVoucherDetail
import com.velbefen.flyon.toolbars.ModalToolbarListener

class ProfileFragment : Fragment(R.layout.fragment_profile),
    ProfileAdapterListener {

    /**
     * Cleared in onDestroyView so the fragment keeps no reference to a destroyed view hierarchy.
     */
    private var binding: FragmentProfileBinding? = null
    /**
     * Throws IllegalArgumentException when read before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    val mBinding: FragmentProfileBinding get() = requireNotNull(binding)
    /**
     * Stays null unless the host activity is an ADLActivity when the fragment attaches.
     */
    private var adlActivity: ADLActivity? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel

    /**
     * Survives onDestroyView, so a recreated view reuses this same adapter and only re-attaches
     * it.
     */
    var adapter: ProfileAdapter? = null
    /**
     * Latest mapped lists from the view model; the second constructor flag is false for confirmed
     * and true for pending entries.
     */
    var vouchers = listOf<PojoUserVoucherData>()
    var pendingVouchers = listOf<PojoUserVoucherData>()

    /**
     * Enabling notifications needs no action; when they are off and a flight is followed,
     * following continues without notifications.
     */
    private val notificationsListener = object : OnCheckNotificationListener {
        override fun onNotificationsEnabled() {
        }

        override fun onNotificationsDisabled() {
            if (ADLDataManager.getInstance().hasFollowedFlight()) {
                ADLDataManager.getInstance().followWithoutNotifications()
            }
        }
    }

    /**
     * Data observers
     */
    private fun setupDataObservers() {
        // Each emission replaces the whole list and rebuilds the adapter data together with the
        // current pending list, so the two observers can fire in any order.
        viewModel.vouchers.observe(viewLifecycleOwner) { list ->
            vouchers = list.map { PojoUserVoucherData(it, false) }
            updateAdapter()
        }
        viewModel.pendingVouchers.observe(viewLifecycleOwner) { list ->
            pendingVouchers = list.map { PojoUserVoucherData(it, true) }
            updateAdapter()
        }
        // A confirmation already held when the view is created was asked of an earlier view.
        var skipHeldConfirmation = viewModel.logoutConfirmation.isInitialized
        // With no value held, the flag starts false and the first delivery opens the dialog; with
        // a value held after view recreation, that replayed value is dropped and only a later one
        // opens it.
        viewModel.logoutConfirmation.observe(viewLifecycleOwner) { flightNumber ->
            if (skipHeldConfirmation) {
                skipHeldConfirmation = false
                return@observe
            }
            showLogoutConfirmation(flightNumber)
        }
        // Only true navigates; false is ignored.
        viewModel.userDidLogout.observe(viewLifecycleOwner) { userDidLogout ->
            if (userDidLogout) navigateToMain()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
    }

    /**
     * Pending vouchers are listed before confirmed ones. The first call builds the adapter; later
     * calls only pass new data. Each new view gets it attached with a linear layout. Cabs are read
     * fresh from the view model on every call.
     */
    private fun updateAdapter() {
        // Example: two pending and three confirmed vouchers give five rows, with the pending ones
        // at positions 0 and 1.
        val combined: ArrayList<PojoUserVoucherData> = ArrayList()
        combined.addAll(pendingVouchers)
        combined.addAll(vouchers)
        val cabs = viewModel.cabs
        adapter?.updateData(combined, cabs) ?: run {
            adapter = ProfileAdapter(requireContext(), this, combined, cabs)
        }
        if (mBinding.profileRecyclerView.adapter == null) {
            mBinding.profileRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = this@ProfileFragment.adapter
            }
        }
    }
    /**
     * INITIALIZATION
     */

    private fun setupViews() {
        // A missing context or email yields empty text instead of failing.
        val title = context?.getString(R.string.title_account) ?: ""
        val email = viewModel.userEmail ?: ""
        mBinding.profileToolbar.setupToolbar(
            hasBackButton = false,
            hasCloseButton = true, hasBackButtonIcon = false, title = title
        )
        // The vertical scroll offset is passed to the toolbar so it can follow how far the content
        // has scrolled.
        mBinding.profileNestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mBinding.profileToolbar.onViewScrolled(scrollY)
        })
        mBinding.profileExpandedEmail.text = email

    }

    private fun setupUiListeners() {
        mBinding.profileToolbar.setupListener(object :
            ModalToolbarListener {
            override fun onBackClicked() {}
            // The back button is configured off, so only close does anything and it closes the
            // current modal.
            override fun onCloseClicked() {
                ModalNavigationManager.closeModal()
            }
        })
    }

    /**
     * Reads viewModel.cabs and userEmail, so viewModel must already be assigned when this runs.
     */
    private fun setupContent() {
        updateAdapter()
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * CONFIGURATION
     */
    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens.
        KPIManager.logScreen(context, KPI.Screen.MonCompteView)
        // Under a host that is not an ADLActivity, neither the notification check nor the list
        // refresh happens.
        if (activity is ADLActivity) {
            NotificationsHelper.checkNotificationPreferences(notificationsListener, requireContext())
            notifyAdapterChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the view model and its LiveData values
        // outlive view recreation; this is why a logout confirmation can already be held.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        // The view model is set first, the list is filled from current data, then observers
        // register and their first deliveries call updateAdapter again with mapped lists.
        setupContent()
        setupDataObservers()
        setupUiListeners()
    }

    fun navigateToMain() {
        // Modals are dismissed first; the two flags then clear the existing task so MainActivity
        // starts as the root of a new one.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity?.startActivity(
            intent
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ADLActivity) {
            this.adlActivity = activity as ADLActivity
        }
    }

    override fun onRowSelected(kind: ProfileRow.Kind) {
        handleRow(kind)
    }

    override fun onVoucherSelected(voucherId: String) {
        displayVoucherDetail(voucherId)
    }

    /**
     * The boarding pass opens as a new modal on top of the current one, with its second argument
     * set to false.
     */
    override fun onBoardingPassSelected(flightCabData: FlightCabData) {
        ModalNavigationManager.processModalIntent(
            ModalIntent.AddModal(
                MainModalType.BoardingPassModal(
                    flightCabData,
                    false
                )
            )
        )
    }

    companion object {
        /**
         * Arguments are an empty bundle; the fragment reads none.
         */
        fun newInstance(): ProfileFragment {
            val args = Bundle()
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The button index is ignored; the dialog closes before logout starts.
     */
    private fun onLogoutConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewModel.performLogout()
    }

    private fun onLogoutCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Handling rows
     */
    fun handleRow(rowKind: ProfileRow.Kind) {
        when (rowKind) {
            ProfileRow.Kind.BOOKING -> {
                findNavController().navigate(R.id.action_profileFragment_to_bookingsFragment)
            }
            ProfileRow.Kind.ORDER -> {
                findNavController().navigate(R.id.action_profileFragment_to_ordersFragment)
            }
            ProfileRow.Kind.SUBSCRIPTION -> {
                // When subscriptions are unavailable in-app, the configured URL opens in a web
                // view; if appURL or its subscriptions entry is null, the tap does nothing.
                if (viewModel.isSusbscriptionAvailable()) {
                    findNavController().navigate(R.id.action_profileFragment_to_subscriptionsFragment)
                } else {
                    ADLDataManager.getInstance().appURL?.subscriptions?.let {
                        requireActivity().openWebView(it)
                    }
                }
            }

            ProfileRow.Kind.DATA -> {
                // DATA and HELP go to the same settings screen and differ only in the settingsType
                // string, "Account" or "Help".
                val bundle =
                    bundleOf("settingsType" to "Account")
                findNavController().navigate(
                    R.id.action_profileFragment_to_profileSettingsFragment, bundle
                )
            }
            ProfileRow.Kind.INFORMATION -> {
                findNavController().navigate(R.id.action_profileFragment_to_profileInformationsFragment)
            }
            ProfileRow.Kind.PASSWORD -> {
                findNavController().navigate(R.id.action_profileFragment_to_changePasswordFragment)
            }
            ProfileRow.Kind.PAYMENT -> {
                findNavController().navigate(R.id.action_profileFragment_to_profilePaymentCardsFragment)
            }
            ProfileRow.Kind.ADDRESS -> {
                findNavController().navigate(R.id.action_profileFragment_to_addressesFragment)
            }

            ProfileRow.Kind.HELP -> {
                val bundle =
                    bundleOf("settingsType" to "Help")
                findNavController().navigate(
                    R.id.action_profileFragment_to_profileSettingsFragment, bundle
                )
            }
            ProfileRow.Kind.CABS -> {
                findNavController().navigate(R.id.action_profileFragment_to_boardingPassFragment)
            }
            ProfileRow.Kind.DISCONNECT -> {
                // The view model decides whether to ask for confirmation; the dialog appears only
                // via the logoutConfirmation observer.
                viewModel.logoutButtonTouched()
            }
            ProfileRow.Kind.NOTIFICATIONS -> {
                // The flag is written before the system settings open, using apply, so it is saved
                // asynchronously.
                ADLDataManager.getInstance().getSharedPrefs().edit()
                    .putBoolean("pref_should_return_to_profile", true).apply()
                NotificationsHelper.showNotificationSettings(requireContext())
            }
            else -> {}
        }
    }


    /**
     * Only a MainActivity host shows the loader; under any other host the call has no effect.
     */
    fun setLoading(isLoading: Boolean) {
        (activity as? MainActivity)?.setupMainLoaderView(isLoading, null)
    }

    fun showLogoutConfirmation(flightNumber: String?) {
        // Without a context nothing is shown and logout is not started.
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogMona)
            // Not cancelable, so back or an outside tap cannot close it; only the two buttons end
            // it.
            builder.setCancelable(false)
            builder.setTitle(getString(R.string.dialog_disconnect_confirmation_title))
            // The message is set only for a non-empty flight number, which String.format puts into
            // the resource text; otherwise the dialog has a title only.
            if (!flightNumber.isNullOrEmpty()) {

                builder.setMessage(String.format(
                    getString(R.string.dialog_disconnect_confirmation_message),
                    flightNumber
                ))
            }
            builder.setPositiveButton(
                getString(R.string.dialog_disconnect_confirmation_positive_button)
            ) { dialog, which -> onLogoutConfirmed(dialog, which) }
            builder.setNegativeButton(
                resources.getString(R.string.dialog_disconnect_confirmation_negative_button)
            ) { dialog, which -> onLogoutCancelled(dialog, which) }
            builder.create().show()
        }
    }

    fun notifyAdapterChanged() {
        // Redraws every row on each resume under ADLActivity, and does nothing while no adapter
        // exists.
        adapter?.notifyDataSetChanged()
    }
}
