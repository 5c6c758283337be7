/*
 * Merges the given states into the renderer's viewStates. Then, while holding the renderer lock,
 * it sets markersAdded and wakes every waiter on the visibility condition.
 */
package com.quadarix.googlemaps.internal

import kotlin.concurrent.withLock

internal class PublishViewStates(private val renderer: MapRenderer, private val states: Map<String, ViewState>) {
    suspend operator fun invoke() {
        renderer.viewStates.putAll(states)
        renderer.lock.withLock {
            renderer.markersAdded.set(true)
            renderer.visibilityCondition.signalAll()
        }

    }
}
