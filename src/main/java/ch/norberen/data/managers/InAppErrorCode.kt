/*
 * Numeric error codes for cart and payment operations, in the 6001 to 6009 range.
 */
package ch.norberen.data.managers

enum class InAppErrorCode(val code: Int) {
    TransferGuestCart(6001),
    AddProductToCart(6002),
    EditQuantityToCart(6003),
    RemoveCouponToCart(6004),
    EditBillingAddress(6005),
    GetPaymentSignature(6006),
    RestoreFromOrder(6007),
    PaymentGenerateTokenError(6008),
    /**
     * Same code as PaymentGenerateTokenError, so only the enum name tells these two apart.
     */
    PaymentRequestError(6008),
    SaveCardFromOrder(6009),
}
