/*
 * Drives the profile screen list from a fixed sequence of ProfileRow entries built by
 * ProfileRow.all. That sequence is rebuilt on every count, type and bind call, so a position maps
 * to the same row only while hasItems() gives the same answer. Each row's kind sets its view type
 * (header, voucher strip or plain row), its background shape, icons, status text and title through
 * the extension members below. The voucher strip hosts a nested horizontal
 * ProfileVoucherListAdapter fed with boarding passes and then vouchers. Taps on plain rows go to
 * the listener with the row's kind, and updateData swaps both lists and redraws everything.
 */
package com.velbefen.flyon.profile.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.utils.NotificationsHelper
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemProfileCommonBinding
import com.velbefen.flyon.databinding.ItemProfileCommonHeaderBinding
import com.velbefen.flyon.databinding.ItemProfileVoucherListBinding

/**
 * Holds the two lists by reference and reads them only at bind time; the listener is also handed
 * to the nested voucher adapter.
 */
class ProfileAdapter(
    val context: Context,
    private val mListener: ProfileAdapterListener,
    private var mVouchers: List<PojoUserVoucherData>,
    private var mCabs: List<ProfileBoardingPassData>,
) : RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

    /**
     * The count follows ProfileRow.all: 21 rows when there is at least one voucher or boarding
     * pass, 20 otherwise, because only the leading VOUCHER row is optional.
     */
    override fun getItemCount(): Int = ProfileRow.all(isVoucherAvailable = hasItems()).size

    override fun getItemViewType(position: Int): Int {
        // The Type ordinal is the view type, and onCreateViewHolder maps the same ordinals back to
        // holders, so both must stay in step. Example: with vouchers, position 0 is VOUCHER, which
        // gives the VOUCHERS ordinal.
        val data = ProfileRow.all(isVoucherAvailable = hasItems())[position]
        return data.type.ordinal
    }

    /**
     * One non-empty list is enough to show the voucher strip, which then lists both.
     */
    private fun hasItems(): Boolean = mVouchers.isNotEmpty() || mCabs.isNotEmpty()

    fun updateData(voucherList: List<PojoUserVoucherData>, cabList: List<ProfileBoardingPassData>) {
        mVouchers = voucherList
        mCabs = cabList
        // A full refresh is needed because a change in hasItems() adds or removes row 0 and shifts
        // every other position by one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // Headers whose title is an empty string are hidden; title returns "" for the
                // data, disconnect and notifications headers.
                val data = ProfileRow.all(isVoucherAvailable = hasItems())[position]
                holder.binding.headerTextView.apply {
                    text = data.title(context = context)
                    isVisible = text.isNotEmpty()
                }
            }

            is RowViewHolder -> {
                val data = ProfileRow.all(isVoucherAvailable = hasItems())[position]
                // The background depends on where the row sits in its group; a null resource
                // becomes 0, which clears the background.
                holder.binding.root.setBackgroundResource(data.adapterPositionType().backgroundRes ?: 0)
                holder.binding.root.setOnClickListener {
                    // The row is captured per bind, so a recycled holder reports the kind of the
                    // row it was last bound to.
                    mListener.onRowSelected(kind = data.kind)
                }

                holder.binding.titleTextView.text = data.title(context = context)

                data.leftIcon?.let {
                    holder.binding.leftIcon.setImageResource(it)
                }

                // This adapter never uses the switch and hides it on every bind.
                holder.binding.switchView.isVisible = false

                // Only NOTIFICATIONS shows a status, and it is recomputed each time the row is
                // rebound.
                if (data.hasStatus) {
                    holder.binding.statusTextView.apply {
                        isVisible = true
                        text = data.getStatus(context = holder.itemView.context)
                    }
                } else holder.binding.statusTextView.isVisible = false
                // Visibility is set in both branches because holders are recycled between rows of
                // different kinds.
                data.rightIcon?.let {
                    holder.binding.rightIcon.apply {
                        isVisible = true
                        setImageResource(it)
                    }
                } ?: run { holder.binding.rightIcon.isVisible = false }

                // A row that ends a group (Bottom) or stands alone gets no separator; Top, Middle
                // and Empty rows keep one.
                holder.binding.separatorView.isVisible = when (data.adapterPositionType()) {
                    ProfileAdapterPositionType.Bottom,
                    ProfileAdapterPositionType.Alone -> false

                    else -> true
                }
            }

            is VoucherListRowViewHolder -> {
                // A span count of 1 with horizontal orientation lays the strip out as a single
                // scrolling row.
                holder.binding.voucherRecyclerView.layoutManager = GridLayoutManager(
                    holder.itemView.context,
                    1,
                    RecyclerView.HORIZONTAL,
                    false,
                )

                // Boarding passes come before vouchers in the strip.
                val allVouchers = mutableListOf<ProfileVoucherListData>()
                allVouchers.addAll(mCabs.map { ProfileVoucherListData.BoardingPass(it) })
                allVouchers.addAll(mVouchers.map { ProfileVoucherListData.Voucher(it) })

                // A new nested adapter is built on every bind, so notifyDataSetChanged in
                // updateData is what carries new lists into the strip.
                holder.binding.voucherRecyclerView.adapter = ProfileVoucherListAdapter(
                    context = holder.binding.voucherRecyclerView.context,
                    data = allVouchers,
                    listener = mListener,
                )
            }

            else -> {}
        }
    }

    /**
     * HEADER and VOUCHERS get their own layouts; ROW and any other ordinal fall back to the common
     * row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder = when (viewType) {
        ProfileRow.Type.HEADER.ordinal -> {
            val binding = ItemProfileCommonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        }

        ProfileRow.Type.VOUCHERS.ordinal -> {
            val binding = ItemProfileVoucherListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VoucherListRowViewHolder(binding)
        }

        else -> {
            val binding = ItemProfileCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RowViewHolder(binding)
        }
    }

    /**
     * A common base type lets onBindViewHolder dispatch on the concrete holder with a when.
     */
    abstract class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(val binding: ItemProfileCommonHeaderBinding) : ProfileViewHolder(binding.root)

    inner class RowViewHolder(val binding: ItemProfileCommonBinding) : ProfileViewHolder(binding.root)

    inner class VoucherListRowViewHolder(
        val binding: ItemProfileVoucherListBinding,
    ) : ProfileViewHolder(binding.root)
}

