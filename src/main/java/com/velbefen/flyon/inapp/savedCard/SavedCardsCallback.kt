/*
 * Receives the card picked in the adapter, or null when cleared.
 */
package com.velbefen.flyon.inapp.savedCard

interface SavedCardsCallback {

   fun onCardSelected(item: SavedCard?)
}
