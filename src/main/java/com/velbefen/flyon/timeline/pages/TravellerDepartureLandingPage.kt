package com.velbefen.flyon.timeline.pages

import android.view.View
import androidx.viewbinding.ViewBinding
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getBackgroundDrawable
import com.velbefen.flyon.timeline.config.getPageTime
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime

/**
 * Binds the departure landing page: header time, title, subtitle and an optional walking time
 * footer. No extra content views are added here.
 */
class TravellerDepartureLandingPage : PageHandler {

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
        // Any binding other than ItemTimelineBasicPageBinding leaves the view untouched instead of
        // throwing.
        val newBinding = binding as? ItemTimelineBasicPageBinding ?: return
        val context = binding.root.context

        // Configuration selon le contenu de l'enum
        val pageType = TimelinePageType.TravellerDepartureLanding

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

        // Footer
        val walkTime = pageType.getWalkTime(flight)
        // A null walk time hides both the runner icon and its label (GONE), so the footer
        // collapses rather than leaving a blank gap.
        val hasWalkTime = walkTime != null
        newBinding.mffRunnerIv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        newBinding.mffTimeTv.visibility = if (hasWalkTime) View.VISIBLE else View.GONE
        // The text is written even when hidden. It is only seen when walkTime is non-null, e.g. 7
        // gives "7 min".
        newBinding.mffTimeTv.text = "$walkTime min"
    }
}
