/*
 * Fills the shared basic page layout for the traveller's arrival at the airport. Background and
 * title come from the TravellerArrivalAirport page type, and the top information line and subtitle
 * are hidden. The content container holds a single grey itinerary button. Tapping that button logs
 * a KPI event, then calls the timeline listener's onAccessClicked. The walk-time icon and text
 * show only when getWalkTime returns a value.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import androidx.viewbinding.ViewBinding
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.ui.ADLButton
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getBackgroundDrawable
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager

class TravellerArrivalAirportPage : PageHandler {
    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        if (binding !is ItemTimelineBasicPageBinding) return
        val context = binding.root.context

        val pageType = TimelinePageType.TravellerArrivalAirport

        val background = pageType.getBackgroundDrawable(context)
        binding.background.background = background

        binding.timelineTopInformationTv.visibility =  View.GONE
        binding.timelineTopInformationButton.visibility = View.GONE

        val title = pageType.getTitle(context, flight)
        binding.title.text = title

        binding.timelineSubtitle.visibility =  View.GONE

        binding.contentContainer.visibility = View.VISIBLE
        // The container is emptied before the button is added. Without this, each rebind of the
        // same view would stack another itinerary button.
        binding.contentContainer.removeAllViews()

        val itineraryButtonData = object : TimelineButtonListener {
            override fun onClick() {
                // The event is logged first; onAccessClicked then hands the action to the listener
                // this page was bound with.
                KPIManager.logEvent(context, KPI.Event.TimelineArriveeGoLyon)
                listener.onAccessClicked()
            }
        }

        binding.contentContainer.addView(
            ADLButton(
                context,
                buttonData = ButtonData(
                    title = R.string.timeline_arrival_itinerary_button,
                    icon = R.drawable.ic_timeline_itinerary,
                    buttonType = TimelineButtonType.Grey,
                    listener = itineraryButtonData
                )
            )
        )

        val walkTime = pageType.getWalkTime(flight)
        binding.mffRunnerIv.visibility = if (walkTime != null) View.VISIBLE else View.GONE
        binding.mffTimeTv.visibility = if (walkTime != null) View.VISIBLE else View.GONE
        // A null walkTime still sets this text, but both views were just set to GONE, so nothing
        // is displayed.
        binding.mffTimeTv.text = "$walkTime min"
    }
}
