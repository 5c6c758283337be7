/*
 * Displays a PIF wait time as short text and reports taps anywhere on the view to an optional
 * listener. The shown value can be replaced later through updatePifWaitTime, which reruns the same
 * text setup.
 */
package com.velbefen.flyon.timeline.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ch.norberen.data.`object`.PifWaitTime
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewTimelinePifTimeBinding

class ViewTimelinePifTime @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        var pifWaitTime: PifWaitTime? = null,
        val listener: TimelinePifTimeListener? = null
) : ConstraintLayout(context, attrs) {

    val binding = ViewTimelinePifTimeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.root.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(view: View) {
        // Passes the current value, which may be null or the one last set by updatePifWaitTime;
        // without a listener the tap is ignored.
        listener?.onPifTimeItemClicked(pifWaitTime)
    }

    private fun setupUiViews() {
        // A null wait time falls back to the information_to_come string.
        binding.pifValue.text = pifWaitTime?.getRushShortText() ?: context.getString(R.string.information_to_come)
    }

    fun updatePifWaitTime(pifWaitTime: PifWaitTime?) {
        // Stored before refreshing, so both the text and later click callbacks see the new value.
        this.pifWaitTime = pifWaitTime
        setupUiViews()
    }
}
