/*
 * Immutable snapshot of the main toolbar: current tab, visibility, transparency and each icon's
 * state, replaced as a whole through data class copy.
 */
package ch.norberen.viewmodel

data class MainToolbarState (
    val mainFragment: MainFragment = MainFragment.Home(),
    val isVisible: Boolean = true,
    val leftIcon: LeftToolbarState = LeftToolbarState(),
    val documentsIcon: DocumentsToolbarState = DocumentsToolbarState(),
    val cartIcon: CartToolbarState = CartToolbarState(),
    val accountIcon: AccountToolbarState = AccountToolbarState(),
    val isTransparent: Boolean = false,
    )
