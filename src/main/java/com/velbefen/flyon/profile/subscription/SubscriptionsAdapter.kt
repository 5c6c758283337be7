/*
 * Adapts a list of user subscriptions for a RecyclerView whose rows can be headers or
 * subscriptions. configure wraps each subscription in a SubscriptionRow with a null first
 * argument, replaces rows and redraws everything. The view type of each position is the ordinal of
 * that row's type. onCreateViewHolder turns the HEADER ordinal into a header holder and any other
 * ordinal into a subscription holder, which onBindViewHolder then fills from the row at the same
 * position.
 */
package com.velbefen.flyon.profile.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.norberen.data.extension.getStatusIcon
import ch.norberen.data.extension.openWebView
import ch.norberen.data.extension.statusColor
import ch.norberen.data.extension.statusTitle
import ch.norberen.data.extension.validityStatus
import ch.norberen.data.pojo.PojoUserSubscription

import com.velbefen.flyon.databinding.ItemProfileCommonHeaderBinding
import com.velbefen.flyon.databinding.ItemProfileSubscriptionBinding

class SubscriptionsAdapter(val context: Context) :
    RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionsViewHolder>() {
    /**
     * Replaced as a whole by configure, which then notifies the adapter; assigning it directly
     * would need its own notify call.
     */
    var rows: List<SubscriptionRow> = listOf()

    /**
     * A common base lets one adapter type return either kind of holder.
     */
    abstract class SubscriptionsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(val binding: ItemProfileCommonHeaderBinding) :
        SubscriptionsViewHolder(binding.root)

    inner class RowViewHolder(val binding: ItemProfileSubscriptionBinding) :
        SubscriptionsViewHolder(binding.root)

    fun configure(subscriptions: List<PojoUserSubscription>) {
        rows = subscriptions.map { SubscriptionRow(null, it) }
        // A full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rows.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal serves as the view type, which onCreateViewHolder compares with
        // HEADER.ordinal.
        return rows[position].type.ordinal
    }

    override fun onBindViewHolder(holder: SubscriptionsViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val row = rows[position]
                holder.binding.headerTextView.text = row.title
            }
            is RowViewHolder -> {
                // A row without a subscription binds nothing into the holder.
                rows[position].subscription?.let { sub ->
                    val viewUrl = sub.viewUrlString
                    // The click listener is set again on every bind, so a recycled holder opens
                    // the URL of the row it now shows.
                    holder.binding.root.setOnClickListener { context.openWebView(viewUrl!!) }
                    holder.binding.itemProfileSubscriptionTextView.text = sub.name
                    // The date text, icon, status title and status colour all come from extension
                    // functions on the subscription, given the adapter's context.
                    holder.binding.itemProfileSubscriptionDateTextView.text = sub.validityStatus(context)
                    holder.binding.itemProfileSubscriptionStatusImageView.setImageResource(sub.getStatusIcon())
                    holder.binding.itemProfileSubscriptionStatusTextView.text = sub.statusTitle(context)
                    holder.binding.itemProfileSubscriptionStatusTextView.setTextColor(
                        sub.statusColor(
                            context
                        )
                    )
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsViewHolder {
        // Every type other than HEADER gets the subscription row layout.
        return if (viewType == SubscriptionRow.Type.HEADER.ordinal) {
            val binding = ItemProfileCommonHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = ItemProfileSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RowViewHolder(binding)
        }
    }
}
