/*
 * Positive rating step view that builds one row per configured positive choice and keeps the
 * picked choice indices in mChoicesSelected. A row tap toggles that index, rebuilds every row
 * through setupUiViews so the checks match the list, then reports the list to the callback.
 * Comment and continue taps are forwarded directly.
 */
package com.velbefen.flyon.timeline.rating.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewTimelineRatingPositiveBinding
import com.velbefen.flyon.timeline.rating.RatingConfig

class RatingPositiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var mChoicesSelected: MutableList<Int> = mutableListOf(),
    var comment: String? = null,
    val listener: RatingPositiveCallback? = null
) : ConstraintLayout(context, attrs) {

    val binding = ItemViewTimelineRatingPositiveBinding.inflate(LayoutInflater.from(context), this, true)
    var selectedItems: List<RatingSelectedItem> = emptyList()

    init {
        setupUiViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.commentButton.setOnClickListener(this::onCommentButtonClick)
        binding.continueButton.setListener { listener?.onNextClicked() }
    }

    private fun onCommentButtonClick(button: View) {
        listener?.onCommentClicked()
    }

    private fun setupUiViews() {
        // Item ids are positions in RatingConfig.positiveChoicesTitleRes. The first title gets id
        // 0 and is checked if 0 is in mChoicesSelected.
        selectedItems = RatingConfig.positiveChoicesTitleRes.mapIndexed { index, titleRes ->
            RatingSelectedItem(index, context.getString(titleRes), mChoicesSelected.contains(index))
        }
        binding.selectItemsContainer.apply {
            // Cleared first because setupUiViews runs again after every toggle, so rows would
            // otherwise pile up.
            removeAllViews()
            selectedItems.forEach { item ->
                item.isSelected = mChoicesSelected.contains(item.id)
                addView(
                    RatingPositiveSelectedView(context, item = item, listener = object : OnRatingSelectedListener {
                        override fun onRatingClicked(itemId: Int) {
                            // Toggle example: with [0, 2] selected, tapping id 2 leaves [0], and
                            // tapping id 1 then gives [0, 1]. The list keeps tap order.
                            if (mChoicesSelected.contains(itemId)) {
                                mChoicesSelected.remove(itemId)
                            } else {
                                mChoicesSelected.add(itemId)
                            }

                            this@RatingPositiveView.setupUiViews()
                            // The same list object is passed on every call, so later toggles also
                            // change it for anyone holding it.
                            listener?.onRatingSelected(mChoicesSelected)
                        }
                    })
                )
            }
        }


        binding.commentButton.apply {
            text = comment ?: context.getString(R.string.rating_input_hint)
            val textColor = if (comment.isNullOrEmpty()) R.color.field_placeholder else R.color.label_primary
            setTextColor(ContextCompat.getColor(context, textColor))
        }
    }
}
