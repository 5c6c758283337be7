/*
 * Fills the basic timeline page layout for the boarding step of a departing traveller. It builds a
 * header, a row of two facts (the gate, then either the seat or the airline) and a row of action
 * buttons. The page type supplies the header texts, background and walk time. Stored user settings
 * decide what else appears: a saved CAB for the flight changes the locate label and adds a second
 * button, and a saved seat replaces the airline fact. Taps are passed to the TimelineListener, and
 * the button taps also log KPI events first.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import ch.norberen.data.extension.marginView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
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
import com.velbefen.flyon.timeline.views.TimelineDataInfo
import com.velbefen.flyon.timeline.views.ViewTimelineHorizontalButtons
import com.velbefen.flyon.timeline.views.ViewTimelineHorizontalDataInfo

class TravellerDepartureBoardingPage: PageHandler {

    /**
     * Passes a tap on the top information button to the listener; the tapped view is not read.
     */
    private fun relayInformationClick(listener: TimelineListener, view: View) {
        listener.onTimelineInformationButtonClicked()
    }

    override fun bindView(binding: ViewBinding, flight: PojoFlight, pifWaitTime: PifWaitTime?, listener: TimelineListener) {
        // If the binding is any other layout, the method returns without changing a view, so this
        // handler only works when it is paired with the basic page layout.
        val binding = binding as? ItemTimelineBasicPageBinding ?: return

        // A CAB saved under this flight code decides the locate button's label and whether the
        // show-CAB button is added.
        val hasCab = UserSettingsManager.getCabByFlightId(flight.code) != null
        val context = binding.root.context
        val pageType = TimelinePageType.TravellerDepartureBoarding
        val background = pageType.getBackgroundDrawable(context)
        binding.background.background = background
        val topInfoText = pageType.getPageTime(context, flight)
        binding.topInformationText.text = topInfoText
        binding.topInformationButton.setOnClickListener { relayInformationClick(listener, it) }
        val title = pageType.getTitle(context, flight)
        binding.title.text = title
        val subtitle = pageType.getSubtitle(context, flight)
        binding.subtitle.text = subtitle

        val cont = binding.contentContainer
        // Clears the rows from an earlier bind of the same binding; without this, each rebind
        // would add another info row, spacer and button row.
        cont.removeAllViews()

        // A null gate is shown as the placeholder text, and the locate button below is then
        // disabled.
        val gate = flight.gate ?: context.getString(R.string.information_to_come)
        // An empty airline name is treated the same as null.
        val airline = flight.airline_name.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.information_to_come)
        val seat = UserSettingsManager.getSeatNumberForFlight(flight.code)
        // With a saved seat such as "12A", the second fact reads seat title / "12A". With a null
        // or "" seat, it shows the company title and the airline text, which may itself be the
        // placeholder.
        val seatTitle = if (seat.isNullOrEmpty()) {
            R.string.timeline_company_info_title
        } else {
            R.string.timeline_seat_info_title
        }
        val seatValue = if (seat.isNullOrEmpty()) {
            airline
        } else {
            seat
        }
        val infoView = ViewTimelineHorizontalDataInfo(
            context,
            data = listOf(
                TimelineDataInfo(
                    title = context.getString(R.string.timeline_gate_info_title),
                    value = gate
                ),
                TimelineDataInfo(
                    title = context.getString(seatTitle),
                    value = seatValue
                )
            )
        )
        cont.addView(infoView)

        cont.addView(context.marginView(12))

        // Buttons
        // Locate
        val locateText = if (hasCab) R.string.timeline_locate_button else R.string.timeline_locate_gate_button
        // The button is enabled only when a gate is known. On a tap, it logs the event and then
        // reads flight.gate again, opening the map only if the gate is non-null at that moment.
        val locateGroup = ButtonData(
            title = locateText,
            icon = R.drawable.ic_timeline_locate,
            buttonType = TimelineButtonType.Red,
            isEnable = flight.gate != null,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    KPIManager.logEvent(context, KPI.Event.TimelineLocaliserEmbarquement)
                    flight.gate?.let { gate ->
                        val location = TimelineMapPoiRedirection.Boarding(gate)
                        listener.onTimelineMapClicked(location)
                    }
                }
            },
        )
        // Show CAB
        val showCabButton = if (hasCab) {
            ButtonData(
                title = R.string.timeline_cab_ellipsed_button,
                icon = R.drawable.ic_timeline_cab_ticket,
                buttonType = TimelineButtonType.Grey,
                listener = object : TimelineButtonListener {
                    override fun onClick() {
                        KPIManager.logEvent(context, KPI.Event.TimelineEmbarquementCab)
                        listener.onShowCabClicked(flight.code)
                    }
                },
            )
        } else {
            null
        }

        val buttonsView = ViewTimelineHorizontalButtons(
            context,
            buttons = listOfNotNull(
                locateGroup,
                showCabButton
            ),
        )
        cont.addView(buttonsView)

        val walkTime = pageType.getWalkTime(flight)
        // The runner icon and the minutes label are shown together, and only when the page type
        // returns a walk time. The text is set in every case.
        binding.mffRunnerIv.isVisible = walkTime != null
        binding.mffTimeTv.isVisible = walkTime != null
        binding.mffTimeTv.text = "$walkTime min"
    }

}
