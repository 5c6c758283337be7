/*
 * Shows up to six service or mood-card tiles in one grid, then animates them in. The constructor
 * picks the layout to inflate: the services layout when `services` is non-empty, otherwise the
 * mood-card layout. It keeps that binding for the life of the view. Setup runs once from `init`.
 * It hides slots by each child's numeric tag, fills slots `standardService2`–`standardService7` in
 * list order, and then calls the matching show method. That method starts a staggered slide-up and
 * fade on every visible `StandardServiceView`. Reassigning `services` or `mMoodCards` later does
 * not rebuild or re-animate the grid.
 */
package ch.norberen.ui.otherservice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewbinding.ViewBinding
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.ui.standardservice.StandardServiceView
import ch.norberen.ui.standardservice.StandardServiceViewType
import com.velbefen.flyon.databinding.ViewMoodCardSixContainerBinding
import com.velbefen.flyon.databinding.ViewOtherServiceSixContainerBinding
import com.google.android.material.internal.ViewUtils

class OtherServiceSixContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val tag: Int = -1,
    var services: List<PojoService> = emptyList(),
    var mMoodCards: List<PojoMoodCard> = emptyList(),
    val listener: StandardServiceCallback? = null,
    val isAllSquared: Boolean = false
) : ConstraintLayout(context, attrs) {
    /**
     * Typed as the common `ViewBinding`, so each method below first checks the concrete binding
     * type with `is` and returns early on a mismatch; that check also smart-casts it to reach the
     * slot views.
     */
    private val binding: ViewBinding

    init {
        // Inflated with `attachToParent = true`, so the layout's root children end up inside this
        // ConstraintLayout. An empty `services` list selects the mood-card layout even when
        // `mMoodCards` is empty too.
        binding = if (services.isNotEmpty()) {
            ViewOtherServiceSixContainerBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            ViewMoodCardSixContainerBinding.inflate(LayoutInflater.from(context), this, true)
        }
        // Must run after `binding` is assigned, because both setup methods read it and bail out if
        // its type does not match the branch.
        if (services.isNotEmpty()) {
            setupUiServicesViews()
        } else {
            setupUiMoodCardsViews()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setupUiMoodCardsViews() {
        if (binding !is ViewMoodCardSixContainerBinding) return

        // This method runs only when `services` is empty, so `size` is 0 here. The loop below then
        // sets every child to GONE, and only the views re-shown afterwards stay visible.
        val size = services.size
        /** Hide children whose tag index is not below the number of services */
        binding.root.children.forEach { view ->
            val index = (view.tag as String).toIntOrNull() ?: 0
            // A tag that does not parse as an integer counts as index 0, so that child is hidden
            // whenever the list is empty.
            if (index >= size) {
                view.visibility = View.GONE
            }
        }

        binding.standardServicesCenterView.visibility = View.VISIBLE

        binding.marginTop.visibility = View.VISIBLE

        /**Setup data for available mood cards*/
        mMoodCards.forEachIndexed { index, moodCard ->
            val viewType =
                when {
                    isAllSquared -> StandardServiceViewType.Square
                    else ->
                        when (index) {
                            // Without `isAllSquared`, mood cards at positions 0 and 3 are vertical
                            // and the rest square. Service tiles instead use positions 2 and 5.
                            0, 3 -> StandardServiceViewType.Vertical
                            else -> StandardServiceViewType.Square
                        }
                }

            // Slot numbering starts at `standardService2`. Position 0 fills slot 2 and position 5
            // fills slot 7. Entries past the sixth fall into `else` and are dropped.
            when (index + 1) {
                1 -> {
                    binding.standardService2.apply {
                        visibility = View.VISIBLE
                        setupMoodCardView(moodCard, viewType, listener)
                    }
                }
                2 -> {
                    binding.standardService3.apply {
                        visibility = View.VISIBLE
                        setupMoodCardView(moodCard, viewType, listener)
                    }
                }
                3 -> {
                    binding.standardService4.apply {
                        visibility = View.VISIBLE
                        setupMoodCardView(moodCard, viewType, listener)
                    }
                }
                4 -> {
                    binding.standardService5.apply {
                        visibility = View.VISIBLE
                        setupMoodCardView(moodCard, viewType, listener)
                    }
                }
                5 -> {
                    binding.standardService6.apply {
                        visibility = View.VISIBLE
                        setupMoodCardView(moodCard, viewType, listener)
                    }
                }
                6 -> {
                    binding.standardService7.apply {
                        visibility = View.VISIBLE
                        setupMoodCardView(moodCard, viewType, listener)
                    }
                }
                else -> {}
            }
        }

        // animates
        showMoodCardsViews()
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setupUiServicesViews() {
        if (binding !is ViewOtherServiceSixContainerBinding) return

        // A child whose tag index is not below this count stays hidden. For example, with 4
        // services, children tagged 4 or higher are set to GONE, and tags 0 to 3 keep their layout
        // visibility.
        val size = services.size

        // Gap in pixels: 8dp for an all-square grid, 12dp otherwise. At a density of 2.0, 12dp
        // becomes 24px. The same value sizes both spacer views and every slot's top margin.
        val spacing = ViewUtils.dpToPx(context, if (isAllSquared) 8 else 12).toInt()

        /** Hide children whose tag index is not below the number of services */
        binding.root.children.forEach { view ->
            val index = (view.tag as String).toIntOrNull() ?: 0
            if (index >= size) {
                view.visibility = View.GONE
            }
        }

        binding.standardServicesCenterView.apply {
            visibility = View.VISIBLE
            // Only the width is changed. The spacer's constraints in the layout decide how that
            // width separates the columns.
            layoutParams.width = spacing
        }

        binding.marginTop.apply {
            visibility = View.VISIBLE
            layoutParams.width = spacing
        }

        /**Setup data for available services*/
        services.forEachIndexed { index, service ->
            val viewType =
                when {
                    isAllSquared -> StandardServiceViewType.Square
                    else ->
                        when (index) {
                            // Without `isAllSquared`, the third and sixth services (positions 2
                            // and 5) are vertical tiles and the rest square. For example, 6
                            // services give square, square, vertical, square, square, vertical.
                            2, 5 -> StandardServiceViewType.Vertical
                            else -> StandardServiceViewType.Square
                        }
                }

            /** Set up ratio */
            val ratio =
                when (viewType) {
                    StandardServiceViewType.Square -> "1:1"
                    StandardServiceViewType.Horizontal -> "1:1"
                    StandardServiceViewType.Vertical -> "173:269"
                }

            when (index + 1) {
                1 -> {
                    binding.standardService2.apply {
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Sets a top margin equal to `spacing` and sets the left, right and
                            // bottom margins to 0, replacing any margins from the layout.
                            setMargins(0, spacing, 0, 0)
                            this.dimensionRatio = ratio
                        }
                        setupOtherServiceView(service, viewType, listener)
                    }
                }
                2 -> {
                    binding.standardService3.apply {
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, spacing, 0, 0)
                            this.dimensionRatio = ratio
                        }
                        setupOtherServiceView(service, viewType, listener)
                    }
                }
                3 -> {
                    binding.standardService4.apply {
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, spacing, 0, 0)
                            this.dimensionRatio = ratio
                        }
                        setupOtherServiceView(service, viewType, listener)
                    }
                }
                4 -> {
                    binding.standardService5.apply {
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, spacing, 0, 0)
                            this.dimensionRatio = ratio
                        }
                        setupOtherServiceView(service, viewType, listener)
                    }
                }
                5 -> {
                    binding.standardService6.apply {
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, spacing, 0, 0)
                            this.dimensionRatio = ratio
                        }
                        setupOtherServiceView(service, viewType, listener)
                    }
                }
                6 -> {
                    binding.standardService7.apply {
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, spacing, 0, 0)
                            this.dimensionRatio = ratio
                        }
                        setupOtherServiceView(service, viewType, listener)
                    }
                }
                else -> {}
            }
        }

        // animates
        showServicesViews()
    }

    /**
     * Call this only after the slots have been made visible. The filter selects views by current
     * visibility, so hidden slots are skipped and the stagger counts only shown tiles, in child
     * order.
     */
    private fun showMoodCardsViews() {
        if (binding !is ViewMoodCardSixContainerBinding) return

        binding.root.children.filter { (it is StandardServiceView && it.visibility == VISIBLE) }
            .toList().forEachIndexed { index, view ->
                val interval: Long = 45 * index.toLong()

                /**
                 * Slide-up translation combined with a fade-in
                 * */
                val animationTranslate = AnimationSet(true)
                // Each tile starts 120px below its place and slides up to it over 200ms, starting
                // after its stagger delay.
                val translate: Animation =
                    TranslateAnimation(0f, 0f, (1 * 120).toFloat(), 0f)
                translate.duration = 200
                translate.startOffset = interval
                // The set was built with `shareInterpolator = true`, so the FastOutSlowIn
                // interpolator set below applies to both the slide and the fade.
                translate.repeatMode = Animation.REVERSE
                animationTranslate.addAnimation(translate)

                val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
                fadeIn.duration = 150
                // The fade starts 50ms after the slide and lasts 150ms, so both end together. For
                // the third visible tile (index 2, delay 90ms), the slide runs from 90 to 290ms
                // and the fade from 140 to 290ms.
                fadeIn.startOffset = interval + 50
                animationTranslate.addAnimation(fadeIn)

                animationTranslate.interpolator = FastOutSlowInInterpolator()
                view.startAnimation(animationTranslate)
            }
    }

    /**
     * Same staggered entrance as the mood-card version, applied to the services layout's visible
     * `StandardServiceView` children. Each later tile starts 45ms after the one before it.
     */
    private fun showServicesViews() {
        if (binding !is ViewOtherServiceSixContainerBinding) return

        binding.root.children.filter { (it is StandardServiceView && it.visibility == VISIBLE) }
            .toList().forEachIndexed { index, view ->
                val interval: Long = 45 * index.toLong()

                /**
                 * Slide-up translation combined with a fade-in
                 * */
                val animationTranslate = AnimationSet(true)
                val translate: Animation =
                    TranslateAnimation(0f, 0f, (1 * 120).toFloat(), 0f)
                translate.duration = 200
                translate.startOffset = interval
                translate.repeatMode = Animation.REVERSE
                animationTranslate.addAnimation(translate)

                val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
                fadeIn.duration = 150
                fadeIn.startOffset = interval + 50
                animationTranslate.addAnimation(fadeIn)

                animationTranslate.interpolator = FastOutSlowInInterpolator()
                // `startAnimation` leaves the view's real position and alpha unchanged. Once the
                // set finishes, the tile shows at its laid-out place, fully opaque.
                view.startAnimation(animationTranslate)
            }
    }
}
