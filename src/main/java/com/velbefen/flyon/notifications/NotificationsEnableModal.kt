/*
 * Shows a bottom sheet asking the user to enable notifications and passes the answer to an
 * optional NotificationsEnableListener. The refuse button notifies the listener, dismisses, and
 * tells ModalNavigationManager to drop the last modal. The activate button notifies the listener,
 * opens the system notification settings and logs a KPI event without dismissing. The sheet opens
 * fully expanded, and a sheet callback turns any collapse into a hide and any hide into dismissal.
 * The view binding exists only between onCreateView and onDestroyView, and the button listeners
 * are bound in onViewCreated.
 */
package com.velbefen.flyon.notifications

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.utils.NotificationsHelper
import com.velbefen.flyon.databinding.ModalNotificationsEnableBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationsEnableModal : BottomSheetDialogFragment() {

    private var _binding: ModalNotificationsEnableBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Assigned only when the dialog is shown and its design_bottom_sheet view is found.
     */
    private lateinit var mBehavior: BottomSheetBehavior<View>
    /**
     * Held only in memory, not in the arguments bundle; every call goes through ?. so a null
     * listener is skipped.
     */
    private var listener: NotificationsEnableListener? = null

    private fun bindListeners() {
        binding.negativeButton.setListener {
            listener?.onRefuseNotifications()
            dismiss()
            // A cancel takes the same navigation step through onCancel.
            ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        }

        binding.activateButton.setListener {
            listener?.onAcceptNotifications()
            // The sheet stays open after settings are opened; only refuse, cancel or hiding closes
            // it.
            NotificationsHelper.showNotificationSettings(requireContext())
            KPIManager.logEvent(context, KPI.Event.PushOK)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                mBehavior = BottomSheetBehavior.from(bottomSheet)
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                mBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // A collapsed state, for example after a drag down, is pushed on to hidden
                        // so the sheet never rests half open.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                            mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        if (newState == BottomSheetBehavior.STATE_HIDDEN)
                            dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalNotificationsEnableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindListeners()
    }

    fun setupListener(listener: NotificationsEnableListener) {
        this.listener = listener
    }

    companion object {

        const val TAG = "NotificationsEnableModal"

        /**
         * A null listener leaves the field unset; the arguments bundle is always empty.
         */
        fun newInstance(listener: NotificationsEnableListener?): NotificationsEnableModal {
            val args = Bundle()
            val fragment = NotificationsEnableModal()
            listener?.let { fragment.setupListener(it) }
            fragment.arguments = args
            return fragment
        }
    }
}
