/*
 * Shows a searchable list of destinations with a row of theme chips, a row of applied-filter
 * chips, a filters badge and an autocomplete search field, all fed by flows from
 * DestinationsViewModel. onViewCreated registers the collectors first, then creates the adapters
 * and listeners; the flow collectors only run once the view reaches STARTED, so the lateinit
 * adapters already exist by then. User actions such as theme taps, filter results, autocomplete
 * picks and typed text are sent back to the view model, and its recomputed flows flow back into
 * the adapters. A dataChanged flag is shared by the adapter data observer and the scroll listener,
 * so the toolbar ignores the scroll-to-top that follows each list update.
 */
package com.velbefen.flyon.destinations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.adapter.AppliedFilter
import ch.norberen.adapter.DestinationsAdapter
import ch.norberen.adapter.DestinationsAppliedFiltersAdapter
import ch.norberen.adapter.DestinationsAutocompletesAdapter
import ch.norberen.adapter.DestinationsCallback
import ch.norberen.adapter.DestinationsThemeAdapter
import ch.norberen.adapter.DestinationsThemeCallback
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.pojo.DestinationAutocomplete
import ch.norberen.data.pojo.PojoDestination
import ch.norberen.data.pojo.PojoDestinationsTheme
import ch.norberen.utils.onTextChanges
import ch.norberen.viewmodel.DestinationsFilters
import ch.norberen.viewmodel.DestinationsViewModel
import ch.norberen.viewmodel.MainFragment
import ch.norberen.viewmodel.asAppliedFilters
import com.velbefen.flyon.R
import com.velbefen.flyon.base.MainBaseFragment
import com.velbefen.flyon.databinding.FragmentDestinationsBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class DestinationsFragment : MainBaseFragment(), DestinationsThemeCallback,
    DestinationsFiltersInterface, DestinationsCallback {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentDestinationsBinding? = null

    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to the fragment rather than its view, so the view model and its flows outlive a view
     * being destroyed and rebuilt.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DestinationsViewModel::class.java] }

    private lateinit var themesAdapter: DestinationsThemeAdapter

    private lateinit var destinationsAdapter: DestinationsAdapter

    private lateinit var appliedFiltersAdapter: DestinationsAppliedFiltersAdapter

    private lateinit var autoCompleteAdapter: DestinationsAutocompletesAdapter

    /**
     * True from an adapter change until the user drags or scrolling goes idle; while it is true,
     * scroll offsets are not forwarded to the toolbar.
     */
    private var dataChanged = false

    override fun onResume() {
        super.onResume()
        KPIManager.logScreen(this.context, KPI.Screen.DestinationsView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDestinationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reloads the initial data each time the fragment is shown again after being hidden; nothing
     * happens when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.initialDataLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are registered before setupViews, but the flow ones start only at
        // STARTED, which comes after this method returns.
        observeViewModel()
        setupViews()
        bindListeners()
    }

    private fun observeViewModel() {
        // The toolbar state is shared across main screens, so it is applied only when it targets
        // the Destinations screen.
        mainViewModel.toolbarState.observe(viewLifecycleOwner) {
            if (it.mainFragment == MainFragment.Destinations) {
                binding.toolbar.updateData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every child collector is cancelled when the view drops below STARTED and relaunched
            // when it returns, so adapters never receive emissions while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.themes.collect {
                        themesAdapter.submitList(it)
                    }
                }

                launch {
                    viewModel.selectedTheme.collect {
                        themesAdapter.updateSelectedTheme(it)
                    }
                }

                launch {
                    viewModel.displayedDestinations.collect {
                        destinationsAdapter.submitList(it)
                        // The same size drives both the results label and the empty state, so an
                        // empty list hides the count and shows the empty container.
                        updateResultsCount(it.count())
                        updateEmptyState(it.count())
                    }
                }

                launch {
                    // Text changes less than 50 ms apart collapse into one update carrying the
                    // latest text, and each update also resets the autocomplete-selection flag to
                    // false.
                    binding.editText.onTextChanges()
                        .debounce(50)
                        .collect {
                            viewModel.updateSearchInput(it.toString())
                            viewModel.updateIsUserSelectingAutocomplete(false)
                        }
                }

                launch {
                    // Each search-input value toggles the clear button and asks the view model to
                    // recompute suggestions, which come back through displayedAutocompletes.
                    viewModel.searchInput.collect {
                        updateClearButton(it)
                        viewModel.updateDisplayedAutocompletes()
                    }
                }

                launch {
                    viewModel.displayedAutocompletes.collect {
                        autoCompleteAdapter.updateData(it)
                        with(binding.editText) {
                            // The dropdown is opened only when there is at least one suggestion,
                            // so an empty result closes any open dropdown.
                            if (it.isNotEmpty()) showDropDown() else dismissDropDown()
                        }
                    }
                }

                launch {
                    viewModel.destinationsFilters.collect {
                        // A null filters value gives a null list, which clears the chips and hides
                        // the badge.
                        val appliedFilters = it?.asAppliedFilters(requireContext())
                        appliedFiltersAdapter.submitList(appliedFilters)
                        updateFiltersBadge(appliedFilters)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        setupToolbar()
        setupThemesList()
        setupDestinationsList()
        setupAppliedFilters()
        setupScrollListener()
        setupAutocomplete()
    }

    private fun bindListeners() {
        with(binding) {
            filtersIconContainer.setOnClickListener {
                viewModel.presentFilters(this@DestinationsFragment)
                KPIManager.logEvent(context, KPI.Event.DestinationsFiltersOpening)
            }
            toolbar.setupListener(this@DestinationsFragment)
            inputClearButton.setOnClickListener {
                // The selection flag is raised only around the synchronous clear; the debounced
                // text collector later sets it to false again.
                viewModel.updateIsUserSelectingAutocomplete(true)
                editText.text?.clear()
                viewModel.updateIsUserSelectingAutocomplete(false)
            }
            editText.setOnItemClickListener { parent, _, position, _ ->
                viewModel.updateIsUserSelectingAutocomplete(true)
                // The item comes from the autocomplete adapter, so the cast assumes that adapter
                // holds DestinationAutocomplete items.
                val autocomplete = parent.getItemAtPosition(position) as DestinationAutocomplete
                // The flag stays true after a pick until the next debounced text change sets it
                // back to false.
                viewModel.setSelectedAutocomplete(autocomplete)

                // Hide the keyboard
                val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A flags value of 0 hides the keyboard without extra conditions.
                inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
                KPIManager.logEvent(context, KPI.Event.DestinationsAutocompleteSelection)
            }
        }
    }

    private fun updateClearButton(searchInput: String) {
        binding.inputClearButton.isVisible = searchInput.isNotEmpty()
    }

    private fun setupToolbar() {
        binding.toolbar.setCollapsedTitle(getString(R.string.title_destinations))
        binding.toolbar.isVisible = true
    }

    private fun setupDestinationsList() {
        destinationsAdapter = DestinationsAdapter(this)
        binding.recyclerView.adapter = destinationsAdapter
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(12))
        // Every kind of adapter change marks dataChanged and posts a scroll to the top 100 ms
        // later; the posted block reads _binding because the view may be destroyed before it runs.
        destinationsAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    dataChanged = true
                    binding.recyclerView.postDelayed({
                        _binding?.recyclerView?.scrollToPosition(
                            0
                        )
                    }, 100)
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    dataChanged = true
                    binding.recyclerView.postDelayed({
                        _binding?.recyclerView?.scrollToPosition(
                            0
                        )
                    }, 100)
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                    dataChanged = true
                    binding.recyclerView.postDelayed({
                        _binding?.recyclerView?.scrollToPosition(
                            0
                        )
                    }, 100)
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    dataChanged = true
                    binding.recyclerView.postDelayed({
                        _binding?.recyclerView?.scrollToPosition(
                            0
                        )
                    }, 100)
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    dataChanged = true
                    binding.recyclerView.postDelayed({
                        _binding?.recyclerView?.scrollToPosition(
                            0
                        )
                    }, 100)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    dataChanged = true
                    binding.recyclerView.postDelayed({
                        _binding?.recyclerView?.scrollToPosition(
                            0
                        )
                    }, 100)
                }
            }
        )
    }

    private fun updateEmptyState(dealsSize: Int) {
        // The empty-state container is visible only for a size of exactly 0.
        binding.emptyDestinationsContainer.isVisible = dealsSize == 0
    }

    private fun updateResultsCount(number: Int) {
        with(binding.filteredNumber) {
            // For example, 0 hides the label, while 3 selects the plural form for quantity 3 and
            // inserts 3 into the text.
            isVisible = number > 0
            if (number > 0) {
                text = resources.getQuantityString(R.plurals.destinations_filtered_number, number, number)
            }
        }
    }

    private fun updateFiltersBadge(appliedFilters: List<AppliedFilter>?) {
        with(binding) {
            // The badge shows the number of applied filters, so two filters display "2", and a
            // null or empty list hides it.
            if (appliedFilters.isNullOrEmpty()) {
                filtersBadge.isVisible = false
            } else {
                filtersBadge.isVisible = true
                filtersBadge.text = appliedFilters.size.toString()
            }
        }
    }

    private fun setupScrollListener() {
        with(binding) {
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Dragging or coming to rest marks the end of any programmatic scroll, so
                        // later offsets reach the toolbar again.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            dataChanged = false
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // This skips the scroll events caused by the scroll to the top after a
                        // data change, so they do not collapse or expand the toolbar.
                        if (dataChanged) {
                            return
                        }
                        // The total vertical offset in pixels is read from the list, not the
                        // per-event dy, so the toolbar always gets an absolute position.
                        val offset: Int = recyclerView.computeVerticalScrollOffset()
                        binding.toolbar.onViewScrolled(offset, 10)
                    }
                }
            )
        }
    }

    private fun setupThemesList() {
        // The adapter is seeded with the current selected theme so the first bind highlights it
        // before the selectedTheme collector emits.
        themesAdapter = DestinationsThemeAdapter(viewModel.selectedTheme.value, this)
        binding.themeRecyclerView.adapter = themesAdapter
    }

    private fun setupAppliedFilters() {
        appliedFiltersAdapter = DestinationsAppliedFiltersAdapter()
        // The layout is horizontal with reverseLayout set to true, so the chips are laid out from
        // the end side of the row.
        val savedFiltersRecyclerViewLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            true
        )

        binding.appliedFiltersRecyclerView.layoutManager = savedFiltersRecyclerViewLayoutManager
        binding.appliedFiltersRecyclerView.adapter = appliedFiltersAdapter
    }

    private fun setupAutocomplete() {
        autoCompleteAdapter = DestinationsAutocompletesAdapter(requireContext())
        binding.editText.setAdapter(autoCompleteAdapter)
        // Suggestions can appear after a single typed character.
        binding.editText.threshold = 1
    }

    /**
     * Called by the filters screen opened through presentFilters; the result is passed straight to
     * the view model.
     */
    override fun applyFilters(filters: DestinationsFilters) {
        viewModel.applyFilters(filters)
    }

    override fun onPriceAlertClicked() {
        viewModel.presentPriceAlerts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view is not kept alive; posted scroll callbacks
        // check for null because of this.
        _binding = null
    }

    override fun onDestinationClicked(destination: PojoDestination) {
        // The substring check only picks which analytics event is logged; both branches open the
        // same URL.
        if (destination.destinationUrl.contains("optionway")) {
            KPIManager.logEvent(context, KPI.Event.DestinationRedirectionOptionWay)
        } else {
            KPIManager.logEvent(context, KPI.Event.DestinationRedirectionADL)
        }

        // Nothing opens if the fragment is no longer attached to a context.
        context?.openWebView(destination.destinationUrl)
    }

    override fun onThemeClicked(theme: PojoDestinationsTheme) {
        // The search text is cleared before the theme changes, so the debounced collector later
        // also sends an empty search input.
        binding.editText.text?.clear()
        viewModel.updateSelectedTheme(theme)
        KPIManager.logEvent(context, KPI.Event.DestinationsThemeSelection)
    }

    companion object {
        /**
         * The arguments are an empty Bundle, so the fragment reads no arguments.
         */
        fun newInstance() = DestinationsFragment().apply { arguments = Bundle() }
        const val TAG = "DestinationsFragment"
    }
}
