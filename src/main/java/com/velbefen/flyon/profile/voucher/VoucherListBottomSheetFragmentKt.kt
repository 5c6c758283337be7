/*
 * Decides how to show the valid vouchers of a type, from either an activity or a fragment. No
 * vouchers shows nothing. Exactly one voucher goes straight to displayVoucherDetail with its
 * stamp. Several open VoucherListBottomSheetFragment. The activity version also does nothing when
 * the query returns null, and shows the sheet in the activity's fragment manager. The fragment
 * version uses its child fragment manager.
 */
@file:JvmName("VoucherListBottomSheetFragmentKt")

package com.velbefen.flyon.profile.voucher

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.pojo.PojoUserVoucherData
import com.velbefen.flyon.R

// A single valid voucher opens its detail directly, several open the list
fun FragmentActivity.displayVoucherList(type: VoucherType?) {

    PojoUserVoucherData.validVouchers(type)?.let {

        if (!it.isEmpty()) {

            if (it.size == 1) {

                displayVoucherDetail(it.first()!!.stamp)

            }
            else {

                VoucherListBottomSheetFragment(type).apply {

                    setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)

                    // Shown in the activity's own fragment manager under the list sheet's tag.
                    show(supportFragmentManager, VoucherListBottomSheetFragment.TAG)

                }

            }

        }

    }

}

/**
 * The empty branch is deliberate: no valid vouchers means nothing is shown, and the suppression
 * silences the warning about it.
 */
@Suppress("ControlFlowWithEmptyBody")
fun Fragment.displayVoucherList(type: VoucherType?) {

    PojoUserVoucherData.validVouchers(type).let {

        if (it.isEmpty()) {

        }
        else {

            if (it.size == 1) {

                displayVoucherDetail(it.first()!!.stamp)

            }
            else {

                VoucherListBottomSheetFragment(type).apply {

                    setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)

                    // The child fragment manager ties the sheet to this fragment, so it goes away
                    // when the fragment does.
                    show(this@displayVoucherList.childFragmentManager, VoucherListBottomSheetFragment.TAG)

                }

            }

        }

    }

}
