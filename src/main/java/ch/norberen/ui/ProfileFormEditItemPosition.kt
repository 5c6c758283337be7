package ch.norberen.ui

/**
 * Position of the item inside the layout.
 */
enum class ProfileFormEditItemPosition {
    /**
     * Alone marks a single item that takes both first and last styling.
     */
    Top, Middle, Bottom, Alone
}
