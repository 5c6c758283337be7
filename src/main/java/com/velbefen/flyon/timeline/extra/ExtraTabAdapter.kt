/*
 * Feeds a list of ExtraTab entries into RecyclerView rows, one row per tab. onBindViewHolder
 * labels each position as first, last or middle and passes it, with the tab and the shared
 * listener, to the holder. The holder then sets the spacers, selection state, tint, icon and
 * title. updateData replaces the whole list and rebinds every row, and a tap sends the tab's type
 * to the listener.
 */
package com.velbefen.flyon.timeline.extra

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewItemTimelineTabBinding
import com.velbefen.flyon.timeline.adapters.AdapterPosition
import com.velbefen.flyon.timeline.config.ExtraTab

class ExtraTabAdapter(
    var tabs: List<ExtraTab>,
    val listener: ExtraTabListener
) : RecyclerView.Adapter<ExtraTabAdapter.ExtraTabViewHolder>() {

    override fun getItemCount(): Int {
        return tabs.size
    }

    fun updateData(tabs: List<ExtraTab>) {
        this.tabs = tabs
        // Rebinds all rows, not only changed ones, because a new size can move which row counts as
        // last.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExtraTabViewHolder, position: Int) {
        holder.bind(
            tabs[position],
            when (position) {
                0 -> AdapterPosition.FIRST
                // Position 0 is matched first, so a single tab is FIRST, never LAST, and its end
                // spacer stays hidden.
                tabs.size -1 -> AdapterPosition.LAST
                else -> AdapterPosition.MIDDLE
            },
            listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraTabViewHolder {
        return ExtraTabViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_timeline_tab, parent, false)
        )
    }

    class ExtraTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewItemTimelineTabBinding = ViewItemTimelineTabBinding.bind(itemView)

        fun bind(item: ExtraTab, adapterPosition: AdapterPosition, listener: ExtraTabListener): View {
            val context: Context = itemView.context
            // Only edge rows show a spacer, so the margins appear at the ends of the list and not
            // between tabs.
            binding.tabMarginStart.visibility =
                if (adapterPosition == AdapterPosition.FIRST) View.VISIBLE else View.GONE
            binding.tabMarginEnd.visibility =
                if (adapterPosition == AdapterPosition.LAST) View.VISIBLE else View.GONE
            binding.tabButton.isSelected = item.isSelected
            binding.tabButton.setBackgroundResource(R.drawable.background_timeline_tab)
            binding.tabButton.setOnClickListener { listener.onExtraTabClicked(item.type) }
            // One colour is used for both icon and title: white when selected, page_color
            // otherwise.
            val color: Int = ContextCompat.getColor(context, if (item.isSelected) R.color.white else R.color.page_color)
            val icon: Drawable? = ContextCompat.getDrawable(context, item.icon)
            icon?.setTint(color)
            binding.tabIcon.setImageDrawable(icon)
            binding.tabTitle.text = context.getString(item.title)
            binding.tabTitle.setTextColor(color)
            return itemView
        }
    }
}
