/*
 * Fills the shared basic timeline page layout for the departure-airport step. It shows the
 * flight's page time, title and subtitle, the wait-time widget, a row with a locate button and a
 * parking button, and the walking time. Whether the user holds parking tickets is read once per
 * bind. That one value picks the background, the parking icon and what the parking button does, so
 * the three always agree. All clicks are handed to the TimelineListener, and the button clicks log
 * a KPI event first.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import androidx.viewbinding.ViewBinding
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.marginView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.extension.VoucherType
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelineMapPoiRedirection
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getBackgroundDrawable
import com.velbefen.flyon.timeline.config.getPageTime
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.velbefen.flyon.timeline.views.TimelinePifTimeListener
import com.velbefen.flyon.timeline.views.ViewTimelineHorizontalButtons
import com.velbefen.flyon.timeline.views.ViewTimelinePifTime

class TravellerDepartureAirportPage : PageHandler {
    override fun bindView(binding: ViewBinding, flight: PojoFlight, pifWaitTime: PifWaitTime?, listener: TimelineListener) {
        // Any other binding type is left untouched.
        binding as? ItemTimelineBasicPageBinding ?: return
        // Read once here and captured by the click listener below, so a click acts on the ticket
        // state as of this bind.
        val hasPakingTickets = ADLDataManager.getInstance().userHasParkingTickets()
        val context = binding.root.context
        val pageType = TimelinePageType.TravellerDepartureAirport

        binding.background.background = pageType.getBackgroundDrawable(context, hasParkingTicket = hasPakingTickets)
        binding.timelineTopInformationTv.text = pageType.getPageTime(context, flight)
        // Unlike the luggage page, the top information button stays active here and simply
        // forwards to the listener.
        binding.timelineTopInformationButton.setOnClickListener { listener.onTimelineInformationButtonClicked() }
        binding.title.text = pageType.getTitle(context, flight)
        binding.subtitle.text = pageType.getSubtitle(context, flight)

        binding.contentContainer.apply {
            // Clearing first keeps rebinding from appending duplicate widgets, since everything
            // below is added with addView.
            removeAllViews()

            // pifWaitTime may be null. The widget receives it as is, and the clicked item is
            // forwarded to the listener unchanged.
            ViewTimelinePifTime(context, null, pifWaitTime, object : TimelinePifTimeListener{
                override fun onPifTimeItemClicked(pifTime: PifWaitTime?) {
                    listener.onPifWaitTimeItemClicked(pifTime)
                }
            })
            .also(::addView)

            addView(context.marginView(12))

            val buttonDeparture = ButtonData(
                R.string.timeline_locate_button,
                R.drawable.ic_timeline_locate,
                TimelineButtonType.Red,
                isEnable = true,
                listener = object : TimelineButtonListener {
                    override fun onClick() {
                        KPIManager.logEvent(context, KPI.Event.TimelineAeroportLocaliser)
                        // This is a substring test. A terminal of "1", "T1" or "12" goes to
                        // Terminal1, while "2" or an empty string goes to Terminal2.
                        val isGreenTerminal = flight.terminal.contains("1")
                        if (isGreenTerminal) {
                            listener.onTimelineMapClicked(TimelineMapPoiRedirection.Terminal1)
                        } else {
                            listener.onTimelineMapClicked(TimelineMapPoiRedirection.Terminal2)
                        }
                    }
                },
            )

            val buttonParking = ButtonData(
                R.string.timeline_parkings_button,
                if(hasPakingTickets) R.drawable.ic_timeline_qr else R.drawable.ic_timeline_parkings,
                TimelineButtonType.Grey,
                isEnable = true,
                listener = object : TimelineButtonListener {
                    override fun onClick() {
                        // With tickets, the click logs the parking-ticket event and shows the
                        // parking voucher. Without tickets, it logs the parking event and starts
                        // booking.
                        if (hasPakingTickets) {
                            KPIManager.logEvent(context, KPI.Event.TimelineAeroportParkingTicket)
                            listener.onShowTicketClicked(VoucherType.PARKING)
                        }
                        else {
                            KPIManager.logEvent(context, KPI.Event.TimelineAeroportParking)
                            listener.onBookParkingClicked()
                        }
                    }
                }
            )

            // Both buttons share one horizontal row, with locate first and parking second.
            listOf(buttonDeparture, buttonParking)
                .let { ViewTimelineHorizontalButtons(context, null, it) }
                .also(::addView)
        }

        val walkTime = pageType.getWalkTime(flight)
        // A null walk time hides the runner icon and its label, so the label text set below is not
        // shown.
        binding.mffRunnerIv.visibility = walkTime?.let { View.VISIBLE } ?: View.GONE
        binding.mffTimeTv.visibility = walkTime?.let { View.VISIBLE } ?: View.GONE
        binding.mffTimeTv.text = "$walkTime min"
    }
}
