/*
 * Supplies the title, subtitle and button string resources for each of three confirmation alerts.
 */
package com.velbefen.flyon.profile.modal

import androidx.annotation.StringRes
import com.velbefen.flyon.R

enum class ProfileAlertType {
    DELETE_ACCOUNT,
    DELETE_BIOMETRY_ACCOUNT,
    DELETE_PAYMENT_DATA;

    @StringRes
    fun getTitleRes(): Int {
        return when(this) {
            DELETE_ACCOUNT -> R.string.profile_alert_delete_account_title
            DELETE_BIOMETRY_ACCOUNT -> R.string.profile_alert_delete_biometry_account_title
            DELETE_PAYMENT_DATA -> R.string.profile_alert_delete_payment_data_title
        }
    }

    @StringRes
    fun getSubTitleRes(): Int {
        return when(this) {
            DELETE_ACCOUNT -> R.string.profile_alert_delete_account_subtitle
            DELETE_BIOMETRY_ACCOUNT -> R.string.profile_alert_delete_biometry_account_subtitle
            DELETE_PAYMENT_DATA -> R.string.profile_alert_delete_payment_data_subtitle
        }
    }

    /**
     * These getters return resource IDs rather than text, so callers resolve them through Android
     * resources before display.
     */
    @StringRes
    fun getButtonTextRes(): Int {
        return when(this) {
            DELETE_ACCOUNT -> R.string.profile_alert_delete_account_button
            DELETE_BIOMETRY_ACCOUNT -> R.string.profile_alert_delete_biometry_account_button
            DELETE_PAYMENT_DATA -> R.string.profile_alert_delete_payment_data_button
        }
    }
}
