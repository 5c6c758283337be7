/*
 * Describes the information screens: which rows each ProfileSettingsType shows and, for each row
 * kind, its view type, group position, title, icons, link and tap behaviour. Each mapping is a
 * when over kind that lists every kind and has no else branch. InformationsAdapter reads these
 * mappings: type chooses the holder, getAdapterBackground sets the group background and hides
 * separators, and onClickAction routes taps to the listener. onClickAction reads urlRes at the
 * moment of the tap.
 */
@file:JvmName("InformationsAdapterKt")

package com.velbefen.flyon.profile.information

import android.content.Context
import ch.norberen.data.ADLDataManager
import com.velbefen.flyon.R
import com.velbefen.flyon.profile.main.ProfileAdapterPositionType
import com.velbefen.flyon.profile.settings.ProfileSettingsType

/**
 * Each header comes before the rows it labels, and the rows in a group are ordered to match their
 * getAdapterBackground value: Top, then Middle, then Bottom, or a single Alone. For example,
 * Connexion gives 7 rows: HEADER_HELP, FAQ (Top), CONTACT (Bottom), then HEADER_LEGAL, LEGAL
 * (Top), PERSONAL (Middle), COOKIES (Bottom).
 */
fun getInformationRows(type: ProfileSettingsType): List<InformationRow> {
    return when (type) {
        ProfileSettingsType.Connexion -> listOf(
            InformationRow(InformationRow.Kind.HEADER_HELP),
            InformationRow(InformationRow.Kind.FAQ),
            InformationRow(InformationRow.Kind.CONTACT),

            InformationRow(InformationRow.Kind.HEADER_LEGAL),
            InformationRow(InformationRow.Kind.LEGAL),
            InformationRow(InformationRow.Kind.PERSONAL),
            InformationRow(InformationRow.Kind.COOKIES),
        )
        // Help has no header, but FAQ and CONTACT still form one Top/Bottom group.
        ProfileSettingsType.Help -> listOf(
            InformationRow(InformationRow.Kind.FAQ),
            InformationRow(InformationRow.Kind.CONTACT)
        )
        // DELETE_ACCOUNT is Alone, so it is drawn as a one-row group with no separator below it.
        ProfileSettingsType.Account -> arrayListOf(
            InformationRow(InformationRow.Kind.HEADER_DATA),
            InformationRow(InformationRow.Kind.DELETE_ACCOUNT),
            InformationRow(InformationRow.Kind.HEADER_APPLICATION),
            InformationRow(InformationRow.Kind.LEGAL),
            InformationRow(InformationRow.Kind.PERSONAL),
            InformationRow(InformationRow.Kind.COOKIES),
        )
    }
}

/**
 * Only the four HEADER_ kinds map to HEADER, and the adapter uses the resulting ordinal as the
 * view type.
 */
val InformationRow.type: InformationRow.Type
    get() = when (kind) {
        InformationRow.Kind.HEADER_HELP -> InformationRow.Type.HEADER
        InformationRow.Kind.HEADER_DATA -> InformationRow.Type.HEADER
        InformationRow.Kind.HEADER_LEGAL -> InformationRow.Type.HEADER
        InformationRow.Kind.HEADER_APPLICATION -> InformationRow.Type.HEADER

        InformationRow.Kind.FAQ -> InformationRow.Type.ROW
        InformationRow.Kind.CONTACT -> InformationRow.Type.ROW
        InformationRow.Kind.LEGAL -> InformationRow.Type.ROW
        InformationRow.Kind.PERSONAL -> InformationRow.Type.ROW
        InformationRow.Kind.COOKIES -> InformationRow.Type.ROW
        InformationRow.Kind.DELETE_ACCOUNT -> InformationRow.Type.ROW
    }

/**
 * The position is fixed per kind and is not computed from the list, so a kind keeps the same
 * position in every list that uses it. For example, LEGAL is Top in both Connexion and Account
 * because it directly follows a header in each.
 */
fun InformationRow.getAdapterBackground(): ProfileAdapterPositionType {
    return when (kind) {
        InformationRow.Kind.HEADER_HELP -> ProfileAdapterPositionType.Empty
        InformationRow.Kind.HEADER_DATA -> ProfileAdapterPositionType.Empty
        InformationRow.Kind.HEADER_LEGAL -> ProfileAdapterPositionType.Empty
        InformationRow.Kind.HEADER_APPLICATION -> ProfileAdapterPositionType.Empty

        InformationRow.Kind.FAQ -> ProfileAdapterPositionType.Top
        InformationRow.Kind.CONTACT -> ProfileAdapterPositionType.Bottom
        InformationRow.Kind.LEGAL -> ProfileAdapterPositionType.Top
        InformationRow.Kind.PERSONAL -> ProfileAdapterPositionType.Middle
        InformationRow.Kind.COOKIES -> ProfileAdapterPositionType.Bottom

        InformationRow.Kind.DELETE_ACCOUNT -> ProfileAdapterPositionType.Alone
    }
}

/**
 * HEADER_LEGAL and LEGAL both use legal_notice, so in Connexion the header and the first row under
 * it show the same text.
 */
