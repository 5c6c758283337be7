/*
 * Shows a card for one followed flight: destination, flight number, date, a status label tinted by
 * status colour, and either a background image or a placeholder icon. All state lives in the
 * mutable fields flight, stickyTab and connected. Each public updater writes its fields and then
 * calls setupUiViews, which rebuilds every view from those fields, so updates may arrive in any
 * order. A tap logs a KPI event and then forwards to the listener.
 */
package com.velbefen.flyon.flightsticky

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.norberen.data.extension.airportLongNameSpannable
import ch.norberen.data.extension.detailStatusColorRes
import ch.norberen.data.extension.flightDate
import ch.norberen.data.extension.setBackgroundImageWithCorners
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewFlightStickyBinding
import com.google.android.material.internal.ViewUtils

class FlightStickyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding = ViewFlightStickyBinding.inflate(LayoutInflater.from(context), this, true)
    var flight: PojoFlight? = null
    var stickyTab = false
    var stickyListener: StickyFlightListener? = null
    var connected = true

    private fun setupUiViews() {

        // The card shows only when a flight is set and stickyTab is true, so during init, with
        // flight still null, it starts GONE.
        binding.root.visibility = if (flight != null && stickyTab) View.VISIBLE else View.GONE

        flight?.apply {

            val radius = ViewUtils.dpToPx(context, 12).toInt()
            setBackgroundImageWithCorners(context, binding.itemFollowBackground, radius, false)
            binding.itemFollowBackground.visibility =
                if (getToolbarImage(context) != null && connected) View.VISIBLE else View.GONE

            // When offline, the placeholder swaps the plane icon for the no-wifi icon.
            binding.itemFollowBackgroundPlaceholder.setImageResource(
                if (connected) R.drawable.ic_sticky_plane else R.drawable.ic_no_wifi
            )
            // The placeholder is only shown when the background image is not
            binding.itemFollowBackgroundPlaceholder.visibility =
                if (getToolbarImage(binding.itemFollowBackgroundPlaceholder.context) != null && connected) View.GONE else View.VISIBLE

            // SPANNABLE keeps the spans from airportLongNameSpannable, for example styling,
            // instead of flattening them to plain text.
            binding.itemFollowDestination.setText(airportLongNameSpannable(!isDepartureFlight), TextView.BufferType.SPANNABLE)
            binding.itemFollowFlightNumber.text = flightNumberShort
            binding.itemFollowDate.text = flightDate(context)

            val color = ContextCompat.getColor(context, detailStatusColorRes())
            // The tint is applied to the container's existing background drawable, so each refresh
            // replaces the previous status colour.
            val drawable = binding.itemFollowStatusContainer.background.apply {
                setTint(color)
            }
            binding.itemFollowStatusContainer.background = drawable
            binding.itemFollowStatusText.text = getStatusTimeFormatted(context, false, true)

            // The listener is read at click time, so one set after this refresh still receives
            // taps.
            binding.root.setOnClickListener {
                KPIManager.logEvent(context, KPI.Event.StickyVol)
                stickyListener?.onStickyFlightClicked()
            }
        }
    }

    /**
     * No redraw is needed, since the listener is only read when the card is clicked.
     */
    fun setStickyFlightListener(listener: StickyFlightListener) {
        this.stickyListener = listener
    }

    fun updateConnectionStatus(hasConnection: Boolean) {
        this.connected = hasConnection
        setupUiViews()
    }

    fun updateStickyFlightData(flight: PojoFlight?, isStickyTab: Boolean) {
        this.flight = flight
        this.stickyTab = isStickyTab
        setupUiViews()
    }

    init {
        setupUiViews()
    }
}
