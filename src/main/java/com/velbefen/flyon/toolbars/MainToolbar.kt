/*
 * Renders the main toolbar from a MainToolbarState: background colour, a left icon that may be
 * notification, multi-flight or scan, a cart badge with a loading indicator, and an account badge.
 * The state changes only through updateData. It either re-renders everything through setupUiViews
 * or, when the cart count changes after a non-default state was applied, renders and briefly shows
 * an added or removed message. Clicks on the three items go to the single listener set with
 * setupListener, and the left one logs a KPI event first.
 */
package com.velbefen.flyon.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.setTintColor
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.viewmodel.LeftToolbarIconType
import ch.norberen.viewmodel.MainToolbarState
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewMainToolbarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class MainToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = ViewMainToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: MainToolbarListener? = null

    /**
     * Starts as the default state, which init renders and which updateData compares against to
     * detect the first real update.
     */
    private var data = MainToolbarState()


    init {
        setupUiViews()
        setupClickListeners()
    }

    private fun setupUiViews() {
        val background = if (data.isTransparent) {
            android.R.color.transparent
        } else {
            R.color.white
        }

        binding.toolbarBackground.setBackgroundColor(ContextCompat.getColor(context, background))

        updateCartBadge()
        updateLeftIcon()
        updateAccountBadge()
    }

    private fun setupClickListeners() {
        binding.cartItem.setOnClickListener {
            handleCartClick(it)
        }

        binding.notificationItem.setOnClickListener {
            handleLeftIconClick(it)
        }

        binding.accountItem.setOnClickListener {
            handleAccountClick(it)
        }
    }

    private fun handleCartClick(view: View) {
        listener?.onCartClicked()
    }

    private fun handleLeftIconClick(view: View) {
        trackLeftIconEvent()
        // Logs before notifying the listener, and passes the icon type so one callback serves
        // every kind of left icon.
        listener?.onLeftIconClicked(data.leftIcon.type)
    }

    private fun handleAccountClick(view: View) {
        listener?.onAccountClicked()
    }

    private fun trackLeftIconEvent() {
        when (data.leftIcon.type) {
            LeftToolbarIconType.MultiFlight -> KPIManager.logEvent(context, KPI.Event.VolSuiviVoyageurTimelineParametres)
            LeftToolbarIconType.Notification -> KPIManager.logEvent(context, KPI.Event.NotificationsMenu)
            else -> Unit
        }
    }

    private fun updateAccountBadge() {
        binding.accountItem.visibility = if (data.accountIcon.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The badge needs both a signed-in session and a positive count; its text is set even
        // while it is hidden.
        val hasUserSession = ADLDataManager.getInstance().userSession != null
        val badgeCount = data.accountIcon.accountCount

        binding.accountBadge.visibility = if (hasUserSession && badgeCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.accountBadge.text = badgeCount.toString()
    }

    private fun updateCartBadge() {
        val badgeCount = data.cartIcon.cartCount
        val hasCartItems = badgeCount > 0
        val isLoading = data.cartIcon.isLoading

        // With count 3 while loading, the container and loader show but the number is hidden. With
        // count 3 not loading, the container and number show. With count 0 not loading, the whole
        // container is hidden.
        binding.cartBadge.visibility = if (hasCartItems && !isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.cartBadge.text = badgeCount.toString()

        binding.cartBadgeContainer.visibility = if (isLoading || hasCartItems) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.cartBadgeLoader.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateLeftIcon() {
        val leftIconType = data.leftIcon.type

        when (leftIconType) {
            LeftToolbarIconType.Notification -> binding.notificationIcon.setImageResource(R.drawable.ic_profile_notification)
            LeftToolbarIconType.MultiFlight -> binding.notificationIcon.setImageResource(R.drawable.ic_multi_flight)
            // None keeps the previous image; the item is hidden just below instead.
            LeftToolbarIconType.None -> {}
            LeftToolbarIconType.Scan -> binding.notificationIcon.setImageResource(R.drawable.ic_scan_blue)
        }

        binding.notificationItem.visibility = if(leftIconType != LeftToolbarIconType.None) {
            View.VISIBLE
        }else{
            View.GONE
        }

        // Reset first so a badge from an earlier Notification state does not stay visible after
        // the type changes.
        binding.notificationBadge.visibility = View.GONE

        // Check if icon is "Notification" so we check how many unseen notification the user has
        if (leftIconType == LeftToolbarIconType.Notification) {
            val badgeCount = data.leftIcon.notificationCount

            val iconColor = if (badgeCount > 0) {
                R.color.blue_600
            } else {
                R.color.disabled_color
            }

            // Tints the drawable set above: blue when there are unseen notifications, otherwise
            // the disabled colour.
            binding.notificationIcon.setImageDrawable(binding.notificationIcon.drawable.setTintColor(ContextCompat.getColor(binding.notificationIcon.context, iconColor)))
            binding.notificationBadge.visibility = if (badgeCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.notificationBadge.text = badgeCount.toString()
        }
    }

    /**
     * Maps scroll to the collapsed title's alpha over 100 px past the offset. With offset 44,
     * scrollY 94 gives 50 and alpha 0.5, and scrollY 144 or more gives 1. Anything at or below 44
     * clamps to 0.001, giving alpha 0.00001.
     */
    fun onViewScrolled(scrollY: Int, offset: Int = 44) {
        val alpha = max(0.001f, (scrollY - offset).toFloat())
        val maxLimit = min(alpha, 100F)

        binding.collapsedTitle.alpha = maxLimit / 100
    }

    private fun animateCartChange(oldCount: Int, newCount: Int, data: MainToolbarState) {
        // Equal counts would pick the removed text, but updateData only calls this when the count
        // has changed.
        val itemName = if (oldCount < newCount) {
            context.getString(R.string.services_products_product_added_to_cart)
        } else {
            context.getString(R.string.services_products_product_removed_to_cart)
        }

        // Stores the new state before re-rendering, so the badge shows the new count together with
        // the message.
        this.data = data
        setupUiViews()
        binding.cartAddedToCartInfo.text = itemName
        binding.cartAddedToCartInfo.visibility = View.VISIBLE

        // Hides the message after one second; INVISIBLE keeps its layout space, so nearby views do
        // not move.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.cartAddedToCartInfo.visibility = View.INVISIBLE
        }
    }

    fun setCollapsedTitle(title: String, isAccessToolbar: Boolean = false) {
        // Access toolbars prefix the title with the access_title string and " - ".
        binding.collapsedTitle.text = if (isAccessToolbar) {
            "${context.getString(R.string.access_title)} - $title"
        } else {
            title
        }
    }


    fun setupListener(listener: MainToolbarListener) {
        this.listener = listener
    }

    fun updateData(state: MainToolbarState?) {
        // This is true when state is null, but the null check below stops any update in that case.
        val hasCartCountChanged = state?.cartIcon?.cartCount != this.data.cartIcon.cartCount
        // True once any non-default state has been applied, so the first real update renders
        // without the cart message.
        val firstDataModification = this.data != MainToolbarState()

        // Check if we need to update data to avoid reloading all data
        if (state != null && state != this.data) {
            // If cart count has changed and this is not the first data entrance.
            if (hasCartCountChanged && firstDataModification) {
                // Refresh the UI and briefly show the added/removed to cart info
                animateCartChange(oldCount = this.data.cartIcon.cartCount, newCount = state.cartIcon.cartCount, state)
            } else {
                // Update data and refresh all UI without any animation
                this.data = state
                setupUiViews()
            }
        }
    }
}
