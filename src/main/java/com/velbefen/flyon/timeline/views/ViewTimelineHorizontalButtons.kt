/*
 * Lays out one or two tappable buttons side by side, filling each from a ButtonData entry. The
 * button list is fixed at construction. The init block first styles the views and then attaches
 * click handlers. Both steps read only the first two entries, so any further items are ignored.
 * With an empty list the inflated layout is left as it is and no handlers are set. The two
 * extension functions at the end map each TimelineButtonType to the background drawable and the
 * text and icon tint color that setupUiViews applies.
 */
package com.velbefen.flyon.timeline.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewTimelineHorizontalButtonsBinding

class ViewTimelineHorizontalButtons @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val buttons: List<ButtonData> = emptyList()
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding = ViewTimelineHorizontalButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // An empty list sets no listeners, so taps do nothing and buttons[0] is never indexed.
        if (buttons.isEmpty()) return
        binding.leftButton.setOnClickListener { onLeftButtonClick(it) }
        // The right button gets a handler only when a second entry exists, so onRightButtonClick
        // never reads buttons[1] out of range.
        if (buttons.size > 1) {
            binding.rightButton.setOnClickListener { onRightButtonClick(it) }
        }
    }

    private fun onLeftButtonClick(view: View) {
        // The left button always maps to the first list entry.
        val buttonData = buttons[0]
        buttonData.listener.onClick()
    }

    private fun onRightButtonClick(view: View) {
        // The right button maps to the second list entry.
        val buttonData = buttons[1]
        buttonData.listener.onClick()
    }

    private fun setupUiViews() {
        if (buttons.isEmpty()) return
        // Example: a one-item list hides both the right button and the central view, leaving only
        // the left button shown.
        val showSecondButton = buttons.size > 1
        binding.rightButton.visibility = if (showSecondButton) View.VISIBLE else View.GONE
        binding.centralView.visibility = if (showSecondButton) View.VISIBLE else View.GONE

        with(buttons[0]) {
            binding.buttonLeftText.apply {
                text = context.getString(title)
                setTextColor(ContextCompat.getColor(context, buttonType.getColorRes()))
            }
            binding.buttonLeftIcon.apply {
                // The icon view collapses when no icon resource is given; otherwise the drawable
                // is tinted with the same color as the text.
                visibility = if (icon != null) View.VISIBLE else View.GONE
                icon?.run {
                    val drawable = ContextCompat.getDrawable(context, this)
                    // If getDrawable returns null, no tint is applied and null is set as the
                    // image.
                    drawable?.setTint(ContextCompat.getColor(context, buttonType.getColorRes()))
                    setImageDrawable(drawable)
                }
            }
            binding.leftButton.setBackgroundResource(buttonType.getBackgroundRes())
        }

        if (showSecondButton) {
            // Mirrors the left-button setup using the second entry and the right-side views.
            with(buttons[1]) {
                binding.buttonRightText.apply {
                    text = context.getString(title)
                    setTextColor(ContextCompat.getColor(context, buttonType.getColorRes()))
                }
                binding.buttonRightIcon.apply {
                    visibility = if (icon != null) View.VISIBLE else View.GONE
                    icon?.run {
                        val drawable = ContextCompat.getDrawable(context, this)
                        drawable?.setTint(ContextCompat.getColor(context, buttonType.getColorRes()))
                        setImageDrawable(drawable)
                    }
                }
                binding.rightButton.setBackgroundResource(buttonType.getBackgroundRes())
            }
        }
    }
}

/**
 * The when has no else branch, so every TimelineButtonType case must be listed here.
 */
fun TimelineButtonType.getBackgroundRes(): Int {
    return when (this) {
        TimelineButtonType.Blue -> R.drawable.background_primary_button
        TimelineButtonType.Red -> R.drawable.background_tertiary_button
        TimelineButtonType.Grey -> R.drawable.background_secondary_button
        TimelineButtonType.Transparent -> R.drawable.background_transparent_button
    }
}

/**
 * Blue and Red share white text, while Grey and Transparent share the neutral color.
 */
fun TimelineButtonType.getColorRes(): Int {
    return when (this) {
        TimelineButtonType.Blue -> R.color.white
        TimelineButtonType.Red -> R.color.white
        TimelineButtonType.Grey -> R.color.button_style_neutral_color
        TimelineButtonType.Transparent -> R.color.button_style_neutral_color
    }
}
