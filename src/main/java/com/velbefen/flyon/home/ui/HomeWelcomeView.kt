/*
 * Shows a welcome title and a find-flight button, hidden while the state reports a followed
 * flight. State comes from the constructor or updateData, and each setupUiViews pass rereads it.
 */
package com.velbefen.flyon.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewHomeWelcomeBinding

class HomeWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var state: HomeWelcomeViewState = HomeWelcomeViewState(),
    private val listener: HomeWelcomeViewListener? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: ViewHomeWelcomeBinding =
        ViewHomeWelcomeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        binding.root.isVisible = !state.hasFollowFlight
        // A non-null userName is formatted into the named title string; null falls back to the
        // plain title.
        binding.title.text = state.userName?.let{
            context.getString(R.string.home_welcome_empty_title_with_name).format(it)
        } ?: context.getString(R.string.home_welcome_empty_title)

        // Clicks only forward to the listener, so without one the button does nothing.
        binding.flightButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                listener?.onFindFlightClicked()
            }
        })
    }

    fun updateData(state: HomeWelcomeViewState?) {
        // A null state resets to defaults, no name and no followed flight, which makes the view
        // visible.
        this.state = state ?: HomeWelcomeViewState()
        setupUiViews()
    }
}
