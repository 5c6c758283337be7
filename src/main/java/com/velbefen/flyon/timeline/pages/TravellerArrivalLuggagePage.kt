/*
 * Fills the shared basic timeline page layout for the arrival luggage step from a flight. It shows
 * the luggage carousel, a button that opens the map on that carousel, and the walking time. The
 * background, title and walk time come from the luggage page type, but the subtitle is taken from
 * the arrival-airport page type.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ch.norberen.data.extension.boldedString
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.ui.ADLButton
import ch.norberen.ui.utils.MarginView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelineMapPoiRedirection
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getBackgroundDrawable
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.velbefen.flyon.timeline.views.TimelineDataInfo
import com.velbefen.flyon.timeline.views.ViewTimelineHorizontalDataInfo

class TravellerArrivalLuggagePage : PageHandler {
    override fun bindView(binding: ViewBinding, flight: PojoFlight, pifWaitTime: PifWaitTime?, listener: TimelineListener) {
        // Any other binding type is left untouched. Everything below assumes the basic page
        // layout.
        binding as? ItemTimelineBasicPageBinding ?: return
        val context = binding.root.context
        val pageType = TimelinePageType.TravellerArrivalLuggage

        binding.background.background = pageType.getBackgroundDrawable(context)

        // This page hides the top information text and button, which the departure page fills in.
        binding.timelineTopInformationTv.visibility = View.GONE
        binding.timelineTopInformationButton.visibility = View.GONE

        binding.title.text = pageType.getTitle(context, flight)

        // The subtitle is built from the arrival-airport page type, and the departure city inside
        // it is bolded. For from_airport "LYS" the literal "Lyon" is bolded instead of
        // from_airport_name.
        val arrivalType = TimelinePageType.TravellerArrivalAirport
        val subtitle = arrivalType.getSubtitle(context, flight)
        val cityName = if(flight.from_airport == "LYS") "Lyon" else flight.from_airport_name
        binding.subtitle.setText(subtitle.boldedString(cityName), TextView.BufferType.SPANNABLE)

        binding.contentContainer.apply {
            visibility = View.VISIBLE
            // The block below only appends views, so clearing first keeps a rebound view from
            // stacking a second info row and button.
            removeAllViews()

            // With no carousel on the flight, the row shows the information-to-come string
            // instead.
            listOf(
                TimelineDataInfo(
                    context.getString(R.string.timeline_carousel_info_title),
                    flight.carousel ?: context.getString(R.string.information_to_come)
                )
            ).let { ViewTimelineHorizontalDataInfo(context, null, it) }.also(::addView)

            addView(MarginView(context, null, 0, 20f))

            // The button is disabled while carousel is null, so the click path normally forwards a
            // set carousel to the map. It logs the KPI event before notifying the listener.
            ButtonData(
                R.string.timeline_locate_carousel_button,
                R.drawable.ic_timeline_locate,
                TimelineButtonType.Red,
                isEnable = flight.carousel != null,
                listener = object : TimelineButtonListener {
                    override fun onClick() {
                        KPIManager.logEvent(context, KPI.Event.TimelineArriveeLocaliser)
                        TimelineMapPoiRedirection.Carousel(flight.carousel).also(listener::onTimelineMapClicked)
                    }
                }
            )
            .let { ADLButton(context, null, it) }
            .also(::addView)
        }

        val walkTime = pageType.getWalkTime(flight)
        // A null walk time hides both the runner icon and its label, so the label text set below
        // is not shown.
        binding.mffRunnerIv.visibility = walkTime?.let { View.VISIBLE } ?: View.GONE
        binding.mffTimeTv.visibility = walkTime?.let { View.VISIBLE } ?: View.GONE
        binding.mffTimeTv.text = "$walkTime min"
    }
}
