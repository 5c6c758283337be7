/*
 * Pairs an optional unselected and selected image view for one navigation item.
 */
package com.velbefen.flyon.map.ui.adapter

import android.widget.ImageView

data class NavigationItemViews(
    val unselectedImage: ImageView?,
    val selectedImage: ImageView?
)
