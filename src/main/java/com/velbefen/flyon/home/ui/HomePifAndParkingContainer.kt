/*
 * Lays out up to two optional cards, wait times first and parking second, inside the binding's
 * parkingContainer. Each setupUiViews call collects the cards that exist, removes every child and
 * re-adds them sized from deviceWidth. The two update methods refresh an existing card or create
 * it on first use, then rebuild.
 */
package com.velbefen.flyon.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.ui.utils.MarginView
import com.velbefen.flyon.databinding.ViewHomePifParkingContainerBinding
import com.google.android.material.internal.ViewUtils

class HomePifAndParkingContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var pifWaitTimeView: HomePifWaitTimeView? = null,
    private var parkingView: ParkingView? = null,
    private var deviceWidth: Int = 0
): LinearLayoutCompat(context, attrs) {

    private val binding = ViewHomePifParkingContainerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupUiViews() {
        val adapterData = mutableListOf<PifParkingAdapterData>()
        pifWaitTimeView?.let { adapterData += PifParkingAdapterData.PifWaitTimeItem(it) }
        parkingView?.let { adapterData += PifParkingAdapterData.ParkingItem(it) }

        binding.parkingContainer.apply {
            val isMultiItems = adapterData.size > 1
            removeAllViews()
            adapterData.forEach { item ->
                val view = when (item) {
                    is PifParkingAdapterData.PifWaitTimeItem -> item.pifTimeView
                    is PifParkingAdapterData.ParkingItem -> item.parkingView
                }
                // Width is the device width minus a dp margin. With deviceWidth 1080 and density
                // 3, two cards are each 1080 - 180 = 900 px, and a single card is 1080 - 96 = 984
                // px.
                val padding = if (isMultiItems) 60 else 32
                val width = deviceWidth - ViewUtils.dpToPx(context, padding).toInt()
                val isParking = item is PifParkingAdapterData.ParkingItem
                // Parking wraps its content height, while the wait time card fills the container
                // height.
                val height = if (isParking) LinearLayoutCompat.LayoutParams.WRAP_CONTENT else LinearLayoutCompat.LayoutParams.MATCH_PARENT
                view.layoutParams = LinearLayoutCompat.LayoutParams(width, height)
                // A spacer of width 12 goes before the parking card only when the wait time card
                // comes first.
                val marginView = if (isParking && isMultiItems) MarginView(context = context, mWidth = 12f) else null
                marginView?.let { margin -> addView(margin) }
                addView(view)
            }
        }
    }

    fun updateParkingData(parkings: List<ParkingData>?, userHasParkingTicket: Boolean, listener: HomeParkingItemCallback) {
        // The listener is handed over only when the parking card is first created. Later calls
        // only push the new list to the existing view.
        parkingView?.updateData(parkings ?: emptyList()) ?: run {
            parkingView = ParkingView(context = context, mParkingList = parkings ?: emptyList(), mListener = listener)
        }
        setupUiViews()
    }

    fun updatePifData(pifWaitTimes: List<PifWaitTime>?, listener: HomePifWaitTimeListener) {
        // Follows the same create-or-update path as parking. A null list becomes an empty list in
        // both branches.
        pifWaitTimeView?.updateData(pifWaitTimes ?: emptyList()) ?: run {
            pifWaitTimeView = HomePifWaitTimeView(context = context, pifWaitTimes = pifWaitTimes ?: emptyList(), listener = listener)
        }
        setupUiViews()
    }


    init {
        setupUiViews()
    }
}
