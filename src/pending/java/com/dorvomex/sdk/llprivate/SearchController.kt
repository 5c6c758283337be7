/*
 * Runs debounced proximity searches against the view model's keyword index and reports every
 * outcome as LLAction dispatches. proximitySearch cancels the previous search job, launches a new
 * one and sends the query to one of three paths: the about dialog, a hidden POI lookup, or the
 * full autocomplete-and-search path. The full path reads and refills the result cache held in
 * llState, then sends its result, walk-time and highlight actions as one batch.
 * primeSearchResultCache fills that cache ahead of time. Each launched job dispatches
 * ProximitySearchFinish when it ends, whether it completed or was cancelled.
 */
package com.dorvomex.sdk.llprivate

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import timber.log.Timber

class SearchController(val llViewModel: LLViewModel) {
    /**
     * Holds the most recently launched search job and its query text, which are used for
     * cancelling and logging.
     */
    private var backgroundSearchJobInProgress : Job? = null
    private var backgroundSearchInProgress : String? = null

    /**
     * Runs the search for the given query after a debounce delay, cancelling any search that is still running.
     */
    suspend fun proximitySearch(proximitySearchQuery: ProximitySearchQuery) {
        coroutineScope { // This scope is used to ensure that when this proximitySearch coroutine is cancelled all launched coroutines within it are also cancelled
            val query = proximitySearchQuery.query
            Timber.d("Search requested for |$query|")
            // Cancelling first stops an older query that is still waiting out its debounce or
            // searching, so only the newest query produces results.
            maybeCancelBackgroundSearchJobInProgress()
            this@SearchController.backgroundSearchInProgress = query
            this@SearchController.backgroundSearchJobInProgress = launch {
                try {
                    val debounceTime = debounceTimeForQuery(query)
                    Timber.d("Will search |$query| in |${debounceTime.toString()}| milliseconds")
                    // The delay can be cancelled, so a newer query that arrives during the wait
                    // stops this job before any search work begins.
                    delay(debounceTime)
                    val maybeHiddenPOIIDFromQuery = maybeExtractHiddenPOIIDFromQuery(query)
                    // The about check runs first, so it wins even over a query that also contains
                    // a hidden POI ID.
                    if (tryExtractAboutColon(query)) {
                        handleAboutColon()
                    } else {
                        if (maybeHiddenPOIIDFromQuery == null) {
                            handleQueryOnBackgroundThread(proximitySearchQuery)
                        } else {
                            handleHiddenPOI(query!!)
                        }
                    }
                } finally {
                    // This runs on cancellation too, so a superseded search still dispatches a
                    // finish action.
                    llViewModel.dispatchAction(LLAction.ProximitySearchFinish)
                }
            }
        }
    }

    private fun maybeCancelBackgroundSearchJobInProgress() {
        // A job that has already finished is left as it is, and its query text stays recorded.
        if (backgroundSearchJobInProgress != null && backgroundSearchJobInProgress!!.isActive) {
            Timber.d("Canceling search |$backgroundSearchInProgress|")
            backgroundSearchJobInProgress?.cancel()
            backgroundSearchInProgress = null
        }
    }

