/*
 * Shorthands that make a view visible, or hide it without it taking layout space.
 */
package ch.norberen.data.extension

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
