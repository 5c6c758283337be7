/*
 * Maps a button type and enabled flag to the drawable, colour and text-style resources that
 * ADLButton.setupViews applies. In each mapping a disabled button ignores its type and gets the
 * disabled resource; otherwise every ADLButtonType listed picks its own. The else branches throw
 * NoWhenBranchMatchedException, reached only for a type none of the listed branches matches.
 */
@file:JvmName("ADLButtonKt")

package ch.norberen.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ch.norberen.ui.ADLButtonType.ALERT
import ch.norberen.ui.ADLButtonType.PRIMARY_BLUE
import ch.norberen.ui.ADLButtonType.SECONDARY_GREY
import ch.norberen.ui.ADLButtonType.TERTIARY_MONA
import ch.norberen.ui.ADLButtonType.TRANSPARENT
import ch.norberen.ui.ADLButtonType.WHITE
import com.velbefen.flyon.R

/**
 * The disabled check comes first, so for example ALERT with isEnable false returns
 * background_disabled_button rather than the alert background.
 */
@DrawableRes
internal fun backgroundRes(buttonType: ADLButtonType, isEnable: Boolean): Int {
    return when {
        !isEnable -> R.drawable.background_disabled_button
        buttonType == PRIMARY_BLUE -> R.drawable.background_primary_button
        buttonType == SECONDARY_GREY -> R.drawable.background_secondary_button
        buttonType == TERTIARY_MONA -> R.drawable.background_tertiary_button
        buttonType == TRANSPARENT -> R.drawable.background_transparent_button
        buttonType == WHITE -> R.drawable.background_white_button
        buttonType == ALERT -> R.drawable.background_alert_button
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Used only when ADLButton has no explicit text colour; filled types get white icons, TRANSPARENT
 * and WHITE get the neutral colour.
 */
@ColorRes
internal fun iconColorRes(buttonType: ADLButtonType, isEnable: Boolean): Int {
    return when {
        !isEnable -> R.color.button_style_disabled_color
        buttonType == PRIMARY_BLUE -> R.color.white
        buttonType == SECONDARY_GREY -> R.color.white
        buttonType == TERTIARY_MONA -> R.color.white
        buttonType == TRANSPARENT -> R.color.button_style_neutral_color
        buttonType == WHITE -> R.color.button_style_neutral_color
        buttonType == ALERT -> R.color.white
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Resolves the style ADLButton passes to TextViewCompat.setTextAppearance before any explicit text
 * colour.
 */
@StyleRes
internal fun textStyle(buttonType: ADLButtonType, isEnable: Boolean): Int {
    return when {
        !isEnable -> R.style.TextButtonDisabled
        buttonType == PRIMARY_BLUE -> R.style.TextButtonPrimary
        buttonType == SECONDARY_GREY -> R.style.TextButtonSecondary
        buttonType == TERTIARY_MONA -> R.style.TextButtonTertiary
        buttonType == TRANSPARENT -> R.style.TextButtonTransparent
        buttonType == WHITE -> R.style.TextButtonWhite
        // ALERT shares the secondary text style, so it differs from SECONDARY_GREY only by its
        // background.
        buttonType == ALERT -> R.style.TextButtonSecondary
        else -> throw NoWhenBranchMatchedException()
    }
}
