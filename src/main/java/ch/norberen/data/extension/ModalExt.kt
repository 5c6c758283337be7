/*
 * Adds a BottomSheetDialogFragment to a FragmentManager under a tag, in four ways that differ in
 * theme and duplicate handling. Both presentModal forms skip the add when the tag is already
 * present. presentModalOnce always adds, after first dismissing an existing UploadCabErrorModal.
 * presentModalAdjusted always adds, using the adjusted theme.
 */
package ch.norberen.data.extension

import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.fragment.app.FragmentManager

import com.velbefen.flyon.R
import com.velbefen.flyon.scanservice.UploadCabErrorModal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun FragmentManager.presentModal(
    modal: BottomSheetDialogFragment,
    tag: String,
    hasModalStyle: Boolean = true,
) {
    // setStyle must come before the dialog is created, which is why it runs before the
    // transaction.
    if (hasModalStyle) {
        modal.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    val modalTransaction = beginTransaction()
    val existingFragment = findFragmentByTag(tag)
    // With a matching tag already present, the transaction is left uncommitted, so a second tap
    // shows nothing new.
    if (existingFragment == null) {
        modalTransaction
            .add(modal, tag)
            .commit()
    }
}

fun BottomSheetDialogFragment.presentModalAdjusted(fm: FragmentManager, tag: String) {
    this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeAdjusted)
    val modalTransaction = fm.beginTransaction()
    // There is no tag check, so repeated calls stack sheets. commitAllowingStateLoss also commits
    // after state is saved, and that transaction can be lost on restore.
    modalTransaction
        .add(this, tag)
        .commitAllowingStateLoss()
}

fun BottomSheetDialogFragment.presentModalOnce(fm: FragmentManager, tag: String) {
    this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    val modalTransaction = fm.beginTransaction()
    val existingFragment =
        fm.findFragmentByTag(tag)
    if (existingFragment == null) {
        modalTransaction
            .add(this, tag)
            .commit()
    } else {
        (existingFragment as? UploadCabErrorModal)?.dismiss()
        modalTransaction
            .add(this, tag)
            .commit()
    }
}


fun BottomSheetDialogFragment.presentModal(
    fm: FragmentManager,
    tag: String,
    hasModalStyle: Boolean = true,
) {
    if (hasModalStyle) {
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    val modalTransaction = fm.beginTransaction()
    val existingFragment = fm.findFragmentByTag(tag)
    if (existingFragment == null) {
        modalTransaction
            .add(this, tag)
            .commit()
    }
}
