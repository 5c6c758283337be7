/*
 * Declares four plain constants with no attached data or behavior.
 */
package com.velbefen.flyon.map.ui.adapter

enum class StepType {
    FromOutside, Walk, Security, Destination
}
