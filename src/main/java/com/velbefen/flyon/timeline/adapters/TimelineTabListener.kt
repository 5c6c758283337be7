/*
 * Callback through which the tab adapter reports the page type chosen by a tab click.
 */
package com.velbefen.flyon.timeline.adapters

import com.velbefen.flyon.timeline.config.TimelinePageType

interface TimelineTabListener {
    fun onTimelineTabClicked(page: TimelinePageType)
}
