/*
 * Fills a fixed set of slots in an inflated ConstraintLayout with up to seven standard services,
 * then animates the filled tiles in. The slot and tile style for each item depend on its 1-based
 * position, the list size and whether this is the parking access tab. Slots past the visible count
 * are hidden first, then the matching slots are filled and shown, and showViews runs last so it
 * sees the final visibility. hideViews plays the reverse animation from the last tile back and
 * returns a duration in milliseconds.
 */
package ch.norberen.ui.standardservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ch.norberen.data.pojo.PojoStandardService
import com.velbefen.flyon.databinding.ViewStandardServiceSevenContainerBinding

class StandardServiceSevenContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val tag: Int = -1,

    var services : List<PojoStandardService> = emptyList(),
    val isParkingAccessTab : Boolean = false,

    val listener : StandardServiceCallback? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewStandardServiceSevenContainerBinding = ViewStandardServiceSevenContainerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        val size = services.size
        // With 4 services the parking tab keeps slots tagged 0 to 2 and hides the rest; otherwise
        // slots 0 to 3 stay.
        val visibleCount = if (isParkingAccessTab) size -1 else size

        // Each child carries its slot index as a string tag; slots beyond the service count are hidden
        binding.root.children.forEach {
            // Every child needs a String tag for this cast; a tag that is not a number counts as
            // slot 0.
            val index = (it.tag as String).toIntOrNull() ?: 0
            // Only hides; slots below the count keep their inflated visibility until a branch
            // below turns them on.
            if (index >= visibleCount)
                it.isVisible = false
        }

        binding.servicesCenterView.isVisible = true

        binding.marginTop.isVisible = true

        // Items beyond the seventh match no branch and are not placed.
        services.forEachIndexed { index, pojoStandardService ->
            when(index + 1) {
                1 -> {
                    // With the parking tab and more than two items, items 1 and 2 fill the square
                    // left and right tiles, and later items shift one slot back.
                    if (isParkingAccessTab && size > 2) {
                        binding.serviceTerLeft.apply {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener, StandardServiceViewType.Square)
                        }

                        // INVISIBLE rather than GONE, so service1 still takes part in layout while
                        // its content is not shown.
                        binding.service1.isInvisible = true

                        // Cloning copies the current constraints of all children, so applying the
                        // set changes only this one connection.
                        val set = ConstraintSet()
                        set.clone(binding.root)
                        set.connect(binding.service1.id, ConstraintSet.BOTTOM, binding.serviceTerLeft.id, ConstraintSet.BOTTOM,0)
                        set.applyTo(binding.root)
                    } else {
                        // Both extra tiles are hidden here, also on the parking tab when it has
                        // two items or fewer.
                        binding.serviceTerLeft.isVisible = false
                        binding.serviceTerRight.isVisible = false

                        binding.service1.apply {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }

                        val set = ConstraintSet()
                        set.clone(binding.root)
                        set.connect(binding.service1.id, ConstraintSet.TOP, binding.marginTop.id, ConstraintSet.BOTTOM,0)
                        set.applyTo(binding.root)
                    }
                }
                2 -> {
                    // Parking tab: item 2 takes the right square tile and service2 is hidden,
                    // since item 3 fills it. With exactly two items the second goes to
                    // service1Bis.
                    if (size > 2) {
                        if (isParkingAccessTab) {
                            binding.serviceTerRight.apply {
                                isVisible = true
                                setupStandardServiceView(pojoStandardService, listener, StandardServiceViewType.Square)
                            }

                            binding.service2.isVisible = false
                        } else {
                            binding.service2.apply {
                                isVisible = true
                                setupStandardServiceView(pojoStandardService, listener)
                            }
                        }
                    } else if (size == 2) {
                        binding.service1Bis.apply  {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }
                    }
                }
                3 -> {
                    // On the parking tab item 3 goes one slot back, because items 1 and 2 took the
                    // extra tiles.
                    if (isParkingAccessTab) {
                        binding.service2.apply {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }
                    } else {
                        binding.service3.apply {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }
                    }
                }
                4 -> {
                    if (isParkingAccessTab) {
                        binding.service3.apply {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }
                    } else if (size == 4) {
                        binding.service5.apply {
                            isVisible = true
                            (layoutParams as LayoutParams).dimensionRatio = "1:1"
                            setupStandardServiceView(pojoStandardService, listener, StandardServiceViewType.Square)
                        }
                    } else if (size > 4) {
                        binding.service4.apply {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }
                    }
                }
                5 -> {
                    binding.service5.apply {
                        isVisible = true
                        (layoutParams as LayoutParams).dimensionRatio = "173:269"
                        setupStandardServiceView(pojoStandardService, listener, StandardServiceViewType.Vertical)
                    }
                }
                6 -> {
                    // With exactly six items the sixth goes to service5Bis; with seven it goes to
                    // service6.
                    if (size == 6) {
                        binding.service5Bis.apply  {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }
                    } else {
                        binding.service6.apply {
                            isVisible = true
                            setupStandardServiceView(pojoStandardService, listener)
                        }
                    }
                }
                7 -> {
                    binding.service7.apply {
                        isVisible = true
                        setupStandardServiceView(pojoStandardService, listener)
                    }
                }
            }
        }

        // Must run after all visibility changes, because it animates only the StandardServiceView
        // children that are visible.
        showViews()
    }

    private fun showViews() {
        binding.root
            .children
            .filter { it is StandardServiceView && it.isVisible }
            .toList()
            .forEachIndexed { index, view ->
                val offset = index * 45

                // Passing true makes every child animation use the interpolator set on the
                // AnimationSet.
                val set = AnimationSet(true).apply {
                    // Slides each tile up from 120 pixels below its place.
                    addAnimation(TranslateAnimation(0f, 0f, 120f, 0f).apply {
                        duration = 200L
                        startOffset = offset.toLong()
                        repeatMode = Animation.REVERSE
                    })

                    addAnimation(AlphaAnimation(0f, 1f).apply {
                        duration = 150L
                        // Int plus Long gives a Long here, so the fade starts 50 ms after the
                        // slide.
                        startOffset = offset + 50.toLong()
                    })

                    interpolator = FastOutSlowInInterpolator()
                }

                view.startAnimation(set)
            }
    }

    fun hideViews() : Long {
        val fullViews : List<View> = binding.root
            .children
            .filter { it is StandardServiceView && it.isVisible }
            .toList()

        var offset = 0
        // Runs from the last visible tile to the first, so the last leaves first; offset counts
        // the tiles animated so far.
        for (i in fullViews.lastIndex downTo 0) {
            val set = AnimationSet(true).apply {
                addAnimation(TranslateAnimation(0f, 0f, 0f, 120f).apply {
                    duration = 200L

                    // With three tiles the slides start at 0, 45 and 90 ms, and each fade starts
                    // 50 ms later.
                    startOffset = (offset * 45).toLong()

                    repeatMode = Animation.REVERSE
                })

                addAnimation(AlphaAnimation(1f, 0f).apply {
                    duration = 150L
                    startOffset = offset * 45 + 50.toLong()
                })

                // Keeps each tile in its end state, moved down and transparent, after the
                // animation ends, since startAnimation leaves the view's real visibility
                // unchanged.
                fillAfter = true

                interpolator = FastOutSlowInInterpolator()
            }

            fullViews[i].startAnimation(set)
            offset++
        }

        // Gives 0 when no tile was visible, otherwise 50 ms per tile plus 200. For three tiles it
        // returns 350, while the last animation ends at 90 + 200 = 290 ms.
        return if (offset == 0) 0L else (offset * 50 + 200).toLong()
    }
}
