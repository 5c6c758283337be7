/*
 * Fills the shared basic timeline page layout for the companion access step. The background, title
 * and subtitle come from TimelinePageType.CompanionAccess, and the top information row is hidden.
 * The content area holds a single red itinerary button whose label depends on whether the flight
 * is a departure. Clicking it logs a KPI event and then calls the listener's onItineraryClicked.
 * The walk time block is shown only when the page type gives a walk time for the flight.
 */
package com.velbefen.flyon.timeline.pages

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.ui.ADLButton
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getBackgroundDrawable
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType

class CompanionAccessPage : PageHandler {

    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        // Any other binding type is ignored and the view is left untouched.
        if (binding !is ItemTimelineBasicPageBinding) return

        val isDeparture = flight.isDepartureFlight
        val context = binding.root.context

        val type = TimelinePageType.CompanionAccess
        val drawable = type.getBackgroundDrawable(context)
        binding.background.background = drawable

        binding.timelineTopInformationTv.isGone = true
        binding.timelineTopInformationButton.isGone = true

        binding.title.text = type.getTitle(context, flight)
        binding.subtitle.text = type.getSubtitle(context, flight)

        binding.contentContainer.isVisible = true
        // Clearing first keeps a reused view from stacking a new button each time it is bound.
        binding.contentContainer.removeAllViews()
        val title = if (isDeparture) {
            R.string.timeline_companion_access_title_departure
        } else {
            R.string.timeline_companion_access_title_arrival
        }
        val button = ButtonData(
            title = title,
            buttonType = TimelineButtonType.Red,
            listener = object :
                TimelineButtonListener {
                override fun onClick() {
                    KPIManager.logEvent(
                        context,
                        KPI.Event.TimelineCompanionItineraire(if (isDeparture) "Départ" else "Arrivée")
                    )

                    listener.onItineraryClicked()
                }
            },
            icon = R.drawable.ic_timeline_locate
        )
        val buttonView = ADLButton(context, buttonData = button)
        binding.contentContainer.addView(buttonView)

        // getWalkTime is called twice, once for visibility and once for the label. The time label
        // simply follows the hidden block's visibility.
        binding.hiddenContentView.isVisible = type.getWalkTime(flight) != null
        binding.mffTimeTv.isVisible = binding.hiddenContentView.isVisible
        binding.mffTimeTv.text = "${type.getWalkTime(flight)} min"
    }
}
