/*
 * One entry in the profile list, either a boarding pass or a voucher, matched exhaustively by the
 * adapter.
 */
package com.velbefen.flyon.profile.main

sealed class ProfileVoucherListData {
    data class BoardingPass(val cab: ProfileBoardingPassData) : ProfileVoucherListData()
    data class Voucher(val voucherData: PojoUserVoucherData) : ProfileVoucherListData()
}
