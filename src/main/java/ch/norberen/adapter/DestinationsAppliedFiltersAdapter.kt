/*
 * Lists the applied filters, each showing its name and a separator that is hidden only on the last
 * row. Whether a row is last depends on the current item count. So binding any row after the first
 * also schedules a rebind of the row before it. That way a row that used to be last gets its
 * separator back when a new row is added after it.
 */
package ch.norberen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.databinding.ItemDestinationsAppliedFilterBinding

class DestinationsAppliedFiltersAdapter :
    ListAdapter<AppliedFilter, DestinationsAppliedFiltersAdapter.AppliedFilterViewHolder>(
        AppliedFilterDiffCallback()
    ) {
    override fun onBindViewHolder(holder: AppliedFilterViewHolder, position: Int) {
        val item = getItem(position)
        // For 3 items, only position 2 gets isLastItem = true, which hides its separator.
        holder.bind(item, position == itemCount - 1)

        if (position > 0) {
            // The rebind is posted rather than called now, because RecyclerView refuses change
            // notifications while it is computing a layout, and binding happens during layout.
            holder.itemView.post { this.notifyPreviousItemChanged(position) }
        }
    }

    private fun notifyPreviousItemChanged(position: Int) = notifyItemChanged(position - 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliedFilterViewHolder {
        val binding = ItemDestinationsAppliedFilterBinding.inflate(
            /* inflater = */             LayoutInflater.from(parent.context),
            /* parent = */              parent,
            /* attachToParent = */               false
        )

        return AppliedFilterViewHolder(binding)
    }

    class AppliedFilterViewHolder(
        private val binding: ItemDestinationsAppliedFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: AppliedFilter, isLastItem: Boolean) {
            binding.apply {
                filterTitle.text = filter.name
                filtersSeparator.isVisible = !isLastItem
            }
        }
    }

    class AppliedFilterDiffCallback : DiffUtil.ItemCallback<AppliedFilter>() {
        override fun areContentsTheSame(oldItem: AppliedFilter, newItem: AppliedFilter) = oldItem == newItem

        /**
         * Filters are identified by name alone. Content equality is the data class's equals.
         */
        override fun areItemsTheSame(oldItem: AppliedFilter, newItem: AppliedFilter) = oldItem.name == newItem.name
    }
}
