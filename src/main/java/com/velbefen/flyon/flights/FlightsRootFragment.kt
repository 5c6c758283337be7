/*
 * Hosts a single child fragment in a container. It shows the timeline when the user has a followed
 * flight and the flights list otherwise. On view creation it adopts a restored child or adds a
 * fresh one, then observes the toolbar state and the followed-flight selection. A selection change
 * swaps the child with a fade and reapplies the toolbar. currentFragment tracks the shown child
 * and is the target of visibility and toolbar forwarding.
 */
package com.velbefen.flyon.flights

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.R
import com.velbefen.flyon.base.FragmentVisibilityListener
import com.velbefen.flyon.base.MainBaseFragment
import com.velbefen.flyon.databinding.FragmentFlightsRootBinding
import com.velbefen.flyon.flights.flightslist.FlightsFragment
import com.velbefen.flyon.timeline.TimelineFragment

class FlightsRootFragment : MainBaseFragment(), FragmentVisibilityListener {

    companion object {
        const val TAG = "FlightsRootFragment"

        fun newInstance(): FlightsRootFragment {
            val args = Bundle()
            return FlightsRootFragment().apply {
                arguments = args
            }
        }
    }

    private var binding: FragmentFlightsRootBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroy, since binding is null then.
     */
    private val requireBinding get() = requireNotNull(binding)

    /**
     * Assigned in onViewCreated, so the members that can run earlier check isInitialized before
     * using it.
     */
    private lateinit var currentFragment: Fragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlightsRootBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so that it no longer refers to the view hierarchy after destruction.
        binding = null
    }

    /**
     * Forwards only when a child exists and implements FragmentVisibilityListener; otherwise it
     * does nothing, and onFragmentHidden follows the same rule.
     */
    override fun onFragmentVisible() {
        if (::currentFragment.isInitialized) {
            (currentFragment as? FragmentVisibilityListener)?.onFragmentVisible()
        }
    }

    override fun onFragmentHidden() {
        if (::currentFragment.isInitialized) {
            (currentFragment as? FragmentVisibilityListener)?.onFragmentHidden()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addInitialFragment()
        // Runs after the initial child is set, so the observers that call replaceFragment or
        // updateToolbar find currentFragment initialized.
        setupDataObservers()
    }

    private fun setupDataObservers() {
        mainViewModel.toolbarState.observe(viewLifecycleOwner) {
            updateToolbar()
        }
        // Each emission re-reads the setting instead of using the emitted value, and
        // replaceFragment ignores it when the matching child is already shown.
        UserSettingsManager.followedFlightSelected.observe(viewLifecycleOwner) {
            val hasFollowedFlight = UserSettingsManager.hasFollowedFlight()
            replaceFragment(hasFollowedFlight)
            updateToolbar()
        }
    }


    private fun addInitialFragment() {
        val restoredFragment =
            childFragmentManager.findFragmentById(R.id.fragment_flights_root_container_view)
        // After recreation the child fragment manager has already restored the child, so adopting
        // it avoids stacking a second child in the container.
        if (restoredFragment != null) {
            currentFragment = restoredFragment
            updateToolbar()
            return
        }
        val hasFollowedFlight = UserSettingsManager.hasFollowedFlight()
        currentFragment = if (hasFollowedFlight) {
            TimelineFragment.newInstance()
        } else {
            FlightsFragment.newInstance()
        }

        // The same tag is used whichever child is added.
        childFragmentManager.beginTransaction().apply {
            add(
                R.id.fragment_flights_root_container_view,
                currentFragment,
                "FlightsFragment"
            )

            commit()
        }
        updateToolbar()
    }

    private fun replaceFragment(hasFollowedFlight: Boolean) {
        // These early returns make the swap a no-op when the shown child already matches; for
        // example, true with a TimelineFragment shown returns here.
        if (!hasFollowedFlight && currentFragment is FlightsFragment) return
        if (hasFollowedFlight && currentFragment is TimelineFragment) return
        currentFragment = if (hasFollowedFlight) {
            TimelineFragment.newInstance()
        } else {
            FlightsFragment.newInstance()
        }
        if (currentFragment is TimelineFragment) {
            // Switching to the timeline also makes the tab navigation visible.
            TabNavigationManager.showTabNavigationView()
        }
        childFragmentManager.beginTransaction().apply {
            val showAnimator =
                ObjectAnimator.ofFloat(currentFragment, "alpha", 0f, 1f)
            val hideAnimator = ObjectAnimator.ofFloat(
                childFragmentManager.findFragmentById(R.id.fragment_flights_root_container_view),
                "alpha",
                1f,
                0f
            )

            val animatorSet =
                AnimatorSet().apply {
                    playTogether(showAnimator, hideAnimator)
                    duration = 300L
                }

            // The platform fade-in and fade-out animators run on the entering and leaving child
            // during the replace.
            setCustomAnimations(
                android.R.animator.fade_in,
                android.R.animator.fade_out
            )
            replace(
                R.id.fragment_flights_root_container_view,
                currentFragment
            )
            commit()
            animatorSet.start()
        }
        // The toolbar is pushed to the new child right after commit(), which only schedules the
        // transaction rather than running it at once.
        updateToolbar()
    }

    fun updateToolbar() {
        val toolbarState = mainViewModel.toolbarState.value
        // Only the Flight tab's toolbar state is forwarded, and only to the two known child types;
        // every other case is ignored.
        if (toolbarState != null && toolbarState.mainFragment is MainFragment.Flight) {
            if (::currentFragment.isInitialized) {
                if (currentFragment is FlightsFragment) {
                    (currentFragment as FlightsFragment).updateToolbar(toolbarState)
                } else if (currentFragment is TimelineFragment) {
                    (currentFragment as TimelineFragment).updateToolbar(toolbarState)
                }
            }
        }
    }

    /**
     * Re-reads the setting and swaps the child when it no longer matches; for example, a shown
     * TimelineFragment with no followed flight becomes a FlightsFragment. It does nothing before
     * the first child exists.
     */
    fun checkRootState() {
        val hasFollowedFlight = UserSettingsManager.hasFollowedFlight()
        if (::currentFragment.isInitialized) {
            if (currentFragment is TimelineFragment && !hasFollowedFlight) {
                replaceFragment(hasFollowedFlight = false)
            }
            if (currentFragment is FlightsFragment && hasFollowedFlight) {
                replaceFragment(hasFollowedFlight = true)
            }
        }
    }

}
