/*
 * Supplies the ViewPager with one page per TimelinePageType. For each position it inflates a
 * layout chosen by type, lets the matching handler bind the flight, wait time and listener into
 * it, and adds the root view to the container. The root view also serves as the page key, so
 * isViewFromObject compares views by equality and destroyItem removes the view directly.
 * updateTimeline swaps the data, and because getItemPosition always answers POSITION_NONE, every
 * existing page is destroyed and rebuilt with the new values.
 */
package com.velbefen.flyon.timeline.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight

import com.velbefen.flyon.databinding.ItemTimelineArrivalAccessPageBinding
import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding
import com.velbefen.flyon.databinding.ItemTimelineCabPageBinding
import com.velbefen.flyon.databinding.ItemTimelineRatingPageBinding
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType

class TimelinePagerAdapter constructor(
    var flight: PojoFlight,
    var pages: List<TimelinePageType>,
    var pifWaitTime: PifWaitTime? = null,
    var listener: TimelineListener
): PagerAdapter() {

    /**
     * Only the cab, rating and arrival-access types have their own layouts. Every other type,
     * including any new one, falls back to the basic layout, and its handler must expect that
     * binding.
     */
    private fun createBinding(
        timelinePageType: TimelinePageType,
        container: ViewGroup
    ): ViewBinding {
        return when(timelinePageType){
            TimelinePageType.TravellerDeparturePreparationCab ->{
                 ItemTimelineCabPageBinding.inflate(LayoutInflater.from(container.context), container, false)
            }
            TimelinePageType.Rating ->{
                ItemTimelineRatingPageBinding.inflate(LayoutInflater.from(container.context), container, false)
            }
            TimelinePageType.TravellerArrivalAccess ->{
                ItemTimelineArrivalAccessPageBinding.inflate(LayoutInflater.from(container.context), container, false)
            }
            else -> {
                ItemTimelineBasicPageBinding.inflate(LayoutInflater.from(container.context), container, false)
            }
        }
    }

    override fun getCount(): Int { return pages.size }

    override fun isViewFromObject(view: View, page: Any): Boolean { return view == page }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val pageType = pages[position]

        val binding = createBinding(pageType, container)

        val handler = PageHandlerFactory.getHandler(pageType)

        handler.bindView(binding, flight, pifWaitTime, listener)

        // Tags the root with the enum name so a page view can be matched back to its type.
        binding.root.tag = pageType.name

        container.addView(binding.root)

        return binding.root

    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        // page is always the root view returned by instantiateItem, so the cast holds.
        container.removeView(page as View)
    }

    fun updateTimeline(pages: List<TimelinePageType>, flight: PojoFlight, pifWaitTime: PifWaitTime?) {
        this.pages = pages
        this.pifWaitTime = pifWaitTime
        this.flight = flight
        notifyDataSetChanged()
    }

    /**
     * A position at or past the end gives null instead of throwing, but a negative position still
     * throws.
     */
    fun getPageAt(position: Int) = if(position < pages.size) pages[position] else null
    fun getPosition(page: TimelinePageType) = pages.indexOf(page)

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
