/*
 * Renders Feature rows in a RecyclerView through ListAdapter, which diffs each submitted list with
 * UsefulFeatureDiffCallback. onCreateViewHolder inflates one SurveyListItemBinding per holder, and
 * onBindViewHolder hands the item to bind. bind reads the holder's own adapter position to pick a
 * background and uses isSelected to show a check mark or empty circle. A tap only passes the item
 * to onSelect, so the display changes once the caller submits an updated list.
 */
package com.velbefen.flyon.app_survey.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.Feature
import com.velbefen.flyon.databinding.SurveyListItemBinding

class AppSurveyUsefulFeaturesAdapter(val onSelect: (Feature) -> Unit) :
    ListAdapter<Feature, AppSurveyUsefulFeaturesAdapter.UsefulFeatureViewHolder>(
        UsefulFeatureDiffCallback()
    ) {

    inner class UsefulFeatureViewHolder(private val binding: SurveyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(usefulFeature: Feature) {
            binding.apply {
                title.text = usefulFeature.title
                val selected = usefulFeature.isSelected

                // The position is read from the holder at bind time: 0 gives top corners,
                // itemCount - 1 gives bottom corners, and a single row gets top corners because 0
                // is checked first.
                val bgColor : Int = when(absoluteAdapterPosition){
                    0 -> R.drawable.background_grays50_top_corners12
                    itemCount -1 -> R.drawable.background_grays50_bottom_corners12
                    else -> R.drawable.background_grays50
                }
                root.setBackgroundResource( bgColor)

                if (selected) {
                    binding.image.setBackgroundResource(R.drawable.background_circle_blue_600)
                    image.setImageResource(R.drawable.ic_selected_check)
                } else {
                    binding.image.setBackgroundResource(R.drawable.ic_survey_unselected_item)
                    // Resource id 0 clears the image, so a recycled holder drops an earlier check
                    // mark.
                    image.setImageResource(0)
                }

                // The listener is reset on every bind so it captures the current item, not a stale
                // one.
                root.setOnClickListener {
                    onSelect.invoke(usefulFeature)
                }

            }
        }

    }

    /**
     * Allows the RecyclerView to determine which items have changed when the [List] of [Feature]
     * has been updated.
     */
    class UsefulFeatureDiffCallback : DiffUtil.ItemCallback<Feature>() {
        override fun areItemsTheSame(
            oldItem: Feature,
            newItem: Feature
        ): Boolean {
            // Identity is the id alone, so toggling selection rebinds the existing row instead of
            // replacing it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Feature,
            newItem: Feature
        ): Boolean {
            // Data class equality covers isSelected and title, so either change triggers a rebind.
            return oldItem == newItem
        }
    }

    /**
     * Inflates a new [SurveyListItemBinding] for each list item.
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsefulFeatureViewHolder {
        return UsefulFeatureViewHolder(
            SurveyListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Binds the [Feature] at the given position to the holder.
     */
    override fun onBindViewHolder(holder: UsefulFeatureViewHolder, position: Int) {
        val usefulFeature = getItem(position)
        holder.bind(usefulFeature)
    }


}
