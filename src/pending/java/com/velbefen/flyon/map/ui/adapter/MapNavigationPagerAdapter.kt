/*
 * Feeds a ViewPager one page per route leg. Each page is inflated, then bound with an icon pair, a
 * label and a distance, and a click reports that page's leg to the listener. The leg's index
 * compared with currentPosition decides which of the two icons shows. The index and
 * isAwayFromAirport decide the step type. updateData and updatePosition both call
 * notifyDataSetChanged, and getItemPosition returns POSITION_NONE, so every page is destroyed and
 * rebuilt after either change.
 */
package com.velbefen.flyon.map.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import ch.norberen.utils.Utilities
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemNavigationStepBinding
import com.quadarix.core.MPRouteLeg

class MapNavigationPagerAdapter(
    private val destinationName: String?,
    val isAwayFromAirport: Boolean,
    private var routeLegs: List<MPRouteLeg>,
    var listener: MapNavigationPagerListener
) : PagerAdapter() {

    /**
     * Index of the leg the user is on. It starts at 0 and stepPositionOf compares it with each
     * page index.
     */
    private var currentPosition = 0

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return routeLegs.size
    }

    /**
     * POSITION_NONE makes the pager drop every existing page after notifyDataSetChanged, so pages
     * are instantiated again and pick up new legs or a new currentPosition.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Matches by MPRouteLeg equality and returns -1 when the leg is not in the current list.
     */
    fun getPosition(item: MPRouteLeg): Int {
        return routeLegs.indexOf(item)
    }

    fun updateData(data: List<MPRouteLeg>) {
        routeLegs = data
        notifyDataSetChanged()
    }

    fun updatePosition(currentPosition: Int) {
        this.currentPosition = currentPosition
        notifyDataSetChanged()
    }

    /**
     * Example: with currentPosition 2, pages 0 and 1 are Before, page 2 is Current and page 3 and
     * later are After.
     */
    private fun stepPositionOf(position: Int): StepPosition = when {
        position < currentPosition -> StepPosition.Before
        position > currentPosition -> StepPosition.After
        else -> StepPosition.Current
    }

    /**
     * The checks run in order, so the last leg is always Destination even when it is also the
     * first away step or a security stop. Example: a single leg with isAwayFromAirport true is
     * Destination, not FromOutside.
     */
    private fun stepTypeOf(routeLeg: MPRouteLeg, position: Int): StepType = when {
        isLastLeg(position) -> StepType.Destination
        isFirstAwayStep(position) -> StepType.FromOutside
        isSecurityLeg(routeLeg) -> StepType.Security
        else -> StepType.Walk
    }

    private fun isFirstAwayStep(position: Int): Boolean = position == 0 && isAwayFromAirport

    /**
     * Example: with 3 legs only position 2 matches, because 2 + 1 == 3.
     */
    private fun isLastLeg(position: Int): Boolean = (position + 1) == routeLegs.size

    /**
     * Exact, case-sensitive comparison with the end location's label.
     */
    private fun isSecurityLeg(routeLeg: MPRouteLeg): Boolean = routeLeg.endLocation.label == "Security"

    /**
     * The view is inflated without attaching, then added by hand. It is returned as the page key,
     * which isViewFromObject compares by identity and destroyItem removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val layoutInflater = LayoutInflater.from(container.context)
        val view: View = layoutInflater.inflate(R.layout.item_navigation_step, container, false)
        val routeLeg = routeLegs[position]
        NavigationPagerViewHolder(view).bind(
            item = routeLeg,
            stepPosition = stepPositionOf(position),
            stepType = stepTypeOf(routeLeg, position),
            destinationName = destinationName
        )
        // The lambda reads the listener property when clicked, so reassigning listener also
        // affects pages already shown.
        view.setOnClickListener { listener.onRouteLegSelected(routeLeg) }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the binding. The pager creates a new one for
     * each page and never recycles it.
     */
    class NavigationPagerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        companion object {
            const val TYPE_DEFAULT = 0
            const val TYPE_ALTERNATE = 1
        }

        private val binding: ItemNavigationStepBinding = ItemNavigationStepBinding.bind(itemView)

        /**
         * A missing distance leaves the distance label empty.
         */
        private fun formatDistance(meters: Float?) = when(meters) {
            null -> ""
            else -> Utilities.formatDist(meters)
        }

        fun bind(
            item: MPRouteLeg,
            stepPosition: StepPosition,
            stepType: StepType,
            destinationName: String?
        ): View {
            val context = binding.root.context
            val distance = formatDistance(item.distance)
            // The first drawable goes to navigationImage and the second to
            // navigationSecondaryImage. The destination text falls back to the leg's endAddress
            // when no destination name was given.
            val (drawableRes, drawableSelectedRes, text) = when (stepType) {
                StepType.FromOutside ->
                    Triple(
                        R.drawable.ic_map_direction_airport_blue,
                        R.drawable.ic_map_direction_airport,
                        context.getString(R.string.go_to_airport)
                    )
                StepType.Security ->
                    Triple(
                        R.drawable.ic_map_direction_stop_blue,
                        R.drawable.ic_map_direction_stop,
                        context.getString(R.string.security_text)
                    )
                StepType.Destination ->
                    Triple(
                        R.drawable.ic_map_direction_flag_blue,
                        R.drawable.ic_map_direction_flag,
                        destinationName ?: item.endAddress
                    )
                StepType.Walk ->
                    Triple(
                        R.drawable.ic_map_direction_walk_blue,
                        R.drawable.ic_map_direction_walk,
                        context.getString(R.string.walk_text)
                    )
            }
            with(binding) {
                navigationImage.setImageDrawable(
                    ContextCompat.getDrawable(context, drawableRes)
                )
                navigationSecondaryImage.setImageDrawable(
                    ContextCompat.getDrawable(context, drawableSelectedRes)
                )
                // Current and passed legs show navigationImage fully, and upcoming legs hide it.
                val selectedAlpha = when (stepPosition) {
                    StepPosition.Current,
                    StepPosition.Before -> 1f
                    StepPosition.After -> 0f
                }
                // Turns 1 into 0 and 0 into 1, so exactly one of the two images is visible.
                val nonSelectedAlpha = Math.abs(selectedAlpha - 1)
                navigationImage.alpha = selectedAlpha
                navigationSecondaryImage.alpha = nonSelectedAlpha
                navigationName.text = text
                // Both labels get the same text.
                navigationNameWhite.text = text
                navigationDistance.text = distance
            }
            return binding.root
        }
    }

}
