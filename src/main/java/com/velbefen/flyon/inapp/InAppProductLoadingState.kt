/*
 * Marks which product stamp is loading and whether it is a direct buy or a cart add.
 */
package com.velbefen.flyon.inapp

data class InAppProductLoadingState (
    val isLoading: Boolean,
    val selectedStamp: String? = null,
    val isDirectBuyingLoading: Boolean = false
) {
    /**
     * Both checks require isLoading and a stamp match, and the flag picks one, so at most one
     * loader shows per product.
     */
    fun isDirectBuyingLoaderVisible(stamp: String) = isLoading && isDirectBuyingLoading && stamp == selectedStamp
    fun isCartLoaderVisible(stamp: String) = isLoading && !isDirectBuyingLoading && stamp == selectedStamp
}
