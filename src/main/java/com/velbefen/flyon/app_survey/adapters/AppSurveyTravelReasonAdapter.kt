/*
 * Renders TravelReason rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * with TravelReasonDiffCallback. onCreateViewHolder inflates one SurveyListItemBinding per holder,
 * and onBindViewHolder passes the item and its position to bind. bind picks a background by
 * position and a check mark or empty circle by isSelected. A tap only hands the item to onSelect,
 * so a new selection shows once the caller submits an updated list.
 */
package com.velbefen.flyon.app_survey.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.TravelReason
import com.velbefen.flyon.databinding.SurveyListItemBinding

class AppSurveyTravelReasonAdapter(val onSelect: (TravelReason) -> Unit) :
    ListAdapter<TravelReason, AppSurveyTravelReasonAdapter.TravelReasonViewHolder>(
        TravelReasonDiffCallback()
    ) {

    inner class TravelReasonViewHolder(private val binding: SurveyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(travelReason: TravelReason, position: Int) {
            binding.apply {
                title.text = travelReason.title


                // The first row gets top corners and the last row gets bottom corners; with a
                // single item, position 0 matches first, so that row gets only top corners.
                val bgColor : Int = when(position){
                    0 -> R.drawable.background_grays50_top_corners12
                    itemCount -1 -> R.drawable.background_grays50_bottom_corners12
                    else -> R.drawable.background_grays50
                }
                root.setBackgroundResource( bgColor)

                if (travelReason.isSelected) {
                    image.setBackgroundResource(R.drawable.background_circle_blue_600)
                    image.setImageResource(R.drawable.ic_selected_check)
                } else {
                    image.setBackgroundResource(R.drawable.ic_survey_unselected_item)
                    // Resource id 0 clears the image, so a recycled holder drops an earlier check
                    // mark.
                    image.setImageResource(0)
                }

                // The listener is reset on every bind so it captures this item, not one from an
                // earlier use of the holder.
                root.setOnClickListener {
                    onSelect.invoke(travelReason)
                }

            }
        }

    }

    /**
     * Allows the RecyclerView to determine which items have changed when the [List] of [TravelReason]
     * has been updated.
     */
    class TravelReasonDiffCallback : DiffUtil.ItemCallback<TravelReason>() {
        override fun areItemsTheSame(
            oldItem: TravelReason,
            newItem: TravelReason
        ): Boolean {
            // Identity is the id alone, so a row whose selection flips counts as the same item and
            // is rebound in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TravelReason,
            newItem: TravelReason
        ): Boolean {
            // Data class equality includes isSelected, so a selection change marks the contents as
            // changed.
            return oldItem == newItem
        }
    }

    /**
     * Inflates a new [SurveyListItemBinding] for each list item.
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelReasonViewHolder {
        return TravelReasonViewHolder(
            SurveyListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Binds the [TravelReason] at the given position to the holder.
     */
    override fun onBindViewHolder(holder: TravelReasonViewHolder, position: Int) {
        val travelReason = getItem(position)
        holder.bind(travelReason, position)

    }


}
