/*
 * Fills the shared basic timeline page layout for the companion flight step. The background comes
 * from TimelinePageType.CompanionFlight and also depends on whether the flight is a departure,
 * while the title and subtitle come from the same type. The top information row is hidden, and the
 * content area holds one grey finish button that calls the listener's onFinishFollowClicked, with
 * no KPI event. The runner icon and the walk time label appear only when getWalkTime returns a
 * value.
 */
package com.velbefen.flyon.timeline.pages

import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType

class CompanionFlightPage : PageHandler {

    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        // Bindings of any other layout are skipped without changes.
        if (binding !is ItemTimelineBasicPageBinding) return

        val isDeparture = flight.isDepartureFlight
        val context = binding.root.context

        val type = TimelinePageType.CompanionFlight
        val drawable = type.getBackgroundDrawable(context, isDeparture)
        binding.background.background = drawable

        binding.timelineTopInformationTv.isGone = true
        binding.timelineTopInformationButton.isGone = true

        binding.title.text = type.getTitle(context, flight)
        binding.subtitle.text = type.getSubtitle(context, flight)

        binding.contentContainer.isVisible = true
        // Old children are removed so that a reused view ends up with exactly one button.
        binding.contentContainer.removeAllViews()
        val button = ButtonData(
            title = R.string.timeline_finish_button,
            buttonType = TimelineButtonType.Grey,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    listener.onFinishFollowClicked()
                }
            },
            icon = R.drawable.ic_timeline_finish
        )
        val buttonView = ADLButton(context, buttonData = button)
        binding.contentContainer.addView(buttonView)

        // The walk time is read once and drives both visibility checks and the label text.
        val walkTime = type.getWalkTime(flight)
        binding.mffRunnerIv.isVisible = walkTime != null
        binding.mffTimeTv.isVisible = walkTime != null
        binding.mffTimeTv.text = "${walkTime} min"
    }
}
