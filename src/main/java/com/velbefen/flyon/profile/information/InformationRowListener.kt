/*
 * Interface through which information rows report taps: web links pass their URL.
 */
package com.velbefen.flyon.profile.information

interface InformationRowListener {
    fun onWebViewRowClicked(urlRes: String)
    fun onDeleteAccountClicked()
}
