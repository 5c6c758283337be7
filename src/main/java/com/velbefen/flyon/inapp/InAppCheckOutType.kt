/*
 * Sealed set of checkout steps; only NewAddress carries data: an optional address id, its origin
 * flag and names.
 */
package com.velbefen.flyon.inapp

sealed class InAppCheckOutType {

    object None : InAppCheckOutType()

    object Login : InAppCheckOutType()

    object Addresses : InAppCheckOutType()

    data class NewAddress(
        val addressId: Int? = null,
        val isFromAddresses: Boolean,
        val firstName: String?,
        val lastName: String?
    ) : InAppCheckOutType()

}
