/*
 * Lists points of interest in a RecyclerView, one row per IndoorsMapPOI, and forwards row taps to
 * the listener. updateData replaces the whole list and redraws every row. Each holder binds the
 * category icon, the name, an optional detail line with its colour, and a building and zone line.
 * Values that bind changes are reset on every call, so recycled rows keep nothing from earlier
 * items.
 */
package com.velbefen.flyon.map.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewPoiSearchBinding
import com.velbefen.flyon.map.objects.IndoorsMapPOI

class MapPoiAdapter(
    var data: List<IndoorsMapPOI>,
    val listener: MapPoiListener
) : RecyclerView.Adapter<MapPoiAdapter.MapPoiViewHolder>() {

    fun updateData(data: List<IndoorsMapPOI>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MapPoiViewHolder, position: Int) {
        val item = data[position]
        // The click listener is set again on each bind, so a recycled row reports the item bound
        // now, not an earlier one.
        holder.itemView.setOnClickListener {
            listener.onPoiClicked(item)
        }
        holder.bind(item = item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapPoiViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_view_poi_search, parent, false)
        return MapPoiViewHolder(itemView = view)
    }

    class MapPoiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemViewPoiSearchBinding = ItemViewPoiSearchBinding.bind(itemView)

        /**
         * Captured when the holder is created, before any bind changes it, so rows without a
         * schedule colour can get the layout's original colours back.
         */
        private val defaultOpeningHoursColors = binding.openingHours.textColors

        fun bind(item: IndoorsMapPOI): View {
            val category = item.category
            // Without a category, the icon view is hidden for this row.
            if (category != null) {
                binding.categoryIcon.visibility = View.VISIBLE
                binding.categoryIcon.setupCategory(category)
            } else {
                // INVISIBLE rather than GONE, so the row keeps the icon's space and the text stays
                // aligned.
                binding.categoryIcon.visibility = View.INVISIBLE
            }
            val name = item.name
            binding.name.text = name
            val rowDetail = item.rowDetail
            val hasRowDetail = rowDetail != null
            val openingHours = binding.openingHours
            // rowDetail is a string resource id resolved here. When it is null, the text is null
            // and the view is gone.
            val rowDetailString = rowDetail?.let { openingHours.context.getString(it) }
            openingHours.visibility = if (hasRowDetail) View.VISIBLE else View.GONE
            openingHours.text = rowDetailString
            // The schedule colour is used when the POI supplies one; otherwise the default colour is restored.
            val scheduleColor = item.todayScheduleColor
            if (scheduleColor != null) {
                openingHours.setTextColor(ContextCompat.getColor(openingHours.context, scheduleColor))
            } else {
                openingHours.setTextColor(defaultOpeningHoursColors)
            }
            val building = item.buildingName
            val zone = item.poi?.getZoneTitle(binding.root.context)
            // The dash is only needed when a building name precedes the zone
            val separatorZone = "${if (building != null) " - " else ""}$zone"
            // Examples: building "T1" with zone "Gate A" gives "T1 - Gate A". No building with
            // zone "Gate A" gives "Gate A". Building "T1" with a null or empty zone gives "T1",
            // and the unused "null" inside separatorZone is dropped.
            val secondaryText = "${building.orEmpty()}${if (zone.isNullOrEmpty()) "" else separatorZone}"
            // The separator shows only when the detail line is visible and there is a building or
            // a non-null zone to separate it from.
            binding.poiSearchSeparator.visibility = if (hasRowDetail && (building != null || zone != null)) View.VISIBLE else View.GONE
            binding.location.text = secondaryText
            return itemView
        }

    }
}
