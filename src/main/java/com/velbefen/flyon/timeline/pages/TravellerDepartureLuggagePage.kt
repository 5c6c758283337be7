/*
 * Fills the shared basic timeline page layout for the departure luggage step of a flight. The
 * background, header time, title, subtitle and walk time come from the TravellerDepartureLuggage
 * page type. The content container is then rebuilt with a row showing check-in and desks, a spacer
 * and one red button. The header button and the locate button pass user actions to the
 * TimelineListener, and the locate button first logs a KPI event.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import androidx.viewbinding.ViewBinding
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.extension.desksFormatted
import ch.norberen.data.extension.marginView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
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

class TravellerDepartureLuggagePage : PageHandler {

    private fun onInformationButtonClick(listener: TimelineListener, view: View) {
        listener.onTimelineInformationButtonClicked()
    }

    /**
     * Lie les données du vol à la vue de la page.
     *
     * @param flight la donnée du vol auquel la page est associée.
     * @param pifWaitTime les données de temps d'attente PIF si dispo et approprié à la page.
     * @param listener l'implémentation de [TimelineListener] pour gérer les actions utilisateurs.
     */
    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        // A binding of any other layout type makes the safe cast yield null, so the method returns
        // before any view is touched.
        val newBinding = binding as? ItemTimelineBasicPageBinding ?: return
        val context = binding.root.context

        // Configuration selon le contenu de l'enum
        val pageType = TimelinePageType.TravellerDepartureLuggage

        // Background
        newBinding.background.background = pageType.getBackgroundDrawable(context)

        // Header
        newBinding.topInformationText.text = pageType.getPageTime(context, flight)
        newBinding.topInformationButton.setOnClickListener {
            onInformationButtonClick(listener, it)
        }

        // Body
        newBinding.title.text = pageType.getTitle(context, flight)
        newBinding.subtitle.text = pageType.getSubtitle(context, flight)

        // Affichage de la vue spécifique à la page
        val container = newBinding.contentContainer
        // addView only appends, so without this clear a second bind on the same binding would
        // stack another info row and button under the first.
        container.removeAllViews()

        // Les labels enregistrement et desks
        val checkIn = flight.checkin ?: context.getString(R.string.information_to_come)
        // Both columns fall back to the same placeholder string, so a flight with neither checkin
        // nor formatted desks shows that text twice.
        val desks = flight.desksFormatted() ?: context.getString(R.string.information_to_come)
        val dataList = listOf(
            TimelineDataInfo(context.getString(R.string.timeline_checkin_info_title), checkIn),
            TimelineDataInfo(context.getString(R.string.timeline_desks_info_title), desks),
        )
        container.addView(ViewTimelineHorizontalDataInfo(context, data = dataList))
        // Spacer between the info row and the button row; the 12 is handed to marginView as is.
        container.addView(context.marginView(12))

        // Bouton de localisation du desk
        val button = ButtonData(
            title = R.string.timeline_locate_desk_button,
            icon = R.drawable.ic_timeline_locate,
            buttonType = TimelineButtonType.Red,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    // The event is logged before the listener is called, so the tap is counted
                    // even if the listener changes screens.
                    KPIManager.logEvent(context, KPI.Event.TimelineLocaliserDesk)
                    // The redirection carries the check-in POI stamp of the flight captured by
                    // this bind.
                    listener.onTimelineMapClicked(TimelineMapPoiRedirection.CheckIn(flight.checkin_poi_stamp))
                }
            }
        )
        container.addView(ViewTimelineHorizontalButtons(context, buttons = listOf(button)))


        // Footer
        val walkTime = pageType.getWalkTime(flight)
        // The runner icon and the minutes label share one rule: both show only when getWalkTime
        // returns a value, e.g. 7 becomes "7 min", and both are GONE for null.
        val hasWalkTime = walkTime != null
        newBinding.mffRunnerIv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        newBinding.mffTimeTv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        newBinding.mffTimeTv.text = "$walkTime min"
    }
}
