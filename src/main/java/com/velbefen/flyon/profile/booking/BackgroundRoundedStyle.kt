/*
 * Maps an item's place in a list to one of four drawable backgrounds, with getStyle choosing the
 * style and getDrawable resolving its resource.
 */
package com.velbefen.flyon.profile.booking

import androidx.annotation.DrawableRes
import com.velbefen.flyon.R

enum class BackgroundRoundedStyle {
    FULL, TOP, MIDDLE, BOTTOM;

    @DrawableRes
    fun getDrawable(): Int = when (this) {
        FULL -> R.drawable.background_profile_form_alone
        TOP -> R.drawable.background_profile_form_top
        MIDDLE -> R.drawable.background_profile_form_middle
        BOTTOM -> R.drawable.background_profile_form_bottom
    }

    companion object {
        /**
         * The checks run in order, so a one-item list gets FULL at index 0; with three items,
         * index 1 gives MIDDLE and index 2 gives BOTTOM.
         */
        fun getStyle(index: Int, listCount: Int): BackgroundRoundedStyle {
            return when {
                listCount == 1 -> FULL
                index == 0 -> TOP
                index == listCount - 1 -> BOTTOM
                else -> MIDDLE
            }
        }
    }
}
