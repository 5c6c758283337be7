/*
 * Layout shapes, each selecting which thumbnail the service view loads.
 */
package ch.norberen.ui.standardservice

enum class StandardServiceViewType {
    Square,
    Horizontal,
    Vertical;
}
