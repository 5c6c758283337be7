package com.velbefen.flyon.flightsearch

import android.text.Editable
import android.text.TextWatcher

import com.velbefen.flyon.databinding.ModalFlightSearchBinding

class SearchTextWatcher(
    private val binding: ModalFlightSearchBinding,
    private val modal: FlightSearchModal
) : TextWatcher {
    /**
     * Runs before every edit, returning the layout to its start state and refocusing the field.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        binding.root.transitionToStart()
        binding.editText.requestFocus()
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(text: Editable?) {
        modal.searchQuery = text.toString()
        modal.viewModel.updateQuery(text.toString())

        // Only a null or empty text forces the empty state here; otherwise the flight list
        // collector sets it.
        if (text == null || text.isEmpty()) {
            modal.updateEmptyState(true)
        }
    }


}
