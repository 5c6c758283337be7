/*
 * Shows one mood entry in a bottom sheet: its title, category and terms, a QR code or EAN-13
 * barcode of its code, and a button that routes to the linked point of interest. newInstance puts
 * the stamp in the arguments, onCreate uses it to fetch the entry from ADLDataManager, and
 * onViewCreated fills the views through the binding. The binding is only usable between
 * onCreateView and onDestroyView. When the dialog is shown, the sheet is expanded to 98% of the
 * screen height and dismisses itself once hidden, and onDismiss reports TAG to
 * ModalNavigationManager.
 */
package com.velbefen.flyon.timeline.moods

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.mona.PojoMoodQrs
import ch.norberen.ui.ADLButton
import ch.norberen.utils.openRoutingApp
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.databinding.ModalMoodQrBinding
import com.velbefen.flyon.map.utils.GPSPositionProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

class MoodQrModal : BottomSheetDialogFragment() {

    private var _binding: ModalMoodQrBinding? = null
    /**
     * requireNotNull throws if views are touched before onCreateView or after onDestroyView.
     */
    val binding: ModalMoodQrBinding get() = requireNotNull(_binding)

    /**
     * mood stays null when the lookup finds nothing, so every binder below treats it as optional.
     */
    var moodStamp: String? = null
    var mood: PojoMoodQrs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moodStamp = arguments?.getString(MOOD_STAMP_ARG)
        if (moodStamp != null) {
            mood = ADLDataManager.getInstance().getMoodQrByStamp(moodStamp!!)
        }
        // Without a stamp there is nothing to show, so the modal closes as soon as it is created.
        if (moodStamp == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalMoodQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The navigation manager is told before the framework finishes the dismissal.
        ModalNavigationManager.onDismissModalCalled(TAG)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        populateViews()
        setupCloseButton()
    }

    private fun populateViews() {
        bindMoodText()
        bindBarcode()
        setupPoiButton()
    }

    fun setupPoiButton() {
        val poi = mood?.poi
        val button = binding.locateButton
        // The listener is attached even while the button is gone; it captures the poi stamp read
        // at bind time.
        button.visibility = if (poi != null) View.VISIBLE else View.GONE
        button.setListener { navigateToPoi(button, poi) }
    }

    fun bindBarcode() {
        // With no entry or no attached context, the image and code text stay empty.
        val mood = mood ?: return
        val context = context ?: return
        // Any type other than "barcode", including null, is rendered as a QR code.
        val isBarcode = mood.type == TYPE_BARCODE
        val format = if (isBarcode) {
            BarcodeFormat.EAN_13
        } else {
            BarcodeFormat.QR_CODE
        }
        var text = mood.code
        // Only barcode codes that are not 13 characters long go through padCode, e.g. "12345"
        // becomes "0000000012345"; longer codes come back unchanged.
        if (isBarcode && text != null && text.length != 13) {
            text = padCode(text)
        }
        binding.qrCodeText.text = text
        // The barcode gets a wide, short box and the QR code a larger one, both taken from sdp
        // dimensions in pixels.
        val width = if (isBarcode) {
            context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._350sdp)
        } else {
            context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._500sdp)
        }
        val height = if (isBarcode) {
            context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._88sdp)
        } else {
            context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._200sdp)
        }
        // If the encoder rejects the content, a short error toast is shown and the image is left
        // empty.
        try {
            val bitmap = BarcodeEncoder().encodeBitmap(text, format, width, height)
            binding.qrCodeImage.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Toast.makeText(context, com.velbefen.flyon.R.string.toast_unknow_error, Toast.LENGTH_SHORT).show()
        }
    }

    // Left-pads the code with zeros up to the 13 digits of an EAN-13 barcode
    fun padCode(qrCode: String): String {
        val requiredLength = 13
        // missing is zero or negative for codes of 13 or more characters, e.g. 15 characters gives
        // -2, so they are returned as they are.
        val missing = requiredLength - qrCode.length

        return if (missing > 0) {
            val zeros = StringBuilder().apply {
                repeat(missing) { append("0") }
            }.toString()

            zeros + qrCode
        } else {
            qrCode
        }
    }

    private fun bindMoodText() {
        // A null entry leaves all three text views blank.
        binding.title.text = mood?.title
        binding.subtitle.text = mood?.category
        binding.body.text = mood?.terms
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Sheet setup waits for the show callback, so that the sheet view exists when it is looked
        // up.
        dialog.setOnShowListener { di ->
            setupBottomSheet(dialog, di)
        }

        return dialog
    }

    private fun setupBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // The non-null assertion throws if the dialog layout has no Material sheet view.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

        val behavior = BottomSheetBehavior.from(sheet).apply {
            // With skipCollapsed, a drag down goes straight to hidden instead of stopping at the
            // collapsed state.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }

        applyFullHeight(sheet)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet by dragging dismisses the fragment too, so onDismiss runs and
                // the manager is told.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun applyFullHeight(bottomSheet: View) {
        // Based on the full display height, e.g. 2400 px gives a 2352 px sheet.
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.98).toInt()

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams

        val bottomSheetParent = bottomSheet.parent as View
        // The container behind the sheet is made transparent so that only the sheet's own
        // background shows.
        bottomSheetParent.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {

        const val TAG = "MoodQrModal"
        const val MOOD_STAMP_ARG = "ARG_MOOD_STAMP"
        const val TYPE_BARCODE = "barcode"

        fun newInstance(moodStamp: String): MoodQrModal {
            val args = Bundle()
            args.putString(MOOD_STAMP_ARG, moodStamp)

            val modal = MoodQrModal()
            modal.arguments = args
            return modal
        }

        /**
         * Logs the KPI event, then looks up the poi. After the current location arrives, a user
         * who is far away is sent to the routing app; otherwise the map tab opens at the poi's
         * atriusId, which may be null.
         */
        private fun navigateToPoi(button: ADLButton, poiStamp: String?) {
            KPIManager.logEvent(button.context, KPI.Event.MapsGoToPOI)

            val poi = ADLDataManager.getInstance().getPoiByStamp(poiStamp)
            val id = poi?.atriusId

            val context = button.context
            if (context != null) {
                GPSPositionProvider.getCurrentLocation(context) {
                    if (GPSPositionProvider.isUserFarAway()) {
                        openRoutingApp(context)
                    } else {
                        TabNavigationManager.setTab(MainFragment.Map(id))
                    }
                }
                // All modals are dismissed right after the location request starts, without
                // waiting for its callback.
                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
            }
        }
    }
}
