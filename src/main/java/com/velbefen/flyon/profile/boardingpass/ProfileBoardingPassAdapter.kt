package com.velbefen.flyon.profile.boardingpass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewProfileBoardingPassBinding

class ProfileBoardingPassAdapter(
    var data: List<PojoFlight>,
    val listener: ProfileBoardingPassListener
) : RecyclerView.Adapter<ProfileBoardingPassAdapter.ProfileBoardingPassViewHolder>() {

    // update data
    fun updateData(data: List<PojoFlight>) {
        this.data = data
        // Rebinds every row with no diffing, so it suits small lists.
        notifyDataSetChanged()
    }

    // Creates a view holder for an item view
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileBoardingPassViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_profile_boarding_pass, parent, false)
        return ProfileBoardingPassViewHolder(view)
    }

    // Sets the content of an item view from the data set
    override fun onBindViewHolder(holder: ProfileBoardingPassViewHolder, position: Int) {

        // Gets the data from the position in the list required by the view holder to be displayed at position
        val item = data[position]

        // Calls on bind view in the view view holder passing the current pojo object
        holder.bind(item)

        // Sets the click handler for the current item
        holder.itemView.setOnClickListener {
            // The item is captured at bind time, and the listener is reset on each rebind, so a
            // click reports the flight currently shown.
            listener.onPojoFlightClicked(item)
        }
    }

    // Returns the total count of items in the list
    override fun getItemCount() = data.size


    class ProfileBoardingPassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created once per holder and reused across binds.
         */
        private val binding = ItemViewProfileBoardingPassBinding.bind(itemView)

        fun bind(itemPojoFlight: PojoFlight): View {

            // Get data
            val flightDeparture = if (itemPojoFlight.from_airport.equals("LYS")) "Lyon" else itemPojoFlight.from_airport_name
            val flightArrival = if (!itemPojoFlight.to_airport.equals("LYS")) itemPojoFlight.to_airport_name else "Lyon"
            val flightDate = itemPojoFlight.getStatusTimeFormatted(binding.root.context, true, true)
            val flightNumberShort = itemPojoFlight.getFlightNumberShort()

            // Display
            binding.flightDeparture.text = flightDeparture
            binding.flightArrival.text = flightArrival
            binding.flightDepartureDate.text = flightDate
            binding.flightNumber.text = flightNumberShort

            // Returns the same view the holder wraps.
            return itemView
        }
    }

}
