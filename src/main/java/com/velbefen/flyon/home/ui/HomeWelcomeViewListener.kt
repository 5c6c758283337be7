/*
 * Callback HomeWelcomeView invokes when its flight button is clicked.
 */
package com.velbefen.flyon.home.ui

interface HomeWelcomeViewListener {
    fun onFindFlightClicked()
}
