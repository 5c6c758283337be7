/*
 * Kinds of device movement reported: rotating, or not moving.
 */
package com.dramevik.smartsdk.sensors.data

enum class MovementType {
    ROTATION, NOT_MOVING
}
