/*
 * Hosts the flights list as a child fragment inside a MotionLayout and keeps the motion state, the
 * keyboard, the bottom tab bar and the list's rootReachedTheTop flag in step. The list is given
 * this fragment as its callback. onKeyboardAnimation records whether the keyboard is open and
 * drives the motion to its end or start. Transition progress and completion both go through
 * handleScrollPosition, which hides or shows the tab bar and updates the list. On completion it
 * also reopens the keyboard or disables the opening transition. When the parent is a
 * FlightsRootFragment, it supplies the toolbar listener and refreshes toolbar data on each resume.
 */
package com.velbefen.flyon.flights.flightslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import ch.norberen.data.extension.closeKeyboard
import ch.norberen.data.extension.openKeyboard
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.viewmodel.MainToolbarState
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentFlightsBinding
import com.velbefen.flyon.flights.FlightsRootFragment

class FlightsFragment : Fragment(), FlightsFragmentCallback {

    private var _binding: FragmentFlightsBinding? = null
    private val binding: FragmentFlightsBinding
        get() = _binding!!

    private lateinit var listFragment: FlightsListFragment

    /**
     * This is set by onKeyboardAnimation and cleared once the keyboard is reopened on reaching the
     * top, so the reopen happens once per opening.
     */
    private var keyboardOpen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFlightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addListFragment()
        setupTransitions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onKeyboardAnimation(isOpened: Boolean) {
        keyboardOpen = isOpened
        if (isOpened) {
            // The end state is what handleScrollPosition treats as the top position.
            binding.motionLayout.transitionToEnd()
            openKeyboard(binding.root)
        } else {
            binding.motionLayout.transitionToStart()
            closeKeyboard(binding.root)
        }
    }
    override fun onResume() {
        super.onResume()
        (parentFragment as? FlightsRootFragment)?.updateToolbar()
        KPIManager.logScreen(context, KPI.Screen.VolView)
    }

    fun updateToolbar(state: MainToolbarState?) {
        // A call before onCreateView or after onDestroyView is dropped instead of failing on the
        // null binding.
        if (_binding != null) {
            binding.toolbar.updateData(state)
        }
    }

    private fun setupTransitions() {
        (parentFragment as? FlightsRootFragment)?.let {
            binding.toolbar.setupListener(it)
        }

        binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // Between 0.4 and 0.6 nothing happens, so a transition hovering mid-way does not
                // flip the tab bar each frame. For example, 0.5 keeps the current state and 0.61
                // hides the tab bar.
                when {
                    progress > 0.6 -> handleScrollPosition(true)
                    progress < 0.4 -> handleScrollPosition(false)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    // Only completion passes isFinished=true, so the keyboard and motion-lock
                    // steps wait until the motion settles.
                    R.id.end -> handleScrollPosition(true, true)
                    R.id.start -> handleScrollPosition(false, true)
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })

        binding.scanCabButton.setListener { openScanOrUpload() }
    }

    private fun openScanOrUpload() {
        KPIManager.logEvent(context, KPI.Event.VolScanner)
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ScanOrUploadCab(false)))
    }

    private fun addListFragment() {
        // A list fragment kept by the child manager is reused instead of added twice, and its
        // callback is set again to this instance.
        val existing = childFragmentManager.findFragmentByTag("FlightsListFragment") as? FlightsListFragment
        listFragment = existing ?: FlightsListFragment.newInstance()
        listFragment.callback = this
        if (existing == null) {
            childFragmentManager.beginTransaction().add(R.id.fragment_flights_container_view, listFragment, "FlightsListFragment").commit()
        }
    }

    fun allowMotionScroll(isEnable: Boolean) {
        // handleScrollPosition passes false once the top is reached, which stops the opening
        // transition from running again until a caller enables it.
        binding.motionLayout.getTransition(R.id.flights_opening_list_transition).setEnabled(isEnable)
    }

    fun handleScrollPosition(onTop: Boolean, isFinished: Boolean = false) {
        if (onTop) {
            // The keyboard is reopened on the list only if it was open when the motion started,
            // and only after the motion completes.
            if (keyboardOpen && isFinished) {
                listFragment.openKeyboard(binding.root)
                keyboardOpen = false
            }

            TabNavigationManager.hideTabNavigationView()

            listFragment.rootReachedTheTop = true

            if (isFinished) {
                allowMotionScroll(false)
            }
        } else {
            TabNavigationManager.showTabNavigationView()

            listFragment.rootReachedTheTop = false

            if (isFinished) {
                // The keyboard is closed only when the start state is fully reached, not during
                // progress updates.
                listFragment.closeKeyboard(binding.root)
            }
        }
    }

    companion object {
        const val TAG = "FlightsFragment"

        /**
         * The arguments bundle is empty, so the fragment needs no input.
         */
        fun newInstance(): FlightsFragment {
            val args = Bundle().apply {
            }

            return FlightsFragment().apply {
                arguments = args
            }
        }
    }
}
