/*
 * Opens the voucher detail sheet from a fragment, styled with the bottom sheet theme and shown in
 * the host activity's fragment manager under the sheet's tag.
 */
@file:JvmName("VoucherInformationBottomSheetFragmentKt")

package com.velbefen.flyon.profile.voucher

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velbefen.flyon.R

fun Fragment.displayVoucherInformation(voucherStamp: String) {

    VoucherInformationBottomSheetFragment(voucherStamp).apply {

        // setStyle has to run before show, because the style is applied when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        show(this@displayVoucherInformation.requireActivity().supportFragmentManager, VoucherInformationBottomSheetFragment.TAG)

    }

}
