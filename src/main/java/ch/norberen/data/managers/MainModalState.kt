/*
 * Holds an ordered list of main modal types, empty by default.
 */
package ch.norberen.data.managers

data class MainModalState(
    val modals: List<MainModalType> = listOf()
)
