/*
 * Fills the arrival access page layout with a page-type background, a title, and a subtitle that
 * bolds the flight's from_airport name. The top information line, its button and the content
 * container are hidden. The subtitle text is taken from the TravellerArrivalAirport page type,
 * while the background, title and walk time come from TravellerArrivalAccess. A runner icon and
 * the walk time in minutes appear only when getWalkTime yields a value for the flight.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ch.norberen.data.extension.boldedString
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.databinding.ItemTimelineArrivalAccessPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getBackgroundDrawable
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime

class TravellerArrivalAccessPage : PageHandler {
    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        if (binding !is ItemTimelineArrivalAccessPageBinding) return
        val context = binding.root.context

        val pageType = TimelinePageType.TravellerArrivalAccess

        val background = pageType.getBackgroundDrawable(context)
        binding.timelineBackground.background = background

        binding.timelineTopInformationTv.visibility = View.GONE
        binding.timelineTopInformationButton.visibility = View.GONE

        val title = pageType.getTitle(context, flight)
        binding.timelineTitle.text = title

        // A from_airport of "LYS" shows "Lyon"; any other code uses from_airport_name. The
        // non-null assertion throws NullPointerException when that name is null.
        val airportName =
            (if (flight.from_airport == "LYS") "Lyon" else flight.from_airport_name)!!
        val subtitle = TimelinePageType.TravellerArrivalAirport.getSubtitle(context, flight)
            .boldedString(airportName)
        binding.timelineSubtitle.setText(subtitle, TextView.BufferType.SPANNABLE)

        binding.timelineContentContainer.visibility = View.GONE

        val walkTime = pageType.getWalkTime(flight)
        binding.mffRunnerIv.visibility = if (walkTime != null) View.VISIBLE else View.GONE
        binding.mffTimeTv.visibility = if (walkTime != null) View.VISIBLE else View.GONE
        // The text is assigned even when walkTime is null, but both views are GONE then, so it is
        // not seen.
        binding.mffTimeTv.text = "$walkTime min"
    }
}
