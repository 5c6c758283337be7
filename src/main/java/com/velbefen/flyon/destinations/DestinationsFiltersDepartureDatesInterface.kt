/*
 * Callback that receives a chosen start date or end date as a LocalDate.
 */
package com.velbefen.flyon.destinations

import org.threeten.bp.LocalDate

interface DestinationsFiltersDepartureDatesInterface {
    fun setStartingDate(date: LocalDate)
    fun setEndingDate(date: LocalDate)
}
