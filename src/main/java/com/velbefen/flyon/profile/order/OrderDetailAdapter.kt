/*
 * Builds the rows of one order's detail screen and binds them into a RecyclerView. The constructor
 * decides once which rows exist: with isTopContainer true it adds the order header and, when
 * present, the billing address; with false it adds one row per order item and then a totals
 * footer. getItemViewType turns each row's type into its enum ordinal, onCreateViewHolder inflates
 * the binding that matches that ordinal, and onBindViewHolder picks a branch by holder class and
 * fills the views from the row's nullable fields. Rows are built only in init, so assigning a new
 * value to order later does not change what is shown.
 */
package com.velbefen.flyon.profile.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.completeAddress
import ch.norberen.data.extension.completeName
import ch.norberen.data.extension.formatAsAmountInEuro
import ch.norberen.data.extension.formattedAddedOnShort
import ch.norberen.data.extension.formattedQuantity
import ch.norberen.data.extension.icon
import ch.norberen.data.extension.getStatus
import ch.norberen.data.extension.title
import ch.norberen.data.extension.type
import ch.norberen.data.pojo.PojoUserOrder
import ch.norberen.ui.OrderDetailTaxAmountView
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemOrderDetailAddressBinding
import com.velbefen.flyon.databinding.ItemOrderDetailFooterBinding
import com.velbefen.flyon.databinding.ItemOrderDetailHeaderBinding
import com.velbefen.flyon.databinding.ItemOrderDetailOrderItemBinding
import com.velbefen.flyon.databinding.ItemProfileCommonHeaderBinding
import com.velbefen.flyon.profile.main.ProfileAdapterPositionType

/**
 * isTopContainer splits one order into two lists: true gives the header and address rows, false
 * gives the item rows and the footer.
 */
