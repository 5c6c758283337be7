/*
 * Shows saved cards in a RecyclerView and tracks which card id is selected. Binding compares each
 * row's card id with the tracked id. A click either changes that id and rebinds every row, or only
 * reports the card, and the result goes to SavedCardsCallback.
 */
package com.velbefen.flyon.inapp.savedCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewSavedCardBinding
import com.velbefen.flyon.inapp.paymentCardForm.formattedCardNumber

/**
 *  When [fromProfile] is true the selection icon is hidden and every click
 *  reports the clicked card; otherwise clicks toggle the selected card.
 **/
class SavedCardsAdapter(
    var data: List<SavedCard>,
    private val selectedCard: Int?,
    private val fromProfile: Boolean = false,
    val listener: SavedCardsCallback): RecyclerView.Adapter<SavedCardsAdapter.SavedCardsViewHolder>() {

    /**
     * Null means nothing is chosen yet, so updateData may pick the first card; -1 marks a
     * selection the user cleared and matches no card.
     */
    private var selectedCardId: Int? = selectedCard

    /**
     * Replaces the list and redraws all rows. For example, with no selection and cards 7 and 9,
     * card 7 becomes selected; after the user clears the selection, -1 stays and no row is
     * selected.
     */
    fun updateData(data: List<SavedCard>) {
        this.data = data
        if (selectedCardId == null) {
            selectedCardId = data.firstOrNull()?.cardId
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SavedCardsViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, selectedCardId == item.cardId, fromProfile)
        holder.itemView.setOnClickListener {
            if (!fromProfile) {
                // Clicking the selected card clears it and reports null; clicking another stores
                // its id and reports that card, and the full refresh clears the old row's icon.
                val isUnselecting = item.cardId == selectedCardId
                val itemToNotify = if (isUnselecting) null else item
                selectedCardId = if (isUnselecting) -1 else item.cardId
                listener.onCardSelected(itemToNotify)
                notifyDataSetChanged()
            } else {
                listener.onCardSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SavedCardsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_view_saved_card, parent, false))

    override fun getItemCount() = data.size


    class SavedCardsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val binding = ItemViewSavedCardBinding.bind(itemView)

        fun bind(item: SavedCard, isSelected: Boolean, fromProfile: Boolean) = with(binding) {
            // Matches the type string exactly, so an unknown or differently cased type falls back
            // to the empty card icon.
            val drawableId = when(item.type) {
                "mastercard" -> R.drawable.ic_mastercard_item
                "amex" -> R.drawable.ic_amex_item
                "visa" -> R.drawable.ic_visa_item
                "maestro" -> R.drawable.ic_maestro_item
                else -> R.drawable.ic_empty_card_item
            }
            typeIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, drawableId))
            // Asterisks in the masked number are shown as dots before formatting.
            cardNumber.text = item.numberEncrypted.replace("*", ".").formattedCardNumber()
            cardName.text = item.owner
            val selectIconId = if (isSelected) R.drawable.ic_card_selected else R.drawable.ic_card_unselected
            selectIcon.isVisible = !fromProfile
            selectIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, selectIconId))
            itemView
        }
    }
}
