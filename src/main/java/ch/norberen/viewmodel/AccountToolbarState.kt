/*
 * Account toolbar visibility and account count; by default it is visible with zero.
 */
package ch.norberen.viewmodel

data class AccountToolbarState (
    val isVisible: Boolean = true,
    val accountCount: Int = 0,
)
