/*
 * Drives a card payment. The caller stores order data with setOrderData, then getPaymentRequest
 * builds a sale OrderRequest from that data, the card type and a card token. It sends the request
 * through the HiPay gateway client. Outcomes go to ServicesInAppManager as completed or failed,
 * and to the UI through state flows for loading, errors, a forward URL and a close signal.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ch.norberen.data.managers.ServicesInAppManager
import com.hipay.fullservice.core.client.GatewayClient
import com.hipay.fullservice.core.client.interfaces.callbacks.OrderRequestCallback
import com.hipay.fullservice.core.models.Transaction
import com.hipay.fullservice.core.requests.order.OrderRelatedRequest
import com.hipay.fullservice.core.requests.order.OrderRequest
import com.hipay.fullservice.core.requests.payment.CardTokenPaymentMethodRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class InAppCardBaseViewModel : ViewModel() {

    var mPaymentData: InAppPaymentData? = null

    /**
     * Read-only view of _isLoading; code in this class only ever sets it to false, after each
     * outcome.
     */
    val isLoading get() = _isLoading as StateFlow<Boolean>
    var _isLoading = MutableStateFlow(false)
    val isPaymentLoading: LiveData<Boolean> = ServicesInAppManager.isLoading
    var _error = MutableStateFlow<PaymentError>(PaymentError.None)
    val error: StateFlow<PaymentError> get() = _error
    private var _closeActivity = MutableStateFlow(false)
    val closeActivity: StateFlow<Boolean> get() = _closeActivity
    private var _forwardUrl = MutableStateFlow<String?>(null)
    val forwardUrl: StateFlow<String?> get() = _forwardUrl
    fun getCartAmountData(currencyBefore: Boolean = false) : String {
        val currency = mPaymentData?.currency
        // Uses the default locale and two decimals. For example, amount 12.5 and currency EUR give
        // "12.50 EUR", or "EUR12.50" with currencyBefore. A null amount or currency prints as
        // null.
        val amount = String.format("%.2f", mPaymentData?.amount)
        return if (currencyBefore) {
            "$currency$amount"
        } else {
            "$amount $currency"
        }
    }


    /**
     * None is the initial state. The others name the failing step, and EditTextError carries the
     * field and whether its input is valid.
     */
    sealed class PaymentError {
        object None: PaymentError()
        object UnknownError: PaymentError()
        object GetSavedCardError: PaymentError()
        data class GenerateTokenError(val message: String?) : PaymentError()
        data class PaymentRequestError(val message: String?) : PaymentError()
        data class EditTextError(val editText: CardDataType, val isValid: Boolean) : PaymentError()
    }

    var mCardData = InAppPaymentCardData()

    fun getPaymentRequest(context: Context, token: String) {
        // Without order data no request can be built, so loading is cleared and a request error
        // with no message is published.
        if (mPaymentData == null) {
            _isLoading.value = false
            _error.value = PaymentError.PaymentRequestError(null)
            return
        }

        val requestNewOrder = OrderRequest()
        requestNewOrder.amount = mPaymentData?.amount
        requestNewOrder.currency = mPaymentData?.currency
        requestNewOrder.orderId = mPaymentData?.orderId
        requestNewOrder.shortDescription = mPaymentData?.shortDescription
        requestNewOrder.operation = OrderRelatedRequest.OrderRequestOperation.Sale
        // Custom-scheme URIs given to the order as its decline and accept return targets.
        requestNewOrder.declineScheme = "com.velbefen.flyon://decline"
        requestNewOrder.acceptScheme = "com.velbefen.flyon://accept"

        // Customer fields are copied only when customer data exists; otherwise the request keeps
        // its default customer.
        mPaymentData?.customerData?.let {
            requestNewOrder.customer.apply {
                country = it.country
                firstname = it.firstName
                lastname = it.lastName
                email = it.email
            }
        }

        // Maps the detected card type to a gateway product code; an unrecognised card falls back
        // to cb.
        requestNewOrder.paymentProductCode = when(mCardData.cardType) {
            CardType.Unknown -> "cb"
            CardType.Visa -> "visa"
            CardType.MasterCard -> "mastercard"
            CardType.Amex -> "american-express"
        }

        // Pays with the given card token, marked as secure e-commerce with authentication
        // bypassed.
        requestNewOrder.paymentMethod = CardTokenPaymentMethodRequest(
                token,
                Transaction.ECI.SecureECommerce,
                CardTokenPaymentMethodRequest.AuthenticationIndicator.Bypass,
            )


        val gatewayClient = GatewayClient(context)
        // The signature from the order data is passed as is, and may be null.
        gatewayClient.requestNewOrder(requestNewOrder, mPaymentData?.signature, object :
            OrderRequestCallback {
            override fun onSuccess(transaction: Transaction?) {
                val isCompleted = transaction?.state == Transaction.TransactionState.TransactionStateCompleted
                val forwardUrl = transaction?.forwardUrl

                // A forward URL takes precedence over the state: it is published, and loading and
                // closeActivity are left untouched. Otherwise a completed transaction reports
                // success, and any other state, including a null transaction, reports an error.
                // Both of these clear loading and close.
                when {
                    forwardUrl != null -> {
                        _forwardUrl.value = forwardUrl.toString()
                    }
                    isCompleted -> {
                        ServicesInAppManager.paymentCompleted()
                        _isLoading.value = false
                        _closeActivity.value = true
                    }

                    else -> {
                        ServicesInAppManager.paymentError()
                        _isLoading.value = false
                        _closeActivity.value = true
                    }
                }
                // Runs after every success branch, whichever outcome was chosen.
                gatewayClient.cancelOperation(context)
            }

            // On failure the manager is told and loading is cleared, but closeActivity and error
            // keep their values.
            override fun onError(error: Exception?) {
                ServicesInAppManager.paymentError()
                _isLoading.value = false
                gatewayClient.cancelOperation(context)
            }

        })
    }

    /**
     * Also prefills the card holder from the customer name. First name Ana with a null last name
     * gives "Ana ", and no customer data gives a single space.
     */
    fun setOrderData(mOrderData: InAppPaymentData?) {
        mPaymentData = mOrderData
        val firstName = mOrderData?.customerData?.firstName ?: ""
        val lastName = mOrderData?.customerData?.lastName ?: ""
        mCardData.cardHolder = "$firstName $lastName"
    }

}
