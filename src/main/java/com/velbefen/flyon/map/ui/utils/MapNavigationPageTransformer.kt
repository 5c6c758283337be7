/*
 * Animates navigation step pages in a ViewPager from each page's position, where 0 is the centred
 * page, negative values lie to the left and positive values to the right. On every call,
 * transformPage looks up each child view by id and passes it, with the same position, to a helper
 * that sets its visibility and alpha. It then scales and shifts the whole page. Pages moving left
 * fade in a grey background and the white step name, pages moving right swap to the secondary
 * icon, and only pages near the centre show the icon circle and the distance. Every looked-up id
 * must exist in the page layout.
 */
package com.velbefen.flyon.map.ui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velbefen.flyon.R
import kotlin.math.abs
import kotlin.math.max

class MapNavigationPageTransformer : ViewPager.PageTransformer {

    companion object {
        const val TRANSFORMER_TAG = "Transformer"
        /**
         * Lower scale bound for pages at or left of centre; pages on the right stop at 0.95
         * instead.
         */
        const val MIN_SCALE = 0.85f
    }

    override fun transformPage(page: View, position: Float) {
        val greyBackground: View = page.findViewById(R.id.navigation_grey_background)
        updateGreyBackground(greyBackground, position)
        val iconCircle: View = page.findViewById(R.id.navigation_image_background)
        updateIconCircle(iconCircle, position)
        val whiteIcon = page.findViewById<ImageView>(R.id.navigation_image)
        val blueIcon = page.findViewById<ImageView>(R.id.navigation_secondary_image)
        crossfadeIcons(whiteIcon, blueIcon, position)
        val distanceTv = page.findViewById<TextView>(R.id.navigation_distance)
        updateDistanceAlpha(distanceTv, position)
        val stepNameTv = page.findViewById<TextView>(R.id.navigation_name)
        val stepNameWhiteTv = page.findViewById<TextView>(R.id.navigation_name_white)
        crossfadeStepNames(stepNameTv, stepNameWhiteTv, position)

        applyScaleAndTranslation(page, position)
    }

    /**
     * Opacity grows with distance left of centre: position -0.3 gives alpha 0.3, and from -0.6
     * onward the background is fully opaque. The centre and right-hand pages hide it.
     */
    private fun updateGreyBackground(greyBackground: View, position: Float) {
        when {
            position <= -0.6f -> {
                greyBackground.visibility = View.VISIBLE
                greyBackground.alpha = 1f
            }

            position < 0f && position > -0.6f -> {
                greyBackground.visibility = View.VISIBLE
                greyBackground.alpha = abs(position)
            }

            else -> {
                greyBackground.alpha = 0f
                greyBackground.visibility = View.GONE
            }
        }
    }

    /**
     * The circle shows only within 0.2 of centre and fades linearly, so ±0.1 gives alpha 0.9.
     * Outside that range it is GONE and takes no layout space.
     */
    private fun updateIconCircle(iconCircle: View, position: Float) {
        when {
            position in -0.2f..0.2f -> {
                iconCircle.visibility = View.VISIBLE
                iconCircle.alpha = 1f - abs(position)
            }

            else -> {
                iconCircle.alpha = 0f
                iconCircle.visibility = View.GONE
            }
        }
    }

    /**
     * Only rightward positions swap the icons: 0.1 gives white 0.9 and blue 0.1. Beyond 0.2 only
     * the blue icon shows, and any negative position keeps just the white icon.
     */
    private fun crossfadeIcons(whiteIcon: ImageView, blueIcon: ImageView, position: Float) {
        when {
            position in 0f..0.2f -> {
                whiteIcon.visibility = View.VISIBLE
                blueIcon.visibility = View.VISIBLE
                whiteIcon.alpha = 1f - position
                blueIcon.alpha = position
            }

            position > 0.2f -> {
                whiteIcon.alpha = 0f
                whiteIcon.visibility = View.GONE
                blueIcon.alpha = 1f
                blueIcon.visibility = View.VISIBLE
            }

            else -> {
                whiteIcon.alpha = 1f
                whiteIcon.visibility = View.VISIBLE
                blueIcon.alpha = 0f
                blueIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors the icon crossfade on the left side: -0.1 gives the regular name 0.9 and the white
     * name 0.1. At -0.2 or beyond only the white name shows, and from 0 rightward only the regular
     * name shows.
     */
    private fun crossfadeStepNames(
        stepNameTv: TextView,
        stepNameWhiteTv: TextView,
        position: Float
    ) {
        when {
            position <= -0.2f -> {
                stepNameTv.visibility = View.GONE
                stepNameTv.alpha = 0f
                stepNameWhiteTv.visibility = View.VISIBLE
                stepNameWhiteTv.alpha = 1f
            }

            position < 0f -> {
                stepNameTv.visibility = View.VISIBLE
                stepNameTv.alpha = 1f - abs(position)
                stepNameWhiteTv.visibility = View.VISIBLE
                stepNameWhiteTv.alpha = abs(position)
            }

            else -> {
                stepNameTv.alpha = 1f
                stepNameTv.visibility = View.VISIBLE
                stepNameWhiteTv.alpha = 0f
                stepNameWhiteTv.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same window and fade as the icon circle, but outside it the text becomes INVISIBLE
     * rather than GONE, so it keeps its layout space.
     */
    private fun updateDistanceAlpha(distanceTv: TextView, position: Float) {
        when {
            position in -0.2f..0.2f -> {
                distanceTv.visibility = View.VISIBLE
                distanceTv.alpha = 1f - abs(position)
            }

            else -> {
                distanceTv.alpha = 0f
                distanceTv.visibility = View.INVISIBLE
            }
        }
    }

    private fun applyScaleAndTranslation(page: View, position: Float) {
        val pageWidth = page.width.toFloat()
        val pageHeight = page.height.toFloat()
        when {
            // Pages more than one page width away in either direction are left untouched.
            position < -1 -> {}
            position <= 0 -> {
                // Left-hand pages shrink with distance but never below MIN_SCALE: -0.1 gives 0.9,
                // and -0.5 gives 0.85.
                val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                val scaleHeightDiff = (1 - scaleFactor) * pageHeight / 2
                val scaleWidthDiff = (1 - scaleFactor) * pageWidth / 2

                if (position < 0) {
                    // This shifts the shrunken page right, toward centre. With width 1000, height
                    // 400 and scale 0.9, the width diff is 50, the height diff is 20, and
                    // translationX is 50 - 10 = 40.
                    page.translationX = scaleWidthDiff - scaleHeightDiff / 2
                } else {
                    // Reached only at exactly 0, where the factor is 1, so both diffs are 0 and
                    // translationX is reset to 0.
                    page.translationX = -scaleWidthDiff + scaleHeightDiff / 2
                }

                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }

            position <= 1 -> {
                // Right-hand pages shrink only down to 0.95, and this branch does not set
                // translationX.
                val scaleFactor = max(0.95f, 1 - abs(position))
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }

            else -> {}
        }
    }
}
