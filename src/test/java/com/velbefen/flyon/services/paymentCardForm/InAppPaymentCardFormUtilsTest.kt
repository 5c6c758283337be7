/*
 * Unit tests for the in-app payment card helpers. They cover the card holder, expiry, security
 * code and completeness checks on InAppPaymentCardData, plus the string extensions that detect the
 * card scheme and apply the Luhn checksum. Each test builds its own form data, so no state carries
 * between tests, and the card numbers are shared fixtures grouped by the scheme getCardType should
 * report.
 */
package com.velbefen.flyon.services.paymentCardForm

import com.velbefen.flyon.inapp.paymentCardForm.CardType
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentCardData
import com.velbefen.flyon.inapp.paymentCardForm.getCardType
import com.velbefen.flyon.inapp.paymentCardForm.isCreditCardValidatedByLuhnAlgorithm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InAppPaymentCardFormUtilsTest {

    /**
     * The numbers keep their spaced four-digit grouping, so both getCardType and the Luhn check
     * are expected to accept spaces. Luhn trace for this number: doubling every second digit from
     * the right turns the leading 4 into 8 and seven 1s into 2s, so 8 + 14 + 8 = 30, a multiple of
     * 10.
     */
    private val visaNumber1 = "4111 1111 1111 1111"
    private val visaNumber2 = "4330 2649 3634 4675"
    private val visaNumber3 = "4242 4242 4242 4242"
    private val visaNumber4 = "4000 0000 0000 0002"
    private val visaNumber5 = "4874 9706 8667 2022"
    private val visaNumber6 = "4150 5514 0365 7424"
    private val visaNumber7 = "4450 0222 3797 3103"
    private val visaNumbers = listOf(
        visaNumber1,
        visaNumber2,
        visaNumber3,
        visaNumber4,
        visaNumber5,
        visaNumber6,
        visaNumber7
    )

    private val masterCardNumber1 = "5399 9999 9999 9999"
    private val masterCardNumber2 = "5137 0098 0194 3438"
    private val masterCardNumber3 = "5300 0000 0000 0006"
    private val masterCardNumber4 = "5130 2574 7453 3310"
    private val masterCardNumber5 = "5454 5454 5454 5454"
    private val masterCardNumber6 = "5144 1443 7378 1246"
    private val masterCardNumbers = listOf(
        masterCardNumber1,
        masterCardNumber2,
        masterCardNumber3,
        masterCardNumber4,
        masterCardNumber5,
        masterCardNumber6
    )

    /**
     * Fifteen digits rather than sixteen, beginning with 37.
     */
    private val amexNumber = "3714 4963 5311 004"

    private val luhnValidNumbers = visaNumbers + masterCardNumbers + listOf(amexNumber)

    /**
     * Matches visaNumber6 except that a letter replaces one digit, so this number must fail.
     */
    private val invalidNumber1 = "4150 5514 03A5 7424"
    /**
     * This is visaNumber7 with the check digit raised by one, and the next number is the Amex
     * number with its last 4 changed to 9. The unmodified last digit shifts the Luhn sum by 1 or
     * 5, so the sum is no longer a multiple of 10.
     */
    private val invalidNumber2 = "4450 0222 3797 3104"
    private val invalidNumber3 = "3714 4963 5311 009"
    private val invalidNumbers = listOf(invalidNumber1, invalidNumber2, invalidNumber3)

    @Test
    fun testCardHolderValidation() {
        val formData = InAppPaymentCardData()

        formData.cardHolder = "John Doe"
        assertTrue(formData.isCardHolderValid())

        formData.cardHolder = ""
        assertFalse(formData.isCardHolderValid())
    }

    @Test
    fun testCardTypeDetection() {
        visaNumbers.forEach { number ->
            assertEquals(CardType.Visa, number.getCardType())
        }
        masterCardNumbers.forEach { number ->
            assertEquals(CardType.MasterCard, number.getCardType())
        }
        assertEquals(CardType.Amex, amexNumber.getCardType())
        // A number with no recognised leading digits is expected to map to Unknown.
        assertEquals(CardType.Unknown, "0000000000000000".getCardType())
    }

    @Test
    fun testExpiryDateValidation() {
        val formData = InAppPaymentCardData()

        formData.cardExpiryMonth = "01"
        formData.cardExpiryYear = "2099"
        assertTrue(formData.isExpiryDateValid())

        formData.cardExpiryMonth = "12"
        formData.cardExpiryYear = "2000"
        assertFalse(formData.isExpiryDateValid())
    }

    @Test
    fun testExpiryMonthOutOfRangeIsInvalid() {
        // Months outside 1 to 12 must be rejected even when the year is far in the future.
        val formData = InAppPaymentCardData(cardExpiryMonth = "13", cardExpiryYear = "2099")
        assertFalse(formData.isExpiryDateValid())
        formData.cardExpiryMonth = "00"
        assertFalse(formData.isExpiryDateValid())
    }

    @Test
    fun testInformationComplete() {
        val formData = InAppPaymentCardData()

        formData.cardType = CardType.Visa
        formData.cardNumber = "4111111111111111"
        formData.cardExpiryMonth = "01"
        formData.cardExpiryYear = "2099"
        formData.cardHolder = "John Doe"
        formData.cardSecurityCode = "123"
        assertTrue(formData.informationComplete())

        // Changing only the last digit breaks the Luhn check, and that alone should make the form
        // incomplete.
        formData.cardNumber = "4111111111111112"
        assertFalse(formData.informationComplete())

        formData.cardExpiryMonth = "12"
        formData.cardExpiryYear = "2000"
        assertFalse(formData.informationComplete())
    }

    @Test
    fun testLuhnValidation() {
        luhnValidNumbers.forEach { number ->
            assertTrue(number.isCreditCardValidatedByLuhnAlgorithm())
        }
        invalidNumbers.forEach { number ->
            assertFalse(number.isCreditCardValidatedByLuhnAlgorithm())
        }
    }

    @Test
    fun testSecurityCodeValidation() {
        val formData = InAppPaymentCardData()

        // The accepted code length depends on cardType, so the type is set before each code. Four
        // digits pass for Amex, three pass for Visa, and two fail.
        formData.cardType = CardType.Amex
        formData.cardSecurityCode = "1234"
        assertTrue(formData.isSecurityCodeValid())

        formData.cardType = CardType.Visa
        formData.cardSecurityCode = "123"
        assertTrue(formData.isSecurityCodeValid())

        formData.cardSecurityCode = "12"
        assertFalse(formData.isSecurityCodeValid())
    }

}
