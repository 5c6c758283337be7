/*
 * Renders the details of one IndoorsMapPOI and forwards user actions to a PoiDetailViewListener.
 * At construction and on each updatePoi call, setupUiViews picks a renderer by the poi's data type
 * and rewrites the title, subtitle, image, body, buttons and schedule list. The listeners set up
 * in init read the poi and listener properties when an event fires, so replacing either later
 * needs no rebinding.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.load
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewPoiDetailBinding
import com.velbefen.flyon.map.objects.IndoorsMapPOI
import com.velbefen.flyon.map.ui.adapter.PoiScheduleAdapter

class PoiDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var poi: IndoorsMapPOI? = null,
    var listener: PoiDetailViewListener? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated straight into this view, and it is declared above init so that it is
     * ready before init runs.
     */
    private val binding = ViewPoiDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupUiListeners()
    }

    private fun setupUiViews() {
        // Back to the layout's state before each render: parkings and map locations can be navigated to too.
        binding.poiDetailNavigateButton.isVisible = true
        // A null poi, or data of any other type, falls through to setupEmptyPoi, which shows only
        // a location or building name.
        when (val data = poi?.data) {
            is IndoorsMapPOI.Data.Parking -> setupParkingDetails(data, poi?.schedules)
            is IndoorsMapPOI.Data.Poi -> setupPoiDetails(data, poi?.schedules)
            else -> setupEmptyPoi()
        }
    }

    private fun setupEmptyPoi() {
        val location = poi?.location
        val building = poi?.building
        with(binding) {
            poiDetailBackgroundImage.isVisible = false
            poiDetailTitle.text = location?.name ?: building?.name
            // The building name becomes the subtitle only when the location name took the title.
            // With location "Gate A" in building "T1", the title is Gate A and the subtitle is T1.
            // With no location name, T1 is the title and the subtitle is hidden.
            val subtitle = if(location?.name != null && building != null) building.name else null
            poiDetailSubtitle.isVisible = subtitle != null
            poiDetailSubtitle.text = subtitle
            poiDetailWebSiteButton.isVisible = false
            poiDetailBody.text = ""
            // Invisible rather than gone, so the list keeps its layout space.
            poiDetailScheduleRecyclerView.isInvisible = true
        }
    }


    private fun setupParkingDetails(parking: IndoorsMapPOI.Data.Parking, schedules: List<IndoorsMapPOI.Schedule>?) {
        val parkingData = parking.parking
        with(binding) {
            poiDetailBackgroundImage.isVisible = false
            poiDetailTitle.text = parkingData.name
            // With capacity 3, this is " - " followed by the plural text for 3. Without a
            // capacity, it is empty.
            val parkingAvailablePlaces = parkingData.capacity?.let { " - " + context.resources.getQuantityString(R.plurals.parking_lame_available_places, it, parkingData.capacity) } ?: ""
            // Without a description, the leading separator is stripped, leaving just the places
            // text. If that is empty, the next line hides the subtitle.
            poiDetailSubtitle.text = parkingData.description?.let { it + parkingAvailablePlaces } ?: parkingAvailablePlaces.removePrefix(" - ")
            poiDetailSubtitle.isVisible = poiDetailSubtitle.text.isNotEmpty()
            poiDetailWebSiteButton.isVisible = false
            poiDetailBody.text = ""
            val scheduleRecyclerView = poiDetailScheduleRecyclerView
            scheduleRecyclerView.isVisible = !schedules.isNullOrEmpty()
            if (schedules != null) {
                with(scheduleRecyclerView) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = PoiScheduleAdapter(schedules)
                }
            }
        }
    }

    private fun setupPoiDetails(poi: IndoorsMapPOI.Data.Poi, schedules: List<IndoorsMapPOI.Schedule>?) {
        with(binding) {
            val context = root.context
            val imageUrl = poi.poi.image_url
            poiDetailBackgroundImage.isVisible = !imageUrl.isNullOrEmpty()
            imageUrl?.let { poiDetailBackgroundImage.load(it, 16, true) }
            poiDetailTitle.text = poi.poi.name
            val terminal = poi.poi.getTerminal(context)
            val zoneTitle = poi.poi.getZoneTitle(context)
            // Without a zone title, the subtitle is the terminal text alone.
            poiDetailSubtitle.text = if (zoneTitle != null) "$terminal - $zoneTitle" else terminal
            poiDetailSubtitle.isVisible = true
            poiDetailBody.text = poi.poi.description
            // Only this renderer may hide the navigate button, which is why setupUiViews makes it
            // visible again before each render.
            poiDetailNavigateButton.isVisible = poi.poi.hasLocalisation()
            val webSiteUrl = poi.poi.share_url
            poiDetailWebSiteButton.isVisible = !webSiteUrl.isNullOrEmpty()
            val scheduleRecyclerView = poiDetailScheduleRecyclerView
            scheduleRecyclerView.isVisible = !schedules.isNullOrEmpty()
            if (schedules != null) {
                with(scheduleRecyclerView) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val scheduleAdapter = PoiScheduleAdapter(schedules)
                    // A currentDayPosition of -1 is skipped. Any other position is scrolled to
                    // before the adapter is attached.
                    if (scheduleAdapter.currentDayPosition != -1) {
                        poiDetailScheduleRecyclerView.scrollToPosition(scheduleAdapter.currentDayPosition)
                    }
                    adapter = scheduleAdapter
                }
            }
        }
    }

    private fun setupUiListeners() {
        with(binding) {
            // navigate to poi button
            poiDetailNavigateButton.setListener {
                // The event is logged even when no listener is set.
                KPIManager.logEvent(context, KPI.Event.MapsGoToPOI)
                listener?.onNavigateClicked(poi)
            }

            // web site
            poiDetailWebSiteButton.setListener {
                listener?.onWebSiteClicked(poi?.poi?.share_url)
            }

            // close button
            poiDetailCloseButton.setOnClickListener { listener?.onCloseDetailClicked() }

            // View.OnScrollChangeListener exists only from API 23, so older devices get no swipe
            // callbacks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                poiDetailNestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    when {
                        // Deltas from -1 to 1 are ignored. Scrolling from 100 to 105 reports a
                        // swipe up, and from 105 to 100 a swipe down.
                        scrollY - oldScrollY > 1 -> listener?.onDetailSwipeUp()
                        scrollY - oldScrollY < -1 -> listener?.onDetailSwipeDown()
                    }
                })
            }
        }
    }

    /**
     * Passing null renders the empty layout with a blank title.
     */
    fun updatePoi(poi: IndoorsMapPOI?) {
        this.poi = poi
        setupUiViews()
    }

    fun setPoiDetailListener(listener: PoiDetailViewListener) {
        this.listener = listener
    }
}
