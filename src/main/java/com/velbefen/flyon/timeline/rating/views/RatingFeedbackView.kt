/*
 * Rating feedback step view that inflates its layout into itself and shows the current comment, or
 * a hint, on the comment button. Comment and continue taps go to the optional callback. The UI
 * reads the constructor values only once, at construction.
 */
package com.velbefen.flyon.timeline.rating.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewRatingFeedbackBinding

class RatingFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var mComment: String? = null,
    val listener: RatingFeedbackCallback? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views are this view's children before init
     * runs.
     */
    val binding = ItemViewRatingFeedbackBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.commentButton.setOnClickListener(this::onCommentButtonClick)
        binding.continueButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                listener?.onNextClicked()
            }
        })
    }

    private fun onCommentButtonClick(button: View) {
        listener?.onCommentClicked()
    }

    private fun setupUiViews() {
        binding.commentButton.apply {
            // An empty comment gets the placeholder color. Unlike null, it is shown as-is and not
            // replaced by the hint.
            val textColor = if (mComment.isNullOrEmpty()) R.color.field_placeholder else R.color.label_primary
            setTextColor(ContextCompat.getColor(context, textColor))

            text = mComment ?: context.getString(R.string.rating_comment_hint_text)
        }
    }
}
