/*
 * Binds a list of user vouchers to RecyclerView rows that show each voucher's name and validity
 * status, and reports the stamp of a tapped row to the listener.
 */
package com.velbefen.flyon.profile.voucher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.getValidityStatus
import ch.norberen.data.pojo.PojoUserVoucher
import com.velbefen.flyon.databinding.ItemVoucherListVoucherBinding

class VoucherListAdapter(val context: Context, val listener: VoucherSelectionListener) : RecyclerView.Adapter<VoucherListAdapter.VoucherListViewHolder>() {

    /**
     * Replaced as a whole by the owner; assigning it does not refresh the rows, so the owner must
     * notify the adapter afterwards.
     */
    var vouchers: List<PojoUserVoucher> = listOf()

    override fun getItemCount() = vouchers.size
    
    override fun onBindViewHolder(holder: VoucherListViewHolder, position: Int) {

        holder.bind(vouchers[position], context)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherListViewHolder {

        val binding = ItemVoucherListVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VoucherListViewHolder(binding, listener)

    }

    /**
     * The listener is handed in from the adapter, so every row reports to the same callback.
     */
    class VoucherListViewHolder(private val binding: ItemVoucherListVoucherBinding, private val listener: VoucherSelectionListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(voucher: PojoUserVoucher, context: Context) {

            // Set again on each bind, so a recycled holder reports the voucher it currently shows
            // rather than the one it showed before.
            binding.root.setOnClickListener {

                listener.onVoucherClicked(voucher.stamp)

            }

            binding.titleText.text = voucher.name
            // The validity text is built with the adapter's context, not the row view's.
            binding.validityText.text = voucher.getValidityStatus(context)

        }

    }

}
