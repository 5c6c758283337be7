/*
 * Animates timeline pages as the ViewPager scrolls. Pages to the right shrink toward 95% width and
 * 80% height. Each page's hidden content, time label and runner image fade in as the page moves
 * away from the centre, and they vanish when the page sits exactly centred. The pager calls
 * transformPage for each attached page with its offset, where 0 is centred and ±1 is one full page
 * away.
 */
package com.velbefen.flyon.timeline.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.velbefen.flyon.R

class TimelinePageTransformer : ViewPager.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            val cardView = page.findViewById<ConstraintLayout>(R.id.hiddenContentView)
            val textView = page.findViewById<TextView>(R.id.mff_time_tv)
            val ivView = page.findViewById<ImageView>(R.id.mff_runner_iv)

            // Adjust alpha and scale based on the page position
            when {
                position < 0 -> { // [-Infinity, 0)
                    // Page is to the left
                    page.alpha = 1f

                }
                // Worked example: at position 0.5, scaleX is max(0.95, 0.5) = 0.95 and scaleY is
                // max(0.8, 0.5) = 0.8. Pages to the left keep whatever scale was last set.
                position <= 1 -> { // [0, 1]
                    // Modify the default slide transition to include some scaling
                    page.scaleX = Math.max(0.95f, 1f - Math.abs(position))
                    page.scaleY = Math.max(0.8f, 1f - Math.abs(position))
                }
                else -> { // (1, Infinity]
                    // Page is to the right off screen
                    page.alpha = 1f
                    page.scaleX = 0.95f
                    page.scaleY = 0.8f


                }
            }

            // Animate the content of the page if it's currently visible
            if(position <= -1 || position >= 1){
                cardView?.visibility = View.VISIBLE
                cardView?.alpha = 1f
                textView?.alpha = 1f
                ivView?.alpha = 1f

            } else if (position == 0f) {
                // Only an exactly centred page hides its hidden content. A view missing from a
                // page's layout comes back null and is skipped by the safe calls.
                cardView?.alpha = 0f
                cardView?.visibility = View.GONE
                textView?.alpha = 0f
                ivView?.alpha = 0f
            } else if (position <= -0.7 || position >= 0.7) {
                cardView?.visibility = View.VISIBLE
                cardView?.alpha = Math.abs(position)
                textView?.alpha = Math.abs(position)
                ivView?.alpha = Math.abs(position)

            } else {

                cardView?.visibility = View.VISIBLE
                cardView?.alpha = Math.abs(position)
                textView?.alpha = Math.abs(position)
                ivView?.alpha = Math.abs(position)

            }
        }
    }
