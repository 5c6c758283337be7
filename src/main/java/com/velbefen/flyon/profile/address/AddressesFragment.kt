/*
 * Shows the user's saved addresses from AddressesViewModel in a list, in one of two modes set by
 * the from-cart argument. In cart mode it lives inside InAppCartBottomSheetFragment: tapping a row
 * changes the view model's selection, and the select button sends that address to
 * ServicesInAppManager.editBillingAddress. Outside the cart, taps use the navigation graph to open
 * the address detail screen or return to the profile. The binding exists only between onCreateView
 * and onDestroyView; views and observers are set in onViewCreated, listeners on each onResume.
 */
package com.velbefen.flyon.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.pojo.PojoUserInfoAddress
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentAddressesBinding
import com.velbefen.flyon.inapp.InAppCartBottomSheetFragment
import com.velbefen.flyon.inapp.InAppCheckOutType
import com.velbefen.flyon.toolbars.ModalToolbarListener

class AddressesFragment : Fragment(R.layout.fragment_addresses) {

    private var _binding: FragmentAddressesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding: FragmentAddressesBinding
        get() = requireNotNull(_binding)
    private lateinit var adapter: AddressesAdapter

    private lateinit var viewModel: AddressesViewModel
    var fromCart: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before any view work, so setupToolbar, updateFooterVisibility and the
        // adapter all see the final mode; missing arguments mean false.
        fromCart = arguments?.getBoolean(ARG_FROM_CART_KEY, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddressesBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model and its Realm query outlive view recreation.
        viewModel = ViewModelProvider(this)[AddressesViewModel::class.java]

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; each click and scroll setter replaces the previous listener rather
        // than adding one.
        setupListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // setupViews runs first so the adapter exists with an empty list before the first LiveData
        // value arrives.
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        setupToolbar()
        updateFooterVisibility()
        updateAddressList(emptyList())
    }

    private fun observeData() {
        viewModel.addresses.observe(viewLifecycleOwner) {
            // Copies the Realm results into a plain list before they reach the adapter.
            updateAddressList(it.toList())
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // While ServicesInAppManager is loading, the select button ignores taps and shows the
            // loader instead of its text.
            binding.addressesSelectAddressButton.isClickable = !it
            binding.addressesSelectAddressText.isVisible = !it
            binding.addressesSelectAddressLoader.isVisible = it
        }
    }

