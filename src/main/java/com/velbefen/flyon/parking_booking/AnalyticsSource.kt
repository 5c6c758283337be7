/*
 * Lists eight plain constants; ordinals follow declaration order, starting with Home.
 */
package com.velbefen.flyon.parking_booking

enum class AnalyticsSource {
    Home, Service, Transport, Map, Detail, Preparation, Mood, Promo
}
