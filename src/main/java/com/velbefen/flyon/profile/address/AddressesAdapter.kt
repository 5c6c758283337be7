/*
 * Lists the user's addresses in a RecyclerView, with name, full address and an optional billing
 * badge on each row. In cart mode, a tap selects that row alone and each row shows a selected or
 * unselected icon. In every mode, a tap passes the address id to listener. updateData and
 * selectPosition both replace the list and redraw every row.
 */
package com.velbefen.flyon.profile.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.billingValue
import ch.norberen.data.extension.completeAddress
import ch.norberen.data.extension.completeName
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemProfileAddressBinding

class AddressesAdapter(
  val context: Context,
  var addresses: List<AddressAdapterData>,
  val isFromCart: Boolean,
  val listener: (infoAddressId: Int) -> Unit
) :
  RecyclerView.Adapter<AddressesAdapter.AddressesViewHolder>() {

  /**
   * Example: position 1 over three items sets isSelected to false, true, false. An out-of-range
   * position clears every item. The existing objects are changed in place, so a list passed to
   * updateData sees the same flags.
   */
  fun selectPosition(position: Int) {
    addresses = addresses.mapIndexed { index, addressData ->
      addressData.apply { isSelected = (index == position) }
    }
    notifyDataSetChanged()
  }

  fun updateData(addresses: List<AddressAdapterData>) {
    this.addresses = addresses
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = addresses.size

  override fun onBindViewHolder(
    holder: AddressesViewHolder,
    position: Int
  ) {
    when (holder) {
      is RowViewHolder -> {
        val infoAddress = addresses[position].infoAddress
        // The listener uses the position captured when the row was bound.
        holder.binding.root.setOnClickListener {
          if (isFromCart) {
            selectPosition(position)
          }
          listener(infoAddress.id)
        }
        holder.binding.nameTextView.text = infoAddress.completeName(context)
        holder.binding.addressTextView.text = infoAddress.completeAddress(context)
        holder.binding.fromCartSelectIcon.isVisible = isFromCart

        // The badge shows only when billingValue returns text, and it is hidden otherwise so a
        // reused row keeps no old badge.
        val billingText = infoAddress.billingValue(context)
        if (billingText != null) {
          holder.binding.badgeTextView.text = billingText
          holder.binding.badgeTextView.isVisible = true
        } else {
          holder.binding.badgeTextView.isVisible = false
        }

        // The icon is set only in cart mode, where its visibility was just turned on.
        if (isFromCart) {
          holder.binding.fromCartSelectIcon.setImageDrawable(ContextCompat.getDrawable(context, if (addresses[position].isSelected) R.drawable.ic_address_selected else R.drawable.ic_address_unselected))
        }
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): AddressesViewHolder {
    // There is one view type, so every row is a RowViewHolder.
    return RowViewHolder(
      ItemProfileAddressBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  abstract class AddressesViewHolder(view: View) : RecyclerView.ViewHolder(view)

  inner class RowViewHolder(val binding: ItemProfileAddressBinding) :
    AddressesViewHolder(binding.root)
}
