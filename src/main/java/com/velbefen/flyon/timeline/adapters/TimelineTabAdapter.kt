/*
 * Renders the timeline tabs in a RecyclerView and highlights the tab whose page types include the
 * current selection. The adapter holds the tab list and the selected page type. Callers replace
 * them through updateData or updateSelectedTab, and both trigger a full rebind. Each bind passes
 * the tab, its edge position and its selection flag to the view holder. The holder styles the row
 * and forwards clicks on enabled tabs to the listener with the tab's first page type.
 */
package com.velbefen.flyon.timeline.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewItemTimelineTabBinding
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.TimelineTab

/**
 * Adapter for the timeline tab RecyclerView.
 */
class TimelineTabAdapter(
    private var tabs: List<TimelineTab>,
    private var selectedPageType: TimelinePageType,
    private val listener: TimelineTabListener
) : RecyclerView.Adapter<TimelineTabAdapter.TimelineTabViewHolder>() {

    /**
     * Returns the index of the first tab whose page types include the given one, or -1 when no tab
     * covers it; a single tab can cover several page types.
     */
    fun getPosition(pageType: TimelinePageType): Int {
        return tabs.indexOfFirst { it.pageType.contains(pageType) }
    }

    /**
     * Returns false both for a tab that is not blue and for a page type that no tab covers.
     */
    fun isTabBlue(pageType: TimelinePageType): Boolean {
        return tabs.find { it.pageType.contains(pageType) }?.isBlue ?: false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<TimelineTab>, selected: TimelinePageType) {
        // The list reference and the selection are replaced together before every row is redrawn.
        this.tabs = data
        this.selectedPageType = selected
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedTab(pageType: TimelinePageType) {
        selectedPageType = pageType
        // A full rebind is used because the previously selected row and the newly selected row
        // both change styling, and their positions are not tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TimelineTabViewHolder, position: Int) {
        val item = tabs[position]
        val isSelected = item.pageType.contains(selectedPageType)
        // Position 0 is tested first, so a single-tab list (size 1, last index 0) gets FIRST and
        // shows only the start margin.
        val adapterPosition = when (position) {
            0 -> AdapterPosition.FIRST
            tabs.size - 1 -> AdapterPosition.LAST
            else -> AdapterPosition.MIDDLE
        }

        holder.bind(
            item = item,
            adapterPosition = adapterPosition,
            isSelected = isSelected,
            listener = listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineTabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_timeline_tab, parent, false)
        return TimelineTabViewHolder(view)
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * ViewHolder for individual timeline tab items.
     */
    class TimelineTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ViewItemTimelineTabBinding.bind(itemView)


        fun bind(
            item: TimelineTab,
            adapterPosition: AdapterPosition,
            isSelected: Boolean,
            listener: TimelineTabListener
        ): View = with(binding) {
            val context = itemView.context
            val isTabDisabled = item.isDisabled

            // Outer margins appear only on the edge rows, so MIDDLE rows show neither margin.
            tabMarginStart.visibility = if (adapterPosition == AdapterPosition.FIRST) View.VISIBLE else View.GONE
            tabMarginEnd.visibility = if (adapterPosition == AdapterPosition.LAST) View.VISIBLE else View.GONE

            // Selection state
            tabButton.isSelected = isSelected

            // Apply Background based on 'isBlue' and 'isDisabled'
            val bgRes = if (item.isBlue && !isTabDisabled) {
                // A disabled tab falls back to the plain background even when it is blue.
                R.drawable.background_timeline_tab_biometrics
            } else {
                R.drawable.background_timeline_tab
            }
            tabButton.setBackgroundResource(bgRes)

            // Click listener
            tabButton.setOnClickListener {
                // Uses the disabled flag captured at bind time; a tab with an empty page type list
                // also ignores clicks.
                if (!isTabDisabled) {
                    val firstPage = item.pageType.firstOrNull()
                    if (firstPage != null) listener.onTimelineTabClicked(firstPage)
                }
            }
            // Disabled takes precedence over selected, so a selected but disabled tab uses the
            // disabled color.
            val color = when {
                isTabDisabled -> R.color.semantic_color_disabled
                isSelected -> R.color.white
                else -> R.color.page_color
            }
            val colorInt = ContextCompat.getColor(context, color)
            // The icon is tinted with the same color as the title; if the drawable is missing, the
            // icon is cleared.
            val iconDrawable = ContextCompat.getDrawable(context, item.iconRes)?.apply {
                setTint(colorInt)
            }

            tabIcon.setImageDrawable(iconDrawable)
            tabTitle.text = context.getString(item.nameRes)
            tabTitle.setTextColor(colorInt)
            itemView
        }
    }
}
