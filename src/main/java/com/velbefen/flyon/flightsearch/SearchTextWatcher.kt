/*
 * Links the search field to the modal: each edit first resets the layout and focus, then the new
 * query is stored and forwarded.
 */
package com.velbefen.flyon.flightsearch

import android.text.Editable
import android.text.TextWatcher

import com.velbefen.flyon.databinding.ModalFlightSearchBinding

class SearchTextWatcher(
    private val binding: ModalFlightSearchBinding,
    private val modal: FlightSearchModal
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Runs before every edit, so the layout goes back to its start state and the field takes
        // focus.
        binding.root.transitionToStart()
        binding.editText.requestFocus()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(text: Editable?) {
        modal.searchQuery = text.toString()
        modal.viewModel.updateQuery(text.toString())

        // An empty query shows the empty state at once, while non-empty text waits for later
        // flight-list emissions.
        if (text == null || text.isEmpty()) {
            modal.updateEmptyState(true)
        }
    }


}
