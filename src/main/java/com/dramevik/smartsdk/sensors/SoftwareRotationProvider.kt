/*
 * Turns rotation-vector sensor events into azimuth, pitch and roll in degrees and sends them into
 * rotationChannel. Each event that the SensorEventDispatcher hands over is copied and processed in
 * a coroutine on the default dispatcher. That coroutine builds a rotation matrix, remaps it for an
 * upright device and extracts the angles. rotationChannel must be assigned before the first event
 * arrives.
 */
package com.dramevik.smartsdk.sensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import unnamed.AngleUtils
import unnamed.OrientationModels
import unnamed.SensorEventDispatcher

internal class SoftwareRotationProvider constructor(private val sensorManager: SensorManager) {
    private val rotationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    lateinit var rotationChannel: Channel<OrientationModels.Orientation>

    private enum class State {
        INITIALIZE, UNINITIALIZED
    }

    private var state = State.UNINITIALIZED
    private val sensorListener: SensorEventListener = SensorEventDispatcher(onSensorChanged = ::onSensorChanged)


    private val scope = CoroutineScope(Dispatchers.Default)

    private fun onSensorChanged(event: SensorEvent) {
        // The copy fixes the values the coroutine reads, whatever later happens to the event's own
        // array.
        val rotationVector = event.values.copyOf()
        scope.launch {
            val orientation = computeOrientation(rotationVector)
            // trySend never suspends; if the channel cannot take the value now, this reading is
            // dropped.
            rotationChannel.trySend(orientation)
        }
    }

    private fun computeOrientation(rotationVector: FloatArray): OrientationModels.Orientation {
        // Size 16 makes the platform fill a 4x4 matrix, a form that remapCoordinateSystem and
        // getOrientation also accept.
        val rotationMatrix = FloatArray(16)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)


        // Remap for a device held upright: the device Y axis is mapped onto the world Z axis
        val remapRotationMatrix = FloatArray(16)

        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_X,
            SensorManager.AXIS_Z,
            remapRotationMatrix
        )

        val orientation = FloatArray(3)

        // Fills radians in the order azimuth, pitch, roll, matching the indices read below.
        SensorManager.getOrientation(remapRotationMatrix, orientation)

        return OrientationModels.Orientation(
            azimuth = AngleUtils.toDegrees(orientation[0]),
            pitch = AngleUtils.toDegrees(orientation[1]),
            roll = AngleUtils.toDegrees(orientation[2])
        )
    }

}
