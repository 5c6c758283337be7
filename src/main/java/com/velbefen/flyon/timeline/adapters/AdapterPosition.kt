/*
 * Names where an item sits in an adapter list: first, middle or last.
 */
package com.velbefen.flyon.timeline.adapters

enum class AdapterPosition {
    FIRST,
    MIDDLE,
    LAST
}
