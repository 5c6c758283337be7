/*
 * Builds a vertical stack of ADLButton views from the ButtonData list given at construction, with
 * an 8F MarginView spacer after each button, and forwards each button click to that item's own
 * listener. The stack is built once, from init, so the list and the biometry flags cannot change
 * afterwards.
 */
package com.velbefen.flyon.timeline.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ch.norberen.ui.ADLButton
import ch.norberen.ui.ADLButtonListener
import ch.norberen.ui.utils.MarginView
import com.velbefen.flyon.databinding.ViewTimelineVerticalButtonsBinding

class ViewTimelineVerticalButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val buttons: List<ButtonData> = emptyList(),
    private val isBiometry: Boolean = false,
    private val isBiometryMandatory: Boolean = false
) : LinearLayoutCompat(context, attrs) {

    val binding = ViewTimelineVerticalButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must stay below binding, because initializers and init blocks run in declaration order and
     * setupUiViews reads binding.
     */
    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        // Clears whatever the inflated layout holds, so only the generated buttons and spacers
        // remain.
        binding.root.removeAllViews()
        buttons.forEach { buttonData ->
            binding.root.addView(
                ADLButton(
                    context = binding.root.context,
                    buttonData = buttonData,
                    isBiometry = isBiometry,
                    isBiometryMandatory = isBiometryMandatory
                ).apply {
                    setListener(object : ADLButtonListener {
                        override fun onClick() {
                            buttonData.listener.onClick()
                        }
                    })
                }
            )
            // A spacer follows every button, including the last, so two buttons give four
            // children.
            binding.root.addView(
                MarginView(
                    context = binding.root.context,
                    mHeight = 8F
                )
            )
        }
    }
}
