/*
 * Checks for face movement every 500 ms while running is true and reports each positive check.
 */
package com.dramevik.smartsdk.sensors.tools.movement.face

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FaceMovementDetector constructor(
    private val scope: CoroutineScope,
    private val isFaceMoving: () -> Boolean,
    private val notifyFaceMovement: () -> Unit
) {

    var running = false

    fun checkFaceMovement() {
        scope.launch {
            // running must be true before checkFaceMovement is called; once it turns false, the
            // loop ends after the current pass.
            while (running) {
                val job = scope.launch {
                    if (isFaceMoving()) {
                        notifyFaceMovement()
                    }
                }
                // Waiting for the check keeps passes from overlapping, and the delay counts from
                // its end.
                job.join()
                delay(500)
            }
        }
    }
}
