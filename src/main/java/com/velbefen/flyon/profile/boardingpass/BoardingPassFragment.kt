/*
 * Shows the flight and cab-string pairs from UserSettingsManager as a list, or a placeholder when
 * there are none, and opens modals to view or add a boarding pass. The settings observer set up in
 * onViewCreated reloads flightCabs on every emission, then resets visibility and rebuilds the
 * RecyclerView. Tapping a row looks up that flight's cab string and seat number and hands them to
 * ModalNavigationManager as a boarding-pass modal. The binding only exists between onCreateView
 * and onDestroyView.
 */
package com.velbefen.flyon.profile.boardingpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.managers.FlightCabData
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentProfileCabsBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener

class BoardingPassFragment : Fragment() {

    companion object {
        /**
         * The arguments Bundle stays empty, and this fragment never reads its arguments.
         */
        fun newInstance(): BoardingPassFragment {
            val args = Bundle()
            val fragment = BoardingPassFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    // Binding
    private var _binding : FragmentProfileCabsBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    val binding get() = requireNotNull(_binding)

    // Cab
    private var flightCabs : List<Pair<PojoFlight, String>> = listOf()

    // Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding
        _binding = FragmentProfileCabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment object may live
        // on; any later read of binding throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each followed flight is paired with its cab string. The list is read again whenever the
        // settings change, so a deleted boarding pass leaves it.
        UserSettingsManager.settingsState.observe(viewLifecycleOwner) {
            // The observer is bound to viewLifecycleOwner, so it stops with the view and never
            // runs against a cleared binding.
            flightCabs = UserSettingsManager.getAllFollowedFlightsWithCab()
            setupContent()
        }

        // Setup and listeners
        setupListeners()
    }

    // Setup and listeners
    private fun setupContent() {
        updatePlaceholderVisibility()
        setupRecyclerView()
    }

    /**
     * Called once per view, unlike setupContent, which runs again on each settings emission.
     */
    private fun setupListeners() {
        binding.tripsToolbar.setupListener(object : ModalToolbarListener {
            override fun onBackClicked() {
                findNavController().navigate(R.id.action_boardingPassFragment_to_profileFragment)
            }

            override fun onCloseClicked() {
                ModalNavigationManager.closeModal()
            }
        })
        binding.tripsAddCabButton.setListener {
            // Add cab action
            launchScanOrUploadCab()
        }
        // This button sits in the placeholder, so it is only reachable when the list is empty; it
        // opens the same modal, with the same flags, as the add button.
        binding.tripsPlaceholderButton.setListener {
            // Add cab action
            launchScanOrUploadCabFromList()
        }
        // Passes the vertical scroll offset to the toolbar.
        binding.tripsNestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.tripsToolbar.onViewScrolled(scrollY)
        }
    }

    // Cab
    private fun updatePlaceholderVisibility() {
        // With an empty list the placeholder shows and the list and add button are gone; with one
        // or more pairs it is the reverse.
        binding.tripsPlaceholder.visibility = if (flightCabs.isEmpty()) View.VISIBLE else View.GONE
        binding.tripsCabRecyclerView.visibility = if (flightCabs.isEmpty()) View.GONE else View.VISIBLE
        binding.tripsAddCabButton.visibility = if (flightCabs.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupRecyclerView() {
        binding.tripsCabRecyclerView.apply {
            visibility = if (flightCabs.isEmpty()) View.GONE else View.VISIBLE
            layoutManager = LinearLayoutManager(context)

            // A new adapter and layout manager are built on every call, replacing the old ones
            // rather than going through updateData.
            val adapter = ProfileBoardingPassAdapter(flightCabs.map { it.first }, object : ProfileBoardingPassListener {
                override fun onPojoFlightClicked(item: PojoFlight) {
                    // Open boarding pass
                    val localFlightCab = flightCabs.find { it.first == item }?.second
                    // The seat is looked up separately, by flight code.
                    val pojoSeat = UserSettingsManager.getSeatNumberForFlight(item.code)
                    val flight = FlightCabData(
                        item.code,
                        localFlightCab,
                        pojoSeat
                    )
                    ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.BoardingPassModal(flight, false)))
                }
            })
            this.adapter = adapter

        }
    }
    private fun launchScanOrUploadCab() {
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ScanOrUploadCab(false, true, false)))
    }

    private fun launchScanOrUploadCabFromList() {
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ScanOrUploadCab(false, true, false)))
    }

}
