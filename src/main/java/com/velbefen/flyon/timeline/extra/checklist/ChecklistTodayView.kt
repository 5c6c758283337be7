/*
 * Builds the travel-day checklist card by inflating its layout and wiring four buttons to the
 * navigation singletons when it is constructed. The timeline, luggage-yes and luggage-no buttons
 * each close the last modal, and the two luggage buttons first store a timeline page in
 * UserSettingsManager. The map button closes the modal and then switches to the Map tab. An
 * other-services container is filled from data.servicesList, and taps on it are sent to the
 * listener.
 */
package com.velbefen.flyon.timeline.extra.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ch.norberen.data.extension.toPojoService
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.databinding.ItemViewChecklistTodayBinding
import com.velbefen.flyon.timeline.config.TimelinePageType

class ChecklistTodayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val data: CheckListData? = null,
    val listener: CheckListListener? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, and this initializer is placed above init so that setupUiViews finds
     * binding already set.
     */
    private val binding = ItemViewChecklistTodayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    private fun setupActionListeners() {
        binding.checklistTodayToTimelineButton.setListener { dismissModal() }
        // Yes leads to the departure luggage page and No to the departure security page, and both
        // then close the modal.
        binding.checklistTodayLuggageYesButton.setListener { openDepartureLuggage() }
        binding.checklistTodayLuggageNoButton.setListener { openDepartureSecurity() }
        binding.checklistTodayMapButton.setListener { openMap() }
    }

    private fun dismissModal() {
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    private fun openDepartureLuggage() {
        // The page is stored before the modal is dismissed.
        UserSettingsManager.setCurrentTimelinePage(TimelinePageType.TravellerDepartureLuggage)
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    private fun openDepartureSecurity() {
        UserSettingsManager.setCurrentTimelinePage(TimelinePageType.TravellerDepartureSecurity)
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    private fun openMap() {
        // Here the order is reversed from the luggage handlers: the modal closes first, and then
        // the Map tab is selected with a null argument.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        TabNavigationManager.setTab(MainFragment.Map(null))
    }

    private fun setupUiViews() {
        setupActionListeners()
        setupOtherServices()
    }

    fun setupOtherServices() {
        // With no data or no servicesList the method returns and the container is left
        // unconfigured. An empty list is still passed on.
        val servicesList = data?.servicesList ?: return
        val list = servicesList.map { it.toPojoService() }
        binding.checklistTodayServiceSixContainer.setupOtherServicesContainerView(
            list,
            true,
            object : StandardServiceCallback {
                override fun onStandardServiceClicked(service: PojoStandardService?, otherService: PojoService?, moodCard: PojoMoodCard?) {
                    // Only a non-null otherService reaches the listener, while the service and
                    // moodCard arguments are ignored.
                    otherService?.let { listener?.onServiceClicked(it) }
                }
            },
        )
    }

}