fun InformationRow.title(context: Context): String {
    return when (kind) {
        InformationRow.Kind.HEADER_HELP -> context.getString(R.string.account_informations_header_help)
        InformationRow.Kind.HEADER_DATA -> context.getString(R.string.account_user_data_mine_title)
        InformationRow.Kind.HEADER_LEGAL -> context.getString(R.string.legal_notice)
        InformationRow.Kind.HEADER_APPLICATION -> context.getString(R.string.account_user_data_app_title)

        InformationRow.Kind.FAQ -> context.getString(R.string.FAQ)
        InformationRow.Kind.CONTACT -> context.getString(R.string.account_informations_row_contact_us)
        InformationRow.Kind.LEGAL -> context.getString(R.string.legal_notice)
        InformationRow.Kind.PERSONAL -> context.getString(R.string.new_settings_privacy_policy)
        InformationRow.Kind.COOKIES -> context.getString(R.string.settings_cookies)

        InformationRow.Kind.DELETE_ACCOUNT -> context.getString(R.string.delete_account_title)
    }
}

/**
 * Headers get null here, and the adapter sets an image only when the value is non-null.
 */
val InformationRow.leftIcon: Int?
    get() = when (kind) {
        InformationRow.Kind.HEADER_HELP -> null
        InformationRow.Kind.HEADER_DATA -> null
        InformationRow.Kind.HEADER_LEGAL -> null
        InformationRow.Kind.HEADER_APPLICATION -> null
        InformationRow.Kind.FAQ -> R.drawable.ic_faq_icon
        InformationRow.Kind.CONTACT -> R.drawable.ic_mail_icon
        InformationRow.Kind.LEGAL -> R.drawable.ic_document_icon
        InformationRow.Kind.PERSONAL -> R.drawable.ic_document_icon
        InformationRow.Kind.COOKIES -> R.drawable.ic_cookies_icon

        InformationRow.Kind.DELETE_ACCOUNT -> R.drawable.ic_delete_account
    }

/**
 * DELETE_ACCOUNT gets no link arrow, while every web-link kind gets the same drawable.
 */
val InformationRow.rightIcon: Int?
    get() = when (kind) {
        InformationRow.Kind.HEADER_HELP -> null
        InformationRow.Kind.HEADER_DATA -> null
        InformationRow.Kind.HEADER_LEGAL -> null
        InformationRow.Kind.HEADER_APPLICATION -> null
        InformationRow.Kind.FAQ -> R.drawable.ic_link_button_thin_blue
        InformationRow.Kind.CONTACT -> R.drawable.ic_link_button_thin_blue
        InformationRow.Kind.LEGAL -> R.drawable.ic_link_button_thin_blue
        InformationRow.Kind.PERSONAL -> R.drawable.ic_link_button_thin_blue
        InformationRow.Kind.COOKIES -> R.drawable.ic_link_button_thin_blue

        InformationRow.Kind.DELETE_ACCOUNT -> null
    }

/**
 * The value is read from ADLDataManager on every access. It is null for headers and
 * DELETE_ACCOUNT, and for link kinds whenever getAppURL() returns null.
 */
val InformationRow.urlRes: String?
    get() = when (kind) {
        InformationRow.Kind.HEADER_HELP -> null
        InformationRow.Kind.HEADER_DATA -> null
        InformationRow.Kind.HEADER_LEGAL -> null
        InformationRow.Kind.HEADER_APPLICATION -> null
        InformationRow.Kind.FAQ -> ADLDataManager.getInstance().getAppURL()?.getFaqSetting()
        InformationRow.Kind.CONTACT -> ADLDataManager.getInstance().getAppURL()?.getContactUs()
        InformationRow.Kind.LEGAL -> ADLDataManager.getInstance().getAppURL()?.getLegalNotice()
        InformationRow.Kind.PERSONAL -> ADLDataManager.getInstance().getAppURL()?.getDataConsent()
        InformationRow.Kind.COOKIES -> ADLDataManager.getInstance().getAppURL()?.getCookiesLame()

        InformationRow.Kind.DELETE_ACCOUNT -> null
    }

/**
 * Tapping a header does nothing. The five link kinds pass urlRes to onWebViewRowClicked, and the
 * !! throws a NullPointerException when urlRes is null, for example when getAppURL() returns null.
 */
fun InformationRow.onClickAction(listener: InformationRowListener) {
    when (kind) {
        InformationRow.Kind.HEADER_HELP -> {
        }
        InformationRow.Kind.HEADER_DATA -> {
        }
        InformationRow.Kind.HEADER_LEGAL -> {
        }
        InformationRow.Kind.HEADER_APPLICATION -> {
        }

        InformationRow.Kind.FAQ -> {
            listener.onWebViewRowClicked(urlRes!!)
        }
        InformationRow.Kind.CONTACT -> {
            listener.onWebViewRowClicked(urlRes!!)
        }
        InformationRow.Kind.LEGAL -> {
            listener.onWebViewRowClicked(urlRes!!)
        }
        InformationRow.Kind.PERSONAL -> {
            listener.onWebViewRowClicked(urlRes!!)
        }
        InformationRow.Kind.COOKIES -> {
            listener.onWebViewRowClicked(urlRes!!)
        }

        // DELETE_ACCOUNT is the only kind that calls onDeleteAccountClicked, and it carries no
        // URL.
        InformationRow.Kind.DELETE_ACCOUNT -> {
            listener.onDeleteAccountClicked()
        }
    }
}
