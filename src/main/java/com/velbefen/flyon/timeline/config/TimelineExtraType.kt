/*
 * Lists the four kinds of extra content a timeline can offer.
 */
package com.velbefen.flyon.timeline.config

enum class TimelineExtraType {
    Checklist,
    Access,
    Services,
    Offers;
}
