/*
 * Turns each edit from the card form into stored card data, a field error, the next field to focus
 * and the pay-button state, all exposed as flows. updateCardData writes into the shared mCardData,
 * sets _error, and may move focus through advanceFocus before the error is emitted, so observers
 * that read editTextFocusState see the new focus. startPayment sets _isLoading and asks the secure
 * vault for a token. On success the token goes to getPaymentRequest, and on failure a
 * GenerateTokenError ends the loading.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.content.Context
import ch.norberen.data.managers.ServicesInAppManager
import com.hipay.fullservice.core.client.SecureVaultClient
import com.hipay.fullservice.core.client.interfaces.callbacks.SecureVaultRequestCallback
import com.hipay.fullservice.core.models.PaymentCardToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class InAppPaymentCardFormViewModel : InAppCardBaseViewModel() {

    private val focusState =
        MutableStateFlow<EditTextFocusState>(EditTextFocusState.Name)
    private val cardTypeState = MutableStateFlow(CardType.Unknown)
    private val nextEnabled = MutableStateFlow(false)

    //region Public Methods and Variable
    val cardData: InAppPaymentCardData get() = mCardData
    /**
     * The read-only views of the private flows below; only this class writes to them.
     */
    val cardType: StateFlow<CardType> = cardTypeState
    val editTextFocusState: StateFlow<EditTextFocusState> = focusState
    val errorTypes: List<CardDataType> get() = mCardData.getErrorTypes()
    val isNextEnable: StateFlow<Boolean> = nextEnabled

    /**
     * Replaces any current error with PaymentError.None.
     */
    fun resetError() {
        _error.value = PaymentError.None
    }

    fun startPayment(context: Context) {
        // Loading is raised before the token request so that the progress view and hidden keyboard
        // come first.
        _isLoading.value = true
        requestToken(context)
    }

    fun updateCardData(dataType: CardDataType, data: String?) {
        when (dataType) {
            CardDataType.CardNumber -> {
                // Spaces from the formatted display are stripped before storing, so the length
                // checks count digits only.
                val rawData = data?.replace(" ", "")
                mCardData.cardNumber = rawData
                mCardData.cardType = rawData.getCardType()
                val cardLength = mCardData.getCardLength()

                // The second argument is true when no error is to be shown. With an expected
                // length of 16, for example, 12 digits show no error yet, 16 digits are checked,
                // and 17 are rejected.
                _error.value = if (!rawData.isNullOrEmpty() && rawData.length >= cardLength) {
                    if (rawData.length == cardLength) {
                        if (mCardData.isCardNumberValid()) {
                            advanceFocus(dataType)
                            PaymentError.EditTextError(dataType, true)
                        } else {
                            PaymentError.EditTextError(dataType, false)
                        }
                    } else {
                        PaymentError.EditTextError(dataType, false)
                    }
                } else {
                    PaymentError.EditTextError(dataType, true)
                }

                val cardType = mCardData.cardType

                updateCardType(cardType)
            }
            CardDataType.ExpiryDate -> {
                val rawExpiry = data?.trim()?.replace("/", "")
                // Both parts are cleared first, so unfinished input leaves no earlier month or
                // year in the card data.
                mCardData.cardExpiryMonth = null
                mCardData.cardExpiryYear = null
                _error.value = when {
                    rawExpiry == null -> PaymentError.EditTextError(dataType, true)
                    rawExpiry.length == 4 -> {
                        mCardData.cardExpiryMonth = rawExpiry.substring(0, 2)
                        // "12/27" becomes "1227", which gives month "12" and year "2027".
                        mCardData.cardExpiryYear = "20" + rawExpiry.substring(2)
                        if (mCardData.isExpiryDateValid()) {
                            advanceFocus(dataType)
                            PaymentError.EditTextError(dataType, true)
                        } else {
                            PaymentError.EditTextError(dataType, false)
                        }
                    }
                    // Five or more digits are flagged at once; fewer than four show no error while
                    // typing.
                    rawExpiry.length in 5..Int.MAX_VALUE -> {
                        PaymentError.EditTextError(dataType, false)
                    }
                    else -> PaymentError.EditTextError(dataType, true)
                }
            }
            CardDataType.CardHolder -> {
                mCardData.cardHolder = data
                _error.value =
                    PaymentError.EditTextError(dataType, mCardData.isCardHolderValid())
            }
            CardDataType.SecurityCode -> {
                // The code is only judged once it has reached the length for the brand (4 for
                // Amex, 3 for a known other brand) or has gone past 4. Otherwise no error is shown
                // and the stored code stays as it was.
                if ((mCardData.cardType == CardType.Amex && data != null && data.length == 4) ||
                    (mCardData.cardType != CardType.Amex && mCardData.cardType != CardType.Unknown && data != null && data.length == 3) ||
                    (data != null && data.length > 4)
                ) {
                    // Input longer than 4 is stored as null, so the validity check below reports
                    // it as an error.
                    mCardData.cardSecurityCode = if (data.length > 4) null else data
                    if (mCardData.isSecurityCodeValid()) {
                        advanceFocus(dataType)
                    }
                    _error.value =
                        PaymentError.EditTextError(dataType, mCardData.isSecurityCodeValid())
                } else {
                    _error.value = PaymentError.EditTextError(dataType, true)
                }
            }
            else -> {}
        }
        // This runs after every branch, including the empty else, so the pay button follows the
        // latest data.
        nextEnabled.value = mCardData.informationComplete()
    }

    fun updateFocus(dataType: CardDataType, hasFocus: Boolean) {
        val previousFocus = focusState.value

        focusState.value = when {
            hasFocus -> {
                when (dataType) {
                    CardDataType.CardNumber -> EditTextFocusState.Card
                    CardDataType.ExpiryDate -> EditTextFocusState.Expiration
                    CardDataType.CardHolder -> EditTextFocusState.Name
                    CardDataType.SecurityCode -> EditTextFocusState.Cvv
                }
            }
            else -> if (dataType == CardDataType.CardHolder) EditTextFocusState.Card else EditTextFocusState.None(
                true
            )
        }
    }

    fun updateSaveChecked(checked: Boolean) {
        // The flag is stored for the multi-use argument of the token request and also passed to
        // ServicesInAppManager.
        mCardData.hasMultiUse = checked
        ServicesInAppManager.saveCardFromOrder(checked)
    }

    private fun updateCardType(cardType: CardType) {
        cardTypeState.value = cardType
    }

    private fun advanceFocus(cardDataType: CardDataType) {
        // After the security code, focus goes to the first empty field reported by the card data.
        // If none is reported, or the security code itself is reported, it gives None(false),
        // which hides the keyboard.
        val firstEmptyErrorCardDataType = mCardData.getFirstCardDataEmpty()

        focusState.value = when (cardDataType) {
            CardDataType.CardNumber -> EditTextFocusState.Expiration
            CardDataType.ExpiryDate -> EditTextFocusState.Cvv
            CardDataType.SecurityCode -> {
                when {
                    firstEmptyErrorCardDataType == null -> EditTextFocusState.None(false)
                    firstEmptyErrorCardDataType != CardDataType.SecurityCode -> {
                        when (firstEmptyErrorCardDataType) {
                            CardDataType.CardNumber -> EditTextFocusState.Card
                            CardDataType.ExpiryDate -> EditTextFocusState.Expiration
                            CardDataType.CardHolder -> EditTextFocusState.Name
                            CardDataType.SecurityCode -> EditTextFocusState.None(false)
                        }
                    }
                    else -> EditTextFocusState.None(false)
                }
            }
            // After the holder name, focus moves to the card number.
            CardDataType.CardHolder -> EditTextFocusState.Card
        }
    }

    /**
     * None is a data class, so two None(true) values compare equal, which the error observer
     * relies on.
     */
    sealed class EditTextFocusState {
        data class None(val withKeyboard: Boolean) : EditTextFocusState()
        object Card : EditTextFocusState()
        object Expiration : EditTextFocusState()
        object Cvv : EditTextFocusState()
        object Name : EditTextFocusState()
    }

    //region Private Methods

    private fun requestToken(context: Context) {
        val secureVaultClient = SecureVaultClient(context)
        val secureVaultRequestCallback = object : SecureVaultRequestCallback {
            // A failed request ends loading, passes on the exception message (possibly null) and
            // cancels the client operation.
            override fun onError(dataError: Exception?) {
                _isLoading.value = false
                _error.value = PaymentError.GenerateTokenError(dataError?.message)
                secureVaultClient.cancelOperation(context)
            }

            override fun onSuccess(paymentCardToken: PaymentCardToken?) {
                if (paymentCardToken != null) {
                    // Loading stays true here; it is left to getPaymentRequest to finish the
                    // payment.
                    getPaymentRequest(context, paymentCardToken.token)
                } else {
                    _isLoading.value = false
                    _error.value = PaymentError.GenerateTokenError(null)
                }
                // The client operation is cancelled after both a token and a null result.
                secureVaultClient.cancelOperation(context)
            }
        }
        secureVaultClient.generateToken(
            mCardData.cardNumber,
            mCardData.cardExpiryMonth,
            mCardData.cardExpiryYear,
            mCardData.cardHolder,
            mCardData.cardSecurityCode,
            mCardData.hasMultiUse,
            secureVaultRequestCallback
        )
    }
    //endregion
}
