/*
 * Callback a product row uses to report cart or direct-buy taps.
 */
package com.velbefen.flyon.inapp

import ch.norberen.data.pojo.PojoInAppProduct

interface InAppProductItemCallback {
    fun onProductCartClicked(product: PojoInAppProduct)
    fun onDirectBuyingClicked(product: PojoInAppProduct)
}
