/*
 * Shows a five-star rating picker with a face image, a text label and a continue button, all
 * driven by one rating field. The rating field holds the 0-based index of the selected star, or -1
 * when nothing is chosen. Each star tap goes through onStarSelected and applyRating. These store
 * the value in TimelineRatingManager and then rerun setupUiViews, which rebuilds the stars and
 * refreshes the image, label and button. The continue button passes the current rating to the
 * listener.
 */
package com.velbefen.flyon.timeline.rating.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import ch.norberen.data.managers.TimelineRatingManager
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewTimelineRatingStarsBinding

/**
 * Rating star view.
 */

class RatingStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var rating: Int = -1,
    private val listener: RatingStarsViewListener? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: ItemViewTimelineRatingStarsBinding
    /**
     * Star taps are ignored while this is false.
     */
    private var interactive: Boolean = true

    companion object {
        private const val STAR_COUNT = 5
    }

    init {
        // Passing true attaches the inflated layout to this view; it must run before setupUiViews,
        // which reads binding.
        binding = ItemViewTimelineRatingStarsBinding.inflate(LayoutInflater.from(context), this, true)
        setupUiViews()
        bindButtonListener()
    }

    //-------------------------------------------------------------------------
    //region Setup views
    //-------------------------------------------------------------------------

    private fun setupUiViews() {
        // Runs at construction and after every selection, so the image, label, stars and button
        // always reflect the same rating value.
        updateRatingImage()
        updateRatingLabel()
        renderStars()
        updateButtonState()
    }
    //endregion

    //-------------------------------------------------------------------------
    //region Binding
    //-------------------------------------------------------------------------

    private fun bindButtonListener() {
        binding.continueButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                notifyListener()
            }
        })
    }

    private fun notifyListener() {
        // Sends the 0-based index of the selected star, so the third star is reported as 2.
        listener?.onNextButtonClicked(rating)
    }
    //endregion

    //-------------------------------------------------------------------------
    //region UI Helpers
    //-------------------------------------------------------------------------

    private fun renderStars() {
        // Stars are rebuilt on every selection, so the old ones are cleared first; otherwise each
        // tap would append five more.
        binding.starsContainer.removeAllViews()
        repeat(STAR_COUNT) { index ->
            val star = createStarView(index).apply {
                setOnClickListener { onStarSelected(index) }
            }
            binding.starsContainer.addView(star)
        }
    }

    private fun createStarView(position: Int): ImageView {
        val redStarRes = R.drawable.ic_mona_red_star
        val greyStarRes = R.drawable.ic_mona_grey_star

        return ImageView(context).apply {
            // A star is red when its position is at or below the rating. Rating 2 makes positions
            // 0 to 2 red and 3 to 4 grey, and -1 makes all five grey.
            setImageResource(if (position > rating) greyStarRes else redStarRes)
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                val margin = context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._8sdp)
                // The first star gets margins on both sides, the middle ones only on the end side
                // and the last none, giving one gap between each pair plus a leading gap.
                setMargins(
                    if (position == 0) margin else 0,
                    0,
                    if (position == STAR_COUNT - 1) 0 else margin,
                    0
                )
            }
            tag = position.toString()
            isClickable = true
            isFocusable = true
        }
    }

    private fun onStarSelected(position: Int) {
        if (!interactive) return
        // Tapping the first star again clears the rating
        rating = if (rating == 0 && position == 0) {
            -1
        } else {
            // Any other tap, including the currently selected non-zero star, sets the rating to
            // the tapped index.
            position
        }
        applyRating(rating)
    }

    private fun applyRating(rating: Int) {
        // The shared store is updated before the field and UI, and a cleared rating is stored as
        // -1 too.
        TimelineRatingManager.setRatingData(rating = rating)
        this.rating = rating
        setupUiViews()
    }

    private fun updateRatingImage() {
        val ratingImages = listOf(
            R.drawable.ic_mona_rate_0,
            R.drawable.ic_mona_rate_1,
            R.drawable.ic_mona_rate_2,
            R.drawable.ic_mona_rate_3,
            R.drawable.ic_mona_rate_4,
        )

        val defaultImage = R.drawable.ic_mona_rate_holder

        // -1 and any index outside 0 to 4 fall back to the placeholder image.
        val imageRes = rating.takeIf { it != -1 }
            ?.takeIf { it in ratingImages.indices }
            ?.let { ratingImages[it] }
            ?: defaultImage

        binding.faceIcon.setImageResource(imageRes)
    }

    private fun updateRatingLabel() {
        val ratingStrings = listOf(
            R.string.rating_state_0,
            R.string.rating_state_1,
            R.string.rating_state_2,
            R.string.rating_state_3,
            R.string.rating_state_4,
        )

        // Outside 0 to 4 the label is blanked.
        val rateString = if (rating in 0 until ratingStrings.size) {
            context.getString(ratingStrings[rating])
        } else {
            ""
        }

        binding.rateText.text = rateString
    }

    private fun updateButtonState() {
        // The button is enabled only once some star is selected.
        val isEnabled = rating > -1
        binding.continueButton.setIsEnable(isEnabled)
    }
    //endregion

}
