/*
 * Shows one stored voucher, picked by its stamp string, in a bottom sheet. The stamp travels from
 * the fragment arguments into voucherStamp in onCreate, then to the view model in onViewCreated.
 * The view model's live data then fills the text fields, the QR image and the visibility of every
 * button. Click handlers read the URLs and parking info from the view model when tapped, not when
 * bound. Every dismissal is reported to ModalNavigationManager under MODAL_NAME, and
 * displayVoucherDetail at the end asks that manager to add the modal instead of creating the
 * fragment itself.
 */
package com.velbefen.flyon.profile.voucher

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.extension.displayNavigationSolution
import ch.norberen.data.extension.openWebView
import ch.norberen.data.extension.base64ToBitmap
import ch.norberen.data.extension.encodeAsBitmap
import ch.norberen.data.extension.formattedOrderNum
import ch.norberen.data.extension.getCompleteValidityStatus
import ch.norberen.data.extension.isDeletable
import ch.norberen.data.extension.isEditable
import ch.norberen.data.extension.isMoreInfoAvailable
import ch.norberen.data.extension.isOrderNumAvailable
import ch.norberen.data.extension.isParkingAvailable
import ch.norberen.data.extension.isQrDisplayable
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.ui.ADLButton
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat

class VoucherDetailBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * Same text as the MainModalType used in displayVoucherDetail, and passed to the manager
         * in onDismiss, so the close report names the modal that was opened.
         */
        const val MODAL_NAME = "InAppProductTicketModal"

        const val VOUCHER_STAMP_ARG = "ARG_VOUCHER_STAMP"

        /**
         * The stamp goes into the fragment arguments rather than a field, so it is still there
         * when the system recreates the fragment.
         */
        fun newInstance(voucherStamp: String): VoucherDetailBottomSheetFragment {
            val bundle = Bundle().apply { putString(VOUCHER_STAMP_ARG, voucherStamp) }
            return VoucherDetailBottomSheetFragment().apply { arguments = bundle }
        }

        // Opens the sheet fully expanded and dismisses the fragment once it is swiped away.
        private fun configureBottomSheet(dialog: BottomSheetDialog, fragment: VoucherDetailBottomSheetFragment, di: DialogInterface) {
            // The non-null assertion throws if the dialog lacks the standard Material sheet
            // container, which is why this only runs from the show listener, once the view exists.
            val view = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(view).apply {
                // Skipping the collapsed state means a downward drag from expanded goes straight
                // to hidden, which the callback below turns into a dismissal.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            fragment.dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

        /**
         * Declared as an extension so the more-info click lambda can call it on the fragment,
         * passing whatever stamp onCreate stored.
         */
        private fun VoucherDetailBottomSheetFragment.showVoucherInformation() {
            displayVoucherInformation(voucherStamp)
        }
    }

    private lateinit var viewModel: VoucherDetailViewModel

    /**
     * Stays empty when the arguments carry no stamp.
     */
    private var voucherStamp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing stamp requests dismissal but still leaves an empty string, so later lifecycle
        // code reads a defined value rather than failing.
        voucherStamp = arguments?.getString(VOUCHER_STAMP_ARG) ?: run {
            dismiss()
            ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_voucher_detail, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every way the sheet closes, including the swipe-to-hide path in
        // configureBottomSheet.
        ModalNavigationManager.onDismissModalCalled(MODAL_NAME)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model survives configuration changes, and setup
        // must run before observe because voucher is lateinit.
        viewModel = ViewModelProvider(this).get(VoucherDetailViewModel::class)
        viewModel.setup(voucherStamp)

        val parkingButton = view.findViewById<ADLButton>(R.id.voucher_detail_goto_parking_button).apply {
            setListener(object : ADLButtonListener {
                override fun onClick() {
                    // Reads the voucher's current parking info at tap time, and a null value makes
                    // the tap do nothing.
                    viewModel.parkingInfo?.let { displayNavigationSolution(it) }
                }
            })
        }

        val moreInfoButton = view.findViewById<ADLButton>(R.id.voucher_detail_more_button).apply {
            setListener(ADLButtonListener { showVoucherInformation() })
        }

        val editInfoButton = view.findViewById<ADLButton>(R.id.voucher_detail_edit_button).apply {
            setListener(object : ADLButtonListener {
                override fun onClick() {
                    viewModel.editUrlString?.let { requireActivity().openWebView(it) }
                }
            })
        }

        val deleteInfoButton = view.findViewById<ADLButton>(R.id.voucher_detail_delete_button).apply {
            setListener(object : ADLButtonListener {
                override fun onClick() {
                    viewModel.cancelUrlString?.let { requireActivity().openWebView(it) }
                }
            })
        }

        val voucherTitleTextView = view.findViewById<AppCompatTextView>(R.id.voucher_detail_title_text_view)
        val voucherOrderTextView = view.findViewById<AppCompatTextView>(R.id.voucher_detail_order_num_text_view)
        val voucherValidityTextView = view.findViewById<AppCompatTextView>(R.id.voucher_detail_validity_text_view)
        val qrCodeContainer = view.findViewById<LinearLayoutCompat>(R.id.voucher_detail_qr_container_view)
        val qrCodeImageView = view.findViewById<AppCompatImageView>(R.id.voucher_detail_qr_image_view)
        val qrCodeInformationTextView = view.findViewById<AppCompatTextView>(R.id.voucher_detail_qr_info_text_view)

        // Observed with the view lifecycle, so updates stop when the view is destroyed while the
        // fragment may live on.
        viewModel.voucher.observe(viewLifecycleOwner, Observer {
            // A Realm object stops being valid once it is deleted or its Realm is closed, and
            // reading its fields then would throw, so the update is skipped and the last shown
            // values remain.
            if (!it.isValid()) {
                return@Observer
            }

            voucherTitleTextView.text = it.name

            if (it.isOrderNumAvailable()) {
                voucherOrderTextView.visibility = View.VISIBLE
                voucherOrderTextView.text = it.formattedOrderNum(requireContext())
            } else {
                voucherOrderTextView.visibility = View.GONE
            }

            voucherValidityTextView.text = it.getCompleteValidityStatus(requireContext(), true)

            // Only the container is toggled, so the image inside may still hold a bitmap from an
            // earlier update while hidden.
            qrCodeContainer.visibility = if (it.isQrDisplayable()) View.VISIBLE else View.GONE
            qrCodeInformationTextView.text = it.voucherUsageQrInformation

            parkingButton.visibility = if (it.isParkingAvailable()) View.VISIBLE else View.GONE
            moreInfoButton.visibility = if (it.isMoreInfoAvailable()) View.VISIBLE else View.GONE
            editInfoButton.visibility = if (it.isEditable()) View.VISIBLE else View.GONE
            deleteInfoButton.visibility = if (it.isDeletable()) View.VISIBLE else View.GONE

            // A raw QR payload takes priority: it is rendered as a 200 by 200 QR bitmap, and the
            // base64 image is decoded only when no payload exists. If the chosen source yields no
            // bitmap, the image view keeps its previous picture.
            val stringQrCode = it.qrCode
            val stringQrCodeImage = it.qrCodeImageString

            if (stringQrCode != null) {
                val bitmapQrCode = stringQrCode.encodeAsBitmap(BarcodeFormat.QR_CODE, 200, 200)
                if (bitmapQrCode != null) {
                    qrCodeImageView.setImageBitmap(bitmapQrCode)
                }
            } else if (stringQrCodeImage != null) {
                val bitmapQrCodeImage = stringQrCodeImage.base64ToBitmap()
                if (bitmapQrCodeImage != null) {
                    qrCodeImageView.setImageBitmap(bitmapQrCodeImage)
                }
            }
        })
    }

    /**
     * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The behavior is configured on show because the sheet container view is only
            // available once the dialog is displayed.
            setOnShowListener { di -> configureBottomSheet(this, this@VoucherDetailBottomSheetFragment, di) }
        }
}

/**
 * Entry point for other screens: it wraps the stamp in a modal intent and leaves showing it to
 * ModalNavigationManager.
 */
fun displayVoucherDetail(voucherStamp: String) {
    ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.InAppProductTicketModal(voucherStamp)))
}
