/*
 * Callback that receives the TimelineExtraType of a tapped extra tab.
 */
package com.velbefen.flyon.timeline.extra

import com.velbefen.flyon.timeline.config.TimelineExtraType

interface ExtraTabListener {
    fun onExtraTabClicked(item: TimelineExtraType)
}
