/*
 * Callbacks for taps on TimelinePifWaitTimeItem; the tapped item may be null.
 */
package ch.norberen.ui.pifwaittime

import ch.norberen.data.`object`.PifWaitTime

interface TimelinePifWaitTimeListener {
    fun onFastTrackButtonClicked()
    fun onPifTimeItemClicked(pifTime: PifWaitTime?)
    fun onInformationButtonClicked()
}
