/*
 * Single-method click callback; as a fun interface it accepts a Kotlin lambda.
 */
package ch.norberen.ui

fun interface ADLButtonListener {
    fun onClick()
}
