/*
 * Builds the survey option lists from enum entries with localized titles and reads the selections
 * back as enum values. The JvmName annotation fixes the Java class name of these top-level
 * functions. Each option copies its id and type from the enum entry, and an exhaustive when picks
 * the title string, so a new enum constant needs a new branch here before this code compiles.
 */
@file:JvmName("AppSurveyStateKt")

package com.velbefen.flyon.app_survey

import android.content.res.Resources

import com.velbefen.flyon.R

/**
 * Returns the type value of the first selected reason, not its title; it is null when the list is
 * empty or nothing is selected, and any later selections are ignored.
 */
fun List<TravelReason>.getSelectedTitle(): String? {
    return find { it.isSelected }?.type?.value
}

fun getInitialTravelReasons(resources: Resources): List<TravelReason> {
    // Options keep the enum's declaration order, one per entry.
    return TravelReasonType.entries.map { item ->
        TravelReason(
            id = item.id,
            type = item,
            title = when (item) {
                TravelReasonType.FAMILY -> resources.getString(R.string.survey_travelReason_option_family)
                TravelReasonType.RECREATION -> resources.getString(R.string.survey_travelReason_option_recreation)
                TravelReasonType.BUSINESS -> resources.getString(R.string.survey_travelReason_option_business)
            }
        )
    }
}

fun getUsefulFeatures(resources: Resources): List<Feature> {
    // Same pattern as the travel reasons: one feature option per FeatureType entry, in declaration
    // order.
    return FeatureType.entries.map { item ->
        Feature(
            id = item.id,
            type = item,
            title = when (item) {
                FeatureType.BIOMETRY -> resources.getString(R.string.survey_usefulFeatures_option_biometry)
                FeatureType.INTERACTIVE_MAP -> resources.getString(R.string.survey_usefulFeatures_option_interactiveMap)
                FeatureType.FOLLOW_FLIGHT -> resources.getString(R.string.survey_usefulFeatures_option_followFlight)
                FeatureType.LANE_CUT_PURCHASE -> resources.getString(R.string.survey_usefulFeatures_option_laneCutPurchase)
                FeatureType.SERVICES_RESERVATIONS -> resources.getString(R.string.survey_usefulFeatures_option_services_reservations)
                FeatureType.PARKING_BOOKING -> resources.getString(R.string.survey_usefulFeatures_option_parkingBooking)
            }
        )
    }
}

/**
 * Keeps list order and returns type values, not titles; the result is empty when nothing is
 * selected.
 */
fun List<Feature>.getSelectedFeaturesTitles(): List<String> {
    return filter { it.isSelected }.map { it.type.value }
}
