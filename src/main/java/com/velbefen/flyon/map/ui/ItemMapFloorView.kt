/*
 * A single floor row that shows a level label and a selected or unselected marker, built from its
 * constructor arguments. On construction the row inflates its layout, draws itself and attaches a
 * click handler. A tap flips the row's own selection flag, redraws the row and reports the level
 * to the listener. The level and the listener cannot change after construction.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewMapFloorBinding

class ItemMapFloorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val level: Int = 0,
    private var mIsSelected: Boolean = false,
    private val listener: ItemMapFloorListener? = null
) : ConstraintLayout(context, attrs) {

    /**
     * This must be initialized before init runs, and it is, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private val binding: ItemViewMapFloorBinding =
        ItemViewMapFloorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupUiListeners()
    }

    private fun setupUiViews() {
        // A negative level is passed into the basement string unchanged, so -1 is formatted as -1
        // and not as 1. Level 0 uses the ground string, which has no number.
        val levelToDisplay = when {
            level < 0 -> String.format(context.getString(R.string.map_floor_level_basement), level)
            level > 0 -> String.format(context.getString(R.string.map_floor_level), level)
            else -> context.getString(R.string.map_floor_level_ground)
        }
        with(binding.floorText) {
            text = levelToDisplay
            val textStyle =
                if (mIsSelected) R.style.TextMedium17LabelPrimary else R.style.TextRegular17LabelPrimary
            // setTextAppearance(int) exists only from API 23, so older versions use the Context
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(textStyle)
            } else {
                setTextAppearance(context, textStyle)
            }

        }
        val floorSelectedResource =
            if (mIsSelected) R.drawable.ic_address_selected else R.drawable.ic_address_unselected
        binding.selectedImage.setImageResource(floorSelectedResource)
    }

    private fun setupUiListeners() {
        binding.container.setOnClickListener {
            // This flips only this row's flag; sibling rows are not touched, so it is up to the
            // listener to clear any other selection.
            mIsSelected = !mIsSelected
            setupUiViews()
            listener?.onFloorClicked(level)
        }
    }
}
