/*
 * Callbacks for the modal toolbar's back and close buttons.
 */
package com.velbefen.flyon.toolbars

interface ModalToolbarListener {
    fun onBackClicked()

    fun onCloseClicked()
}
