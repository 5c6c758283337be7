/*
 * Wraps one Kind per profile item, and Type defines integer codes 0–2; the empty companion object
 * only serves as an extension target.
 */
package com.velbefen.flyon.profile.main

data class ProfileRow(val kind: Kind) {

    enum class Type(val value: Int) {
        HEADER(0), ROW(1), VOUCHERS(2)
    }

    enum class Kind {
        HEADER_SERVICES, VOUCHER, BOOKING, ORDER, SUBSCRIPTION,
        HEADER_GENERAL, INFORMATION, PASSWORD, PAYMENT, ADDRESS, DISCONNECT, CABS,
        HEADER_NOTIFICATIONS, NOTIFICATIONS,
        HEADER_DATA, DATA, HELP,
        HEADER_DISCONNECT
    }

    companion object
}
