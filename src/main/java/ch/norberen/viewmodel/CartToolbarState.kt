package ch.norberen.viewmodel

/**
 * Toolbar state pojo
 */
data class CartToolbarState(
    val isVisible: Boolean = true,
    val isLoading: Boolean = false,
    val cartCount: Int = 0
)