/**
 * Builds the row order on every call. The optional VOUCHER row always comes first, so the position
 * of every later row depends on isVoucherAvailable. Example: CABS is at position 2 with vouchers
 * and at position 1 without.
 */
fun ProfileRow.Companion.all(isVoucherAvailable: Boolean): List<ProfileRow> {
    val rows = mutableListOf<ProfileRow>()
    if (isVoucherAvailable) {
        rows.add(ProfileRow(ProfileRow.Kind.VOUCHER))
    }
    rows.apply {
        add(ProfileRow(ProfileRow.Kind.HEADER_SERVICES))
        add(ProfileRow(ProfileRow.Kind.CABS))
        add(ProfileRow(ProfileRow.Kind.BOOKING))
        add(ProfileRow(ProfileRow.Kind.ORDER))
        add(ProfileRow(ProfileRow.Kind.SUBSCRIPTION))
        add(ProfileRow(ProfileRow.Kind.HEADER_GENERAL))
        add(ProfileRow(ProfileRow.Kind.INFORMATION))
        add(ProfileRow(ProfileRow.Kind.ADDRESS))
        add(ProfileRow(ProfileRow.Kind.PAYMENT))
        add(ProfileRow(ProfileRow.Kind.PASSWORD))
        add(ProfileRow(ProfileRow.Kind.HEADER_NOTIFICATIONS))
        add(ProfileRow(ProfileRow.Kind.NOTIFICATIONS))
        add(ProfileRow(ProfileRow.Kind.HEADER_DATA))
        add(ProfileRow(ProfileRow.Kind.DATA))
        add(ProfileRow(ProfileRow.Kind.HELP))
        add(ProfileRow(ProfileRow.Kind.HEADER_DISCONNECT))
        add(ProfileRow(ProfileRow.Kind.DISCONNECT))
        add(ProfileRow(ProfileRow.Kind.HEADER_DISCONNECT))
        add(ProfileRow(ProfileRow.Kind.HEADER_DISCONNECT))
        add(ProfileRow(ProfileRow.Kind.HEADER_DISCONNECT))
    }
    return rows
}

