/*
 * Holds what one timeline tab shows: its pages, label and icon resources, and display flags.
 */
package com.velbefen.flyon.timeline.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TimelineTab(
    var pageType: List<TimelinePageType>,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    var isBlue: Boolean = false,
    val isEmpty: Boolean = false,
    val isDisabled: Boolean = false,
    val hasCab: Boolean = false
)
