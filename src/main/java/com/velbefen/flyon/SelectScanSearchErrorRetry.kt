/*
 * When invoked, this callback continues the flight scan with the stored content.
 */
package com.velbefen.flyon

class SelectScanSearchErrorRetry(
    private val activity: ADLActivity,
    private val content: String,
) : Function0<Unit> {
    override fun invoke() {
        activity.continueScanFlightAfterRefresh(content)
    }
}