/**
 * Gates the status text in onBindViewHolder and must stay in step with getStatus, which returns
 * non-empty text only for NOTIFICATIONS.
 */
val ProfileRow.hasStatus: Boolean
    get() = when (kind) {
        ProfileRow.Kind.NOTIFICATIONS -> true
        else -> false
    }

/**
 * Drawable for the row's leading icon; headers and VOUCHER get null, and in that case the adapter
 * leaves the icon view untouched.
 */
val ProfileRow.leftIcon: Int?
    get() = when (kind) {
        ProfileRow.Kind.BOOKING -> R.drawable.ic_profile_qr_icon
        ProfileRow.Kind.ORDER -> R.drawable.ic_profile_order
        ProfileRow.Kind.PAYMENT -> R.drawable.ic_profile_payment
        ProfileRow.Kind.ADDRESS -> R.drawable.ic_profile_address
        ProfileRow.Kind.SUBSCRIPTION, ProfileRow.Kind.DATA -> R.drawable.ic_profile_subscription
        ProfileRow.Kind.PASSWORD -> R.drawable.ic_profile_password
        ProfileRow.Kind.HELP -> R.drawable.ic_profile_help
        ProfileRow.Kind.CABS -> R.drawable.ic_profile_cab
        ProfileRow.Kind.INFORMATION -> R.drawable.ic_profile_info
        ProfileRow.Kind.DISCONNECT -> R.drawable.ic_sign_out
        ProfileRow.Kind.NOTIFICATIONS -> R.drawable.ic_profile_notifications
        else -> null
    }

/**
 * Navigable rows get a chevron and NOTIFICATIONS gets a link icon; DISCONNECT, VOUCHER and headers
 * get null, which hides the view.
 */
val ProfileRow.rightIcon: Int?
    get() = when (kind) {
        ProfileRow.Kind.BOOKING,
        ProfileRow.Kind.ORDER,
        ProfileRow.Kind.PAYMENT,
        ProfileRow.Kind.ADDRESS,
        ProfileRow.Kind.SUBSCRIPTION,
        ProfileRow.Kind.PASSWORD,
        ProfileRow.Kind.HELP,
        ProfileRow.Kind.CABS,
        ProfileRow.Kind.INFORMATION,
        ProfileRow.Kind.DATA,
        -> {
            R.drawable.ic_profile_chevron
        }

        ProfileRow.Kind.NOTIFICATIONS -> {
            R.drawable.ic_link_button_thin_blue
        }

        else -> null
    }

/**
 * Reads the notification state through NotificationsHelper at call time; every other kind yields
 * an empty string.
 */
fun ProfileRow.getStatus(context: Context): String = when (kind) {
    ProfileRow.Kind.NOTIFICATIONS -> {
        when (NotificationsHelper.areNotificationsEnabled(context)) {
            true -> context.getString(R.string.account_row_notifications_active)
            false -> context.getString(R.string.account_row_notifications_deactivated)
        }
    }

    else -> ""
}

/**
 * Chooses the holder layout; the ordinal of this value is the RecyclerView view type.
 */
