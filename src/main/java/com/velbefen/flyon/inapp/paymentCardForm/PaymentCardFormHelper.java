/*
 * Holds an empty final class that declares no members and does nothing.
 */
package com.velbefen.flyon.inapp.paymentCardForm;

public final class PaymentCardFormHelper {
}
