/*
 * Feeds a RecyclerView with rows of flight detail entries, each showing a title, a value, an icon
 * and an optional flight-number count. The adapter keeps the current list and replaces it
 * wholesale through updateData. It hands each entry to a view holder that fills the row and gives
 * only the first row a start margin. The holder wires clicks to the callback only for a
 * flight-number entry that has a count.
 */
package com.velbefen.flyon.flightdetail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewFlightDetailDataBinding
import com.velbefen.flyon.flightdetail.FlightDetailInfo
import com.rd.utils.DensityUtils

/**
 * Holds the list on screen and the callback that every bound row receives; the list is swapped as
 * a whole, not diffed.
 */
class FlightDetailDataInfoAdapter(
    var data: List<FlightDetailInfo>,
    val listener: FlightDetailDataInfoCallback
) : RecyclerView.Adapter<FlightDetailDataInfoAdapter.FlightDetailDataInfoViewHolder>() {

    fun updateData(data: List<FlightDetailInfo>) {
        this.data = data
        // Redraws every row, since no changed positions are worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FlightDetailDataInfoViewHolder, position: Int) {
        // Position 0 is flagged so that only the first row gets the leading margin.
        holder.bind(data[position], position == 0, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightDetailDataInfoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_flight_detail_data, parent, false)
        return FlightDetailDataInfoViewHolder(itemView)
    }

    override fun getItemCount(): Int = data.size

    class FlightDetailDataInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemViewFlightDetailDataBinding.bind(itemView)

        fun bind(
            item: FlightDetailInfo,
            isFirstItem: Boolean,
            listener: FlightDetailDataInfoCallback
        ): View {
            val context = binding.root.context
            binding.apply {
                root.apply {
                    // The first row gets 16 dp converted to pixels, and other rows get 0, which
                    // also clears the margin a recycled first row would carry.
                    val defaultStartMargin = if (isFirstItem) DensityUtils.dpToPx(16) else 0
                    // Casts to MarginLayoutParams, so the parent must supply margin-capable
                    // params; assigning layoutParams back applies the new margin.
                    layoutParams = (layoutParams as MarginLayoutParams).apply {
                        marginStart = defaultStartMargin
                    }
                }

                title.text = context.getString(item.data.flightInfoTitleRes)
                value.text = item.data.flightInfoValue
                icon.setImageResource(item.data.flightInfoIconRes)
                // The count view is hidden when the count is null or empty; its text is still set,
                // so it is current if the view shows again.
                flightNumberCount.isGone = item.data.flightNumberCount.isNullOrEmpty()
                flightNumberCount.text = item.data.flightNumberCount

                // Clicks work only for the flight-number entry with a non-empty count, and both
                // the row and the count badge route to the same callback.
                if (item == FlightDetailInfo.FlightNumber && !item.data.flightNumberCount.isNullOrEmpty()) {
                    root.setOnClickListener {
                        listener.onFlightNumberClicked()
                    }
                    flightNumberCount.setOnClickListener {
                        listener.onFlightNumberClicked()
                    }
                } else {
                    // Cleared here because holders are recycled; without this, a row reused for
                    // another entry would keep the flight-number click.
                    root.setOnClickListener(null)
                    flightNumberCount.setOnClickListener(null)
                }
            }
            return itemView
        }

    }
}
