/*
 * Inflates the good-to-know title layout into itself when constructed; the JvmOverloads
 * constructors allow creation from code or from XML attributes.
 */
package com.velbefen.flyon.flightdetail

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.velbefen.flyon.R

class GoodToKnowTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    init {
        // Passing this as root attaches the inflated children directly to this layout.
        inflate(context, R.layout.view_flight_detail_good_to_know_title, this)
    }
}
