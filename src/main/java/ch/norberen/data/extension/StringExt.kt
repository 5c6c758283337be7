/*
 * Helpers for styled text. boldedString and coloredString put a span over only the first
 * occurrence of the given text and return the text unstyled when it is absent. decodeHtmlEntities
 * parses HTML and keeps only the plain text.
 */
package ch.norberen.data.extension

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun String.boldedString(boldedText: String): Spannable {
    val spannable = SpannableString(this)
    // Example: in "Hello world", bolding "world" gives start 6 and end 11, so the span covers
    // indices 6 to 10.
    val boldStartingIndex: Int = indexOf(boldedText)

    if (boldStartingIndex == -1)
        return spannable

    val boldEndingIndex: Int = boldStartingIndex + boldedText.length
    spannable.setSpan(StyleSpan(Typeface.BOLD), boldStartingIndex, boldEndingIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

fun String.coloredString(coloredText: String, color: Int): Spannable {
    val spannable = SpannableString(this)
    val boldStartingIndex = indexOf(coloredText)

    if (boldStartingIndex == -1)
        return spannable

    val boldEndingIndex: Int = boldStartingIndex + coloredText.length
    spannable.setSpan(ForegroundColorSpan(color), boldStartingIndex, boldEndingIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

fun String.decodeHtmlEntities(): String {
    // From Android N on, the flag-taking overload is used; older versions fall back to the
    // deprecated single-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        @Suppress("DEPRECATION")
        return Html.fromHtml(this).toString()
    }
}
