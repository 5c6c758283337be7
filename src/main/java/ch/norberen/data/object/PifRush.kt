/*
 * Four crowd levels, from EMPTY to HIGH, used by wait-time display.
 */
package ch.norberen.data.`object`

enum class PifRush {
    EMPTY, LOW, MEDIUM, HIGH
}
