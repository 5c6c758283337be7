/*
 * Classifies a search result as a continent, a country or a plain destination; fromString reads a
 * type string and, for continents, looks the name up in a table chosen by locale language.
 */
package ch.norberen.viewmodel

import java.util.Locale

sealed class DestinationType {
    sealed class Continent: DestinationType() {
        data object Africa: Continent()
        data object America: Continent()
        data object Europe: Continent()
        data object Asia: Continent()
        data object Oceania: Continent()
    }
    data object Destination: DestinationType()
    data object Country: DestinationType()

    companion object {
        /**
         * Names are lowercase and keyed by language code; both Americas map to America and the
         * Middle East maps to Africa.
         */
        private val continentsByLocale = mapOf(
            "en" to mapOf(
                "africa" to Continent.Africa,
                "asia" to Continent.Asia,
                "europe" to Continent.Europe,
                "north america" to Continent.America,
                "south america" to Continent.America,
                "oceania" to Continent.Oceania,
                "middle east" to Continent.Africa
            ),
            "fr" to mapOf(
                "afrique" to Continent.Africa,
                "asie" to Continent.Asia,
                "europe" to Continent.Europe,
                "amérique du nord" to Continent.America,
                "amérique du sud" to Continent.America,
                "océanie" to Continent.Oceania,
                "moyen-orient" to Continent.Africa
            )
        )

        fun fromString(type: String, name: String, locale: Locale): DestinationType {
            val lowerType = type.lowercase(locale)
            val lowerName = name.lowercase(locale)
            // For example, type "Continent" and name "Asie" with a French locale gives Asia; a
            // German locale or an unknown name falls back to Country, and any other type gives
            // Destination.
            return when (lowerType) {
                "country" -> Country
                "continent" -> continentsByLocale[locale.language]?.get(lowerName) ?: Country
                else -> Destination
            }
        }
    }
}
