/*
 * Rescales every attached child after each layout pass and each horizontal scroll, so the zoom
 * follows the items as they move. The scale falls linearly from 1 at the centre to 0.85 at 90 % of
 * the half-width, and it stays at 0.85 beyond that.
 */
package ch.norberen.ui.customlayoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal list whose items shrink (down to 85 %) the farther they are from its centre.
 */
class CenterZoomLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private val shrinkAmount = 0.15f
    /**
     * Fraction of the half-width at which the shrink reaches its full amount.
     */
    private val shrinkDistance = 0.9f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val midpoint = width / 2f
        val distanceLimit = shrinkDistance * midpoint
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Worked example: width 1000 gives midpoint 500 and limit 450. A child centred at 275
            // is 225 away, so its scale is 1 - 0.15 * 225 / 450 = 0.925.
            val distance = min(distanceLimit, abs(midpoint - childMidpoint))
            val scale = 1f - shrinkAmount * distance / distanceLimit
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
