/*
 * Shows up to two title and value pairs side by side from a list fixed at construction. Only the
 * first two entries are read. Null or empty data leaves the inflated layout untouched.
 */
package com.velbefen.flyon.timeline.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbefen.flyon.databinding.ViewTimelineHorizontalDataInfoBinding

class ViewTimelineHorizontalDataInfo @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        val data: List<TimelineDataInfo>? = null
) : ConstraintLayout(context, attrs) {

    val binding = ViewTimelineHorizontalDataInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        if (data == null || data.isEmpty()) return
        val leftInfo = data[0]
        with(binding) {
            leftTitle.text = leftInfo.title
            leftValue.text = leftInfo.value
        }
        // A second entry reveals the right column and fills it. With only one entry, the right
        // column is hidden.
        if (data.size > 1) {
            val rightInfo = data[1]
            binding.rightButton.visibility = View.VISIBLE
            with(binding) {
                rightTitle.text = rightInfo.title
                rightValue.text = rightInfo.value
            }
        } else binding.rightButton.visibility = View.GONE
    }
}
