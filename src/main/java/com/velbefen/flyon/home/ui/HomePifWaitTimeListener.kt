/*
 * Callbacks for the wait time card: wait time, map, fast track and information taps.
 */
package com.velbefen.flyon.home.ui

import ch.norberen.data.`object`.PifWaitTime

interface HomePifWaitTimeListener {
    fun onWaitTimeClicked(pifWaitTime: PifWaitTime?)
    fun onMapButtonClicked(poiStamp: String)
    fun onFastTrackClicked()
    fun onFastTrackButtonClicked()
    fun onInformationButtonClicked()
}
