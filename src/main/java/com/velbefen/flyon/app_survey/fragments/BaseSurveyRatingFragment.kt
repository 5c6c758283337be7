/*
 * Shows a row of five stars for a rating read from the activity-wide survey state, and turns taps
 * or drags across that row into rating changes. The base class creates the child view in
 * super.onViewCreated; bindChildContent then binds it. Only after that does state collection
 * start, because renderRating needs customBinding. Each state emission rebuilds the stars. After
 * layout, each star's left and right edges are recorded and the touch listener is attached. A
 * touch x is turned into a 1-based star index, which goes to the subclass's updateRating.
 */
package com.velbefen.flyon.app_survey.fragments

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.AppSurveyState
import com.velbefen.flyon.app_survey.AppSurveyViewModel
import com.velbefen.flyon.databinding.FragmentSurveyBaseRatingBinding
import kotlinx.coroutines.launch

abstract class BaseSurveyRatingFragment : BaseSurveyStepsFragment() {

    companion object {
        /**
         * Sets how many stars are drawn, and the rating returned for touches to the right of the
         * last star.
         */
        private const val MAX_RATING = 5
    }

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same instance.
     */
    val viewModel: AppSurveyViewModel by activityViewModels()

    private lateinit var customBinding: FragmentSurveyBaseRatingBinding

    override val customContentLayoutResId: Int
        get() = R.layout.fragment_survey_base_rating

    /**
     * Picks which value of the state this step shows; the result is the number of filled stars.
     */
    abstract val observedRating: (AppSurveyState) -> Int
    abstract fun updateRating(rating: Int)

    private val starViews = mutableListOf<ImageView>()
    /**
     * Kept in the same order as starViews, with the left and right pixel x of each star in
     * container coordinates; it is empty until the first layout after a render.
     */
    private val starBounds = mutableListOf<Pair<Int, Int>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindChildContent()
        setupObservers()
    }

    /**
     * Must run after super.onViewCreated, which sets childContentView; customBinding is only
     * initialised when that view is non-null.
     */
    fun bindChildContent() {
        childContentView?.let {
            customBinding = FragmentSurveyBaseRatingBinding.bind(it)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED, is cancelled when it stops, and
            // restarts (receiving the state again) when it starts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.appSurveyState.collect { state ->
                        renderRating(observedRating(state))
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every star on each call instead of updating drawables; for example, rating 3 fills
     * positions 0 to 2 and leaves positions 3 and 4 empty.
     */
    fun renderRating(rating: Int) {
        val container = customBinding.root
        container.removeAllViews()

        starViews.clear()

        repeat(MAX_RATING) { position ->
            val starView = createStarView(position, rating)
            container.addView(starView)
            starViews.add(starView)
        }

        // Deferred until after layout, because freshly added views report left and right as 0
        // until they are laid out.
        container.post { captureStarBounds() }
    }

    fun createStarView(position: Int, rating: Int): ImageView {
        return ImageView(context).apply {
            setImageResource(
                if (position < rating) {
                    R.drawable.ic_survey_star_filled
                } else {
                    R.drawable.ic_survey_star_empty
                }
            )
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                val horizontalMargin = this@BaseSurveyRatingFragment.resources
                    .getDimensionPixelOffset(com.intuit.sdp.R.dimen._8sdp)
                // Star 0 gets a left and a right margin, stars 1 to 3 get only a right margin, and
                // the last star gets none, so each pair of neighbours is one margin apart.
                setMargins(
                    if (position == 0) horizontalMargin else 0,
                    0,
                    if (position == MAX_RATING - 1) 0 else horizontalMargin,
                    0
                )
            }
            tag = position.toString()

            // Non-clickable stars do not consume touches, so the events reach the container's
            // listener.
            isClickable = false
            isFocusable = false
        }
    }

    private fun captureStarBounds() {
        // Cleared so the bounds match the stars of the latest render only.
        starBounds.clear()
        for (view in starViews) {
            val left = view.left
            val right = view.right
            starBounds.add(Pair(left, right))
        }
        attachTouchListener()
    }

    /**
     * Runs after every render and replaces any earlier listener on the container.
     */
    fun attachTouchListener() {
        customBinding.root.apply {
            isClickable = true
            isFocusable = true
        }
        val pager = findPager()
        customBinding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Only on DOWN is the parent asked to stop intercepting, so a horizontal
                        // drag changes the rating instead of being taken by an ancestor.
                        customBinding.root.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    val x = event.x.toInt()
                    val index = starIndexAt(x)
                    // A result of 0 (a gap between stars, or no bounds yet) leaves the rating
                    // unchanged.
                    if (index > 0) {
                        updateRating(index)
                    }
                    // Consuming DOWN is what makes the following MOVE and UP events reach this
                    // listener.
                    true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    pager?.requestDisallowInterceptTouchEvent(false)
                    true
                }
                else -> true
            }
        }
    }

    /**
     * Returns 1 to 5 when x falls inside a star; for example, with bounds [24,80] and [104,160], x
     * = 120 gives 2. x in a gap between stars gives 0.
     */
    fun starIndexAt(x: Int): Int {
        if (starBounds.isEmpty()) return 0
        starBounds.forEachIndexed { index, (left, right) ->
            if (x in left..right) return index + 1
        }
        // Touches past the last star select the maximum, before the first star the minimum
        if (x > starBounds.last().second) return MAX_RATING
        if (x < starBounds.first().first) return 1
        return 0
    }

    // Walks up the view hierarchy to the enclosing ViewPager2, if any
    fun findPager(): ViewPager2? {
        // view is null before onCreateView and after onDestroyView; the loop is then skipped and
        // the method returns null.
        var parent: ViewParent? = view?.parent
        while (parent != null) {
            if (parent is ViewPager2) return parent
            parent = parent.parent
        }
        return null
    }
}
