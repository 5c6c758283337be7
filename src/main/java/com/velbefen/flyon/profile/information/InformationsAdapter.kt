/*
 * Shows the rows from getInformationRows for one settings type in a RecyclerView, as header views
 * and tappable row views. getItemViewType maps each row to the ordinal of its Type.
 * onCreateViewHolder inflates the header layout for the HEADER ordinal and the row layout for any
 * other value. onBindViewHolder fills the holder from the row's extension properties. The adapter
 * does not decide what a tap does: each row view calls the row's onClickAction with the shared
 * listener.
 */
package com.velbefen.flyon.profile.information

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.databinding.ItemProfileCommonBinding
import com.velbefen.flyon.databinding.ItemProfileCommonHeaderBinding
import com.velbefen.flyon.profile.main.ProfileAdapterPositionType
import com.velbefen.flyon.profile.settings.ProfileSettingsType

class InformationsAdapter(val context: Context, val settingsType: ProfileSettingsType, val listener: InformationRowListener) : RecyclerView.Adapter<InformationsAdapter.InformationsViewHolder>() {

    /**
     * This list is built once at construction and nothing here changes it, so the item count and
     * positions stay the same for the adapter's life.
     */
    private val rows = getInformationRows(settingsType)

    override fun getItemCount(): Int {
        return rows.count()
    }

    override fun getItemViewType(position: Int): Int {
        val row = rows.get(position)
        // The Type ordinal is used as the view type, and onCreateViewHolder compares it against
        // HEADER.ordinal.
        return row.type.ordinal
    }

    override fun onBindViewHolder(holder: InformationsViewHolder, position: Int) {
        if (holder is InformationsAdapter.HeaderViewHolder) {
            val row = rows.get(position)
            holder.binding.headerTextView.text = row.title(context)
        } else if (holder is RowViewHolder) {
            val row = rows.get(position)

            // The listener is set again on every bind, which replaces the one left by the row this
            // recycled view showed before.
            holder.binding.root.setOnClickListener(View.OnClickListener {
                row.onClickAction(listener)
            })

            // When a position type's backgroundRes is null, the inflated background is left as it
            // is.
            row.getAdapterBackground().backgroundRes?.let {
                holder.binding.root.setBackgroundResource(it)
            }
            holder.binding.titleTextView.text = row.title(context)
            // The switch in the row layout is not used on this screen.
            holder.binding.switchView.visibility = View.GONE
            row.leftIcon?.let {
                holder.binding.leftIcon.setImageResource(it)
            }
            row.rightIcon?.let {
                holder.binding.rightIcon.visibility = View.VISIBLE
                holder.binding.rightIcon.setImageResource(it)
            }

            // The last row of a group has no separator below it
            if (row.getAdapterBackground() == ProfileAdapterPositionType.Bottom || row.getAdapterBackground() == ProfileAdapterPositionType.Alone) {
                holder.binding.separatorView.visibility = View.GONE
            } else {
                holder.binding.separatorView.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationsAdapter.InformationsViewHolder {
        // Any view type other than the HEADER ordinal, including ROW, gets the row layout.
        return if (viewType == InformationRow.Type.HEADER.ordinal) {
            val view = ItemProfileCommonHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(view)
        } else {
            val view = ItemProfileCommonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RowViewHolder(view)
        }
    }


    /**
     * This common base lets one adapter hold both holder kinds, and onBindViewHolder picks the
     * bind path by subclass.
     */
    abstract class InformationsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(val binding: ItemProfileCommonHeaderBinding) : InformationsViewHolder(binding.root)

    inner class RowViewHolder(val binding: ItemProfileCommonBinding) : InformationsViewHolder(binding.root)

}
