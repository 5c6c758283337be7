// Stand-in for the venue-map SDK's analytics uploader: the vendor's analytics endpoint can't be had, so queued events stay in the local AnalyticsEventQueue.
package com.dorvomex.sdk.llprivate.analyticsevents

import android.content.Context

internal object AnalyticsEventSynchronizer {
    fun scheduleAnalyticsEventSynchronizer(context: Context) {}
}
