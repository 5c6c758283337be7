/*
 * Destroys the given view state, and does nothing when it is null.
 */
package com.quadarix.googlemaps.internal

internal class DestroyState(private val state: ViewState?) {
    suspend operator fun invoke() {
        state?.destroy()
    }
}
