/*
 * Pairs each list position with a background drawable resource; Empty holds null, so callers must
 * handle a missing background.
 */
package com.velbefen.flyon.profile.main

import androidx.annotation.DrawableRes
import com.velbefen.flyon.R

enum class ProfileAdapterPositionType(@DrawableRes val backgroundRes: Int?) {
    Empty(null),
    Top(R.drawable.background_white_top_corners12_clickable),
    Middle(R.drawable.background_white_clickable),
    Bottom(R.drawable.background_white_bottom_corners12_clickable),
    Alone(R.drawable.background_white_corners12_clickable)
}
