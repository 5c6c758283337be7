/*
 * One selectable row for a positive rating choice. It shows the item's title and check state, and
 * reports the item's id when the whole row is tapped.
 */
package com.velbefen.flyon.timeline.rating.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbefen.flyon.databinding.ItemViewRatingSelectedBinding

class RatingPositiveSelectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var item: RatingSelectedItem? = null,
    val listener: OnRatingSelectedListener? = null
) : ConstraintLayout(context, attrs) {

    val binding = ItemViewRatingSelectedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.root.setOnClickListener(this::onItemClick)
    }

    private fun onItemClick(root: View) {
        // With no item, the tap reports -1 as the id.
        listener?.onRatingClicked(item?.id ?: -1)
    }

    private fun setupUiViews() {
        binding.selectedItemTitle.text = item?.title
        // A null item leaves the check unselected.
        binding.checkImage.isSelected = this.item?.isSelected ?: false
    }
}
