/*
 * Persists the UHD check outcome in default SharedPreferences, where both flags read false until
 * setUhdSupported writes them together in one edit.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

internal class UhdVerificationResultStore(context: Context) {
    companion object {
        private const val UHD_CHECKED_BEFORE = "UHD_CHECKED_BEFORE"
        private const val UHD_SUPPORTED_KEY = "UHD_SUPPORTED"
    }

    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    fun isUhdSupported() = sharedPreferences.getBoolean(UHD_SUPPORTED_KEY, false)

    /**
     * Writing the checked flag with the result marks the device as verified even when the result
     * is false.
     */
    fun setUhdSupported(isSupported: Boolean) {
        sharedPreferences.edit()
            .putBoolean(UHD_CHECKED_BEFORE, true)
            .putBoolean(UHD_SUPPORTED_KEY, isSupported)
            .apply()
    }

    fun wasUhdVerifiedBefore() = sharedPreferences.getBoolean(UHD_CHECKED_BEFORE, false)
}
