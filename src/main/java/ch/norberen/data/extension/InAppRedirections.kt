/*
 * Lists the lowercase keys that inAppNavigation matches exactly; SERVICE and SERVICES route
 * identically.
 */
package ch.norberen.data.extension

enum class InAppRedirections(val value: String) {
    PARKING("parking"),
    SHOPPING("shopping"),
    RESTO("resto"),
    LOUNGE("lounge"),
    SERVICE("service"),
    SERVICES("services"),
    FAST_TRACK("fast_track"),
    MAP("map"),
    HOTEL("hotel"),
    RX("rx"),
    RATING("rating")
}
