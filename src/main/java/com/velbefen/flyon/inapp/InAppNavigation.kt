/*
 * Lists the in-app destinations the flow can move between as a sealed hierarchy, so a when over it
 * can be exhaustive. Singleton objects mark screens that need no data, and data classes carry the
 * arguments a screen needs.
 */
package com.velbefen.flyon.inapp

import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.ServicesInAppManager
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentCustomerData

sealed class InAppNavigation {
    object None: InAppNavigation()
    object ItemAddedToCart: InAppNavigation()
    object Login: InAppNavigation()
    object AccountModal: InAppNavigation()
    data class Products(val type: VoucherType, val fromService: Boolean): InAppNavigation()
    object Cart: InAppNavigation()
    /**
     * Payment and SavedCards carry the same two fields, and customerData may be null in both.
     */
    data class Payment(val paymentData: ServicesInAppManager.PaymentData, val customerData: InAppPaymentCustomerData?): InAppNavigation()
    data class SavedCards(val paymentData: ServicesInAppManager.PaymentData, val customerData: InAppPaymentCustomerData?): InAppNavigation()
    object CguWebView: InAppNavigation()
    object Address: InAppNavigation()
    /**
     * Every field defaults to null, so AddNewAddress() starts with no address id or names.
     */
    data class AddNewAddress(val addressId: Int? = null, val firstName: String? = null, val lastName: String? = null): InAppNavigation()
    data class PaymentCompletion(val isSuccessful: Boolean, val isMoreThanOneItem: Boolean = false): InAppNavigation()
}
