/*
 * Button styles, each paired with an integer code for lookup.
 */
package ch.norberen.ui

enum class ADLButtonType(val value: Int) {
    PRIMARY_BLUE(0),
    SECONDARY_GREY(1),
    TERTIARY_MONA(2),
    TRANSPARENT(3),
    WHITE(4),
    ALERT(5);

    companion object {
        /**
         * Throws NoSuchElementException when no entry carries the given code.
         */
        fun fromInt(value: Int) = values().first { it.value == value }
    }

}
