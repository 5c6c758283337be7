/*
 * Hosts the profile section's nested navigation container and takes over the system back button
 * for it. newInstance stores a boarding-pass flag in the arguments. onCreate reads that flag, and
 * onViewCreated acts on it by opening the boarding pass screen once and then clearing it.
 * onCreateView inflates the binding, requests user info, app URLs and order success from the data
 * manager, and registers the back handler on the view lifecycle. onDestroyView drops the binding,
 * so viewBinding works only between those two calls.
 */
package com.velbefen.flyon.profile.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import ch.norberen.data.ADLDataManager
import com.velbefen.flyon.R
import com.velbefen.flyon.account.AccountListener
import com.velbefen.flyon.databinding.FragmentProfileContainerBinding

class ProfileContainerFragment: Fragment() {
    companion object {
        /**
         * The default of false gives a plain profile entry; true makes onViewCreated open the
         * boarding pass screen.
         */
        fun newInstance(isBoardingPassCall: Boolean = false): ProfileContainerFragment {
            val fragment = ProfileContainerFragment()
            val bundle = Bundle().apply {
                putBoolean(BOARDING_PASS_CALL_KEY, isBoardingPassCall)
            }
            fragment.arguments = bundle
            return fragment
        }

        // Constants
        const val BOARDING_PASS_CALL_KEY = "isBoardingPassCall"
    }

    /**
     * Non-null only from onCreateView until onDestroyView; nulling it stops the fragment from
     * holding a destroyed view hierarchy.
     */
    private var binding: FragmentProfileContainerBinding? = null
    /**
     * Copied from the arguments in onCreate and cleared after one successful navigation.
     */
    private var boardingPassCall: Boolean = false
    
    /**
     * requireNotNull throws IllegalArgumentException before onCreateView or after onDestroyView has
     * cleared binding.
     */
    private val viewBinding: FragmentProfileContainerBinding
        get() = requireNotNull(binding)

    private var accountListener: AccountListener? = null

    private fun addBackPressedCallback() {
        // Enabled from creation, so it consumes every back press while the view lifecycle is at
        // least started.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = viewBinding.profileFragmentContainer.findNavController()

                val id = navController.currentDestination?.id
                // Maps each sub-screen to an explicit action toward its parent; for example, back
                // on addressFragment goes to addressesFragment, and a second back then reaches
                // profileFragment.
                val destId = when (id) {
                    R.id.ordersFragment -> R.id.action_ordersFragment_to_profileFragment
                    R.id.bookingsFragment -> R.id.action_bookingsFragment_to_profileFragment
                    R.id.subscriptionsFragment -> R.id.action_subscriptionsFragment_to_profileFragment
                    R.id.profileInformationsFragment -> R.id.action_profileInformationsFragment_to_profileFragment
                    R.id.addressesFragment -> R.id.action_addressesFragment_to_profileFragment
                    R.id.addressFragment -> R.id.action_addressFragment_to_addressesFragment
                    R.id.orderDetailFragment -> R.id.action_orderDetail_to_ordersFragment
                    R.id.profileSettingsFragment -> R.id.action_profileSettingsFragment_to_profileFragment
                    R.id.profilePaymentCardsFragment -> R.id.action_profilePaymentCardsFragment_to_profileFragment
                    R.id.profilePaymentCardDetailFragment -> R.id.action_profilePaymentCardDetailFragment_to_profilePaymentCardsFragment
                    R.id.changePasswordFragment -> R.id.action_changePasswordFragment_to_profileFragment
                    R.id.boardingPassFragment -> {
                        R.id.action_boardingPassFragment_to_profileFragment
                    }
                    else -> null
                }

                // A null id, as on profileFragment itself, leaves the press consumed with no
                // navigation.
                if (destId != null) {
                    navController.navigate(destId)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on each onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false.
        boardingPassCall = arguments?.getBoolean(BOARDING_PASS_CALL_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileContainerBinding.inflate(inflater, container, false)

        // Init data
        ADLDataManager.getInstance().getUserInfo(null)
        ADLDataManager.getInstance().getAppURLs(null)
        ADLDataManager.getInstance().getOrderSuccess(null)

        // Add navigation callback
        addBackPressedCallback()

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        if (boardingPassCall) {
            // If boarding pass call, navigate to Boarding Pass screen once the view is laid out
            view.post {
                try {
                    viewBinding.profileFragmentContainer.findNavController()
                        .navigate(R.id.action_profileFragment_to_boardingPassFragment)
                    // Clearing both the field and the stored argument stops a recreated view or
                    // fragment from opening the screen again.
                    boardingPassCall = false
                    arguments?.putBoolean(BOARDING_PASS_CALL_KEY, false)
                } catch (e: IllegalStateException) {
                    // On failure the flag stays true, so only a later onViewCreated tries again.
                    Log.e("Fragment", "ProfileContainer NavController not available yet", e)
                }
            }
        }
    }

    /**
     * Stores the parent's listener; a later call replaces the earlier one.
     */
    fun setListener(parentListener: AccountListener) {
        accountListener = parentListener
    }

}
