/*
 * Lists the profile settings sections and maps each to string resources for its title and back
 * button label; Account and Help share one back label.
 */
package com.velbefen.flyon.profile.settings

import com.velbefen.flyon.R

enum class ProfileSettingsType {
    Connexion,
    Account,
    Help;

    fun titleRes() = when (this) {
        Connexion -> R.string.account_informations_title
        Account -> R.string.account_informations_header_data
        Help -> R.string.account_row_title_help
    }

    fun backButtonTextRes() = when (this) {
        Connexion -> R.string.back_button
        Account -> R.string.setting_my_account
        Help -> R.string.setting_my_account
    }
}
