/*
 * Fills the shared basic timeline page layout for the departure preparation step. The background,
 * title, subtitle and walk time come from the TravellerDeparturePreparation page type. The header
 * shows a fixed string resource rather than a time derived from the flight. The content container
 * is rebuilt with one row of two grey buttons. Both buttons report through onTimelineExtraClicked
 * with this page type and differ only in their extra type, and nothing is logged here.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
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
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.velbefen.flyon.timeline.views.ViewTimelineHorizontalButtons

class TravellerDeparturePreparationPage : PageHandler {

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
        // For any binding that is not ItemTimelineBasicPageBinding, the method returns and leaves
        // the page unbound.
        val newBinding = binding as? ItemTimelineBasicPageBinding ?: return
        val context = binding.root.context

        // Configuration selon le contenu de l'enum
        val pageType = TimelinePageType.TravellerDeparturePreparation

        // Background
        newBinding.background.background = pageType.getBackgroundDrawable(context)

        // Header
        newBinding.topInformationText.text = context.getString(R.string.timeline_departure_preparation_information)
        // The header text set just above is the same for every flight, while the button still
        // routes to the information callback.
        newBinding.topInformationButton.setOnClickListener {
            onInformationButtonClick(listener, it)
        }

        // Body
        newBinding.title.text = pageType.getTitle(context, flight)
        newBinding.subtitle.text = pageType.getSubtitle(context, flight)

        val container = newBinding.contentContainer
        // Clearing first keeps repeated binds of the same binding from adding a second button row.
        container.removeAllViews()

        val checklist = ButtonData(
            title = R.string.timeline_checklist_button,
            icon = R.drawable.ic_timeline_preparation,
            buttonType = TimelineButtonType.Grey,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    // The page type travels with the Checklist extra so the listener knows which
                    // page asked; the offers button sends the same page type with Offers.
                    listener.onTimelineExtraClicked(TimelinePageType.TravellerDeparturePreparation, TimelineExtraType.Checklist)
                }
            }
        )
        val offers = ButtonData(
            title = R.string.timeline_offers_button,
            icon = R.drawable.ic_timeline_offers,
            buttonType = TimelineButtonType.Grey,
            listener = object : TimelineButtonListener {
                override fun onClick() {
                    listener.onTimelineExtraClicked(TimelinePageType.TravellerDeparturePreparation, TimelineExtraType.Offers)
                }
            }
        )

        // The row receives the buttons in list order, checklist then offers.
        container.addView(ViewTimelineHorizontalButtons(context, buttons = listOf(checklist, offers)))

        // Footer
        val walkTime = pageType.getWalkTime(flight)
        // Icon and label are VISIBLE only for a non-null walk time, e.g. 4 shows as "4 min", and
        // both are GONE otherwise.
        val hasWalkTime = walkTime != null
        newBinding.mffRunnerIv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        newBinding.mffTimeTv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        newBinding.mffTimeTv.text = "$walkTime min"
    }
}
