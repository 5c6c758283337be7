/*
 * Shows in-app cart items in a RecyclerView, one row per item, with plus and minus buttons.
 * updateData turns the item list into rows and gives each row a background style from its index
 * and the list size. Binding uses that style both for the background and to hide the bottom
 * margin. Button taps go straight to ServicesInAppManager unless isLoading is set. The adapter
 * never edits quantities itself.
 */
package com.velbefen.flyon.inapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.formatAsAmountInEuro
import ch.norberen.data.extension.icon
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.pojo.PojoInAppCartItem
import com.velbefen.flyon.databinding.ItemInAppCartItemBinding

/**
 * Rows are built only in updateData, so the constructor list alone shows zero rows until
 * updateData is called.
 */
class InAppCartItemsAdapter(val context: Context, items: List<PojoInAppCartItem>) : RecyclerView.Adapter<InAppCartItemsAdapter.InAppCartItemsHolder>() {

    private var rows: List<InAppCartItemRow> = emptyList()

    var items: List<PojoInAppCartItem> = items

    /**
     * Set from outside. While it is true, taps on both quantity buttons are dropped.
     */
    var isLoading: Boolean = false

    private fun onRemoveClicked(item: PojoInAppCartItem) {
        if (isLoading) return
        // Sends the item's current quantity, truncated to Int, not a new value. The shown number
        // changes only after a later updateData.
        ServicesInAppManager.removeQuantity(item.id, item.quantity.toInt())
    }

    private fun onAddClicked(item: PojoInAppCartItem) {
        if (isLoading) return
        ServicesInAppManager.addQuantity(item.id, item.quantity.toInt())
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    fun updateData(items: List<PojoInAppCartItem>) {
        this.items = items
        // For three items the styles come from getStyle(0, 3), getStyle(1, 3) and getStyle(2, 3).
        this.rows = items.mapIndexed{index, item ->
            InAppCartItemRow(item, BackgroundCellWhiteRoundedStyle.getStyle(index, items.size))
        }
        // There is no diffing, so every update rebinds all rows.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: InAppCartItemsHolder, position: Int) {
        when (holder) {
            is RowViewHolder -> {
                val row = holder.binding
                val model = this.rows[position]
                row.servicesInAppCartItemContainer.background = ContextCompat.getDrawable(context, model.backgroundRoundedStyle.getDrawable())

                val item = model.item
                row.servicesInAppCartItemIcon.setImageResource(item.icon)
                row.servicesInAppCartItemName.text = item.name
                // Shows the unit basePrice, not the price multiplied by the quantity.
                row.servicesInAppCartItemPrice.text = item.basePrice.toFloat().formatAsAmountInEuro
                row.servicesInAppCartItemQuantity.text = item.quantity.toString()

                // Listeners are set again on every bind, so a recycled view acts on the item now
                // bound to it.
                row.servicesInAppCartItemRemoveButton.setOnClickListener { onRemoveClicked(item) }
                row.servicesInAppCartItemAddButton.setOnClickListener { onAddClicked(item) }

                // The bottom margin is hidden on the last row of a group
                row.servicesInAppCartItemBottomMargin.visibility = if (model.backgroundRoundedStyle == BackgroundCellWhiteRoundedStyle.FULL
                    || model.backgroundRoundedStyle == BackgroundCellWhiteRoundedStyle.BOTTOM) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InAppCartItemsHolder {
        val binding = ItemInAppCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowViewHolder(binding)
    }

    inner class RowViewHolder(val binding: ItemInAppCartItemBinding) : InAppCartItemsHolder(binding.root)

    /**
     * An abstract base so onBindViewHolder can dispatch by subtype. RowViewHolder is the only
     * subtype.
     */
    abstract class InAppCartItemsHolder(view: View) : RecyclerView.ViewHolder(view)
}
