/*
 * Holds one destination suggestion, resolves its raw type string into a DestinationType for a
 * locale, and displays as its name.
 */
package ch.norberen.data.pojo

import ch.norberen.viewmodel.DestinationType
import java.util.Locale

data class DestinationAutocomplete(
    val id: Int,
    val name: String,
    val type: String
) {
    fun getTypeBasedOnLocale(locale: Locale = Locale.getDefault()): DestinationType = DestinationType.fromString(type, name, locale)

    override fun toString(): String = name
}
