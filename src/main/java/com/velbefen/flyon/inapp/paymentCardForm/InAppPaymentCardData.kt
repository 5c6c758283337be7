/*
 * Holds what the user typed into the card form and checks each field. isCardNumberValid recomputes
 * cardType from the number, so the Amex rules for length and security code follow the type found
 * by the last number check. informationComplete and getFirstCardDataEmpty run the same four
 * checks, while getErrorTypes only flags fields that look fully typed yet still fail.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import java.util.Calendar
import java.util.Locale

data class InAppPaymentCardData (
    var cardType: CardType = CardType.Unknown,
    var cardNumber: String? = null,
    var cardExpiryMonth: String? = null,
    var cardExpiryYear: String? = null,
    var cardHolder: String? = null,
    var cardSecurityCode: String? = null,
    var hasMultiUse: Boolean = false
) {
    private fun getCardNumberPattern(cardType: CardType): String {
        return when (cardType) {
            CardType.Amex -> "^3[47][0-9]{5,}$"
            CardType.MasterCard -> "^5[1-5][0-9]{5,}|222[1-9][0-9]{3,}|22[3-9][0-9]{4,}|2[3-6][0-9]{5,}|27[01][0-9]{4,}|2720[0-9]{3,}$"
            CardType.Visa -> "^4[0-9]{12}(?:[0-9]{3})?$"
            else -> "^4[0\u20139]{6,}$"
        }
    }

    /**
     * Needs a known type, a non-null number, a regex match over the whole string and a passing
     * Luhn check.
     */
    private fun matchesCardPattern(): Boolean {
        val number = cardNumber
        return (cardType != CardType.Unknown) &&
                number != null &&
                Regex(getCardNumberPattern(cardType)).matches(number) &&
                number.isCreditCardValidatedByLuhnAlgorithm()
    }

    /**
     * Determines whether or not a credit card is recognized by its prefix and length
     * and passes the Luhn check.
     *
     * @return Whether the card type is known and the number matches its pattern.
     */
    fun isRecognizedCardNumber(): Boolean {
        return (cardType != CardType.Unknown) && matchesCardPattern()
    }

    fun getCardLength(): Int {
        // Used by getErrorTypes as the length at which a number counts as fully typed.
        return if (cardType == CardType.Amex) 15 else 16
    }

    fun getErrorTypes(): List<CardDataType> {
        val errorTypes = ArrayList<CardDataType>()
        // A number is only flagged once it reaches full length, so a half-typed 10-digit Visa
        // number is not reported. The isCardNumberValid call here also refreshes cardType.
        if (!isCardNumberValid() && (cardNumber?.length ?: 0) >= getCardLength()) {
            errorTypes.add(CardDataType.CardNumber)
        }
        // The expiry date is only flagged when both parts look complete, meaning a 2-digit month
        // and a 4-digit year.
        if (cardExpiryMonth?.length == 2 && cardExpiryYear?.length == 4 && !isExpiryDateValid()) {
            errorTypes.add(CardDataType.ExpiryDate)
        }

        return errorTypes
    }

    fun getFirstCardDataEmpty(): CardDataType? {
        return when {
            // The order of checks decides which empty field is reported first. The number check
            // runs before the security code check, so the code length uses the fresh cardType.
            !isCardHolderValid() -> CardDataType.CardHolder
            !isCardNumberValid() -> CardDataType.CardNumber
            !isExpiryDateValid() -> CardDataType.ExpiryDate
            !isSecurityCodeValid() -> CardDataType.SecurityCode
            else -> null
        }
    }

    fun informationComplete(): Boolean {
        return isCardNumberValid() && isExpiryDateValid() && isCardHolderValid() && isSecurityCodeValid()
    }

    fun isCardHolderValid(): Boolean {
        return !(cardHolder.isNullOrEmpty())
    }

    fun isCardNumberValid(): Boolean  {
        // This call changes cardType as a side effect. A null number resets it to Unknown.
        cardType = cardNumber?.let { it.getCardType() } ?: CardType.Unknown
        return isRecognizedCardNumber()
    }

    fun isExpiryDateValid(): Boolean {
        if (cardExpiryMonth == null || cardExpiryYear == null) {
            return false
        }
        val month = cardExpiryMonth!!.toIntOrNull()
        val year = cardExpiryYear!!.toIntOrNull()

        if (month == null || year == null || month !in 1..12) {
            return false
        }

        // Calendar.MONTH is zero-based, so adding 1 gives 1..12.
        val thisMonth = (Calendar.getInstance(Locale.getDefault())[Calendar.MONTH]) + 1
        val thisYear = Calendar.getInstance(Locale.getDefault())[Calendar.YEAR]

        // In the current year, the current month M fails and M+1 passes. Any later year passes.
        return (year > thisYear) || ((year == thisYear) && (month > thisMonth))
    }

    fun isSecurityCodeValid(): Boolean {
        if (cardSecurityCode == null || cardSecurityCode!!.isEmpty()) {
            return false
        }

        // The expected length depends on cardType as set by the last isCardNumberValid call.
        val expectedSecurityCodeLength = if (cardType == CardType.Amex) 4 else 3
        return cardSecurityCode!!.length == expectedSecurityCodeLength
    }
}
