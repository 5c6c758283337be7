/*
 * Describes one timeline button: string resource title, optional drawable icon, style type and
 * click listener.
 */
package com.velbefen.flyon.timeline.views

data class ButtonData(
        val title: Int,
        val icon: Int? = null,
        val buttonType: TimelineButtonType,
        val isEnable: Boolean = true,
        val listener: TimelineButtonListener,
        val isBiometryMandatory: Boolean = false
)
