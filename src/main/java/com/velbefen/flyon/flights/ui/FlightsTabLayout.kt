/*
 * A two-segment toggle view. It inflates its own layout, takes the left and right labels from XML
 * attributes, and wires the click handlers during construction. Tapping a segment moves the inner
 * MotionLayout to its start (left) or end (right) state. It then notifies the registered listener
 * and swaps the highlight colour between the two labels. setSelectedTab produces the same visual
 * state without notifying the listener. Taps made before setTabLayoutListener is called change the
 * visuals but reach no one.
 */
package com.velbefen.flyon.flights.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.TablayoutFlightsBinding

class FlightsTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {

    /**
     * With attachToParent set to true, the layout's views become direct children of this view.
     * This binding must be initialised above the init block, because readAttributes uses it.
     */
    private val binding = TablayoutFlightsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var leftText: String = ""
    private var rightText: String = ""
    private var listener: FlightsTabLayoutListener? = null

    init {
        readAttributes(context, attrs)
    }

    /**
     * Only the attribute indexes actually present in the XML are visited. A missing or null string
     * leaves the label as "". When attrs is null, nothing is read, but the texts are still applied
     * and the click listeners are still wired.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FlightsTabLayout)
            for (i in 0 until typedArray.indexCount) {
                when (typedArray.getIndex(i)) {
                    R.styleable.FlightsTabLayout_FTL_leftText -> {
                        leftText = typedArray.getString(R.styleable.FlightsTabLayout_FTL_leftText)
                            ?: ""
                    }

                    R.styleable.FlightsTabLayout_FTL_rightText -> {
                        rightText = typedArray.getString(R.styleable.FlightsTabLayout_FTL_rightText)
                            ?: ""
                    }
                }
            }
            // The TypedArray is recycled only after all the reads above, since it must not be used
            // once it is returned.
            typedArray.recycle()
        }
        updateTabTexts()
        setupClickListeners()
    }

    fun setupClickListeners() {
        binding.leftText.setOnClickListener { handleLeftTabClick(binding, this) }
        binding.rightText.setOnClickListener { handleRightTabClick(binding, this) }
        // Registering a no-op listener makes the overlay clickable. Taps on it are therefore
        // consumed instead of falling through to the views behind it.
        binding.overlay.setOnClickListener { }
    }

    /**
     * The listener is notified before the labels are recoloured. A listener that reads the label
     * colours at that moment still sees the previous selection.
     */
    private fun handleLeftTabClick(binding: TablayoutFlightsBinding, view: FlightsTabLayout) {
        binding.motionLayout.transitionToStart()
        view.listener?.onLeftTabClicked()
        binding.leftText.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.segmented_current
            )
        )
        binding.rightText.setTextColor(ContextCompat.getColor(view.context, R.color.segmented))
    }

    private fun handleRightTabClick(binding: TablayoutFlightsBinding, view: FlightsTabLayout) {
        binding.motionLayout.transitionToEnd()
        view.listener?.onRightTabClicked()
        binding.leftText.setTextColor(ContextCompat.getColor(view.context, R.color.segmented))
        binding.rightText.setTextColor(
            ContextCompat.getColor(view.context, R.color.segmented_current)
        )
    }

    private fun updateTabTexts() {
        binding.leftText.text = leftText
        binding.rightText.text = rightText
    }

    /**
     * This mirrors the click handlers' animation and colours but never calls the listener.
     * Selecting a tab from code therefore does not feed back into the listener.
     */
    fun setSelectedTab(isLeft: Boolean) {
        if (isLeft) {
            binding.motionLayout.transitionToStart()
            binding.leftText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.segmented_current
                )
            )
            binding.rightText.setTextColor(ContextCompat.getColor(context, R.color.segmented))
        } else {
            binding.motionLayout.transitionToEnd()
            binding.leftText.setTextColor(ContextCompat.getColor(context, R.color.segmented))
            binding.rightText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.segmented_current
                )
            )
        }
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setTabLayoutListener(listener: FlightsTabLayoutListener) {
        this.listener = listener
    }
}
