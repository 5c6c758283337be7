/*
 * Binds ParkingData rows through a diffing ListAdapter into the parking row layout.
 * onBindViewHolder gives the holder the item, the adapter-wide isAccessView flag, whether the row
 * is last, and the listener. Row taps then go to onHomeParkingDataClicked.
 */
package com.velbefen.flyon.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewItemParkingLameBinding

class HomeParkingAdapter(
    val isAccessView: Boolean,
    val listener: HomeParkingItemCallback?
): ListAdapter<ParkingData, HomeParkingAdapter.HomeParkingViewHolder>(ParkingDataDiffCallback()) {

    override fun onBindViewHolder(holder: HomeParkingViewHolder, position: Int) {
        val item = getItem(position)
        // Worked out from the item count at bind time. The last row hides its separator.
        val isLast = position == itemCount - 1
        holder.bind(item, isAccessView, isLast, listener)
        holder.itemView.setOnClickListener {
            listener?.onHomeParkingDataClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeParkingViewHolder {
        return HomeParkingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_parking_lame, parent, false)
        )
    }

    class HomeParkingViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private val binding = ViewItemParkingLameBinding.bind(view)

        fun bind(item: ParkingData, isAccessView: Boolean, isLast: Boolean, listener: HomeParkingItemCallback?): View {
            val context = binding.root.context
            binding.parkingName.text = item.parkingName
            binding.title.text = item.parkingTitle
            binding.availablePlaces.apply {
                // A null count becomes -1 and hides the label. Zero or more shows it, e.g. 5 gives
                // the plural text for 5 places; the text falls back to 0 when the count is null.
                isVisible = (item.availablePlaces ?: -1) >= 0
                text = resources.getQuantityString(R.plurals.parking_lame_available_places, item.availablePlaces ?: 0, item.availablePlaces ?: 0)
            }
            binding.progressBar.apply {
                // The bar shows the remaining fraction. A percentage of 0.25 draws 0.75, and a
                // missing percentage counts as 1 and draws 0.
                percentage = 1 - (item.percentage ?: 1f)
                // A missing color falls back to R.color.chart_fill.
                color = ContextCompat.getColor(context, item.color ?: R.color.chart_fill)
            }
            binding.iconButton.apply {
                setImageResource(if (isAccessView) R.drawable.ic_location_empty else R.drawable.ic_calendar_next)
                setOnClickListener {
                    // The icon always gets a click listener, but only in the access view does it
                    // report a location click.
                    if (isAccessView) listener?.onAccessParkingLocationClicked(item)
                }
            }
            binding.separator.apply {
                isVisible = !isLast
            }
            return binding.root
        }
    }
}
