/*
 * Final rating step view with a finish button and a progress bar. Tapping finish shows the bar and
 * then notifies the optional callback.
 */
package com.velbefen.flyon.timeline.rating.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.databinding.ItemViewRatingFinishBinding

class RatingFinishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var isLoading: Boolean = false,
    val listener: RatingFinishCallback? = null
) : ConstraintLayout(context, attrs) {

    val binding = ItemViewRatingFinishBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.finishButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                // Shown before the callback, so the bar appears even with no listener set. Nothing
                // here hides it again.
                binding.progressBar.visibility = View.VISIBLE
                listener?.onRatingFinishClicked()
            }
        })
    }

    private fun setupUiViews() {
        // isLoading is read only at construction, so changing it later does not update the bar.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
