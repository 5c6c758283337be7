/*
 * Shows the first account screen, with three buttons that hand navigation to an
 * OnConnectionRoutesListener. The main button also logs a KPI event before asking the listener to
 * open the connection choice. The onboarding flag comes from the fragment arguments, and
 * MainViewModel is fetched at activity scope when the view is built. The listener must be supplied
 * through setListeners, otherwise the clicks do nothing.
 */
package com.velbefen.flyon.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.viewmodel.MainViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentLoginWelcomeBinding

class LoginWelcomeFragment : Fragment(R.layout.fragment_login_welcome) {
    private var _binding: FragmentLoginWelcomeBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    private var connectionRoutesListener: OnConnectionRoutesListener? = null
    private lateinit var mainViewModel: MainViewModel
    private var isOnboarding: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when no arguments bundle was set.
        isOnboarding = arguments?.getBoolean(ARG_IS_ONBOARDING_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginWelcomeBinding.inflate(inflater, container, false)
        // Activity-scoped, so this is the same instance as other fragments of the activity
        // receive.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            loginWelcomeButton.setOnClickListener {
                // The event is logged even when no listener has been set.
                KPIManager.logEvent(context, KPI.Event.MonCompteEnProfiter)
                connectionRoutesListener?.navigateToChooseConnection()
            }

            loginWelcomeCloseButton.setOnClickListener {
                connectionRoutesListener?.closeAccountBottomSheet()
            }

            loginWelcomeLegacyButton.setOnClickListener {
                connectionRoutesListener?.navigateToHelpLegacy()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, and any later binding access throws.
        _binding = null
    }

    fun setListeners(navigationListener: OnConnectionRoutesListener) {
        this.connectionRoutesListener = navigationListener
    }

    companion object {
        const val ARG_IS_ONBOARDING_KEY = "ARG_IS_ONBOARDING"
        fun newInstance(isOnboarding: Boolean = false) = LoginWelcomeFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_ONBOARDING_KEY, isOnboarding)
            }
        }
    }
}
