/*
 * RecyclerView adapter that renders each PojoFlight as a row. Binding fills the times, the airport
 * label, the flight number and shared-code badge, the status text and the colours. It also
 * attaches a row click that reports flight.code and a badge click that reports the whole flight.
 * updateDataSet swaps the list and redraws every row. Flights for which itemNeedBlurred() is true
 * are drawn in greys, and their badge taps are ignored.
 */
package com.velbefen.flyon.flights.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.itemNeedBlurred
import ch.norberen.data.extension.listStatusColorRes
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoFlight.FlightStatus
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ListFlightsItemBinding

class ItemFlightAdapter(
    private var flightList: List<PojoFlight> = listOf(),
    private val listener: FlightListCallback
) : RecyclerView.Adapter<ItemFlightAdapter.ViewHolder>() {
    /**
     * notifyDataSetChanged rebinds every visible row with no item animations. This is needed
     * because the adapter does not compute which entries changed.
     */
    fun updateDataSet(flights: List<PojoFlight>) {
        this.flightList = flights
        notifyDataSetChanged()
    }

    override fun getItemCount() = this.flightList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val flight = this.flightList[position]
        holder.bind(flight, this.listener)
        // The row click reports flight.code as the id passed to onFlightClicked.
        holder.setListener(flight.code, this.listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListFlightsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListFlightsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * bindColors runs last, so its colours override any text colours set earlier on the same
         * views. The mona icon is hidden on every bind, because a recycled row may still carry an
         * earlier visibility.
         */
        fun bind(flight: PojoFlight, listener: FlightListCallback) {
            bindTimes(flight)
            bindAirports(flight)
            bindFlightNumber(flight, listener)
            bindStatus(flight)
            hideMonaIcon()
            bindColors(flight)
        }

        private fun hideMonaIcon() {
            binding.flightMonaIcon.visibility = View.GONE
        }

        private fun hasStatusTime(pojoFlight: PojoFlight): Boolean {
            return pojoFlight.status_time != null
        }

        /**
         * PLANNED, BOARDING, NULL and a null status hide the label. DELAYED, DIVERTED and CANCELED
         * show fixed strings. Every other status shows the formatted status time. The colour is
         * applied even when the label is hidden.
         */
        private fun bindStatus(pojoFlight: PojoFlight) {
            val status = binding.flightStatus
            val statusFormatted = when (pojoFlight.getFlightStatus()) {
                FlightStatus.PLANNED, FlightStatus.BOARDING, FlightStatus.NULL, null -> null
                FlightStatus.DELAYED -> status.context.getString(R.string.status_delayed)
                FlightStatus.DIVERTED -> status.context.getString(R.string.status_diverted)
                FlightStatus.CANCELED -> status.context.getString(R.string.status_canceled)
                else -> pojoFlight.getStatusTimeFormatted(status.context, false, true)
            }
            status.text = statusFormatted
            status.visibility = if (statusFormatted == null) View.GONE else View.VISIBLE
            status.setTextColor(ContextCompat.getColor(status.context, pojoFlight.listStatusColorRes()))
        }

        /**
         * Blurred flights get grey label and value colours. Otherwise the table colours are used,
         * and the bottom (original) time keeps the disabled colour.
         */
        private fun bindColors(pojoFlight: PojoFlight) {
            val context = binding.root.context
            val needBlurred = pojoFlight.itemNeedBlurred()
            val colorLabelRes = if (needBlurred) R.color.grays_500 else R.color.table_color_label
            val colorValueRes = if (needBlurred) R.color.grays_300 else R.color.table_color_value
            val bottomTimeValueColorRes = if (needBlurred) R.color.grays_300 else R.color.semantic_color_disabled
            val colorLabel = ContextCompat.getColor(context, colorLabelRes)
            val colorValue = ContextCompat.getColor(context, colorValueRes)
            binding.flightTopTime.setTextColor(colorLabel)
            binding.flightBottomTime.setTextColor(ContextCompat.getColor(context, bottomTimeValueColorRes))
            binding.flightAirport.setTextColor(colorLabel)
            binding.flightDestinationVia.setTextColor(colorValue)
            binding.flightNumber.setTextColor(colorValue)
        }

        /**
         * Departures show the destination airport and arrivals show the origin airport. Code "LYS"
         * is replaced by "Lyon"; for example, a departure with to_airport "LYS" reads "Lyon". A
         * missing airport name yields an empty label.
         */
        private fun bindAirports(pojoFlight: PojoFlight) {
            val context = binding.root.context
            val fromAirport = if (pojoFlight.isDepartureFlight()) {
                if (pojoFlight.to_airport == "LYS") "Lyon" else (pojoFlight.to_airport_name ?: "")
            } else {
                if (pojoFlight.from_airport == "LYS") "Lyon" else (pojoFlight.from_airport_name ?: "")
            }
            // A null via_airport_name leaves this null, which hides the via line below.
            val viaAirportName = pojoFlight.via_airport_name?.let { String.format(context.getString(R.string.format_airport_via), it) }
            binding.flightAirport.text = fromAirport
            binding.flightDestinationVia.visibility = if (viaAirportName == null) View.GONE else View.VISIBLE
            binding.flightDestinationVia.text = viaAirportName
        }

        private fun bindFlightNumber(pojoFlight: PojoFlight, listener: FlightListCallback) {
            binding.flightNumber.text = pojoFlight.getFlightNumberShort()
            val sharedCodeNumberFormatted = pojoFlight.getFlightNumberCountFormatted()
            // The badge appears only when the formatted shared-code count is non-empty. Otherwise
            // it is GONE and takes no space.
            binding.flightNumberCount.visibility = if (sharedCodeNumberFormatted.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.flightNumberCount.text = sharedCodeNumberFormatted
            val needBlurred = pojoFlight.itemNeedBlurred()
            val sharedCodeNumberColorRes = if (needBlurred) R.color.semantic_color_disabled else R.color.badge_global_color_light
            binding.flightNumberCount.setTextColor(ContextCompat.getColor(binding.flightNumberCount.context, sharedCodeNumberColorRes))
            // needBlurred is captured at bind time, so a tap on a blurred flight's badge is
            // swallowed. The listener is set again on each bind, so a recycled holder never keeps
            // an earlier flight's closure.
            binding.flightNumberCount.setOnClickListener {
                if (!needBlurred) {
                    listener.onSharedCodeNumberClicked(pojoFlight)
                }
            }
        }

        /**
         * When status_time exists, the top line shows the status time. The bottom line then shows
         * the original departure time with the barred view over it. Without a status time, the top
         * line shows the departure time, and the bottom line and bar are INVISIBLE, so the row
         * height stays the same.
         */
        private fun bindTimes(pojoFlight: PojoFlight) {
            val hasStatusTime = hasStatusTime(pojoFlight)
            val prevDepartureFormatted = pojoFlight.getDepartureTimeFormatted()
            val statusTimeFormatted = pojoFlight.getStatusTimeFormatted()
            binding.flightTopTime.text = if (hasStatusTime) statusTimeFormatted else prevDepartureFormatted
            binding.flightBottomTime.visibility = if (hasStatusTime) View.VISIBLE else View.INVISIBLE
            binding.flightBottomTime.text = prevDepartureFormatted
            binding.flightPreviousTimeBarredView.visibility = if (hasStatusTime) View.VISIBLE else View.INVISIBLE
        }

        /**
         * The row click listener is replaced on every bind, so a recycled row reports the code of
         * the flight it currently shows.
         */
        fun setListener(stamp: String, listener: FlightListCallback) {
            binding.flightView.setOnClickListener { listener.onFlightClicked(stamp) }
        }
    }
}
