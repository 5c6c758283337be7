/*
 * Shows one flight as a swipeable MotionLayout row and passes user actions to a
 * MultiFlightListener. Touches go to a GestureDetector. Horizontal scrolls move the root
 * transition to its end or start state, and confirmed taps report selection. setupUiViews binds
 * each child view from flightData and sets the delete, select and flight-number click handlers. It
 * runs once from init and again on each updateData call. With null flightData it changes nothing,
 * so the row keeps its inflated defaults until data arrives.
 */
package com.velbefen.flyon.multiflights.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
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
import com.velbefen.flyon.databinding.ItemViewMultiflightBinding

class MultiFlightSwipableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        var flightData: MultiFlightData? = null,
        private val listener: MultiFlightListener? = null
) : MotionLayout(context, attrs) {

    /**
     * Declared before the init block, so it is already inflated and attached when init builds the
     * gesture callbacks and calls setupUiViews.
     */
    private val binding: ItemViewMultiflightBinding =
            ItemViewMultiflightBinding.inflate(LayoutInflater.from(context), this, true)
    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, MultiFlightGestureDetector(object : MultiFLightGestureListener {
            override fun onSwipeLeft() {
                binding.root.transitionToEnd()

            }

            override fun onSwipeRight() {
                binding.root.transitionToStart()

            }

            override fun onSingleTap() {
                // With no data this still fires, sending an empty code and false.
                listener?.onMultiFlightDataClicked(
                        flightData?.flight?.code ?: "",
                        (flightData?.isSelected ?: false)
                )
            }
        }))
        setupUiViews()
    }

    private fun setupUiViews() {
        // Returns before touching any view when no data is set, for example after the two-argument
        // constructor.
        val flightData = flightData ?: return
        val pojoFlight = flightData.flight
        // setOnClickListener replaces the earlier handler, so rebinding does not stack callbacks.
        // Each handler captures this call's pojoFlight.
        binding.deleteButton.setOnClickListener {
            onDeleteButtonClicked(this, pojoFlight, it)
        }
        binding.scrollableView.setOnClickListener {
            onSelectButtonClicked(this, pojoFlight, it)
        }
        binding.hffDepartureDestinationLong.setText(pojoFlight.airportLongNameWithViaSpannable(), TextView.BufferType.SPANNABLE)
        binding.hffDepartureTime.text = pojoFlight.timeText(true)
        // All three are needed: a departure flight, a status of DELAYED, ARRIVED or DEPARTED, and
        // a status_time. For example, a delayed departure with status_time shows this view, while
        // the matching arrival views stay hidden.
        binding.hffDepartureTimeCrossOut.isVisible = pojoFlight.isDepartureFlight && (pojoFlight.flightStatus == PojoFlight.FlightStatus.DELAYED || pojoFlight.flightStatus == PojoFlight.FlightStatus.ARRIVED || pojoFlight.flightStatus == PojoFlight.FlightStatus.DEPARTED)
                && pojoFlight.status_time != null
        // The separator depends only on direction and status_time, not on the status value, and
        // the status label copies its visibility.
        binding.hffDepartureTimeSeparator.isVisible = pojoFlight.isDepartureFlight && pojoFlight.status_time != null
        binding.hffDepartureTimeStatus.apply {
            isVisible = binding.hffDepartureTimeSeparator.isVisible
            text = pojoFlight.getStatusTimeFormatted(context, true, true)
            setTextColor(
                    ContextCompat.getColor(
                            context,
                            FlightTrackerStatus.from(pojoFlight).homeColor
                    )
            )
        }
        binding.hffArrivalDestinationLong.setText(pojoFlight.airportDestinationLongNameWithViaSpannable(), TextView.BufferType.SPANNABLE)
        binding.hffArrivalTime.text = pojoFlight.timeText(false)
        // Mirrors the departure rules for flights whose isDepartureFlight is false.
        binding.hffArrivalTimeCrossOut.isVisible = !pojoFlight.isDepartureFlight && (pojoFlight.flightStatus == PojoFlight.FlightStatus.DELAYED || pojoFlight.flightStatus == PojoFlight.FlightStatus.ARRIVED || pojoFlight.flightStatus == PojoFlight.FlightStatus.DEPARTED)
                && pojoFlight.status_time != null
        binding.hffArrivalTimeSeparator.isVisible = !pojoFlight.isDepartureFlight && pojoFlight.status_time != null
        binding.hffArrivalTimeStatus.apply {
            isVisible = binding.hffArrivalTimeSeparator.isVisible
            text = pojoFlight.getStatusTimeFormatted(context, true, true)
            setTextColor(
                    ContextCompat.getColor(
                            context,
                            FlightTrackerStatus.from(pojoFlight).homeColor
                    )
            )
        }
        binding.hffCenterImage.setImageResource(R.drawable.ic_mona_logo_small)
        binding.hffFlightNumberValue.text = pojoFlight.flightNumberShort
        // The button is always hidden here, though its text and click handler are still set.
        binding.hffFlightNumberButton.apply {
            isVisible = false
            text = pojoFlight.flightNumberCountFormatted
            setOnClickListener {
                onFlightNumberTapped(this@MultiFlightSwipableView, pojoFlight, it)
            }
        }

        binding.hffBottomContainer.isVisible = !UserSettingsManager.isCompanion(pojoFlight.code)
        val statusIconRes = pojoFlight.statusIconRes(context)
        // homeColor is a color resource id, which ContextCompat.getColor resolves before it is
        // used as tint and background.
        val statusColor = FlightTrackerStatus.from(pojoFlight).homeColor
        val statusTitle = pojoFlight.statusTitle(context)
        val statusSubtitle = pojoFlight.statusSubtitle(context)

        binding.hffFlightStatusImage.apply {
            val imageDrawable = ContextCompat.getDrawable(context, statusIconRes)
            imageDrawable?.setTint(ContextCompat.getColor(context, statusColor))
            setImageDrawable(imageDrawable)
        }
        binding.hffBottomContainer.setBackgroundColor(ContextCompat.getColor(context, statusColor))
        binding.hffFlightStatusTitle.text = statusTitle
        binding.hffFlightStatusSubtitle.run {
            isVisible = !statusSubtitle.isNullOrEmpty()
            text = statusSubtitle
        }

        // Read from the shared ADLDataManager instance rather than from pojoFlight, so every row
        // shows the same seat. isInvisible keeps the container's space when the seat is empty.
        val seatNumber = ADLDataManager.getInstance().seatNumber
        binding.hffSeatContainer.isInvisible = seatNumber.isNullOrEmpty()
        binding.hffSeatNumber.text = seatNumber
    }

    /**
     * Each event goes to the detector, and returning true keeps the rest of the gesture coming
     * here. super is not called, so MotionLayout's own touch handling is skipped.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Replaces the stored data, then rebinds all views and click handlers.
     */
    fun updateData(multiFlightData: MultiFlightData) {
        this.flightData = multiFlightData
        setupUiViews()
    }

    private fun onDeleteButtonClicked(
            multiFlightSwipableView: MultiFlightSwipableView,
            pojoFlight: PojoFlight,
            view: View
    ) {
        multiFlightSwipableView.listener?.onDeleteFlightClicked(pojoFlight.code)
    }

    private fun onSelectButtonClicked(
            multiFlightSwipableView: MultiFlightSwipableView,
            pojoFlight: PojoFlight,
            view: View
    ) {
        // isSelected is read from flightData at click time, while the code comes from the flight
        // captured when the handler was bound.
        multiFlightSwipableView.listener?.onMultiFlightDataClicked(
                pojoFlight.code,
                (multiFlightSwipableView.flightData?.isSelected ?: false)
        )
    }

    private fun onFlightNumberTapped(
            multiFlightSwipableView: MultiFlightSwipableView,
            pojoFlight: PojoFlight,
            view: View
    ) {
        multiFlightSwipableView.listener?.onFlightNumberClicked(pojoFlight)
    }
}
