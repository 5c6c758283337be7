/*
 * Fills the CAB page layout that asks a departing traveller to add a CAB. The title, subtitle and
 * walk time come from the preparation-CAB page type. Two stacked buttons each log a KPI event and
 * then hand the action to the TimelineListener.
 */
package com.velbefen.flyon.timeline.pages

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineCabPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.velbefen.flyon.timeline.views.ViewTimelineVerticalButtons

class TravellerDepartureCabPage: PageHandler {

    override fun bindView(binding: ViewBinding, flight: PojoFlight, pifWaitTime: PifWaitTime?, listener: TimelineListener) {
        // If the binding is not the CAB page layout, the method returns and leaves the views
        // unchanged.
        val binding = binding as? ItemTimelineCabPageBinding ?: return

        val context = binding.root.context
        binding.timelineCabTitle.text = TimelinePageType.TravellerDeparturePreparationCab.getTitle(context, flight)
        binding.timelineCabSubtitle.text = TimelinePageType.TravellerDeparturePreparationCab.getSubtitle(context, flight)
        // Both QR images are set on every bind, with the scan icon shown and the agent QR hidden,
        // so nothing from an earlier bind of this binding carries over.
        binding.timelineCabQrIv.isVisible = true
        binding.timelineCabQrIv.setImageResource(R.drawable.ic_timeline_scan)
        binding.timelineCabAgentQrIv.isVisible = false

        val cont = binding.timelineCabContentContainer
        // Removes the buttons from a previous bind; otherwise a rebind would add a second button
        // column.
        cont.removeAllViews()

        // The red upload button is the main action and the transparent ignore button is the
        // secondary one. Each logs its own KPI event before calling the listener.
        val uploadGroup = ButtonData(
            title = R.string.timeline_upload_cab_button,
            buttonType = TimelineButtonType.Red,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    KPIManager.logEvent(context, KPI.Event.TimelineUploadCab)
                    listener.onUploadCabClicked()
                }
            },
        )

        val ignoreGroup = ButtonData(
            title = R.string.timeline_ignore_button,
            buttonType = TimelineButtonType.Transparent,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    KPIManager.logEvent(context, KPI.Event.TimelineUploadCabIgnore)
                    listener.onTimelineIgnoreClicked()
                }
            },
        )
        val buttonsView = ViewTimelineVerticalButtons(
            context,
            buttons = listOf(
                uploadGroup,
                ignoreGroup,
            ),
        )
        cont.addView(buttonsView)// Scan MR CAB

        // The walk time uses the same preparation-CAB page type as the title, and it controls
        // whether the icon and label are shown.
        val walkTime = TimelinePageType.TravellerDeparturePreparationCab.getWalkTime(flight)
        binding.mffRunnerIv.isVisible = walkTime != null
        binding.mffTimeTv.isVisible = walkTime != null
        binding.mffTimeTv.text = "$walkTime min"
    }

}