    private suspend fun handleQueryOnBackgroundThread(query: ProximitySearchQuery) {
        // Set up all these variables that change as the search goes along
        val llState = llViewModel.llState.value!!
        var searchSuggestions : List<SearchSuggestion>? = null
        var searchSuggestedLocations : List<SearchResultPOI>? = null
        val searchResultCache = llState.resultCache

        withContext(Dispatchers.Default) {
            // When suggestions are supplied, both the cache lookup and autocomplete are skipped.
            if (query.searchSuggestions != null) {
                searchSuggestions = query.searchSuggestions
            } else {
                val queryNotNull = query.requireQuery()
                Timber.d("Search began for |$queryNotNull|")
                // The cache is keyed by the raw query text, and a hit supplies both the
                // suggestions and the locations.
                if (searchResultCache.containsKey(queryNotNull)) {
                    Timber.d("Search found cache hit for |$queryNotNull|")
                    searchSuggestions = searchResultCache.getValue(queryNotNull).first
                    searchSuggestedLocations = searchResultCache.getValue(queryNotNull).second
                } else {
                    Timber.d("Search found no cache hit for |$queryNotNull| so will find Search Suggestions by calling autocomplete")
                    withContext(Dispatchers.Default) {
                        val searchSuggestionsStrings = autocomplete(
                            llState.keywordIndex!!.keys,
                            queryNotNull,
                            query.doExpandQueriesDespiteExactMatch,
                            query.locale
                        )
                        searchSuggestions = createSearchSuggestions(searchSuggestionsStrings)
                        // The yield gives cancellation a chance to take effect after autocomplete
                        // and before the keyword search.
                        yield()
                    }
                }
            }
            // A search runs only when there are no locations but there are suggestions. For
            // example, a cache hit with two suggestions and an empty location list starts a fresh
            // search.
            if (searchSuggestedLocations == null || searchSuggestedLocations!!.isEmpty()) {
                if (!(searchSuggestions == null || searchSuggestions!!.isEmpty())) {
                    val keywordIndex =
                        if (query.searchMethod == "customAction") {
                            combineKeywordIndices(
                                llState.keywordIndex!!,
                                llState.programmaticSearchKeywordIndex!!
                            )
                        } else {
                            llState.keywordIndex!!
                        }
                    searchSuggestedLocations = search(
                        keywordIndex,
                        searchSuggestions!!.map { listOf(it.searchSuggestion) },
                        query.locale
                    )
                    yield()

                    query.query?.let {
                        // The cache map is copied and then replaced through an action, so the map
                        // in the state is never changed in place.
                        val searchResultCacheCopy = searchResultCache.toMutableMap()
                        searchResultCacheCopy[it] = Pair(searchSuggestions!!, searchSuggestedLocations!!)
                        llViewModel.dispatchAction(LLAction.SetSearchResultCache(searchResultCacheCopy))
                    }
                }
            }
        }

        // Hiding suggestions clears only the suggestion list, and the locations are still shown.
        val searchSuggestionsToShow = when {
            query.hideSearchSuggestions -> listOf()
            searchSuggestions != null -> searchSuggestions!!
            else -> listOf()
        }
        val suggestedLocations = searchSuggestedLocations ?: listOf()
        val llActions = mutableListOf<LLAction>()
        llActions.addAll(actionsForMaybeUpdateSearchResults(
            searchSuggestionsToShow,
            suggestedLocations,
            llState.isNavigationInputDisplayed
        ))

        llActions.addAll(actionsForMaybeCalculateWalkTimesStart(llState.currentLocation, suggestedLocations.map{it.poi}))

        // Highlighting and adding to recent searches happen only when suggestions were supplied
        // and hidden, as when a suggestion has already been chosen.
        if (query.hideSearchSuggestions && query.searchSuggestions != null) {
            val highlightPOIAction = actionsForHighlightingPOIsForSuggestedLocations(llViewModel, llState, llViewModel.mapboxMap.cameraPosition, suggestedLocations.map { it.poi } )
            llActions.addAll(highlightPOIAction)
            llActions.add(LLAction.AddSearchSuggestionsToRecentSearches(query.searchSuggestions))
        }
        // All the actions are sent in one batch.
        llViewModel.dispatchMultipleActions(llActions)
    }

    private fun createSearchSuggestions(searchSuggestionsStrings: List<String>) : List<SearchSuggestion> {
        val searchSuggestions : List<SearchSuggestion> = searchSuggestionsStrings.map {
            SearchSuggestion(it)
        }
        return searchSuggestions
    }

    // Show the about dialog and minimize the search view
    private fun handleAboutColon() {
        llViewModel.dispatchAction(LLAction.ShowAboutDialogStart)
        llViewModel.dispatchAction(LLAction.MinimizeSearchViewStart)
    }

    private fun handleHiddenPOI(query: String) {
        val llState = llViewModel.llState.value!!
        // The ID is extracted again from the query. If the ID is unknown, the result list is empty
        // and no suggestions are shown.
        val poiID = maybeExtractHiddenPOIIDFromQuery(query)
        val poiIDIndex = llState.poiIDIndex!!
        val venues = if (poiIDIndex.containsKey(poiID)) {
            listOf(SearchResultPOI(poiIDIndex[poiID]!!))
        } else {
            listOf()
        }

        llViewModel.dispatchMultipleActions(actionsForMaybeUpdateSearchResults(listOf(),venues,llState.isNavigationInputDisplayed))
    }

    /**
     * Builds a new map that replaces the whole cache instead of merging into it, so a null primer
     * dispatches an empty cache. The work runs on the caller's thread.
     */
    fun primeSearchResultCache(llViewModel: LLViewModel, cachePrimer: List<String>?) {
        val searchResultCachePrimer = mutableMapOf<String,Pair<List<SearchSuggestion>, List<SearchResultPOI>>>()
        cachePrimer?.forEach {
            val searchSuggestionStrings = autocomplete(
                llViewModel.llState.value!!.keywordIndex!!.keys,
                it,
                false,
                Locale.getDefault()
            )
            val searchSuggestions = createSearchSuggestions(searchSuggestionStrings)

            // Autocomplete above uses the default locale, while this search uses
            // locale(llViewModel.application).
            val searchLocations = search(llViewModel.llState.value!!.keywordIndex!!, searchSuggestionStrings.map{ listOf(it)}, locale(llViewModel.application))
            searchResultCachePrimer[it] = Pair(searchSuggestions,searchLocations)
        }
        llViewModel.dispatchAction(LLAction.SetSearchResultCache(searchResultCachePrimer))
    }

}
