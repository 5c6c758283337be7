/*
 * Receives the destination theme item whose row button was clicked.
 */
package ch.norberen.adapter

import ch.norberen.data.pojo.PojoDestinationsTheme

interface DestinationsThemeCallback {
    fun onThemeClicked(theme: PojoDestinationsTheme)
}
