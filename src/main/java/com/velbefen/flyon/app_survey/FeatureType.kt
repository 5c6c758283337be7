package com.velbefen.flyon.app_survey

/**
 * Features offered by the survey; value is what is sent as the answer.
 */
enum class FeatureType(val id: Int, val value: String) {
    BIOMETRY(0, "biometry"),
    INTERACTIVE_MAP(1, "interactive_map"),
    FOLLOW_FLIGHT(2, "follow_flight"),
    LANE_CUT_PURCHASE(3, "lane_cut_purchase"),
    SERVICES_RESERVATIONS(4, "services_reservations"),
    PARKING_BOOKING(5, "parking_booking")
}
