/*
 * Maps each AtriusError case to the string resource used to describe it to the user.
 */
@file:JvmName("IndoorsMapViewModelKt")

package com.velbefen.flyon.map

import androidx.annotation.StringRes
import com.velbefen.flyon.R

@get:StringRes
val AtriusError.messageRes: Int
    get() = when (this) {
        AtriusError.Unknown -> R.string.toast_unknow_error
        AtriusError.VenueLoading -> R.string.map_loading_error
    }
