/*
 * Fills the shared basic timeline page layout for the departure security step. Besides the
 * background, header time, title, subtitle and walk time taken from the page type, bindView
 * rebuilds the content container. It adds a wait-time view fed by the optional pifWaitTime, a
 * spacer and a row of two buttons. Whether the user already holds a fast-track ticket is read once
 * from ADLDataManager at bind time, and it decides both the fast-track icon and what its tap does.
 * Every action ends in a TimelineListener callback, and the button taps log KPI events.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import androidx.viewbinding.ViewBinding
import ch.norberen.data.ADLDataManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.extension.VoucherType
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
import com.velbefen.flyon.timeline.views.TimelinePifTimeListener
import com.velbefen.flyon.timeline.views.ViewTimelineHorizontalButtons
import com.velbefen.flyon.timeline.views.ViewTimelinePifTime

class TravellerDepartureSecurityPage : PageHandler {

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
        // Any other binding type ends the method before the ticket lookup or any view update.
        val newBinding = binding as? ItemTimelineBasicPageBinding ?: return
        // Read once per bind and captured by the fast-track icon and click handler below, so the
        // two always agree. A ticket obtained after this bind only shows once the page is bound
        // again.
        val userHasFastTrackTicket = ADLDataManager.getInstance().userHasFastTrackTicket()
        val context = binding.root.context

        // Configuration selon le contenu de l'enum
        val pageType = TimelinePageType.TravellerDepartureSecurity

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

        val container = newBinding.contentContainer
        // Removing old children first stops a rebind from stacking a second wait-time view and
        // button row.
        container.removeAllViews()
        // pifWaitTime may be null and goes to the view unchanged; a tap on an item forwards that
        // item, possibly null, to onPifWaitTimeItemClicked.
        container.addView(ViewTimelinePifTime(context, pifWaitTime = pifWaitTime, listener = object : TimelinePifTimeListener {
            override fun onPifTimeItemClicked(pifTime: PifWaitTime?) {
                listener.onPifWaitTimeItemClicked(pifTime)
            }
        }))
        container.addView(context.marginView(12))

        val locate = ButtonData(
            title = R.string.timeline_locate_button,
            icon = R.drawable.ic_timeline_locate,
            buttonType = TimelineButtonType.Red,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    KPIManager.logEvent(context, KPI.Event.TimelineLocaliserSecurite)
                    // The security redirection is built from the flight's terminal alone.
                    listener.onTimelineMapClicked(TimelineMapPoiRedirection.Security(flight.terminal))
                }
            }
        )
        val fastTrack = ButtonData(
            title = R.string.timeline_fast_track_button,
            icon = if (userHasFastTrackTicket) R.drawable.ic_timeline_qr else R.drawable.ic_timeline_buy,
            buttonType = TimelineButtonType.Grey,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    // With a ticket, the tap logs the ticket event and asks to show the FAST_TRACK
                    // voucher; without one, it logs the other event and opens the FAST_TRACK
                    // in-app product.
                    if (userHasFastTrackTicket) {
                        KPIManager.logEvent(context, KPI.Event.TimelineSecuriteCoupeFileTicket)
                        listener.onShowTicketClicked(VoucherType.FAST_TRACK)
                    } else {
                        KPIManager.logEvent(context, KPI.Event.TimelineSecuriteCoupeFile)
                        listener.onInAppProductClicked(VoucherType.FAST_TRACK)
                    }
                }
            }
        )

        // Both entries are non-null, so listOfNotNull keeps both, locate first and then fast
        // track.
        container.addView(ViewTimelineHorizontalButtons(context, buttons = listOfNotNull(locate, fastTrack)))

        // Footer
        val walkTime = pageType.getWalkTime(flight)
        // The footer icon and label are shown only when a walk time exists, e.g. 9 gives "9 min",
        // and are GONE for null.
        val hasWalkTime = walkTime != null
        newBinding.mffRunnerIv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        newBinding.mffTimeTv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        newBinding.mffTimeTv.text = "$walkTime min"
    }
}
