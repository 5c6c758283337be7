package com.dramevik.logging.model.identifiers

import android.content.Context
import android.content.SharedPreferences

/**
 * Identifier that is persisted in [android.content.SharedPreferences]
 *
 * @constructor WARNING: this constructor saves provided [LogIdentifier] to [android.content.SharedPreferences]
 *
 * @param context app context
 * @param identifier identifier that should be persisted
 */
class PersistentIdentifier(
    context: Context,
    private val identifier: LogIdentifier
) : LogIdentifier {

    companion object {
        const val USER_IDENTIFIER = "user.identifier"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "RemoteLoggerStorage",
        Context.MODE_PRIVATE
    )

    init {
        val editor = sharedPreferences.edit()
        editor.putString(USER_IDENTIFIER, identifier.getId())
        // apply() writes to disk in the background, but getId sees the new value at once; each
        // construction overwrites any stored value.
        editor.apply()
    }

    /**
     * Reads back from storage, so a missing key yields an empty string, never null.
     */
    override fun getId(): String = sharedPreferences.getString(USER_IDENTIFIER, "") ?: ""
    override fun getVersion(): String = identifier.getVersion()
}
