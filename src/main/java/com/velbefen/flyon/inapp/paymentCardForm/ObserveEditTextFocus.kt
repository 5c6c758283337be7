/*
 * Collects the view model's focus state and moves focus among the form's edit texts, where index 0
 * is name, 1 card, 2 expiration and 3 CVV.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import ch.norberen.data.extension.closeKeyboard

internal suspend fun InAppPaymentCardFormFragment.observeEditTextFocus(){
    viewModel.editTextFocusState.collect { state ->
        editTexts.forEachIndexed { i, editText ->
            when (state) {
                is InAppPaymentCardFormViewModel.EditTextFocusState.None -> {
                    // For None, this branch runs once per edit text, so closeKeyboard is called on
                    // each field unless withKeyboard is set, and focus goes to the save-card
                    // switch.
                    if (!state.withKeyboard) closeKeyboard(editText)
                    binding.cardFormSaveCardSwitch.requestFocus()
                }

                InAppPaymentCardFormViewModel.EditTextFocusState.Name -> if (i == 0) editText.requestFocus()
                InAppPaymentCardFormViewModel.EditTextFocusState.Card -> if (i == 1) editText.requestFocus()
                InAppPaymentCardFormViewModel.EditTextFocusState.Expiration -> if (i == 2) editText.requestFocus()
                InAppPaymentCardFormViewModel.EditTextFocusState.Cvv -> if (i == 3) editText.requestFocus()
            }
        }
    }
}
