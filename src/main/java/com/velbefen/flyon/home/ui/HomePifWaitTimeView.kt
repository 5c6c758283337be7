/*
 * Renders a list of PifWaitTime entries as stacked HomePifWaitTimeItem rows and forwards button
 * clicks to an optional HomePifWaitTimeListener. The constructor's list is drawn from init, and
 * updateData swaps in a new list and redraws through the same setupUiViews pass. The whole view is
 * hidden while the list is empty.
 */
package com.velbefen.flyon.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.ui.pifwaittime.HomePifWaitTimeItem
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewHomePifWaitTimeBinding
import com.google.android.material.internal.ViewUtils

class HomePifWaitTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var pifWaitTimes: List<PifWaitTime> = emptyList(),
    private val listener: HomePifWaitTimeListener? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Declared above init so the binding is inflated and attached before setupUiViews reads it,
     * since property initializers and init blocks run in source order.
     */
    private val binding: ViewHomePifWaitTimeBinding =
        ViewHomePifWaitTimeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    private fun onFastTrackClick(view: View) {
        listener?.onFastTrackClicked()
    }

    private fun onInformationClick(view: View) {
        listener?.onInformationButtonClicked()
    }

    private fun setupUiViews() {
        binding.root.isVisible = pifWaitTimes.isNotEmpty()

        // Handed to every item: one entry gives false, two or more give true.
        val isMultipleTerminal = pifWaitTimes.size > 1

        // Clearing first keeps repeated updateData calls from stacking old rows and separators
        // under new ones.
        binding.timeItemContainer.removeAllViews()
        pifWaitTimes.forEachIndexed { index, time ->
            binding.timeItemContainer.apply {
                val item = HomePifWaitTimeItem(context).apply {
                    setPifWaitTime(time, isMultipleTerminal)
                    listener?.let {
                        setListener(it)
                    }
                }
                // A separator line goes before every item except the first
                if (index != 0) {
                    // The separator is 1 pixel tall and full width, with a 16dp left inset
                    // converted to pixels; three entries yield five children: item, separator,
                    // item, separator, item.
                    addView(View(context).apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            1,
                        ).apply {
                            leftMargin = (ViewUtils.dpToPx(context, 16)).toInt()
                        }
                        setBackgroundColor(ContextCompat.getColor(context, R.color.separator))
                    })
                }
                addView(item)
            }

        }

        // Reassigning on every pass replaces the earlier click listeners instead of adding more.
        binding.bottomButton.setOnClickListener {
            onFastTrackClick(it)
        }
        binding.infoButton.setOnClickListener {
            onInformationClick(it)
        }
    }

    fun updateData(pifWaitTimes: List<PifWaitTime>) {
        this.pifWaitTimes = pifWaitTimes
        setupUiViews()
    }
}
