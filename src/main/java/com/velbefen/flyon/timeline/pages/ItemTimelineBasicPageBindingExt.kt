/*
 * Each getter reads the binding's matching longer-named field on every access, so these properties
 * keep no state of their own and always return the view the binding currently holds.
 */
package com.velbefen.flyon.timeline.pages

import com.velbefen.flyon.databinding.ItemTimelineBasicPageBinding

// Short names the pages use for the basic page layout's views.
val ItemTimelineBasicPageBinding.background get() = timelineBackground
val ItemTimelineBasicPageBinding.topInformationText get() = timelineTopInformationTv
val ItemTimelineBasicPageBinding.topInformationButton get() = timelineTopInformationButton
val ItemTimelineBasicPageBinding.title get() = timelineTitle
val ItemTimelineBasicPageBinding.subtitle get() = timelineSubtitle
val ItemTimelineBasicPageBinding.contentContainer get() = timelineContentContainer
