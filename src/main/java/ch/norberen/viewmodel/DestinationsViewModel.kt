/*
 * Loads destination themes, destinations and autocomplete suggestions, and exposes them to the UI
 * as StateFlows. On construction, initialDataLoad takes themes from the Realm cache or from
 * ADLDataManager. onThemesLoaded then orders the themes, fetches destinations and selects the
 * "highlight" theme if one exists. Any change of theme, filters or chosen suggestion rebuilds the
 * query from selectedTheme and destinationsFilters, and destinationsListener replaces
 * displayedDestinations with the result. Search text is matched locally against the cached
 * autocomplete list, ignoring accents and case.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.getQueryLocale
import ch.norberen.data.extension.refreshDestinations
import ch.norberen.data.extension.refreshDestinationsAutocompletes
import ch.norberen.data.extension.refreshDestinationsThemes
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.DestinationAutocomplete
import ch.norberen.data.pojo.PojoDestination
import ch.norberen.data.pojo.PojoDestinationsTheme
import ch.norberen.data.pojo.sortedByTypeThenName
import ch.norberen.utils.parseTime
import ch.norberen.utils.removeAccents
import com.velbefen.flyon.destinations.DestinationsFiltersInterface
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import java.util.Locale

class DestinationsViewModel(
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Chosen once, from the device language at construction: "fr" gives "Toutes" and any other
     * language gives "All".
     */
    private val allLabel = if (Locale.getDefault().language == "fr") "Toutes" else "All"
    val all get() = allLabel

    /**
     * Synthetic entry with id 0, and buildQueryParams sends no theme when the selected id is 0.
     */
    private val allTheme = PojoDestinationsTheme(0, allLabel, "", "")

    // region Themes
    private val mutableThemes = MutableStateFlow<List<PojoDestinationsTheme>>(emptyList())
    val themes = mutableThemes.asStateFlow()

    /**
     * Starts at 0, the "all" entry, so the first destinations query carries no theme filter.
     */
    private val mutableSelectedTheme = MutableStateFlow(0)
    val selectedTheme: StateFlow<Int> = mutableSelectedTheme
    // endregion

    // region Destinations
    private val mutableDisplayedDestinations = MutableStateFlow<List<PojoDestination>>(emptyList())
    val displayedDestinations = mutableDisplayedDestinations.asStateFlow()
    // endregion

    // region Search
    private val mutableSearchInput = MutableStateFlow("")
    val searchInput = mutableSearchInput.asStateFlow()

    /**
     * A plain field rather than a flow, replaced whole by autocompletesListener. Until that load
     * finishes, every search matches nothing.
     */
    private var autocompletes = emptyList<DestinationAutocomplete>()

    private val mutableDisplayedAutocompletes = MutableStateFlow(emptyList<DestinationAutocomplete>())
    val displayedAutocompletes = mutableDisplayedAutocompletes.asStateFlow()
    // endregion

    // region Filters
    private val defaultStartDate = LocalDate.now().plusDays(2)

    /**
     * With defaultStartDate, fixed at construction: a model built on the 10th gets the 12th to the
     * 18th.
     */
    private val defaultEndDate = LocalDate.now().plusDays(8)

    /**
     * Nullable but starts non-null; the copy-based updates below do nothing while it is null.
     */
    private val mutableDestinationsFilters = MutableStateFlow<DestinationsFilters?>(DestinationsFilters(startingDate = defaultStartDate, endingDate = defaultEndDate))

    /**
     * Each read of this getter wraps the flow in a new read-only view.
     */
    val destinationsFilters: StateFlow<DestinationsFilters?>
        get() = mutableDestinationsFilters.asStateFlow()

    /**
     * Reads the current state at call time. For example, theme 5 with DatesSet and a direct flight
     * gives locale, limit=300, theme[]=5, departure_date, return_date, dates_mode=2days and
     * direct=1.
     */
    private fun buildQueryParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()

        params["locale"] = getQueryLocale()

        params["limit"] = "300"

        if (selectedTheme.value != 0) {
            params["theme[]"] = selectedTheme.value.toString()
        }

        // When the filters are null, only locale, limit and any theme are sent.
        destinationsFilters.value?.let { currentFilters ->
            if (currentFilters.datesMode is DestinationsFiltersDatesMode.DatesSet) {
                // Flight dates
                params["departure_date"] = currentFilters.startingDate.toString()
                // Dates are sent only in DatesSet mode; otherwise the stored dates are ignored.
                params["return_date"] = currentFilters.endingDate.toString()
                params["dates_mode"] = "2days"
            }

            // A budget equal to DEFAULT_MAX_BUDGET is treated as no limit and left out.
            currentFilters.maxBudget?.takeIf { it != DestinationsFiltersViewModel.DEFAULT_MAX_BUDGET }?.let { maxBudget ->
                // Max Budget
                params["budget[max]"] = maxBudget
            }

            currentFilters.maxFlightDuration?.let { maxFlightDuration ->
                // Flight Duration
                params["time[max]"] = parseTime(maxFlightDuration.hours, maxFlightDuration.minutes)
            }

            if (currentFilters.isDirectFlight) {
                // Direct Flight
                params["direct"] = "1"
            }

            // At most one of country, continent or city is sent; a null location or any other type
            // adds nothing.
            when (currentFilters.location?.type) {
                is DestinationType.Country -> {
                    // Country
                    params["country"] = "${currentFilters.location?.id}"
                }
                is DestinationType.Continent -> {
                    // Continent
                    params["continent"] = "${currentFilters.location?.id}"
                }
                is DestinationType.Destination -> {
                    // City
                    params["city"] = "${currentFilters.location?.id}"
                }
                else -> {

                }
            }

            // Display orders other than the two price orders add no price_sorting.
            when (currentFilters.displayOrder) {
                is DestinationsDisplayOrder.Price.Lowest -> {
                    // Order by price LTH
                    params["price_sorting"] = "ASC"
                }
                is DestinationsDisplayOrder.Price.Highest -> {
                    // Order by price HTL
                    params["price_sorting"] = "DESC"
                }
                else -> {

                }
            }
        }

        return params
    }
    // endregion

    // region Init
    private val destinationsThemesListener = object : ADLDataManager.OnDestinationsThemesLoader {

        override fun onDestinationsThemesLoaded(themes: List<PojoDestinationsTheme>) {
            // Runs on ioDispatcher inside viewModelScope, so the work is cancelled with the view
            // model.
            viewModelScope.launch(ioDispatcher) {
                onThemesLoaded(themes)
            }
        }

        // On error the themes list stays empty and no destinations are fetched from this path.
        override fun onDestinationsThemesError() {

        }

    }

    /**
     * The first fetch uses the selected id as it stands (0 at start). If a "highlight" theme
     * exists with a different id, updateSelectedTheme triggers a second fetch.
     */
    private fun onThemesLoaded(themes: List<PojoDestinationsTheme>) {
        updateAllThemes(themes)

        refreshDestinations()

        themes.find { it.name == "highlight" }?.let { highlightTheme ->
            updateSelectedTheme(highlightTheme)
        }
    }

    private fun updateAllThemes(themes: List<PojoDestinationsTheme>) {
        // Highlight themes come first, then All, then the rest by name: [Beach, highlight, Art]
        // becomes [highlight, All, Art, Beach].
        val ( highlightsThemes, otherThemes ) = themes.partition { it.name == "highlight" }
        mutableThemes.value = highlightsThemes + listOf(allTheme) + otherThemes.sortedBy { it.name }
    }

    private fun refreshDestinations() {
        val queryParams = buildQueryParams()
        // Results arrive through destinationsListener, not as a return value.
        ADLDataManager.getInstance().refreshDestinations(
            queryParams,
            destinationsListener
        )
    }

    private val destinationsListener = object : ADLDataManager.OnDestinationsLoader {

        override fun onDestinationsLoaded(destinations: List<PojoDestination>) {
            mutableDisplayedDestinations.value = destinations
        }

        override fun onDestinationsError() {
            // A failed load clears the list rather than keeping the previous results.
            mutableDisplayedDestinations.value = emptyList()
        }

    }

    private val autocompletesListener = object : ADLDataManager.OnDestinationsAutocompletesLoader {

        override fun onDestinationsAutocompletesLoaded(loadedAutocompletes: List<DestinationAutocomplete>) {
            // Entries with the same name and type are collapsed, keeping the first, before
            // sorting.
            autocompletes = loadedAutocompletes
                .distinctBy { it.name to it.type }
                .sortedByTypeThenName()
        }

        // On error the previous suggestion list is kept.
        override fun onDestinationsAutocompletesError() {

        }

    }

    fun initialDataLoad() {
        viewModelScope.launch(ioDispatcher) {
            val adlDataManager = ADLDataManager.getInstance()

            // The instance is opened and closed on the ioDispatcher thread. copyFromRealm detaches
            // each theme so it stays usable after close.
            val realm = Realm.getDefaultInstance()
            val themes = realm.where(PojoDestinationsTheme::class.java)
                .findAll()
                .map { realm.copyFromRealm(it) }
            realm.close()

            // Cached themes skip the network theme request entirely.
            if (themes.isNotEmpty()) {
                onThemesLoaded(themes)
            } else {
                adlDataManager.refreshDestinationsThemes(destinationsThemesListener)
            }

            // Suggestions are requested on every call, whether or not themes were cached.
            adlDataManager.refreshDestinationsAutocompletes(autocompletesListener)
        }
    }

    init {
        initialDataLoad()
    }
    // endregion

    // region Filters
    fun applyFilters(filters: DestinationsFilters) {
        // Replaces the whole filter set, then refetches with it.
        mutableDestinationsFilters.value = filters

        refreshDestinations()
    }

    fun resetLocationFilter() {
        mutableDisplayedAutocompletes.value = emptyList()

        // Writes only when a location is set, so an unset location causes no new emission. This
        // method does not refetch by itself.
        mutableDestinationsFilters.value
            ?.takeIf { it.location != null }
            ?.let { currentDestinationsFilters ->
                mutableDestinationsFilters.value = currentDestinationsFilters.copy(
                    location = null
                )
            }
    }

    fun presentFilters(listener: DestinationsFiltersInterface) {
        // Hands the current filters, possibly null, and the listener to the modal manager.
        ModalNavigationManager.processModalIntent(
            ModalIntent.AddModal(
                MainModalType.DestinationsFilters.MainModal(
                    destinationsFilters.value,
                    listener
                )
            )
        )
    }

    fun presentPriceAlerts() {
        ModalNavigationManager.processModalIntent(
            ModalIntent.AddModal(
                MainModalType.PricesAlertModal
            )
        )
    }

    fun setSelectedAutocomplete(selectedItem: DestinationAutocomplete) {
        val destinationTypeFilter = selectedItem.getTypeBasedOnLocale()

        // If the filters are null they stay null, but the refetch below still runs.
        mutableDestinationsFilters.value = mutableDestinationsFilters.value?.copy(
            location = LocationFilter(id = selectedItem.id, name = selectedItem.name, type = destinationTypeFilter)
        )

        refreshDestinations()
    }
    // endregion

    // region Search
    fun updateDisplayedAutocompletes() {
        val input = mutableSearchInput.value
        // Empty input clears the suggestions, drops the location filter and refetches unfiltered
        // by location.
        if (input.isEmpty()) {
            resetLocationFilter()

            refreshDestinations()

            return
        }

        // Accents are stripped from both the input and the names, and case is ignored, so matching
        // is by substring.
        val removedNameAccentsInput = input.removeAccents()

        val updatedAutocompletes = autocompletes.filter {
            it.name.removeAccents().contains(
                removedNameAccentsInput,
                ignoreCase = true)
        }

        mutableDisplayedAutocompletes.value = updatedAutocompletes
    }

    /**
     * While true, updateSearchInput ignores text changes.
     */
    private var isUserSelectingAutocomplete = false

    fun updateIsUserSelectingAutocomplete(isUserSelectingAutocomplete: Boolean) {
        this.isUserSelectingAutocomplete = isUserSelectingAutocomplete
    }

    fun updateSearchInput(input: String) {
        if (isUserSelectingAutocomplete) return
        mutableSearchInput.value = input
    }
    // endregion

    // region Themes
    fun updateSelectedTheme(theme: PojoDestinationsTheme) {
        // Reselecting the current theme makes no request.
        if (mutableSelectedTheme.value != theme.id) {
            mutableSelectedTheme.value = theme.id
            refreshDestinations()
        }
    }
    // endregion
}
