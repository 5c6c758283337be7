/*
 * Turns the current filter settings into the chips shown as applied filters, in a fixed order:
 * dates, direct flight, budget, flight duration, location. The dates chip always comes first and
 * is always present.
 */
package ch.norberen.viewmodel

import android.content.Context
import ch.norberen.adapter.AppliedFilter
import ch.norberen.utils.formatDateRange
import com.velbefen.flyon.R

fun DestinationsFilters.asAppliedFilters(context: Context): List<AppliedFilter> {
    return mutableListOf<AppliedFilter>().apply {
        this += AppliedFilter(
            this@asAppliedFilters.datesMode.let {
                when(it) {
                    is DestinationsFiltersDatesMode.BestOffers -> context.getString(R.string.destinations_filters_best_offers_title)
                    is DestinationsFiltersDatesMode.DatesSet -> {
                        formatDateRange(this@asAppliedFilters.startingDate, this@asAppliedFilters.endingDate)
                    }
                }
            }
        )

        if (this@asAppliedFilters.isDirectFlight) {
            this += AppliedFilter(context.getString(R.string.destinations_direct_flight))
        }

        this@asAppliedFilters.maxBudget?.let {
            // A budget equal to DEFAULT_MAX_BUDGET means no limit and adds no chip; otherwise
            // "500" becomes "-500€".
            if(it != DestinationsFiltersViewModel.DEFAULT_MAX_BUDGET) {
                this += AppliedFilter("-${it}€")
            }
        }
        this@asAppliedFilters.maxFlightDuration?.let {
            // Minutes that are null, empty or "00" are dropped: hours 2 with minutes "30" gives
            // "-2h30", and with "00" it gives "-2h".
            this += AppliedFilter(
                it.minutes.orEmpty().takeUnless { minutes -> minutes.isEmpty() || minutes == "00" }?.let { minutes ->
                    "-${it.hours}h$minutes"
                } ?: "-${it.hours}h"
            )
        }
        this@asAppliedFilters.location?.name?.let {
            this += AppliedFilter(it)
        }
    }
}
