/*
 * Each collector suspends while it collects, so each gets its own launch in the receiving scope,
 * and all five run at the same time until that scope is cancelled.
 */
package com.velbefen.flyon.flightsearch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//OBSERVE FLIGHT SEARCH DATA
internal fun CoroutineScope.observeFlightSearchData(modal: FlightSearchModal) {
    launch { modal.collectCurrentDate() }
    launch { modal.collectFlightList() }
    launch { modal.collectHasError() }
    launch { modal.collectLoading() }
    launch { modal.collectCollapsedHint() }
}
