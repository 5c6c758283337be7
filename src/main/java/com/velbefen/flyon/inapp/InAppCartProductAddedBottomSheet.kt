/*
 * Bottom sheet shown after a product is added to the in-app cart. It offers to open the cart or to
 * close. onCreateView inflates the binding, and onViewCreated then wires the buttons, because
 * requireBinding throws while binding is null. "See cart" logs one analytics event and then asks
 * ModalNavigationManager to clear its modals and open the cart modal. Every dismissal, from the
 * button or otherwise, reports the tag to ModalNavigationManager and resets in-app navigation
 * before the base dismiss runs.
 */
package com.velbefen.flyon.inapp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.ui.InAppCartBaseModal
import com.velbefen.flyon.databinding.ModalInAppCartProductAddedBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class InAppCartProductAddedBottomSheet : InAppCartBaseModal() {

    companion object {
        const val TAG = "InAppCartProductAddedBottomSheet"

        /**
         * The arguments Bundle is empty because the sheet needs no input.
         */
        fun newInstance(): InAppCartProductAddedBottomSheet {
            val args = Bundle()
            val fragment = InAppCartProductAddedBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: ModalInAppCartProductAddedBinding? = null

    val requireBinding get() = requireNotNull(this.binding)

    private fun setupListeners() {
        requireBinding.seeCartButton.setListener(this::onSeeCartClicked)
        requireBinding.closeButton.setListener(this::onCloseClicked)
    }

    private fun onSeeCartClicked() {
        logCartViewEvent()
        ModalNavigationManager.processModalIntent(ModalIntent.ClearAndOpen(MainModalType.CartModal()))
    }

    private fun onCloseClicked() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalInAppCartProductAddedBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled(TAG)
        ServicesInAppManager.resetNavigation()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        // The cast below throws unless the dialog is a BottomSheetDialog. Setting STATE_EXPANDED
        // opens the sheet at full height.
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    fun logCartViewEvent() {
        val analyticData = ServicesInAppManager.getInAppAnalyticsData()
        // Only the first matching branch logs. A cart with both fast track and lounge items logs
        // only "Lounge", and a cart with none of the three types logs nothing.
        when {
            analyticData.any{ it.type ==  VoucherType.LOUNGE} -> {
                KPIManager.logEvent(context, KPI.Event.AchatInAppVoirPanier("Lounge"))
            }

            analyticData.any{ it.type ==  VoucherType.FAST_TRACK} -> {
                KPIManager.logEvent(context, KPI.Event.AchatInAppVoirPanier("FastTrack"))
            }

            analyticData.any{ it.type ==  VoucherType.RHONE_EXPRESS} -> {
                KPIManager.logEvent(context, KPI.Event.AchatInAppVoirPanier("Rhonexpress"))
            }
        }
    }

}
