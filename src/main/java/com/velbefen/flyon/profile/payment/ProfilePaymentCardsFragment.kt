/*
 * Shows the user's saved payment cards in a list and reloads them from an activity-scoped view
 * model each time the fragment resumes. onCreateView inflates the binding and gets the shared view
 * model. onViewCreated then starts collectors for the cards, loading and error flows, and sets up
 * the back and close buttons. The adapter is created on the first card list and reused for later
 * lists until the view is destroyed, when binding and adapter are cleared together. Selecting a
 * card opens its detail screen with the card passed in the arguments.
 */
package com.velbefen.flyon.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.databinding.FragmentProfilePaymentCardsBinding
import com.velbefen.flyon.inapp.savedCard.SavedCard
import com.velbefen.flyon.inapp.savedCard.SavedCardsAdapter
import com.velbefen.flyon.inapp.savedCard.SavedCardsCallback
import com.hipay.fullservice.R
import kotlinx.coroutines.launch

class ProfilePaymentCardsFragment : Fragment(), SavedCardsCallback {

    // View binding instance
    private var binding: FragmentProfilePaymentCardsBinding? = null

    /**
     * Getter for accessing binding instance safely.
     * @throws IllegalArgumentException if binding is null
     */
    private val getBinding: FragmentProfilePaymentCardsBinding
        get() = requireNotNull(binding)

    // Profile payment cards view model
    private lateinit var viewModel: ProfilePaymentCardsViewModel

    // Cards list adapter
    private var adapter: SavedCardsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfilePaymentCardsBinding.inflate(inflater, container, false)
        // A new view needs its own adapter
        adapter = null
        // Scoping the view model to the activity gives every fragment in the same activity one
        // shared instance, which also outlives this fragment's view.
        viewModel = ViewModelProvider(
            requireActivity(),
        )[ProfilePaymentCardsViewModel::class.java]
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding and adapter here keeps a destroyed view from being held, so the next
        // onCreateView starts with a fresh view and the first card list builds a new adapter.
        binding = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume means that coming back from the detail screen reloads the list.
        viewModel.getSavedCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDataObservers()
        setupClickListeners()
    }

    /**
     * Initialize reactive state flows for
     * profile payment cards.
     */
    private fun setupDataObservers() {
        // Initializing scope
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run only while the view is at least STARTED. They are cancelled
            // below that state and launched again when it is reached, so getBinding is only read
            // while the view exists.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Checking payment cards
                launch {
                    viewModel.cards.collect { response ->
                        showCards(response)
                    }
                }

                // Checking loading state
                launch {
                    viewModel.isLoading.collect { isLoading ->
                        getBinding.paymentCardsLoaderView.visibility = if (isLoading) View.VISIBLE else View.GONE
                    }
                }

                // Checking error
                launch {
                    // A toast appears only for a true value, and the view model is then told to
                    // clear the error.
                    viewModel.error.collect { error ->
                        // Checking error
                        if (error) {
                            Toast.makeText(
                                context,
                                getString(R.string.unknown_error),
                                Toast.LENGTH_SHORT
                            ).show()

                            // Clearing error
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Show cards in recycler view
     * if list contains data, display no data view
     * otherwise
     */
    fun showCards(list: List<SavedCard>) {
        // With an empty list the empty view shows and the recycler hides. An adapter is still
        // created for it, so a later list of, say, two cards goes through updateData instead of
        // building a new adapter.
        getBinding.apply {
            // Checking list content
            paymentCardsEmptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            paymentCardsRecyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

            // Checking adapter null state
            if (adapter != null) {
                adapter?.updateData(list)
            }
            else {
                // Setting up list
                paymentCardsRecyclerView.layoutManager = LinearLayoutManager(paymentCardsRecyclerView.context)
                // The null and true arguments are passed as they stand. The fragment itself is the
                // callback, so taps on a card reach onCardSelected.
                adapter = SavedCardsAdapter(list, null, true, this@ProfilePaymentCardsFragment)
                paymentCardsRecyclerView.adapter = adapter
            }
        }
    }

    private fun setupClickListeners() {
        getBinding.apply {
            profilePaymentCardsBackButton.setOnClickListener { navigateToProfile(it) }
            paymentCardsCloseButton.setOnClickListener { closeModal(it) }
        }
    }

    fun navigateToProfile(view: View) {
        // Uses the navigation graph's action from this screen back to the profile screen. The view
        // argument is not read.
        findNavController().navigate(com.velbefen.flyon.R.id.action_profilePaymentCardsFragment_to_profileFragment)
    }

    fun closeModal(view: View) {
        // Closing goes through ModalNavigationManager, not the nav controller.
        ModalNavigationManager.closeModal()
    }

    companion object {
        /**
         * @method newInstance
         * @desc new instance fragment
         * @return ProfilePaymentCardsFragment instance
         */
        fun newInstance(): ProfilePaymentCardsFragment {
            // The fragment is given an empty arguments bundle.
            val args = Bundle()
            val fragment = ProfilePaymentCardsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCardSelected(item: SavedCard?) {
        // A null item is ignored. Otherwise the card is put under the key "card" in the arguments
        // for the detail destination.
        item?.let {
            // Bundle for navigation arguments
            val bundle = bundleOf("card" to it)
            // Pushing to card details
            findNavController().navigate(com.velbefen.flyon.R.id.action_profilePaymentCardsFragment_to_profilePaymentCardDetailFragment, bundle)
        }
    }

}
