/*
 * Shows a point of interest's schedule as one row per Schedule entry. updateData replaces the list
 * and rebinds all rows. Each row's layout depends on its index and on whether that day is open:
 * only the first row shows the leading margin view, and open days show the separator, the
 * open-state marker and the primary text style.
 */
package com.velbefen.flyon.map.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewPoiDetailScheduleBinding
import com.velbefen.flyon.map.objects.IndoorsMapPOI.Schedule

class PoiScheduleAdapter(
    var data: List<Schedule>
) : RecyclerView.Adapter<PoiScheduleAdapter.PoiScheduleViewHolder>() {

    fun updateData(data: List<Schedule>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first entry flagged as current, or -1 when none is.
     */
    fun getCurrentDayPosition() = data.indexOfFirst { it.isCurrent }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PoiScheduleViewHolder, position: Int) {
        val item = data[position]
        // Only index 0 counts as the first position.
        holder.bind(item, position == 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiScheduleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_view_poi_detail_schedule, parent, false)
        return PoiScheduleViewHolder(itemView = view)
    }

    class PoiScheduleViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemViewPoiDetailScheduleBinding.bind(itemView)

        fun bind(
            item: Schedule,
            isFirstPosition: Boolean
        ): View {
            // Comparing with true makes a null isOpen count as closed.
            val isOpen = item.isOpen == true
            binding.itemPoiScheduleMarginStart.visibility = if (isFirstPosition) {
                View.VISIBLE
            } else View.GONE
            binding.day.text = item.day
            binding.itemPoiScheduleSeparator.visibility = if (isOpen) {
                View.VISIBLE
            } else View.GONE
            binding.itemPoiScheduleOpenState.visibility = if (isOpen) {
                View.VISIBLE
            } else View.GONE
            // A blank time text hides the field instead of leaving an empty gap.
            binding.dayTime.visibility = if (item.formattedTimeRanges.isNotBlank()) {
                View.VISIBLE
            } else View.GONE
            binding.dayTime.text = item.formattedTimeRanges
            // The style is set on every bind, so a recycled row never keeps the open or closed
            // look of an earlier day.
            binding.dayTime.setTextAppearance(
                if (isOpen) {
                    R.style.TextRegular17LabelPrimary
                } else R.style.TextRegular17LabelFootnote
            )
            return itemView
        }

    }

}
