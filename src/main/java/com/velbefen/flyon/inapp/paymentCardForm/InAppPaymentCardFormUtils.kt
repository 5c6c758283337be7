/*
 * Helpers on card-number strings: grouping the digits for display, picking a brand from the first
 * one or two digits, and a Luhn checksum test that ignores any non-digit characters.
 */
package com.velbefen.flyon.inapp.paymentCardForm

internal fun String.formattedCardNumber(): String {
    // Cuts the string every four characters, so "4111111111111111" becomes "4111 1111 1111 1111";
    // a short last group is kept as it is.
    return this.chunked(4).joinToString(" ")
}

internal fun String?.getCardType(): CardType {
    val longNumber = this
    if (longNumber.isNullOrEmpty() || longNumber.length < 2) return CardType.Unknown
    val masterCardPrefix = listOf("51", "52", "53", "54", "55")
    val amexPrefix = listOf("34", "37")
    return when {
        // Visa is decided on the first digit alone; the other brands need the two-digit prefix, so
        // "37…" gives Amex.
        longNumber.startsWith("4") -> CardType.Visa
        masterCardPrefix.contains(longNumber.substring(0, 2)) -> CardType.MasterCard
        amexPrefix.contains(longNumber.substring(0, 2)) -> CardType.Amex
        else -> CardType.Unknown
    }
}

internal fun String?.isCreditCardValidatedByLuhnAlgorithm(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    val digits = buildString {
        this@isCreditCardValidatedByLuhnAlgorithm.forEach {
            if (it.isDigit()) {
                append(it)
            }
        }
    }
    // A single digit would pass whenever it is 0, so it is rejected.
    if (digits.length <= 1) {
        return false
    }

    var sum = 0
    var alternate = false
    for (i in digits.length - 1 downTo 0) {
        var bfr = digits[i].digitToInt()
        if (alternate) {
            bfr *= 2
            if (bfr > 9) {
                // For a doubled digit of 10 to 18 this adds its two digits, so 7 doubled to 14
                // counts as 5.
                bfr = bfr % 10 + 1
            }
        }
        sum += bfr
        alternate = !alternate
    }

    return sum % 10 == 0
}
