/*
 * Defines the closed set of screens a modal fragment container can show: login, the address list,
 * a new-address form with optional prefilled values, or nothing. It is Serializable, so a value
 * can travel in a Bundle or Intent extra.
 */
package com.velbefen.flyon.inapp

import java.io.Serializable

sealed class FragmentContainerModalType: Serializable {

    object Login: FragmentContainerModalType()
    data class NewAddress(
        val addressId: Int? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val isFromCart: Boolean = false,
        val isFromAddresses: Boolean = false
    ): FragmentContainerModalType()
    object Addresses: FragmentContainerModalType()
    object None: FragmentContainerModalType()

    /**
     * These tags are only constants here, and nothing in this class maps a subtype to its tag.
     */
    companion object {
        const val NONE_TAG = "InApp_None"
        const val LOGIN_TAG = "InApp_Login"
        const val ADDRESSES_TAG = "InApp_Addresses"
        const val NEW_ADDRESS_TAG = "InApp_NewAddress"
    }
}
