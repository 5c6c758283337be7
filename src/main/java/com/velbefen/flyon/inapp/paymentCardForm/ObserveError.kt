/*
 * Shows the view model's payment errors in the card form's error banner. Field errors hide the
 * banner and mark one field. Request, token and unknown errors show a message, then call
 * viewModel.resetError() on the given scope after DELAY_ERROR_MS. The function suspends while it
 * collects.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.view.View
import ch.norberen.data.managers.InAppErrorCode
import com.velbefen.flyon.R
import com.velbefen.flyon.inapp.paymentCardForm.InAppCardBaseViewModel.PaymentError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun InAppPaymentCardFormFragment.observeError(scope: CoroutineScope) {
    // Kept across emissions so that a newer error can cancel the reset timer of an older one.
    var resetJob: Job? = null
    viewModel.error.collect { error ->
        when (error) {
            is PaymentError.EditTextError -> {
                binding.cardFormErrorView.visibility = View.GONE
                updateFieldValidity(error.editText, error.isValid)
            }

            PaymentError.UnknownError -> {
                binding.cardFormErrorText.text = getString(R.string.toast_unknow_error)
                binding.cardFormErrorView.visibility = View.VISIBLE
                // Cancelling first stops an old timer from clearing a new error early: with errors
                // at 0 ms and 1500 ms, the first reset would fire at 2000 ms, only 500 ms after
                // the second.
                resetJob?.cancel()
                resetJob = scope.launch {
                    delay(DELAY_ERROR_MS)
                    viewModel.resetError()
                }
            }

            is PaymentError.PaymentRequestError -> {
                binding.cardFormErrorText.text = String.format(
                    getString(R.string.in_app_unknown_error),
                    InAppErrorCode.PaymentRequestError.code
                )
                binding.cardFormErrorView.visibility = View.VISIBLE
                resetJob?.cancel()
                resetJob = scope.launch {
                    delay(DELAY_ERROR_MS)
                    viewModel.resetError()
                }
            }

            is PaymentError.GenerateTokenError -> {
                // A token error's own message is shown when present; only a null message falls
                // back to the generic text with the token error code.
                binding.cardFormErrorText.text = error.message ?: String.format(
                    getString(R.string.in_app_unknown_error),
                    InAppErrorCode.PaymentGenerateTokenError.code
                )
                binding.cardFormErrorView.visibility = View.VISIBLE
                resetJob?.cancel()
                resetJob = scope.launch {
                    delay(DELAY_ERROR_MS)
                    viewModel.resetError()
                }
            }

            // These cases neither start nor cancel a reset job, so a pending reset still runs.
            PaymentError.None, PaymentError.GetSavedCardError -> binding.cardFormErrorView.visibility = View.GONE
        }
    }
}

// How long an error stays shown before it is reset
private const val DELAY_ERROR_MS: Long = 2000L
