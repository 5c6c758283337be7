/*
 * Binds one fragment's views to its view model by starting one coroutine per flow in the receiver
 * scope. The coroutines run concurrently and end with that scope. The card type drives the brand
 * icon and the number placeholder, and field errors drive setMethod. Loading, payment success and
 * token or request failures drive the progress view, and focus states move focus between the edit
 * texts or show or hide the keyboard.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.widget.Toast
import androidx.core.view.isVisible
import com.velbefen.flyon.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchCardFormObservers(fragment: InAppPaymentCardFormFragment) {
    launch {
        with(fragment) {
            // Unknown hides the icon and clears its image with resource 0; each known brand shows
            // its own iconRes.
            viewModel.cardType.collect { cardType ->
                when (cardType) {
                    CardType.Unknown -> {
                        binding.cardNumberIcon.isVisible = false
                        binding.cardNumberIcon.setImageResource(0)
                    }
                    CardType.MasterCard -> {
                        binding.cardNumberIcon.isVisible = true
                        binding.cardNumberIcon.setImageResource(cardType.iconRes)
                    }
                    CardType.Visa -> {
                        binding.cardNumberIcon.isVisible = true
                        binding.cardNumberIcon.setImageResource(cardType.iconRes)
                    }
                    CardType.Amex -> {
                        binding.cardNumberIcon.isVisible = true
                        binding.cardNumberIcon.setImageResource(cardType.iconRes)
                    }
                }
            }
        }
    }

    // This is a second collector on the same card-type flow, kept apart from the icon one, so that
    // Amex gets its own number placeholder.
    launch {
        with(fragment) {
            viewModel.cardType.collect { cardType ->
                binding.tilCardNumber.placeholderText =
                    when (cardType) {
                        CardType.Amex -> getString(R.string.card_editTextCard_placeholder_amex)
                        else -> getString(R.string.card_editTextCard_placeholder)
                    }
            }
        }
    }

    launch {
        with(fragment) {
            viewModel.error.collect {
                when (it) {
                    is InAppCardBaseViewModel.PaymentError.EditTextError -> {
                        // An error is cleared with focus only when the field is not commitOnly and
                        // the focus state is None(true), which matches by value because None is a
                        // data class.
                        if (it.shouldDeleteError) {
                            val shouldFocus = when {
                                (!it.commitOnly &&
                                        viewModel.editTextFocusState.value == InAppPaymentCardFormViewModel.EditTextFocusState.None(true)) -> true
                                else -> false
                            }
                            setMethod(
                                cardDataType = it.cardDataType,
                                isError = false,
                                shouldFocus = shouldFocus
                            )
                        } else {
                            // A shown error takes focus only if its field is the first empty one
                            // in the card data.
                            val shouldFocus =
                                when (viewModel.cardData.firstCardDataEmpty) {
                                    it.cardDataType -> true
                                    else -> false
                                }
                            setMethod(
                                cardDataType = it.cardDataType,
                                isError = true,
                                shouldFocus = shouldFocus
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    launch {
        with(fragment) {
            viewModel.error.collect {
                when (it) {
                    is InAppCardBaseViewModel.PaymentError.GenerateTokenError -> {
                        // A token failure only removes the progress view; the form stays open.
                        hideProgress()
                    }
                    is InAppCardBaseViewModel.PaymentError.PaymentRequestFail -> {
                        // The error is reset to None once the failed-payment handling finishes.
                        finishIncorrectPayment { viewModel.resetError() }
                    }
                    else -> Unit
                }
            }
        }
    }

    launch {
        with(fragment) {
            viewModel.isNextEnable.collect {
                // The pay button mirrors isNextEnable, which the view model recomputes after every
                // field edit.
                binding.pay.setButtonState(if (it) PrimaryButtonState.ENABLED else PrimaryButtonState.DISABLED)
            }
        }
    }

    launch {
        with(fragment) {
            viewModel.isLoading.collect {
                // Only the start of loading is handled here; the progress view is removed by the
                // error and success collectors.
                if (it) {
                    showProgress { intoAnim(binding.clCardForm) }
                    hideKeyboard()
                }
            }
        }
    }

    launch {
        with(fragment) {
            viewModel.paymentSuccess.collect {
                if (it) {
                    // On success the progress view closes with the form's exit animation, and a
                    // long toast is shown.
                    hideProgress { outtroAnimation(binding.clCardForm) }
                    Toast.makeText(
                        requireContext(),
                        "Payment Successful",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    launch {
        with(fragment) {
            viewModel.editTextFocusState.collect {
                // Each field state requests focus on its edit text. None shows or hides the
                // keyboard depending on withKeyboard.
                when (it) {
                    is InAppPaymentCardFormViewModel.EditTextFocusState.Card -> {
                        binding.etCardNumber.requestFocus()
                    }
                    is InAppPaymentCardFormViewModel.EditTextFocusState.Cvv -> {
                        binding.etSecurityCode.requestFocus()
                    }
                    is InAppPaymentCardFormViewModel.EditTextFocusState.Expiration -> {
                        binding.etCardDate.requestFocus()
                    }
                    is InAppPaymentCardFormViewModel.EditTextFocusState.Name -> {
                        binding.etCardHolderName.requestFocus()
                    }
                    is InAppPaymentCardFormViewModel.EditTextFocusState.None -> {
                        when (it.withKeyboard) {
                            true -> showKeyboard()
                            false -> hideKeyboard()
                        }
                    }
                }
            }
        }
    }
}
