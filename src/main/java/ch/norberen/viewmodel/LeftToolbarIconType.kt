/*
 * Four choices for the left toolbar icon, one of them None.
 */
package ch.norberen.viewmodel

enum class LeftToolbarIconType {
    None,
    Notification,
    Scan,
    MultiFlight
}
