/*
 * Lists a user's orders as flat rows: a title row before the open orders and another before the
 * historical ones, then one row per order. configure rebuilds the rows. getItemViewType exposes
 * each row's type, which onCreateViewHolder uses to pick a header or order layout, and
 * onBindViewHolder fills the matching holder. Tapping an order row passes its stamp to the
 * listener.
 */
package com.velbefen.flyon.profile.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.formatAsAmountInEuro
import ch.norberen.data.extension.formattedAddedOn
import ch.norberen.data.extension.statusColor
import ch.norberen.data.extension.getStatusIcon
import ch.norberen.data.extension.statusTitle
import ch.norberen.data.pojo.PojoUserOrder
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemProfileCommonHeaderBinding
import com.velbefen.flyon.databinding.ItemProfileOrderBinding

class OrdersAdapter(
    val context: Context,
    val listener: (String) -> Unit,
) : RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder>() {

    /**
     * Empty until configure runs, so the list shows nothing before then.
     */
    private var rows: List<OrderRow> = emptyList()

    fun configure(openOrders: List<PojoUserOrder>, historicalOrders: List<PojoUserOrder>) {
        val newRows = mutableListOf<OrderRow>()

        // An empty section adds no title row. For example, 2 open and 0 historical orders give 3
        // rows: title, order, order.
        if (openOrders.isNotEmpty()) {
            newRows.add(OrderRow(title = context.getString(R.string.order_section_title_open)))
            for (order in openOrders) {
                newRows.add(OrderRow(null, order))
            }
        }

        if (historicalOrders.isNotEmpty()) {
            newRows.add(OrderRow(title = context.getString(R.string.order_section_title_history)))
            for (order in historicalOrders) {
                newRows.add(OrderRow(null, order))
            }
        }

        rows = newRows

        // Rebinds every row, since no per-row changes are computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal serves as the view type, and onCreateViewHolder checks it against
        // HEADER.ordinal.
        return rows[position].getType().ordinal
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val row = rows[position]

            holder.binding.headerTextView.text = row.title
        } else if (holder is RowViewHolder) {
            val row = rows[position]

            // Leaves the views as they are when the row has no order.
            val order = row.order ?: return

            val stamp = order.stamp

            // The stamp is read during binding but is only asserted non-null when the row is
            // tapped, so a null stamp throws at the tap.
            holder.binding.root.setOnClickListener {
                listener(stamp!!)
            }

            holder.binding.itemProfileOrderNumTextView.text = "#${order.orderNum}"
            holder.binding.itemProfileOrderPriceTextView.text = order.grandTotal.toFloat().formatAsAmountInEuro
            holder.binding.itemProfileOrderDateTextView.text = order.formattedAddedOn(context)

            holder.binding.itemProfileOrderStatusImageView.setImageResource(order.getStatusIcon())
            holder.binding.itemProfileOrderStatusTextView.text = order.statusTitle(context)
            holder.binding.itemProfileOrderStatusTextView.setTextColor(order.statusColor(context))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        return if (viewType == OrderRow.Type.HEADER.ordinal) {
            val view = ItemProfileCommonHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(view)
        } else {
            val view = ItemProfileOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            RowViewHolder(view)
        }
    }

    /**
     * Shared base so the adapter can hold both kinds of holder; onBindViewHolder tells them apart
     * with is checks.
     */
    abstract class OrdersViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(val binding: ItemProfileCommonHeaderBinding) : OrdersViewHolder(binding.root)
    inner class RowViewHolder(val binding: ItemProfileOrderBinding) : OrdersViewHolder(binding.root)
}
