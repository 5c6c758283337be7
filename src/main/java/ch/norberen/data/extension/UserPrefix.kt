/*
 * Pairs each salutation with a short prefix string, and resolves its localized label from Android
 * string resources through the given Context.
 */
package ch.norberen.data.extension

import android.content.Context

import com.velbefen.flyon.R

enum class UserPrefix(
    val prefix: String,
) {
    MALE(prefix = "M."),
    FEMALE(prefix = "Mme");

    fun text(context: Context): String {
        return when (this) {
            MALE -> context.getString(R.string.mona_new_account_mister)
            FEMALE -> context.getString(R.string.mona_new_account_miss)
        }
    }
}
