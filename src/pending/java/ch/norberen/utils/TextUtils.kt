package ch.norberen.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.velbefen.flyon.R

import java.text.Normalizer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

private fun Char.isAllowedCharacter(): Boolean {
    return isLetterOrDigit() || this == ' ' || this == '.' || this == ',' || this == '!' || this == '?' || this == ';'
}

/**
 * Emits the field's text on every change. The returned flow stays open until the collector
 * cancels.
 */
fun EditText.onTextChanges(): Flow<CharSequence?> {
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend never suspends, so a change is dropped if the channel buffer is full.
                trySend(text)
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        addTextChangedListener(listener)
        // Keeps the flow open and unregisters the watcher on cancel so the EditText stops holding
        // it.
        awaitClose {
            removeTextChangedListener(listener)
        }
    }.onStart { // Emit the initial text (at the point this flow is collected), will only be emitted at the flow start, not when shared and observed from another location
        emit(text)
    }
}

fun String.removeAccents(): String {
    // Decompose accented characters, then strip the combining marks
    var nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    // Matches runs of nonspacing marks, e.g. "é" becomes "e" + U+0301, and then "e". Letters with
    // no decomposition, such as "ø", stay unchanged.
    val regex = Regex("\\p{Mn}+")
    nfdNormalizedString = nfdNormalizedString.replace(regex, "")
    return nfdNormalizedString
}

fun textToBold(
    globalString: String,
    stringsToBold: List<String>,
    context: Context,
    @ColorRes colorRes: Int = R.color.grays_500_new
): SpannableString{
    val string = SpannableString(globalString)
    stringsToBold.forEach {
        // Only the first case-sensitive match of each entry is styled. An empty entry matches at
        // index 0 and gives a zero-length span.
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