class OrderDetailAdapter(
    val context: Context,
    val isTopContainer: Boolean,
    var order: PojoUserOrder,
) : RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder>()
{
    /**
     * Adapter position equals index in this list. Each row carries the field for its own type, and
     * onBindViewHolder reads only that field.
     */
    private var rows: MutableList<OrderDetailRow> = mutableListOf()

    init
    {
        rows = mutableListOf()

        // header
        if (isTopContainer)
        {
            // The title is "#" followed by the order number, so order number 1042 gives "#1042";
            // of this row's fields, only status is written to a view when the row is bound.
            rows.add(
                OrderDetailRow(
                    orderHeader = OrderDetailRowHeader(
                        title = "#" + order.orderNum,
                        date = order.formattedAddedOnShort(context),
                        status = order.getStatus()
                    )
                )
            )
        }

        // addresses
        if (isTopContainer)
        {
            // With no billing address the top list holds only the header row.
            if (order.billingAddress != null)
            {
                rows.add(
                    OrderDetailRow(
                        address = order.billingAddress
                    )
                )
            }
        }

        // products
        if (isTopContainer.not())
        {
            // Each item gets a position type from its index. Three items give Top, Middle, Bottom;
            // two give Top, Bottom; one gives Alone. The Alone test must come first, because index
            // 0 would otherwise match Top.
            order.items.forEachIndexed { index, item ->

                val position =
                    if (index == 0 && order.items.size == 1) ProfileAdapterPositionType.Alone
                    else if (index == 0) ProfileAdapterPositionType.Top
                    else if (index == order.items.size - 1) ProfileAdapterPositionType.Bottom
                    else ProfileAdapterPositionType.Middle

                rows.add(
                    OrderDetailRow(
                        orderItem = item,
                        orderItemAdapterPositionType = position
                    )
                )
            }

            // Amounts are converted to Float and formatted as euro strings here, once, so binding
            // only copies text. taxAmounts is passed on unchanged and may be null or empty.
            val footer = OrderDetailRowFooter(
                customerPot = order.customerPot
                    .toFloat()
                    .formatAsAmountInEuro,
                discount = order.discountAmount
                    .toFloat()
                    .formatAsAmountInEuro,
                subTotalAmount = order.subTotal
                    .toFloat()
                    .formatAsAmountInEuro,
                taxAmounts = order.taxAmounts,
                grandTotal = order
                    .grandTotal
                    .toFloat()
                    .formatAsAmountInEuro
            )

            // The footer is appended even when the order has no items, so the lower list always
            // has at least one row.
            rows.add(
                OrderDetailRow(
                    orderFooter = footer
                )
            )
        }
    }

    override fun getItemCount(): Int =
        rows.size

    /**
     * These ordinals are the values onCreateViewHolder compares against, so both must use the same
     * Type enum.
     */
    override fun getItemViewType(position: Int): Int =
        rows[position].getType().ordinal

    /**
     * Each branch binds only when its row field is non-null. When that field is null, a recycled
     * holder keeps the text from its previous row.
     */
    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int)
    {
        if (holder is OrderDetailHeaderRowHolder)
        {
            rows[position].orderHeader?.let {
                holder.binding.statusTextView.text = it.status.title(context)
            }
        }
        else if (holder is OrderDetailAddressRowHolder)
        {
            rows[position].address?.let {
                // The heading is always the billing-address string, since the billing address is
                // the only address row init creates.
                holder.binding.headerTextView.text = context.getString(R.string.order_detail_billing_address)
                holder.binding.nameTextView.text = it.completeName(context)
                holder.binding.addressTextView.text = it.completeAddress(context)
            }
        }
        else if (holder is OrderDetailItemRowHolder)
        {
            rows[position].orderItem?.let { orderItem ->
                rows[position].orderItemAdapterPositionType?.let {
                    // The background comes from the position type, giving rounded or joined item
                    // cards. When backgroundRes is null, the view's existing background is left in
                    // place.
                    it.backgroundRes?.let { backgroundRes ->
                        holder.binding.root.background = ContextCompat.getDrawable(context, backgroundRes)
                    }
                }
                // The separator is hidden under the last item (Bottom or Alone), so dividers
                // appear only between items.
                holder.binding.separator.visibility = if (
                    (rows[position].orderItemAdapterPositionType == ProfileAdapterPositionType.Bottom) or
                    (rows[position].orderItemAdapterPositionType == ProfileAdapterPositionType.Alone)

                ) View.GONE else View.VISIBLE
                holder.binding.imageView.setImageResource(orderItem.type.icon)
                // A missing name or price is shown as an empty string rather than left unset.
                holder.binding.nameTextView.text = orderItem.name ?: ""
                holder.binding.basePriceTextView.text = orderItem.basePrice?.formatAsAmountInEuro ?: ""
                holder.binding.totalTextView.text = orderItem.totalPrice?.formatAsAmountInEuro ?: ""
                holder.binding.quantityTextView.text = orderItem.formattedQuantity
            }
        }
        else if (holder is OrderDetailFooterRowHolder)
        {
            rows[position].orderFooter?.let { orderFooter ->
                holder.binding.poolTextView.text = orderFooter.customerPot
                holder.binding.promotionalCodeTextView.text = orderFooter.discount
                holder.binding.subtotalTextView.text = orderFooter.subTotalAmount
                // Holders are recycled, so tax views from an earlier bind are removed first;
                // without this, tax lines would pile up on each rebind.
                holder.binding.taxAmountContainer.removeAllViews()
                // The tax container is hidden when the list is null or empty, and shown when it
                // has at least one entry.
                holder.binding.taxAmountContainer.visibility = if (
                    orderFooter.taxAmounts.isNullOrEmpty().not()

                ) View.VISIBLE else View.GONE
                orderFooter.taxAmounts?.forEach {
                    // One tax view is added per tax amount, created with the container's context
                    // and no attribute set.
                    holder.binding.taxAmountContainer.addView(OrderDetailTaxAmountView(
                        holder.binding.taxAmountContainer.context,
                        null,
                        it
                    ))
                }
                holder.binding.totalIncludingVatTextView.text = orderFooter.grandTotal
            }
        }
        else if (holder is CommonHeaderViewHolder)
        {
            rows[position].headerTitle?.let {
                // When the row has a header title, the text is set and the separator is forced
                // visible.
                holder.binding.headerTextView.text = it
                holder.binding.separatorView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A view type that matches none of the known ordinals falls back to an address holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder =
        if (viewType == OrderDetailRow.Type.ORDER_HEADER.ordinal)
        {
            OrderDetailHeaderRowHolder(
                ItemOrderDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else if (viewType == OrderDetailRow.Type.ADDRESS.ordinal)
        {
            OrderDetailAddressRowHolder(
                ItemOrderDetailAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else if (viewType == OrderDetailRow.Type.ORDER_ITEM.ordinal)
        {
            OrderDetailItemRowHolder(
                ItemOrderDetailOrderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else if (viewType == OrderDetailRow.Type.COMMON_HEADER.ordinal)
        {
            CommonHeaderViewHolder(
                ItemProfileCommonHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else if (viewType == OrderDetailRow.Type.ORDER_FOOTER.ordinal)
        {
            OrderDetailFooterRowHolder(
                ItemOrderDetailFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else
        {
            OrderDetailAddressRowHolder(
                ItemOrderDetailAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * All holders share this base type, so the adapter has a single holder type. Each subclass
     * exposes its binding for onBindViewHolder to fill.
     */
    abstract class OrderDetailViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class OrderDetailHeaderRowHolder(val binding: ItemOrderDetailHeaderBinding) : OrderDetailViewHolder(binding.root)
    inner class OrderDetailAddressRowHolder(val binding: ItemOrderDetailAddressBinding) : OrderDetailViewHolder(binding.root)
    inner class OrderDetailItemRowHolder(val binding: ItemOrderDetailOrderItemBinding) : OrderDetailViewHolder(binding.root)
    inner class OrderDetailFooterRowHolder(val binding: ItemOrderDetailFooterBinding) : OrderDetailViewHolder(binding.root)
    inner class CommonHeaderViewHolder(val binding: ItemProfileCommonHeaderBinding) : OrderDetailViewHolder(binding.root)
}
