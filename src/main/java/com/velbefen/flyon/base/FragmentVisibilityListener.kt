/*
 * Declares two callbacks with no arguments, one for a fragment becoming visible and one for it
 * being hidden.
 */
package com.velbefen.flyon.base

interface FragmentVisibilityListener {
    fun onFragmentVisible()
    fun onFragmentHidden()
}
