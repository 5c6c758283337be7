/*
 * Maps each indoor point-of-interest category to the raw string it is stored under and to Android
 * resource ids for a picker title, a background color and an icon. Each property picks its value
 * with a when over the enum entries. Only the four categories in pickerCategories get a title;
 * every other category gets null.
 */
package com.velbefen.flyon.map.objects

import com.velbefen.flyon.R

/**
 * rawValue keeps each string exactly as written, and its case is not uniform: Commerces,
 * Highlights and Services start with a capital letter, while most other values are lowercase.
 */
enum class IndoorsMapCategory(
    val rawValue: String
) {
    ArrivalGate("arrivalgate"),
    BaggageClaim("baggageclaim"),
    BoardingGate("boardinggate"),
    CheckIn("checkin"),
    CheckInDesk("checkindesk"),
    Commerces("Commerces"),
    Elevator("elevator"),
    Escalator("escalator"),
    FoodService("foodservice"),
    Highlights("Highlights"),
    Hotels("Htels"),
    Information("information"),
    Lounge("lounge"),
    Parking("parking"),
    LeaveAirport("Quitter laroport"),
    Restroom("restroom"),
    SecurityCheckpoint("securitycheckpoint"),
    Services("Services"),
    Stairs("stairs"),
    Unspecified("unspecified"),
    YourDeparture("Votre dpart"),
    BoardingZone("Zone dembarquement");

    /** Whether this category is anything other than the Highlights category. */
    fun isNotHighlight(): Boolean {
        return this != Highlights
    }

    /** Title of a category in the app's Search Picker, or null if it has none. */
    val title: Int?
        get() = when (this) {
            // Every other category falls through to null, so title is non-null for exactly the
            // categories in pickerCategories.
            FoodService -> R.string.poi_category_food
            Commerces -> R.string.poi_category_shopping
            Parking -> R.string.poi_category_parking
            Restroom -> R.string.poi_category_restroom
            else -> null
        }

    /** Defines a category's background color. */
    val backgroundColor: Int
        get() = when (this) {
            // This when has no else branch, so a new enum entry will not compile until it is given
            // a color here and an icon below.
            FoodService, Lounge -> R.color.poi_category_restauration
            Commerces -> R.color.poi_category_commerces
            Parking, ArrivalGate, BaggageClaim, BoardingGate, Highlights, Information, LeaveAirport, Services, YourDeparture, BoardingZone -> R.color.poi_category_transports
            Restroom -> R.color.poi_category_services
            CheckIn, CheckInDesk, Elevator, Escalator, SecurityCheckpoint, Stairs, Unspecified -> R.color.grey_900
            Hotels -> R.color.poi_category_hotels

        }

    /** Defines a category's icon. */
    val icon: Int
        get() = when (this) {
            FoodService -> R.drawable.ic_poi_cat_eat
            Commerces, BaggageClaim -> R.drawable.ic_poi_cat_baggage
            Parking -> R.drawable.ic_poi_cat_transports
            Restroom -> R.drawable.ic_poi_cat_toilets
            ArrivalGate -> R.drawable.ic_poi_cat_arrival
            BoardingGate, Highlights, BoardingZone -> R.drawable.ic_poi_cat_plane
            Information, LeaveAirport, YourDeparture, Unspecified -> R.drawable.ic_poi_cat_info
            Services -> R.drawable.ic_poi_cat_services
            CheckIn, CheckInDesk -> R.drawable.ic_poi_cat_barcode
            Elevator, Escalator -> R.drawable.ic_poi_cat_boarding
            SecurityCheckpoint -> R.drawable.ic_poi_cat_control
            Stairs -> R.drawable.ic_poi_cat_stairs
            Lounge -> R.drawable.ic_poi_cat_lounge
            Hotels -> R.drawable.ic_poi_cat_hotel
        }

    /**
     * Holds the same four categories that title maps to a string, in the same order.
     */
    companion object {

        /** Categories displayed in the app's Search Picker. */
        val pickerCategories = listOf(FoodService, Commerces, Parking, Restroom)
    }
}
