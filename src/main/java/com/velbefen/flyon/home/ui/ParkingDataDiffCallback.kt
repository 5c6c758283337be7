package com.velbefen.flyon.home.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * A parking is the same item when its id matches; it is redrawn when any of its values changed.
 */
class ParkingDataDiffCallback : DiffUtil.ItemCallback<ParkingData>() {
    override fun areItemsTheSame(oldItem: ParkingData, newItem: ParkingData) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ParkingData, newItem: ParkingData) = oldItem == newItem
}
