/*
 * Callbacks for main toolbar clicks; the left icon also reports its type.
 */
package com.velbefen.flyon.toolbars

import ch.norberen.viewmodel.LeftToolbarIconType

interface MainToolbarListener {
    fun onCartClicked()
    fun onAccountClicked()
    fun onLeftIconClicked(type: LeftToolbarIconType)
}
