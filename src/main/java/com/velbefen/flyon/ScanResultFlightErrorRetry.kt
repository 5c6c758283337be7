/*
 * When invoked, this callback retries the flight lookup with the stored scan result.
 */
package com.velbefen.flyon

class ScanResultFlightErrorRetry(
    private val activity: ADLActivity,
    private val scanResult: String,
) : Function0<Unit> {
    override fun invoke() {
        activity.continueScanFlightAfterRefresh(scanResult)
    }
}
