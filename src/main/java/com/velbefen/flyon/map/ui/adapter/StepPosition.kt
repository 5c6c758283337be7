/*
 * Declares three ordered constants, Before, Current and After, carrying no data.
 */
package com.velbefen.flyon.map.ui.adapter

enum class StepPosition {
    Before, Current, After
}
