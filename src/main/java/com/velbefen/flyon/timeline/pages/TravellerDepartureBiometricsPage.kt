/*
 * Builds the timeline start screen for biometric enrolment: a blue button to begin enrolment, a
 * transparent button to decline it and the walking-time row. Each click first logs its own KPI
 * event and then hands control to the shared TimelineListener, so what happens next is decided
 * outside this class. Declining also records a negative biometry choice in ADLDataManager before
 * the listener is notified. Enrolling stores nothing here.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineBiometricStartBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getWalkTime
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.velbefen.flyon.timeline.views.ViewTimelineVerticalButtons
import androidx.viewbinding.ViewBinding

class TravellerDepartureBiometricsPage : PageHandler {
    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        // Any other binding type is ignored silently.
        val b = binding as? ItemTimelineBiometricStartBinding ?: return
        val context = b.root.context
        // Clearing first stops a rebound or recycled binding from stacking a second set of buttons
        // in the container.
        b.timelineCabContentContainer.removeAllViews()
        b.timelineCabContentContainer.addView(
            ViewTimelineVerticalButtons(
                context,
                buttons = listOf(
                    ButtonData(
                        R.string.timeline_use_biometric_button,
                        buttonType = TimelineButtonType.Blue,
                        listener = object : TimelineButtonListener {
                            override fun onClick() {
                                // The context is read from the binding root at click time, which
                                // is the same root that bindView used.
                                KPIManager.logEvent(b.root.context, KPI.Event.TimelineBiometricsStart)
                                listener.onBiometryEnrolmentClicked()
                            }
                        }
                    ),
                    ButtonData(
                        R.string.timeline_ignore_button,
                        buttonType = TimelineButtonType.Transparent,
                        listener = object : TimelineButtonListener {
                            override fun onClick() {
                                KPIManager.logEvent(b.root.context, KPI.Event.TimelineBiometricsIgnore)
                                // The declined choice is stored before the listener runs, so it is
                                // already recorded when the listener handles the ignore.
                                ADLDataManager.getInstance().setMonaBiometryChoice(false)
                                listener.onTimelineIgnoreClicked()
                            }
                        }
                    )
                ),
            )
        )

        // Walk time here comes from the TravellerDepartureBiometrics page type. A null value hides
        // both the runner icon and the minutes text.
        val walkTime = TimelinePageType.TravellerDepartureBiometrics.getWalkTime(flight)
        b.mffRunnerIv.visibility = if (walkTime == null) View.GONE else View.VISIBLE
        b.mffTimeTv.visibility = if (walkTime == null) View.GONE else View.VISIBLE
        // The label is set even when walkTime is null, giving "null min", but the view is hidden
        // in that case.
        b.mffTimeTv.text = "$walkTime min"
    }
}
