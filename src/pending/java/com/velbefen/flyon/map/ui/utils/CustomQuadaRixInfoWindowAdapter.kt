/*
 * Returns a new MarginView built from the adapter's context for both the info window and its
 * contents, whatever the marker, including null. The context must be non-null.
 */
package com.velbefen.flyon.map.ui.utils

import android.content.Context
import android.view.View
import ch.norberen.ui.utils.MarginView
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMarker

class CustomQuadaRixInfoWindowAdapter(context: Context) :
    IInfoWindowAdapter(context) {

    override fun getInfoWindow(marker: MPIMarker?): View = MarginView(context!!, null, 0, 0f, 0f)
    override fun getInfoContents(marker: MPIMarker?): View = MarginView(context!!, null, 0, 0f, 0f)
}
