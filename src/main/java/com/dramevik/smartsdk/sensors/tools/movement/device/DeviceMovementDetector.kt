/*
 * Passes movement events from device data sources to a callback, inside the given scope.
 */
package com.dramevik.smartsdk.sensors.tools.movement.device

import com.dramevik.smartsdk.sensors.data.MovementType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import unnamed.DeviceMovementDataSource

internal class DeviceMovementDetector constructor(
    private val scope: CoroutineScope,
    private val sources: () -> List<DeviceMovementDataSource>,
    private val onMovement: (MovementType) -> Unit
) {

    fun start() {
        scope.launch {
            // Sources are read one after another: consumeEach returns only once a channel closes,
            // so the next source is read only after that.
            sources().forEach { source ->
                source.channel().consumeEach(
                    onMovement
                )
            }
        }
    }
}
