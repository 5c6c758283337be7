/*
 * Card brands the form can tell apart, plus Unknown for no match.
 */
package com.velbefen.flyon.inapp.paymentCardForm

enum class CardType {
    Unknown,
    Visa,
    MasterCard,
    Amex
}
