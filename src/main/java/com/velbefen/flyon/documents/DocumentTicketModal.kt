/*
 * Shows one of the user's vouchers in a full-height bottom sheet. The voucher type travels as an
 * enum name in the fragment arguments and is read back in onCreate. onCreateView asks
 * DocumentTicketViewModel to load the matching voucher. onViewCreated then observes its LiveData
 * and rebinds the title, order number and validity text on each emission. When the dialog is shown
 * it is forced open and sized to 94% of the screen height, and the information button opens
 * details for the loaded voucher's stamp.
 */
package com.velbefen.flyon.documents

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.extension.formattedOrderNum
import ch.norberen.data.extension.getCompleteValidityStatus
import ch.norberen.data.extension.title
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.pojo.PojoUserVoucher
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.databinding.ModalDocumentTicketBinding
import com.velbefen.flyon.profile.voucher.displayVoucherInformation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DocumentTicketModal : BottomSheetDialogFragment() {

    companion object {

        const val TAG = "DocumentTicketModal"
        const val VOUCHER_TYPE_ARG = "ARG_VOUCHER_TYPE"

        /**
         * Stores the enum by name in the arguments Bundle, so the type is restored whenever the
         * fragment is recreated from its arguments.
         */
        fun newInstance(voucherType: VoucherType): DocumentTicketModal {
            val args = Bundle()
            args.putString(VOUCHER_TYPE_ARG, voucherType.name)
            val fragment = DocumentTicketModal()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable because the view is released in onDestroyView; requireBinding throws if it is used
     * outside the view lifecycle.
     */
    private var binding: ModalDocumentTicketBinding? = null

    private lateinit var mViewModel: DocumentTicketViewModel

    private var voucherType: VoucherType? = null
    /**
     * Set only by the LiveData observer, so it stays null until the view model emits; until then
     * the click handler does nothing and the number and validity texts are null.
     */
    private var voucher: PojoUserVoucher? = null

    // ==========================================================================================
    // >>> Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored string must match a VoucherType constant name, because valueOf throws
        // otherwise.
        arguments?.let {
            val argType = it.getString(VOUCHER_TYPE_ARG) ?: ""
            voucherType = VoucherType.valueOf(argType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModalDocumentTicketBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation, while getVoucher is still called again for each new view.
        mViewModel = ViewModelProvider(this).get(DocumentTicketViewModel::class.java)

        // Gather data
        voucherType?.let { mViewModel.getVoucher(it) }

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // KPI
        val screen = when (voucherType) {
            VoucherType.PARKING -> "Parking"
            VoucherType.RHONE_EXPRESS -> "Rhonexpress"
            VoucherType.LOUNGE -> "Lounge"
            VoucherType.FAST_TRACK -> "FastTrack"
            else -> voucherType?.name ?: ""
        }
        KPIManager.logScreen(context, KPI.Screen.Ticket(screen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeVoucher()
        // Binds once immediately, so the type title appears even before the view model has posted
        // a voucher.
        bindVoucherInfo()
        setupButtonListener()
    }

    // ==========================================================================================
    // >>> Main

    fun requireBinding(): ModalDocumentTicketBinding = requireNotNull(binding)

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet view is looked up only once the dialog is showing, so the setup
        // waits for the show listener.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialog, this, dialogInterface)
        }
        return dialog
    }

    private fun setupBottomSheet(dialog: BottomSheetDialog, modal: DocumentTicketModal, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Skipping the collapsed state and starting expanded makes the sheet open fully, and a
        // downward drag then hides it instead of stopping at a peek height.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = true

        // Resize bottom sheet
        modal.resizeBottomSheet(bottomSheet)
    }

    private fun observeVoucher() {
        mViewModel.voucher.observe(viewLifecycleOwner) {
            voucher = it
            bindVoucherInfo()
        }
    }

    private fun resizeBottomSheet(bottomSheet: View) {
        // Uses the system display metrics rather than the window size, so on a 2000 px high
        // display the sheet becomes (2000 * 0.94).toInt() = 1880 px.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val displayHeight: Int = displayMetrics.heightPixels
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = (displayHeight * 0.94).toInt()
        bottomSheet.layoutParams = layoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupButtonListener() {
        requireBinding().informationButton.setListener(object : ADLButtonListener {
            // Does nothing while the voucher or its stamp is null.
            override fun onClick() {
                // go to voucher information card
                voucher?.stamp?.let { stamp ->
                    displayVoucherInformation(stamp)
                }
            }
        })
    }

    private fun bindVoucherInfo() {
        // Skips binding while the fragment has no context, for example when it is not attached.
        context?.let { ctx ->
            requireBinding().apply {
                voucherType.text = this@DocumentTicketModal.voucherType?.title(ctx)
                voucherNumber.text = voucher?.formattedOrderNum(ctx)
                voucherValidity.text = voucher?.getCompleteValidityStatus(ctx)
            }
        }
    }
}