    private fun setupListeners() {
        binding.addressesPlaceholderButton.setListener { selectAddress() }
        binding.toolbar.setupListener(object : ModalToolbarListener {
            override fun onBackClicked() {
                // Does nothing when the parent is not an InAppCartBottomSheetFragment.
                if (fromCart) {
                    (parentFragment as? InAppCartBottomSheetFragment)?.updateFragment(InAppCheckOutType.None, true)
                } else {
                    findNavController().navigate(R.id.action_addressesFragment_to_profileFragment)
                }
            }

            override fun onCloseClicked() {
                ModalNavigationManager.closeModal()
            }
        })
        binding.addressesAddAddressButton.setListener { selectAddress() }
        binding.addressesSelectAddressButton.setOnClickListener {
            // No selection yet (for example, the async query has not loaded) shows an
            // unknown-error toast instead of editing.
            viewModel.selectedUserInfoAddress
                ?.let(ServicesInAppManager::editBillingAddress)
                ?: kotlin.run {
                    Toast.makeText(
                        context,
                        getString(com.hipay.fullservice.R.string.unknown_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
        binding.addressesScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.toolbar.onViewScrolled(scrollY)
        })
    }

    private fun setupToolbar() {
        binding.toolbar.setupToolbar(
            hasBackButton = true,
            hasCloseButton = !fromCart,
            isWhite = false,
            title = getString(R.string.addresses_navigation_title),
            backButtonTitle = getString(if (fromCart) R.string.back_button else R.string.setting_my_account)
        )
    }

    fun updateAddressList(addresses: List<PojoUserInfoAddress>) {
        val listVisibility = if (addresses.isNotEmpty()) View.VISIBLE else View.GONE
        binding.addressesRecyclerView.isVisible = listVisibility == View.VISIBLE
        binding.addressesListButtonsContainer.isVisible = listVisibility == View.VISIBLE
        binding.addressesEmptyView.isVisible = addresses.isEmpty()
        val saveInBookAddressList = ServicesInAppManager.saveInBookAddressList
        // Without a saved address, the default billing address is the selected one
        val data = addresses.mapIndexed { index, address ->
            val isSelected = if (saveInBookAddressList != null) {
                address.id == saveInBookAddressList
            } else {
                // Only the first default billing address is marked: with defaults at indexes 1 and
                // 3, only index 1 matches; with none, indexOfFirst returns -1 and no row is
                // selected.
                addresses.indexOfFirst { it.defaultBilling == true } == index
            }
            AddressAdapterData(address, isSelected)
        }
        // After the view is recreated the new RecyclerView has no adapter, so a fresh one is built
        // even though the old field is still initialized.
        if (::adapter.isInitialized && binding.addressesRecyclerView.adapter != null) {
            adapter.updateData(data)
        } else {
            val recyclerView = binding.addressesRecyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.context?.let {
                // A row tap changes the view model selection in cart mode and opens that address
                // for editing otherwise.
                adapter = AddressesAdapter(it, data, fromCart) { addressId ->
                    if (fromCart) {
                        viewModel.updateSelectedAddress(addressId)
                    } else {
                        selectAddress(addressId)
                    }
                }
            }
            recyclerView.adapter = adapter
        }

        // Brings the first selected row into view; an empty or unselected list leaves the scroll
        // position alone.
        val selectedPosition = data.indexOfFirst { it.isSelected }
        if (selectedPosition != -1) {
            binding.addressesRecyclerView.scrollToPosition(selectedPosition)
        }
    }

    private fun updateFooterVisibility() {
        binding.addressesSelectAddressButton.isVisible = fromCart
        val hasFollowedFlight = ADLDataManager.getInstance().hasFollowedFlight()
        val topMargin = 25
        binding.recyclerViewBottomMargin.updateLayoutParams {
            // Heights are in pixels: cart mode with a followed flight gives -25, otherwise 25.
            height = if (hasFollowedFlight.and(fromCart)) -topMargin else topMargin
        }
        // Hidden only in cart mode without a followed flight, so the 25 height there never shows.
        binding.recyclerViewBottomMargin.isVisible = !(fromCart && !hasFollowedFlight)
    }

    /**
     * A null id opens the detail screen for a new address, a non-null id opens that address.
     */
    private fun selectAddress(userInfoAddressId: Int? = null) {
        if (fromCart) {
            (parentFragment as? InAppCartBottomSheetFragment)?.updateFragment(
                InAppCheckOutType.NewAddress(addressId = userInfoAddressId, isFromAddresses = true, viewModel.selectedUserInfoAddress?.firstname, viewModel.selectedUserInfoAddress?.lastname),
                false
            )
        } else {
            if (userInfoAddressId != null) {
                val args = bundleOf("userInfoAddressId" to userInfoAddressId)
                findNavController().navigate(R.id.action_addressesFragment_to_addressFragment, args)
            } else {
                findNavController().navigate(R.id.action_addressesFragment_to_addressFragment, null)
            }
        }
    }

    companion object {
        const val TAG = "AddressesFragment"
        const val ARG_FROM_CART_KEY = "ARG_FROM_CART"

        /**
         * Puts the mode under ARG_FROM_CART_KEY, which onCreate reads back.
         */
        fun newInstance(isFromCart: Boolean = false): AddressesFragment = AddressesFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_FROM_CART_KEY, isFromCart)
            }
        }
    }

}
