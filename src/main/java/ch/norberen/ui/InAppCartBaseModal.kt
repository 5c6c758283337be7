package ch.norberen.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the in-app shop sheets, which MainModalType.InAppModal carries as they are.
 */
abstract class InAppCartBaseModal : BottomSheetDialogFragment()
