/*
 * Feeds a RecyclerView that mixes voucher rows and boarding-pass rows from one list of
 * ProfileVoucherListData. getItemViewType maps each sealed subtype to its class's hash code,
 * onCreateViewHolder maps that code back to the matching binding and holder, and onBindViewHolder
 * casts the item at that position to the same subtype. These three must therefore stay in step
 * whenever a subtype is added. Clicks go to the ProfileAdapterListener, carrying either a
 * voucher's stamp or a FlightCabData built from a pass.
 */
package com.velbefen.flyon.profile.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.norberen.data.extension.icon
import ch.norberen.data.extension.getValidityStatus
import ch.norberen.data.managers.FlightCabData
import ch.norberen.data.pojo.PojoUserVoucher

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemProfileCabItemBinding
import com.velbefen.flyon.databinding.ItemProfileVoucherItemBinding

class ProfileVoucherListAdapter(
    val context: Context,
    private val data: List<ProfileVoucherListData>,
    val listener: ProfileAdapterListener

) : RecyclerView.Adapter<ProfileVoucherListAdapter.ProfileListViewHolder>() {

    override fun getItemCount(): Int = data.count()

    /**
     * The when is exhaustive over the sealed class, and the codes only need to differ between the
     * two classes for this adapter to route rows.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is ProfileVoucherListData.Voucher -> ProfileVoucherListData.Voucher::class.java.hashCode()
        is ProfileVoucherListData.BoardingPass -> ProfileVoucherListData.BoardingPass::class.java.hashCode()
    }

    inner class ProfileVoucherListViewHolder(val binding: ItemProfileVoucherItemBinding) : ProfileListViewHolder(binding.root) {

        private fun onVoucherClicked(listener: ProfileAdapterListener, pojo: PojoUserVoucher, view: View) = listener.onVoucherSelected(pojo.stamp)

        fun bind(pojo: PojoUserVoucher, isPending: Boolean, context: Context, listener: ProfileAdapterListener) {
            // Pending vouchers are made non-clickable and get no click listener, so only ready
            // vouchers report a selection.
            binding.itemProfileVoucherContainer.isClickable = !isPending
            if (!isPending) {
                binding.itemProfileVoucherContainer.setOnClickListener { onVoucherClicked(listener, pojo, it) }
            }

            // A pending voucher shows the fixed generated-voucher icon and a being-generated
            // message instead of its own icon and validity text.
            binding.voucherItemIconImageView.setImageResource(if (isPending) R.drawable.ic_generated_voucher else pojo.icon)
            binding.voucherItemTitleTextView.text = pojo.name

            val validity = when {
                isPending -> context.getString(R.string.voucher_currently_being_generated)
                else -> pojo.getValidityStatus(context)
            }
            binding.voucherItemDateTextView.text = validity
        }
    }

    inner class ProfileCabListViewHolder(val binding: ItemProfileCabItemBinding) : ProfileListViewHolder(binding.root) {

        private fun onCabClicked(cab: ProfileBoardingPassData, adapter: ProfileVoucherListAdapter, view: View) {
            // Builds the selection payload from the pass's flightId and cab, passing null as the
            // third argument.
            val cabData = FlightCabData(cab.flightId, cab.cab, null)
            adapter.listener.onBoardingPassSelected(cabData)
        }

        fun bind(cab: ProfileBoardingPassData, context: Context) {
            // The click goes through the outer adapter's listener, which is why the adapter itself
            // is handed to onCabClicked.
            binding.cabItemContainer.setOnClickListener { onCabClicked(cab, this@ProfileVoucherListAdapter, it) }
            binding.profileCabDeparture.text = cab.flightFrom
            binding.profileCabArrival.text = cab.flightTo
            binding.profileCabFlightNumber.text = cab.flightNumber
        }
    }

    override fun onBindViewHolder(holder: ProfileListViewHolder, position: Int) {
        when (holder) {
            is ProfileVoucherListViewHolder -> {
                // The cast relies on the view type picked for this position, so the holder type
                // and the item type always match here.
                val voucherData = (data[position] as ProfileVoucherListData.Voucher).voucherData
                holder.bind(voucherData.voucher, voucherData.isPending, context, listener)
            }
            is ProfileCabListViewHolder -> {
                val cab = (data[position] as ProfileVoucherListData.BoardingPass).cab
                holder.bind(cab, context)
            }
        }
    }

    /**
     * Common base so one adapter type parameter can cover both kinds of row holder.
     */
    abstract class ProfileListViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Accepts only the two hash codes produced by getItemViewType; any other viewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileListViewHolder = when (viewType) {

        ProfileVoucherListData.Voucher::class.java.hashCode() -> {
            val binding = ItemProfileVoucherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProfileVoucherListViewHolder(binding)
        }

        ProfileVoucherListData.BoardingPass::class.java.hashCode() -> {
            val binding = ItemProfileCabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProfileCabListViewHolder(binding)
        }

        else -> throw IllegalArgumentException("Invalid view type")
    }
}
