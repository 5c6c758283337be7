/*
 * Shows one settings screen whose variant, read from the fragment arguments, picks the title, the
 * toolbar back label, the rows handed to the information list and whether the footer appears.
 * onCreate resolves the variant before any view exists. onViewCreated then fills the title,
 * toolbar, list and footer and wires the click and scroll handlers, all through a binding that
 * lives only between onCreateView and onDestroyView. Row taps open a web view or queue a
 * delete-account alert modal. The back button either calls the listener given to setListeners
 * (Connexion variant) or navigates to the profile screen, and the footer heart pulses until
 * onDestroyView cancels its animator.
 */
package com.velbefen.flyon.profile.settings

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager

import com.velbefen.flyon.R
import com.velbefen.flyon.account.OnConnectionRoutesListener
import com.velbefen.flyon.databinding.FragmentProfileSettingsBinding
import com.velbefen.flyon.profile.information.InformationRowListener
import com.velbefen.flyon.profile.information.InformationsAdapter
import com.velbefen.flyon.profile.modal.ProfileAlertType
import com.velbefen.flyon.toolbars.ModalToolbarListener

class ProfileSettingsFragment: Fragment() {

    /**
     * Defaults to Account, but onCreate overwrites it from the arguments, so it only holds the
     * real variant after onCreate.
     */
    private var settingsType: ProfileSettingsType = ProfileSettingsType.Account
    /**
     * Set from outside through setListeners and only used by the back button in the Connexion
     * variant; if it was never set, that back tap does nothing.
     */
    private var connectionRoutesListener: OnConnectionRoutesListener? = null

    /**
     * Non-null only from onCreateView until onDestroyView and read through binding, which throws
     * outside that window.
     */
    private var _binding: FragmentProfileSettingsBinding? = null
    /**
     * Kept so onDestroyView can stop the endless pulse, which would otherwise keep animating a
     * view of the released binding.
     */
    private var heartAnimator: ObjectAnimator? = null
    /**
     * Handed to the list adapter, which decides which rows call which of these methods.
     */
    private val informationListener = object: InformationRowListener {
        override fun onWebViewRowClicked(urlRes: String) {
            activity?.openWebView(urlRes)
        }

        override fun onDeleteAccountClicked() {
            // Queues the alert through the shared modal manager instead of showing it from this
            // fragment.
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ProfileAlertModal(ProfileAlertType.DELETE_ACCOUNT)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // valueOf needs an exact enum name: a missing argument falls back to Account, but an
        // unknown string throws IllegalArgumentException.
        settingsType = ProfileSettingsType.valueOf(
            arguments?.getString(SETTINGS_TYPE_KEY) ?: ProfileSettingsType.Account.name
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator is cancelled before the binding is dropped, since it targets a view of that
        // binding.
        heartAnimator?.cancel()
        heartAnimator = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are filled before listeners are set, and both need the binding created in
        // onCreateView.
        setupViews()
        setupListeners()
    }

    companion object {
        const val TAG = "ProfileSettingsFragment"
        const val SETTINGS_TYPE_KEY = "settingsType"

        /**
         * Takes the variant as its enum name, which onCreate turns back into the enum with
         * valueOf; for example "Help" gives a screen without the footer.
         */
        fun newInstance(settingsType: String): ProfileSettingsFragment =
            ProfileSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(SETTINGS_TYPE_KEY, settingsType)
                }
            }
    }

    /* Public */

    fun setListeners(navigationListener: OnConnectionRoutesListener) {
        // Must be called before the user taps back in the Connexion variant, or that tap reaches
        // no listener.
        connectionRoutesListener = navigationListener
    }

    private fun setupViews() {
        setupTitle()
        setupToolbar()
        setupInformationList()
        setupFooter()
    }

    private fun setupTitle() {
        // setupToolbar reads the same title resource for the toolbar.
        val titleRes = settingsType.titleRes()
        binding.profileSettingsTitleTextView.text = getString(titleRes)
    }

    private fun setupToolbar() {
        val titleRes = settingsType.titleRes()
        val backButtonTextRes = settingsType.backButtonTextRes()
        // If the fragment has no context, both toolbar texts are passed on as null.
        val context = context
        binding.profileSettingsToolbar.setupToolbar(
            hasBackButton = true,
            hasCloseButton = true,
            title = context?.getString(titleRes),
            backButtonTitle = context?.getString(backButtonTextRes)
        )
    }

    fun setupFooter() {
        // The footer is hidden only for Help; every other variant shows it.
        binding.profileSettingsFooterContainer.visibility = if (settingsType != ProfileSettingsType.Help) View.VISIBLE else View.GONE
        // The format string from resources receives the fixed text as its single argument.
        binding.profileSettingsVersionTextView.text = String.format(
            resources.getString(R.string.lyon_info_extra),
            "4.3.0 (2000001036)"
        )

        // A single target value means each scale axis animates from its current value to 0.9. With
        // REVERSE and INFINITE, a view starting at scale 1 swings 1.0 → 0.9 → 1.0 every 620 ms
        // (310 ms each way).
        val heartAnim = ObjectAnimator.ofPropertyValuesHolder(
            binding.profileSettingsFooterHeart,
            PropertyValuesHolder.ofFloat("scaleX", 0.9f),
            PropertyValuesHolder.ofFloat("scaleY", 0.9f)
        )
        heartAnim.duration = 310
        heartAnim.repeatCount = ObjectAnimator.INFINITE
        heartAnim.repeatMode = ObjectAnimator.REVERSE
        heartAnim.start()
        heartAnimator = heartAnim
    }

    private fun setupListeners() {
        binding.profileSettingsFooterNorberenView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.studio.example/")
            startActivity(intent)
        }

        binding.profileSettingsToolbar.setupListener(object : ModalToolbarListener {
            override fun onBackClicked() {
                // The Connexion variant goes back through the listener, and every other variant
                // follows the navigation graph action to the profile fragment.
                if (settingsType == ProfileSettingsType.Connexion) {
                    connectionRoutesListener?.backToWelcomeLogin()
                } else {
                    findNavController().navigate(R.id.action_profileSettingsFragment_to_profileFragment)
                }
            }
            // Close dismisses the whole modal through the shared manager instead of navigating.
            override fun onCloseClicked() = ModalNavigationManager.closeModal()
        })
        setupScrollListener()
    }

    private fun setupInformationList() {
        // With no context the list gets no layout manager or adapter and stays empty.
        val context = context ?: return
        binding.profileSettingsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter builds its rows from the variant and sends row taps back to
            // informationListener.
            adapter = InformationsAdapter(context, settingsType, informationListener)
        }
    }

    /**
     * Throws IllegalArgumentException before onCreateView or once onDestroyView has cleared the
     * binding.
     */
    val binding
        get() = requireNotNull(_binding)

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupScrollListener() {
        // The third lambda argument is the vertical scroll offset, which the toolbar receives on
        // every scroll change.
        binding.profileSettingsNestedScrollView.setOnScrollChangeListener { _, _, topScroll, _, _ ->
            binding.profileSettingsToolbar.onViewScrolled(topScroll)
        }
    }
}
