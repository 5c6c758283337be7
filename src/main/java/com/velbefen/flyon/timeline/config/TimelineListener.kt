/*
 * Declares the callbacks that receive user taps on the timeline. Each callback carries only the
 * data its action needs, such as a map target, a page and extra type, a voucher type or a flight
 * stamp.
 */
package com.velbefen.flyon.timeline.config

import ch.norberen.data.extension.VoucherType
import ch.norberen.data.`object`.PifWaitTime

interface TimelineListener {
    /**
     * The sealed redirection type lets an implementer branch over every map target without an else
     * branch.
     */
    fun onTimelineMapClicked(poi: TimelineMapPoiRedirection)
    fun onTimelineExtraClicked(pageType: TimelinePageType, extraType: TimelineExtraType)
    fun onAccessClicked()
    fun onShowTicketClicked(voucherType: VoucherType)
    fun onShowCabClicked(flightStamp: String)
    fun onInAppProductClicked(voucherType: VoucherType)
    fun onItineraryClicked()
    fun onUploadCabClicked()
    fun onFinishFollowClicked()
    fun onTimelineIgnoreClicked()
    fun onTimelineInformationButtonClicked()
    fun onBookParkingClicked()
    /**
     * The wait time is nullable, so implementers must handle a tap that arrives without one.
     */
    fun onPifWaitTimeItemClicked(pifWaitTime: PifWaitTime?)
    fun onBiometryEnrolmentClicked()
    fun onBiometryUploadCabClicked()
    fun onCancelBiometryClicked()
}
