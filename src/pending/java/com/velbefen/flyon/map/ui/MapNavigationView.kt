/*
 * Shows a navigation panel with the destination name, the total route duration and a swipeable
 * pager with one page per route leg. The constructor values are rendered once in init, and
 * setupNavigation replaces them and rebuilds the whole panel. Paging works in both directions:
 * swiping a page runs onNewLegSelected, which updates the indicator and the adapter and reports
 * the leg to the MapNavigationListener. When the adapter reports a leg through onRouteLegSelected,
 * the pager moves to that leg's page.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewMapNavigationBinding
import com.velbefen.flyon.map.objects.IndoorsMapPOI
import com.velbefen.flyon.map.ui.adapter.MapNavigationPagerAdapter
import com.velbefen.flyon.map.ui.adapter.MapNavigationPagerListener
import com.velbefen.flyon.map.ui.utils.MapNavigationPageTransformer
import com.quadarix.core.MPRoute
import com.quadarix.core.MPRouteLeg

/**
 * View that shows the Navigation legs after having set the
 * destination
 */
class MapNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var poi: IndoorsMapPOI? = null,
    private var mpRoute: MPRoute? = null,
    private var listener: MapNavigationListener? = null
) : ConstraintLayout(context, attrs), MapNavigationPagerListener {

    /**
     * Assigned in setupViewPager, which init already runs through setupUiViews, so later callbacks
     * find it set.
     */
    private lateinit var mAdapter: MapNavigationPagerAdapter
    private var mViewPager: ViewPager? = null

    private var isAwayFromAirport = false

    /**
     * Must stay declared above the init block, because property initializers and init run in
     * source order and setupUiViews reads binding.
     */
    private val binding = ViewMapNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupUiListeners()
    }

    fun setupNavigation(poi: IndoorsMapPOI?, mpRoute: MPRoute, isAwayFromAirport: Boolean) {
        this.isAwayFromAirport = isAwayFromAirport
        this.poi = poi
        this.mpRoute = mpRoute
        setupUiViews()
    }

    fun setupListener(listener: MapNavigationListener) {
        this.listener = listener
    }

    private fun setupUiViews() {
        binding.navigationPoiName.text = poi?.name
        // Duration is split with integer division. For example, 3725 gives 1 hour and 2 minutes
        // and shows "1h02". 3600 shows "1h" because zero minutes gives an empty minute string.
        val durationText = mpRoute?.let { route ->
            val durationHours = route.duration / 60 / 60
            val durationMinutes = route.duration / 60 % 60
            val minuteString =
                if (durationMinutes == 0) {
                    ""
                } else if (durationMinutes < 10) {
                    "0$durationMinutes"
                } else {
                    "$durationMinutes"
                }

            // Routes under an hour use the plural resource. For example, 1500 gives 25 minutes,
            // and anything under 60 gives a quantity of 0.
            if (durationHours > 0) {
                "${durationHours}h${minuteString}"
            } else {
                context.resources.getQuantityString(
                    R.plurals.navigation_duration_minute,
                    durationMinutes,
                    durationMinutes
                )
            }
        }

        binding.navigationRouteDuration.text = durationText

        setupViewPager()
    }

    private fun setupViewPager() {
        mViewPager = binding.mapNavigationViewPager
        mViewPager?.let { viewPager ->
            mAdapter = MapNavigationPagerAdapter(
                poi?.name,
                isAwayFromAirport,
                mpRoute?.legs ?: emptyList(),
                this
            )

            viewPager.adapter = mAdapter
            viewPager.setPageTransformer(false, MapNavigationPageTransformer())
            // Keeps three pages on each side of the current one alive instead of recreating them
            // while swiping.
            viewPager.offscreenPageLimit = 3

            // setupViewPager runs again on every setupNavigation. Without clearing, each call
            // would add another listener and report each selection more than once.
            viewPager.clearOnPageChangeListeners()
            viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onNewLegSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Bind the page indicator to the view pager
            binding.mapNavigationIndicatorView.apply {
                // The indicator and its container are hidden when there are zero or one legs,
                // since there is nothing to page through.
                visibility = if (mAdapter.count > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setViewPager(mViewPager)
                count = mAdapter.count
                selection = 0
            }
            binding.mapNavigationIndicatorViewContainer.visibility =
                if (mAdapter.count <= 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    private fun onNewLegSelected(position: Int) {
        binding.mapNavigationIndicatorView.selection = position
        mAdapter.updatePosition(position)

        // Page index is taken as the leg index because the adapter was built from the same legs
        // list.
        val leg = mpRoute?.legs?.get(position)
        leg?.let { listener?.onRouteLegSelected(it, position) }
    }

    private fun setupUiListeners() {
        binding.mapNavigationCloseButton.setOnClickListener {
            listener?.onNavigationClosed()
        }
    }

    /**
     * Moving the pager to a different page fires onPageSelected, so the listener is notified
     * through onNewLegSelected.
     */
    override fun onRouteLegSelected(routeLeg: MPRouteLeg) {
        val position = mAdapter.getPosition(routeLeg)
        binding.mapNavigationViewPager.currentItem = position
    }
}
