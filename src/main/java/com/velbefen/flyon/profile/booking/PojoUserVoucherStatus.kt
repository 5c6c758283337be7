/*
 * Declares four voucher status constants with no attached data or logic.
 */
package com.velbefen.flyon.profile.booking

enum class PojoUserVoucherStatus {
    Pending, Valid, Historic, Canceled
}
