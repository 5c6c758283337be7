/*
 * Maps a cell's place in a list to a white rounded background drawable. Only the first and last
 * cells get rounded top or bottom corners.
 */
package com.velbefen.flyon.inapp

import androidx.annotation.DrawableRes
import com.velbefen.flyon.R

enum class BackgroundCellWhiteRoundedStyle {
    FULL, TOP, MIDDLE, BOTTOM;

    @DrawableRes
    fun getDrawable() = when (this) {
        FULL -> R.drawable.background_cell_rounded_white
        TOP -> R.drawable.background_cell_rounded_top_white_12r
        MIDDLE -> R.drawable.background_cell_rounded_middle_white
        BOTTOM -> R.drawable.background_cell_rounded_bottom_white_12r
    }

    companion object {
        /**
         * For example, with listCount 3, index 0 gives TOP, 1 gives MIDDLE and 2 gives BOTTOM. A
         * single-item list gives FULL whatever the index.
         */
        fun getStyle(index: Int, listCount: Int): BackgroundCellWhiteRoundedStyle {
            return when {
                listCount == 1 -> FULL
                index == 0 -> TOP
                index == listCount - 1 -> BOTTOM
                else -> MIDDLE
            }
        }
    }
}
