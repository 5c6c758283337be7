/*
 * A floor chooser panel that shows a title naming a point of interest, one ItemMapFloorView per
 * level, a start button and a close button. All of its state lives in this view, and every change
 * calls setupUiViews. That call rebuilds the title, the start button's enabled state and every row
 * from the current state. A tap on a row toggles mSelectedLevel here, so no more than one level is
 * ever selected. The start button and the close button report to the MapFloorListener set through
 * setupListener.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.norberen.data.extension.coloredString
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewMapFloorBinding

class MapFloorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: ViewMapFloorBinding =
        ViewMapFloorBinding.inflate(LayoutInflater.from(context), this, true)

    private var mPoiName: String? = null
    private var mSelectedLevel: Int? = null
    /**
     * Rows are added in this order, 3 first and -1 last.
     */
    private var mAllLevels: List<Int> = listOf(3, 2, 1, 0, -1)
    private var mListener: MapFloorListener? = null

    init {
        setupUiViews()
        setupUiListeners()
    }

    /**
     * Until this is called, the first draw from init has a null name and no title text.
     */
    fun setupFloorView(poiName: String) {
        mPoiName = poiName
        setupUiViews()
    }

    fun setupListener(listener: MapFloorListener) {
        mListener = listener
    }

    private fun setupUiViews() {
        val displayedState =
            String.format(context.getString(R.string.map_floor_title), mPoiName)
        // With no name yet, spannedTitle is null, and the title gets null text, which a TextView
        // shows as empty.
        val spannedTitle: Spannable? = mPoiName?.let {
            displayedState.coloredString(
                it,
                ContextCompat.getColor(context, R.color.color_secondary)
            )
        }
        binding.mapFloorTitle.setText(spannedTitle, TextView.BufferType.SPANNABLE)
        // The start button is enabled only once a level has been chosen.
        binding.mapFloorStartButton.setIsEnable(mSelectedLevel != null)

        // Data setup
        with(binding.mapFloorFloorsContainer) {
            // Rows are rebuilt from scratch on every redraw, so each row's own toggled flag is
            // discarded and selection is redrawn from mSelectedLevel alone.
            removeAllViews()
            mAllLevels.forEach {
                addView(
                    ItemMapFloorView(
                        context,
                        level = it,
                        mIsSelected = mSelectedLevel != null && it == mSelectedLevel,
                        listener = object : ItemMapFloorListener {
                            override fun onFloorClicked(level: Int) {
                                // Tapping a different level selects it, and tapping the selected
                                // level clears it. For example, with 1 selected, a tap on 2 gives
                                // 2, and a second tap on 2 gives null.
                                mSelectedLevel =
                                    if (mSelectedLevel == null || level != mSelectedLevel) {
                                        level
                                    } else {
                                        null
                                    }
                                setupUiViews()
                            }
                        }
                    )
                )
            }
        }
    }

    private fun setupUiListeners() {
        binding.mapFloorStartButton.setListener(object : ADLButtonListener {

            override fun onClick() {
                // A null selection is sent as 0, the level shown as the ground floor.
                mListener?.onItineraryStarted(mSelectedLevel ?: 0)
            }
        })

        binding.mapFloorCloseButton.setOnClickListener {
            mListener?.onFloorViewClosed()
        }
    }
}
