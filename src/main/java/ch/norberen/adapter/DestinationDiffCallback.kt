package ch.norberen.adapter

import androidx.recyclerview.widget.DiffUtil
import ch.norberen.data.pojo.PojoDestination

/**
 * Destinations are the same item when they lead to the same page.
 */
class DestinationDiffCallback : DiffUtil.ItemCallback<PojoDestination>() {
    override fun areItemsTheSame(oldItem: PojoDestination, newItem: PojoDestination) = oldItem.destinationUrl == newItem.destinationUrl

    override fun areContentsTheSame(oldItem: PojoDestination, newItem: PojoDestination) = oldItem == newItem
}
