/*
 * Defines the fixed set of extra timeline tabs, each pairing an extra type with a title string and
 * an icon drawable. The tabs are built once in the companion and exposed in display order through
 * extraTabs.
 */
package com.velbefen.flyon.timeline.config

import com.velbefen.flyon.R

/**
 * Configuration for the extra tabs.
 */
class ExtraConfig {
    companion object {
        private val checklistTab = ExtraTab(
            type = TimelineExtraType.Checklist,
            title = R.string.timeline_extra_tab_checklist,
            icon = R.drawable.ic_timeline_extra_checklist
        )

        private val accessTab = ExtraTab(
            type = TimelineExtraType.Access,
            title = R.string.timeline_extra_tab_access,
            icon = R.drawable.ic_timeline_extra_access
        )

        private val servicesTab = ExtraTab(
            type = TimelineExtraType.Services,
            title = R.string.timeline_extra_tab_services,
            icon = R.drawable.ic_timeline_extra_services
        )

        private val offersTab = ExtraTab(
            type = TimelineExtraType.Offers,
            title = R.string.timeline_extra_tab_offers,
            icon = R.drawable.ic_timeline_extra_offers
        )

        /**
         * The list holds the same ExtraTab instances on every access, so setting isSelected on one
         * tab changes it for every reader.
         */
        val extraTabs = listOf(checklistTab, accessTab, servicesTab, offersTab)
    }
}
