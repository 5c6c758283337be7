/*
 * Checks the text helpers: email validation, turning starred parts bold, the character filter for
 * input fields, and accent removal.
 */
package ch.norberen.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextUtilsTest {

    @Test
    fun emailNeedsANameADomainAndATopLevelPart() {
        assertTrue(TextUtils.isEmailValid("anna.maria@example.com"))
        // A missing top-level part and a space in the name are both rejected.
        assertFalse(TextUtils.isEmailValid("anna.maria@example"))
        assertFalse(TextUtils.isEmailValid("anna maria@example.com"))
    }

    @Test
    fun partsBetweenStarsLoseTheirStarsAndTurnBold() {
        // The stars are removed from the text, and the bold spans sit on the remaining words.
        val text = TextUtils.boldUnderStarsText("Show *your id* at *gate 4*.")
        assertEquals("Show your id at gate 4.", text.toString())
        // Only BOLD style spans are kept, and the text each one covers is read back.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("your id", "gate 4"), bold)
    }

    @Test
    fun safeInputFilterDropsCharactersOutsideLettersDigitsAndPlainPunctuation() {
        val input = SpannableStringBuilder()
        input.filters = arrayOf(SafeInputFilter())
        // Appending goes through the filter. Angle brackets and slashes are dropped, while
        // accented letters, digits, spaces and ! ; ? stay, so "<b>2 h</b>" becomes "b2 hb".
        input.append("Très bien! <b>2 h</b>; ok?")
        assertEquals("Très bien! b2 hb; ok?", input.toString())
    }

    @Test
    fun removeAccentsKeepsTheBaseLetters() {
        // Accents are removed and the base letters kept, with punctuation and spaces unchanged.
        assertEquals("Geneve, Zurich", "Genève, Zürich".removeAccents())
    }
}
