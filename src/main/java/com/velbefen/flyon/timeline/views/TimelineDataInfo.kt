/*
 * Title and value pair shown as one column of the horizontal info view.
 */
package com.velbefen.flyon.timeline.views

data class TimelineDataInfo(val title: String, val value: String)
