/*
 * Renders one followed flight as a card. Each call to setupUiViews reads the current state and the
 * connection flag, then rewrites the child views of the inflated binding. Apart from those two
 * inputs, the view keeps no UI state of its own. updateData and updateNoInternet each change one
 * input and then redraw. Taps on the card and on the flight number count button pass the flight to
 * the optional listener.
 */
package com.velbefen.flyon.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.FlightTrackerStatus
import ch.norberen.data.extension.airportDestinationLongNameWithViaSpannable
import ch.norberen.data.extension.airportLongNameWithViaSpannable
import ch.norberen.data.extension.statusIconRes
import ch.norberen.data.extension.statusSubtitle
import ch.norberen.data.extension.statusTitle
import ch.norberen.data.extension.timeText
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewHomeFollowFlightBinding

class HomeFollowFlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var state: HomeFollowFlightState = HomeFollowFlightState(),
    private val listener: HomeFollowFlightListener? = null
): ConstraintLayout(context, attrs) {

    /**
     * Starts true, so the first draw shows the flight status. When false, the status block shows
     * the no-wifi icon, the grays_900 color and the no-connection texts instead.
     */
    private var hasConnection = true

    private val binding = ViewHomeFollowFlightBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setupUiViews() {
        // Without a flight, only the root is hidden and the rest is skipped. The child views keep
        // whatever the previous flight wrote into them.
        binding.root.isVisible = state.flight != null
        state.flight?.let { flight ->
            val multiFlights = UserSettingsManager.hasMultiFlights()

            binding.followFlightCardView.setOnClickListener {
                listener?.onFlightItemClicked(flight)
            }

            binding.followFlightMultiFlight.isVisible = multiFlights
            // Departure
            binding.departureDestinationLong.setText(flight.airportLongNameWithViaSpannable(), TextView.BufferType.SPANNABLE)
            binding.departureTime.text = flight.timeText(true)
            // Strike Time
            binding.departureTimeCrossOut.isVisible = flight.isDepartureFlight && ((flight.flightStatus == PojoFlight.FlightStatus.DELAYED) || (flight.flightStatus == PojoFlight.FlightStatus.ARRIVED) || (flight.flightStatus == PojoFlight.FlightStatus.DEPARTED)) && flight.status_time != null
            binding.departureTimeSeparator.isVisible = flight.isDepartureFlight && flight.status_time != null
            // Status Time
            binding.departureTimeStatus.apply {
                // Status time, separator and strike appear on the departure side for departure
                // flights and on the arrival side otherwise. Each needs status_time, so at most
                // one side shows a status time.
                isVisible = flight.isDepartureFlight && flight.status_time != null
                // The text and color are set even when the label is hidden, so they are already
                // current when it becomes visible.
                text = flight.getStatusTimeFormatted(context, true, true)
                setTextColor(ContextCompat.getColor(context, FlightTrackerStatus.from(flight).homeColor))
            }

            // Arrival
            binding.arrivalDestinationLong.setText(flight.airportDestinationLongNameWithViaSpannable(), TextView.BufferType.SPANNABLE)
            binding.arrivalTime.text = flight.timeText(false)
            // Strike Time
            binding.arrivalTimeCrossOut.isVisible = !flight.isDepartureFlight && (flight.flightStatus == PojoFlight.FlightStatus.DELAYED || flight.flightStatus == PojoFlight.FlightStatus.ARRIVED || flight.flightStatus == PojoFlight.FlightStatus.DEPARTED) && flight.status_time != null
            binding.arrivalTimeSeparator.isVisible = !flight.isDepartureFlight && flight.status_time != null
            // Status Time
            binding.arrivalTimeStatus.apply {
                isVisible = !flight.isDepartureFlight && flight.status_time != null
                text = flight.getStatusTimeFormatted(context, true, true)
                setTextColor(ContextCompat.getColor(context, FlightTrackerStatus.from(flight).homeColor))
            }

            // Icon
            binding.centerImage.setImageResource(R.drawable.ic_mona_logo_small)

            // Flight Number
            binding.flightNumberValue.text = flight.flightNumberShort

            // Flight Number Count
            binding.flightNumberButton.apply {
                isVisible = flight.flightNumberCountFormatted.isNotEmpty()
                text = flight.flightNumberCountFormatted
                setOnClickListener {
                    listener?.onFlightNumberClicked(flight)
                }
            }

            // A companion flight code hides the bottom status block only while online. Offline,
            // the block always shows, so the no-connection message can be seen.
            val showOnlyFlightCard = UserSettingsManager.isCompanion(flight.code) && hasConnection
            binding.bottomContainer.visibility = if (showOnlyFlightCard) View.GONE else View.VISIBLE

            // All four values are picked from the same hasConnection flag, so the icon, tint,
            // background and texts always agree on online or offline.
            val statusIcon = if (hasConnection) flight.statusIconRes(context) else R.drawable.ic_no_wifi_black
            val statusColor = if (hasConnection) FlightTrackerStatus.from(flight).homeColor else R.color.grays_900
            val statusTitle = if (hasConnection) flight.statusTitle(context) else context.getString(R.string.home_flight_no_connection_title)
            val statusSubtitle = if (hasConnection) flight.statusSubtitle(context) else context.getString(R.string.home_flight_no_connection_body)

            // Status Icon
            binding.flightStatusImage.apply {
                // The icon is tinted with the same color as the bottom background. If the resource
                // yields no drawable, setImageDrawable receives null and the image is cleared.
                val iconDrawable = ContextCompat.getDrawable(context, statusIcon)?.apply {
                    setTint(ContextCompat.getColor(context, statusColor))
                }
                setImageDrawable(iconDrawable)
            }

            // Status Background Color
            binding.bottomContainer.setBackgroundColor(ContextCompat.getColor(context, statusColor))

            // Status Title
            binding.flightStatusTitle.text = statusTitle

            // Status Subtitle
            binding.flightStatusSubtitle.text = statusSubtitle

            // Seat Number
            val seatNumber = ADLDataManager.getInstance().seatNumber
            // INVISIBLE rather than GONE keeps the seat area's space in the layout when no seat
            // number is stored.
            binding.seatContainer.visibility = if (seatNumber.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.seatNumber.text = seatNumber
        }
    }

    fun updateData(state: HomeFollowFlightState?) {
        // A null state becomes a default state, whose flight then decides whether the card shows.
        this.state = state ?: HomeFollowFlightState()
        setupUiViews()
    }

    /**
     * Only the flag changes and the flight stays. Toggling connectivity redraws the same flight
     * with its online or offline status.
     */
    fun updateNoInternet(hasConnection: Boolean) {
        this.hasConnection = hasConnection
        setupUiViews()
    }

    /**
     * Runs after the binding initializer above, because Kotlin runs initializers and init blocks
     * in textual order. Placed earlier, setupUiViews would read a binding that is not yet
     * assigned.
     */
    init {
        setupUiViews()
    }
}
