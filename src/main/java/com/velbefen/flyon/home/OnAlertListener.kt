/*
 * Callback interface for passing a tapped alert's URL to its handler.
 */
package com.velbefen.flyon.home

interface OnAlertListener {
    fun onAlertClick(url: String)
}
