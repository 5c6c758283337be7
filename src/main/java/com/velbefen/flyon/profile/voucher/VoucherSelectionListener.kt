/*
 * Callback for a tapped voucher row, which receives that voucher's stamp.
 */
package com.velbefen.flyon.profile.voucher

interface VoucherSelectionListener {

    fun onVoucherClicked(voucherId: String)

}
