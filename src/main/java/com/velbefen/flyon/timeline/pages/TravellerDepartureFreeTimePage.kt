/*
 * Fills the basic timeline page layout for the free-time step of a departing traveller. The page
 * type supplies the background, top time text, title, subtitle and walk time. The content area is
 * filled with one row of two grey buttons, for offers and for services. Taps on the information
 * button and on both extras go straight to the TimelineListener, and no KPI event is logged.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineExtraType
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getBackgroundDrawable
import com.velbefen.flyon.timeline.config.getPageTime
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.velbefen.flyon.timeline.views.ViewTimelineHorizontalButtons

class TravellerDepartureFreeTimePage: PageHandler {

    private fun relayInformationClick(listener: TimelineListener, view: View) {
        listener.onTimelineInformationButtonClicked()
    }

    override fun bindView(binding: ViewBinding, flight: PojoFlight, pifWaitTime: PifWaitTime?, listener: TimelineListener) {
        // If the binding is any other layout, the method returns with no views changed.
        val binding = binding as? ItemTimelineBasicPageBinding ?: return

        val context = binding.root.context
        val pageType = TimelinePageType.TravellerDepartureFreeTime
        val background = pageType.getBackgroundDrawable(context)
        binding.background.background = background
        val topInfoText = pageType.getPageTime(context, flight)
        binding.topInformationText.text = topInfoText
        // The information button tap goes to the listener through relayInformationClick, which
        // does not use the tapped view.
        binding.topInformationButton.setOnClickListener { relayInformationClick(listener, it) }
        val title = pageType.getTitle(context, flight)
        binding.title.text = title
        val subtitle = pageType.getSubtitle(context, flight)
        binding.subtitle.text = subtitle

        val cont = binding.contentContainer
        // Clearing first stops a rebind of the same binding from stacking a second button row.
        cont.removeAllViews()

        // The buttons are offers, then services. Each one sends this page type with its own extra
        // type, so the listener can tell which entry was tapped on which page.
        val buttonsView = ViewTimelineHorizontalButtons(
            context,
            buttons = listOf(
                ButtonData(
                    title = R.string.timeline_offers_button,
                    icon = R.drawable.ic_timeline_offers,
                    buttonType = TimelineButtonType.Grey,
                    listener = object : TimelineButtonListener {
                        override fun onClick() {
                            listener.onTimelineExtraClicked(TimelinePageType.TravellerDepartureFreeTime, TimelineExtraType.Offers)
                        }
                    }
                ),
                ButtonData(
                    title = R.string.timeline_services_button,
                    icon = R.drawable.ic_timeline_services,
                    buttonType = TimelineButtonType.Grey,
                    listener = object : TimelineButtonListener {
                        override fun onClick() {
                            listener.onTimelineExtraClicked(TimelinePageType.TravellerDepartureFreeTime, TimelineExtraType.Services)
                        }
                    }
                )
            )
        )
        cont.addView(buttonsView)

        val walkTime = pageType.getWalkTime(flight)
        // The runner icon and the minutes label appear only when the page type returns a walk time
        // for this flight.
        binding.mffRunnerIv.isVisible = walkTime != null
        binding.mffTimeTv.isVisible = walkTime != null
        binding.mffTimeTv.text = "$walkTime min"
    }

}
