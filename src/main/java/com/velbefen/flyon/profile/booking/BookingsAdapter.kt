/*
 * Shows a user's vouchers in a RecyclerView grouped into pending, valid, expired and canceled
 * sections, each opened by a header row. updateData flattens the incoming list into rows, picking
 * each row's type and rounded background, and onCreateViewHolder and onBindViewHolder read that
 * rows list by type ordinal and by position. Only valid vouchers react to taps, which pass the
 * voucher's stamp to the listener. When there are more than two valid vouchers, the expired and
 * canceled sections are folded into one show-more button until it is tapped, which rebuilds the
 * rows.
 */
package com.velbefen.flyon.profile.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.getCompleteValidityStatus
import ch.norberen.data.extension.icon
import ch.norberen.data.extension.setTintColor
import ch.norberen.data.pojo.PojoUserVoucher
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemProfileBookingBinding
import com.velbefen.flyon.databinding.ItemProfileBookingButtonBinding
import com.velbefen.flyon.databinding.ItemProfileCommonHeaderBinding
import com.velbefen.flyon.profile.main.ProfileAdapterListener

class BookingsAdapter(
    val context: Context,
    var mData: List<BookingAdapterVoucherData>,
    val listener: ProfileAdapterListener
) : RecyclerView.Adapter<BookingsAdapter.BookingsViewHolder>() {

    /**
     * Flattened display list of header, voucher and button rows in section order. A row's index
     * here is its adapter position, so this list is replaced only together with a notify call, as
     * updateData does.
     */
    private var rows: List<BookingRow> = listOf()
    /**
     * Set to true only by the show-more button, and nothing in this class sets it back. Once
     * expanded, later updateData calls keep listing the expired and canceled sections in full.
     */
    private var expanded = false

    override fun getItemCount(): Int = rows.size

    /**
     * The row type's enum ordinal serves as the view type. onCreateViewHolder compares against the
     * same BookingRow.Type ordinals, so the two must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return rows[position].getType().ordinal
    }

    /**
     * Stores data in mData so the show-more button can rebuild from it, then builds rows in a
     * fixed order: pending, valid, expired, canceled. Each non-empty section adds a header row
     * followed by one row per voucher, and an empty section adds nothing.
     */
    fun updateData(data: List<BookingAdapterVoucherData>) {
        mData = data
        val newRows = mutableListOf<BookingRow>()

        // Pending
        val pendingVouchers = data.filter { it.status == PojoUserVoucherStatus.Pending }
        if (pendingVouchers.isNotEmpty()) {
            newRows.add(
                BookingRow(
                    context.getString(R.string.voucher_currently_being_generated)
                )
            )
            // Pending vouchers are listed but not tappable. The rounded style comes from the
            // voucher's index and the section size, so three pending vouchers call getStyle with
            // (0,3), (1,3) and (2,3).
            pendingVouchers.forEachIndexed { index, item ->
                newRows.add(
                    BookingRow(
                        title = null,
                        voucher = item.voucher,
                        backgroundRoundedStyle = BackgroundRoundedStyle.getStyle(
                            index,
                            pendingVouchers.size
                        ),
                        isSelectable = false
                    )
                )
            }
        }

        // Valid
        val validVouchers = data.filter { it.status == PojoUserVoucherStatus.Valid }
        if (validVouchers.isNotEmpty()) {
            newRows.add(BookingRow(context.getString(R.string.booking_section_title_valid)))
            // Only valid vouchers are built as selectable. In onBindViewHolder this turns on the
            // click listener and the active icon and text styles.
            validVouchers.forEachIndexed { index, item ->
                newRows.add(
                    BookingRow(
                        title = null,
                        voucher = item.voucher,
                        isSelectable = true,
                        backgroundRoundedStyle = BackgroundRoundedStyle.getStyle(
                            index,
                            validVouchers.size
                        )
                    )
                )
            }
        }

        // Expired
        val expiredVouchers = data.filter { it.status == PojoUserVoucherStatus.Historic }.takeIf { it.isNotEmpty() }
        // takeIf turns an empty list into null, so the whole section, header included, is skipped
        // when there are no historic vouchers.
        if (expiredVouchers != null) {
            if (expanded) {
                newRows.add(BookingRow(context.getString(R.string.booking_section_title_expired)))
                expiredVouchers.forEachIndexed { index, item ->
                    newRows.add(
                        BookingRow(
                            title = null,
                            voucher = item.voucher,
                            backgroundRoundedStyle = BackgroundRoundedStyle.getStyle(
                                index,
                                expiredVouchers.size
                            )
                        )
                    )
                }
            } else {
                // While collapsed, more than two valid vouchers hide this section behind one
                // button row, the all-null BookingRow. With zero to two valid vouchers the section
                // is listed in full anyway. For example, three valid vouchers and one expired
                // voucher give a valid header, three voucher rows and one button row.
                if (validVouchers.size > 2) {
                    newRows.add(BookingRow(null, null, null))
                } else {
                    newRows.add(BookingRow(context.getString(R.string.booking_section_title_expired)))
                    expiredVouchers.forEachIndexed { index, item ->
                        newRows.add(
                            BookingRow(
                                title = null,
                                voucher = item.voucher,
                                backgroundRoundedStyle = BackgroundRoundedStyle.getStyle(
                                    index,
                                    expiredVouchers.size
                                )
                            )
                        )
                    }
                }
            }

        }

        // Canceled
        val canceledVouchers = data.filter { it.status == PojoUserVoucherStatus.Canceled }.takeIf { it.isNotEmpty() }
        // Same null-for-empty handling as the expired section, so an empty canceled list adds no
        // header.
        if (canceledVouchers != null) {
            if (expanded) {
                newRows.add(BookingRow(context.getString(R.string.booking_section_title_canceled)))
                canceledVouchers.forEachIndexed { index, item ->
                    newRows.add(
                        BookingRow(
                            title = null,
                            voucher = item.voucher,
                            backgroundRoundedStyle = BackgroundRoundedStyle.getStyle(
                                index,
                                canceledVouchers.size
                            )
                        )
                    )
                }
            } else {
                // Same rule as for expired. When both expired and canceled exist while collapsed,
                // only the row from the expired section is added.
                if (validVouchers.size > 2) {
                    if (expiredVouchers == null) newRows.add(BookingRow(null, null, null))
                } else {
                    newRows.add(BookingRow(context.getString(R.string.booking_section_title_canceled)))
                    canceledVouchers.forEachIndexed { index, item ->
                        newRows.add(
                            BookingRow(
                                title = null,
                                voucher = item.voucher,
                                backgroundRoundedStyle = BackgroundRoundedStyle.getStyle(
                                    index,
                                    canceledVouchers.size
                                )
                            )
                        )
                    }
                }
            }
        }

        // Replaces the whole list and redraws every row, since rows can move between positions and
        // the button row can appear or disappear.
        rows = newRows
        notifyDataSetChanged()
    }

    /**
     * Each holder reads the row at its own position. The when covers the three holder classes that
     * onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: BookingsViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val row = rows[position]
                holder.binding.headerTextView.text = row.title
            }
            is RowViewHolder -> {
                val row = rows[position]
                val isSelectable = row.isSelectable
                val backgroundRoundedStyle = row.backgroundRoundedStyle

                // Background
                if (backgroundRoundedStyle != null)
                    // Every voucher row built in updateData carries a style, so each one gets the
                    // rounded background that matches its place in its section.
                    holder.binding.contentLayout.background =
                        ContextCompat.getDrawable(context, backgroundRoundedStyle.getDrawable())

                // Voucher
                row.voucher?.also { voucher ->

                    if (isSelectable)
                        // A recycled holder may still carry the listener of an earlier selectable
                        // row, so non-selectable rows clear it explicitly.
                        holder.binding.root.setOnClickListener { onVoucherClicked(context, voucher, it) }
                    else
                        holder.binding.root.setOnClickListener(null)

                    // Icon
                    holder.binding.iconImageView.also {
                        // The icon is tinted blue when the row is tappable and with the disabled
                        // colour otherwise. If the drawable cannot be loaded, tinting is skipped
                        // and the image is set to null.
                        val iconDrawable = ContextCompat.getDrawable(it.context, voucher.icon)
                        val color = ContextCompat.getColor(
                            it.context,
                            if (isSelectable) R.color.blue_600 else R.color.semantic_color_disabled
                        )
                        iconDrawable?.setTintColor(color)
                        it.setImageDrawable(iconDrawable)
                    }
                    // Name
                    holder.binding.voucherTextView.also {
                        it.text = voucher.name
                        // The text style also follows selectability. A recycled view therefore
                        // switches between the medium primary style and the regular secondary
                        // style.
                        it.setTextAppearance(
                            if (isSelectable) R.style.TextMedium17LabelPrimary else R.style.TextRegular17LabelSecondary
                        )
                    }
                    // Validity
                    holder.binding.validityTextView.also {
                        // The status text is built by getCompleteValidityStatus using the view's
                        // own context.
                        it.text = voucher.getCompleteValidityStatus(it.context)
                    }
                }
            }
            is ButtonViewHolder -> {
                // Tapping the button expands the list and rebuilds the rows from the last data
                // passed to updateData.
                holder.binding.showHistoryButton.setOnClickListener { onShowMoreClicked(context, it) }
            }
        }
    }

    /**
     * Any view type other than header or button becomes a voucher row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingsViewHolder {
        return when (viewType) {
            BookingRow.Type.HEADER.ordinal -> HeaderViewHolder(
                ItemProfileCommonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            BookingRow.Type.BUTTON.ordinal -> ButtonViewHolder(
                ItemProfileBookingButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> RowViewHolder(
                ItemProfileBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Only the voucher's stamp is handed on, and the listener decides what selecting it does.
     */
    private fun onVoucherClicked(context: Context, pojoVoucher: PojoUserVoucher, view: View) {
        listener.onVoucherSelected(pojoVoucher.stamp)
    }

    private fun onShowMoreClicked(context: Context, view: View) {
        // expanded must be set before updateData runs, because updateData reads it to decide
        // whether to list the expired and canceled sections.
        expanded = true
        updateData(mData)
    }

    inner class HeaderViewHolder(val binding: ItemProfileCommonHeaderBinding) : BookingsViewHolder(binding.root)
    inner class RowViewHolder(val binding: ItemProfileBookingBinding) : BookingsViewHolder(binding.root)
    inner class ButtonViewHolder(val binding: ItemProfileBookingButtonBinding) : BookingsViewHolder(binding.root)
    /**
     * Common base type, so the adapter can hold all three inner holder types. onBindViewHolder
     * tells them apart with is checks.
     */
    abstract class BookingsViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
