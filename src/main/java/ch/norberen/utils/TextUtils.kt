/*
 * Extension and helper functions for Android text: a Flow of an EditText's text, accent stripping,
 * an input filter that restricts characters, and builders that bold, colour or shrink parts of a
 * string. The span helpers either find a substring with indexOf or lastIndexOf and put spans over
 * it in place, or, for the star syntax, rebuild the text without its markers while styling the
 * captured parts.
 */
package ch.norberen.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.velbefen.flyon.R

import java.text.Normalizer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Character allow-list used by SafeInputFilter. isLetterOrDigit is Unicode-aware, so letters such
 * as "é" or "ß" also pass.
 */
private fun Char.isAllowedCharacter(): Boolean {
    return isLetterOrDigit() || this == ' ' || this == '.' || this == ',' || this == '!' || this == '?' || this == ';'
}

/**
 * Cold flow: each collector registers its own TextWatcher and receives the current text first,
 * then every onTextChanged value. trySend never suspends the UI callback; if the channel buffer is
 * full, the value is dropped.
 */
fun EditText.onTextChanges(): Flow<CharSequence?> {
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                trySend(text)
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        addTextChangedListener(listener)
        // awaitClose keeps the producer open until the collector cancels, then unregisters the
        // watcher. Without it, callbackFlow would fail as soon as the block returns.
        awaitClose {
            removeTextChangedListener(listener)
        }
    }.onStart { // Emit the initial text (at the point this flow is collected), will only be emitted at the flow start, not when shared and observed from another location
        emit(text)
    }
}

/**
 * NFD splits "é" into "e" plus a combining accent, and \p{Mn} removes nonspacing marks, so "café"
 * becomes "cafe". Letters with no decomposition, such as "ø", are left as they are.
 */
fun String.removeAccents(): String {
    // Decompose accented characters, then strip the combining marks
    var nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val regex = Regex("\\p{Mn}+")
    nfdNormalizedString = nfdNormalizedString.replace(regex, "")
    return nfdNormalizedString
}

/**
 * Only the first occurrence of each listed string is styled, and strings not found are skipped.
 * For example, "Hello world" with ["world"] gets bold colour spans over 6..11. Overlapping entries
 * stack their spans.
 */
fun textToBold(
    globalString: String,
    stringsToBold: List<String>,
    context: Context,
    @ColorRes colorRes: Int = R.color.grays_500_new
): SpannableString{
    val string = SpannableString(globalString)
    stringsToBold.forEach {
        val startIndex = globalString.indexOf(it)
        if (startIndex != -1) {
            val endIndex = it.length + startIndex
            val color = ContextCompat.getColor(context, colorRes)
            string.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return string
}

/**
 * Lets through only letters, digits, spaces and . , ! ? ; (other characters are dropped from the input).
 */
class SafeInputFilter : InputFilter {
    /**
     * Follows the InputFilter contract: null keeps source[start, end) unchanged, and any other
     * return value replaces it. Pasting "a#b" keeps two of three characters and returns "ab". The
     * replacement is a plain string, so spans in the filtered source are lost.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = (start until end).map { source[it] }.filter { it.isAllowedCharacter() }
        return if (kept.size == end - start) null else kept.joinToString("")
    }
}

object TextUtils {
    /**
     * Matches a run of stars, at least one non-star character, then another run of stars. "**a**"
     * yields "a" with all four stars consumed, while a lone "a*" does not match and stays as text.
     */
    private val starsRegex = Regex("\\*+([^*]+)\\*+")

    /**
     * matches() requires the whole string to fit the pattern, so surrounding spaces make the
     * address invalid.
     */
    @JvmStatic
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The part [small] of [text] (its last occurrence) is drawn at 80 % of the text size. */
    @JvmStatic
    fun smallTextSpannable(text: String, small: String): Spannable {
        val spannable = SpannableString(text)
        // The last occurrence is used, so in "5 min / 10 min" with small "min" only the second
        // "min" shrinks.
        val start = text.lastIndexOf(small)
        if (start != -1) spannable.setSpan(RelativeSizeSpan(0.8f), start, start + small.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** Parts written between stars, e.g. "a *b* c", lose their stars and are bold. */
    @JvmStatic
    fun boldUnderStarsText(text: String): Spannable = underStarsText(text, null)

    /** As [boldUnderStarsText], the parts between stars are also drawn in [color]. */
    @JvmStatic
    fun coloredAndBoldUnderStarsText(text: String, @ColorInt color: Int): Spannable = underStarsText(text, color)

    /**
     * Copies the plain text between matches, then appends each captured group without its stars
     * and spans it. For "a *b* c", the match covers 2..4: "a " is copied, "b" is appended at 2..3
     * and made bold, last becomes 5, and the tail " c" gives "a b c".
     */
    private fun underStarsText(text: String, color: Int?): Spannable {
        val builder = SpannableStringBuilder()
        var last = 0
        starsRegex.findAll(text).forEach { match ->
            builder.append(text, last, match.range.first)
            val start = builder.length
            builder.append(match.groupValues[1])
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            color?.let { builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // IntRange.last is inclusive, hence the +1 to resume after the closing star.
            last = match.range.last + 1
        }
        // Appends any text after the final match. append returns the builder itself, which is a
        // Spannable.
        return builder.append(text, last, text.length)
    }

    /** The first occurrence of [nested] in [text] is drawn in the colour resource. */
    @JvmStatic
    fun coloredNestedText(context: Context, text: String, nested: String, @ColorRes colorRes: Int): Spannable {
        val start = text.indexOf(nested)
        return if (start == -1) SpannableString(text)
        else colorSpannableText(text, ContextCompat.getColor(context, colorRes), start, start + nested.length)
    }

    /**
     * start and end must satisfy 0 <= start <= end <= text.length, otherwise setSpan throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun colorSpannableText(text: String, @ColorInt color: Int, start: Int, end: Int): Spannable {
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