val ProfileRow.type: ProfileRow.Type
    get() = when (kind) {
        ProfileRow.Kind.HEADER_SERVICES,
        ProfileRow.Kind.HEADER_DATA,
        ProfileRow.Kind.HEADER_DISCONNECT,
        ProfileRow.Kind.HEADER_NOTIFICATIONS,
        ProfileRow.Kind.HEADER_GENERAL,
        -> ProfileRow.Type.HEADER

        ProfileRow.Kind.VOUCHER -> ProfileRow.Type.VOUCHERS
        else -> ProfileRow.Type.ROW
    }

/**
 * Places a row in its visual group, which drives its background and separator. There is no else
 * branch, so a new Kind must be given a position here before the code compiles. Example: CABS
 * (Top), BOOKING and ORDER (Middle), and SUBSCRIPTION (Bottom) form the services group.
 */
fun ProfileRow.adapterPositionType(): ProfileAdapterPositionType = when (kind) {
    ProfileRow.Kind.HEADER_SERVICES,
    ProfileRow.Kind.HEADER_DATA,
    ProfileRow.Kind.HEADER_DISCONNECT,
    ProfileRow.Kind.HEADER_NOTIFICATIONS,
    ProfileRow.Kind.HEADER_GENERAL,
    -> ProfileAdapterPositionType.Empty

    ProfileRow.Kind.VOUCHER,
    ProfileRow.Kind.BOOKING,
    ProfileRow.Kind.ORDER,
    ProfileRow.Kind.PAYMENT,
    ProfileRow.Kind.ADDRESS,
    -> ProfileAdapterPositionType.Middle

    ProfileRow.Kind.SUBSCRIPTION,
    ProfileRow.Kind.PASSWORD,
    ProfileRow.Kind.HELP,
    -> ProfileAdapterPositionType.Bottom

    ProfileRow.Kind.CABS,
    ProfileRow.Kind.INFORMATION,
    ProfileRow.Kind.DATA,
    -> ProfileAdapterPositionType.Top

    ProfileRow.Kind.DISCONNECT,
    ProfileRow.Kind.NOTIFICATIONS,
    -> ProfileAdapterPositionType.Alone
}

/**
 * This when is also exhaustive without an else; kinds mapped to "" show no text, and for headers
 * that hides the view.
 */
fun ProfileRow.title(context: Context): String = when (kind) {
    ProfileRow.Kind.HEADER_SERVICES -> context.getString(R.string.account_header_services)
    ProfileRow.Kind.HEADER_DATA -> ""
    ProfileRow.Kind.HEADER_DISCONNECT -> ""
    ProfileRow.Kind.HEADER_NOTIFICATIONS -> ""
    ProfileRow.Kind.VOUCHER -> ""
    ProfileRow.Kind.HEADER_GENERAL -> context.getString(R.string.account_header_general)
    ProfileRow.Kind.BOOKING -> context.getString(R.string.account_row_title_bookings)
    ProfileRow.Kind.ORDER -> context.getString(R.string.account_row_title_orders)
    ProfileRow.Kind.PAYMENT -> context.getString(R.string.account_payment_methods_title)
    ProfileRow.Kind.ADDRESS -> context.getString(R.string.account_row_title_address_book)
    ProfileRow.Kind.SUBSCRIPTION -> context.getString(R.string.account_row_title_subscriptions)
    ProfileRow.Kind.PASSWORD -> context.getString(R.string.account_row_title_password)
    ProfileRow.Kind.HELP -> context.getString(R.string.account_row_title_help)
    ProfileRow.Kind.CABS -> context.getString(R.string.account_row_title_cabs)
    ProfileRow.Kind.INFORMATION -> context.getString(R.string.account_informations_title)
    ProfileRow.Kind.DATA -> context.getString(R.string.account_row_title_data)
    ProfileRow.Kind.DISCONNECT -> context.getString(R.string.dialog_disconnect_confirmation_positive_button)
    ProfileRow.Kind.NOTIFICATIONS -> context.getString(R.string.account_row_notifications)
}
