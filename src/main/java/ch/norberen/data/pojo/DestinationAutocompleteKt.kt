@file:JvmName("DestinationAutocompleteKt")

package ch.norberen.data.pojo

import ch.norberen.viewmodel.DestinationType

// Continents first, then countries, then everything else; ties broken by name.
fun List<DestinationAutocomplete>.sortedByTypeThenName(): List<DestinationAutocomplete> {
    // Stable sort, so entries with equal rank and name keep their input order.
    return sortedWith(compareBy<DestinationAutocomplete> { destination ->
        when (destination.getTypeBasedOnLocale()) {
            is DestinationType.Continent -> 0
            is DestinationType.Country -> 1
            else -> 2
        }
    }.thenBy { it.name })
}
