/*
 * Shows a bottom sheet with a flight's route, date, status and seat, plus an Aztec barcode
 * rendered from the stored cab text. The factory packs a FlightCabData and a timeline flag into
 * the arguments. onCreate unpacks them, looks up the matching PojoFlight and copies the seat
 * number, so these fields are ready before onViewCreated reads them. initViews then fills the
 * flight fields, draws the barcode, and falls back to a seat read from the cab text itself. Button
 * listeners hand off to settings and navigation managers, and onDismiss reports the closing to
 * ModalNavigationManager.
 */
package com.velbefen.flyon.documents

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.flightDate
import ch.norberen.data.managers.FlightCabData
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.viewmodel.MainFragment

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalBoardingPassBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.internal.ViewUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import java.util.EnumMap

class BoardingPassModal : BottomSheetDialogFragment() {

    private var _binding: ModalBoardingPassBinding? = null
    /**
     * Non-null view access that is only valid between onCreateView and onDestroyView; outside that
     * window requireNotNull throws IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Stays null when the cab data has no flightStamp or the lookup finds nothing; bindFlightInfo
     * then closes the sheet.
     */
    private var flight: PojoFlight? = null
    private var cabData: FlightCabData? = null
    /**
     * Preset from the cab data; if still null, loadCabBarcode fills it from the raw cab text.
     */
    private var seatNumber: String? = null
    /**
     * When true, the button that opens the flight card is hidden.
     */
    private var callByTimeline = false

    companion object {
        const val TAG             = "BoardingPassModal"
        const val CAB_DATA_ARG    = "ARG_CAB_DATA"
        const val CALL_BY_TIMELINE_ARG = "ARG_CALL_BY_TIMELINE"

        /**
         * Builds the modal through arguments rather than constructor fields, so the cab data
         * survives fragment re-creation.
         */
        fun newInstance(cabData: FlightCabData, callByTimeline: Boolean = false) =
            BoardingPassModal().also { modal ->
                val args = Bundle()
                args.putSerializable(CAB_DATA_ARG, cabData)
                args.putBoolean(CALL_BY_TIMELINE_ARG, callByTimeline)
                modal.arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; older levels use the
            // deprecated untyped call with a nullable cast.
            cabData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(CAB_DATA_ARG, FlightCabData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(CAB_DATA_ARG) as FlightCabData?
            }

            // Lookup associated flight
            cabData?.flightStamp?.let { flightId ->
                flight = ADLDataManager.getInstance().getFlightById(flightId)
            }

            // Retrieve seat number
            seatNumber = cabData?.seatNumber

            // Defaults to false when the flag is missing from the arguments.
            callByTimeline = it.getBoolean(CALL_BY_TIMELINE_ARG, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalBoardingPassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment can outlive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The manager is told which modal closed before the framework completes the dismissal.
        ModalNavigationManager.onDismissModalCalled(TAG)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, so returning to the sheet logs it again.
        KPIManager.logScreen(
            context,
            KPI.Screen.Ticket("CAB")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        bindListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast holds because the superclass creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet view exists only once the dialog is shown, so the behavior is configured in
        // the show listener.
        dialog.setOnShowListener {   dialogInterface ->
            // Open the bottom sheet fully expanded,
            // skipping the collapsed state, and keep it draggable
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from<View>(sheet)
                // With collapse skipped, a drag down goes straight to hidden instead of stopping
                // half open.
                behavior.setSkipCollapsed(true)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.isDraggable = true

                // Dismiss the modal once the sheet has been hidden
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Hiding the sheet alone would leave the dialog open, so reaching
                        // STATE_HIDDEN also dismisses the fragment.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN)
                            this@BoardingPassModal.dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return dialog
    }

    private fun initViews() {
        val notCalledByTimeline =  !callByTimeline
        with(binding) {
            modalCabOpenMonaButton.visibility =
                if(notCalledByTimeline) View.VISIBLE else View.GONE
        }
        // Flight fields are bound first, then the barcode; each step checks its own data and may
        // dismiss on its own.
        bindFlightInfo()
        loadCabBarcode()
    }

    private fun bindFlightInfo() {
        // Without a flight nothing can be shown, so an error toast appears and the modal closes.
        if (flight == null) {
            Toast.makeText(
                context,
                getString(R.string.toast_unknow_error),
                Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }

        // Set depart & arrival informations
        with(binding) {
            // Airport code "LYS" is shown as "Lyon"; any other code shows the airport name from
            // the flight.
            val departFormatted =
                if (flight!!.from_airport == "LYS") "Lyon"
                else flight!!.from_airport_name

            val arrivalFormatted =
                if (flight!!.to_airport == "LYS") "Lyon"
                else flight!!.to_airport_name

            modalCabFrom.text = departFormatted
            modalCabTo.text = arrivalFormatted
            modalCabFlightNumber.text = flight!!.flightNumberShort
            modalCabFlightDate.text = flight!!.flightDate(binding.root.context)
            modalCabFlightDateSeparator.visibility = View.VISIBLE
            modalCabFlightState.visibility = View.VISIBLE
            modalCabFlightState.text = flight!!.getStatusTimeFormatted(
                modalCabFlightState.context,
                false,
                true)
        }
    }

    private fun loadCabBarcode() {
        // The barcode needs both the cab data and its cab text; if either is missing, an error
        // toast is shown and the modal closes.
        if ( cabData == null || cabData!!.cab == null) {
            Toast.makeText(
                context,
                getString(R.string.toast_unknow_error),
                Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }

        with(binding){
            try {
                // Generate and set the barcode image
                val content = cabData!!.cab!!
                val barcode = createAztecBitmap(content)
                // A null bitmap means the writer rejected the contents; the toast shows, but
                // return@with also skips the seat label below.
                if (barcode == null) {
                    Toast.makeText(
                        context,
                        getString(R.string.toast_unknow_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@with
                }

                modalCabQrCode.setImageBitmap(barcode)
            }
            catch (e: WriterException) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    getString(R.string.toast_unknow_error),
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
            }

            // Fall back to the seat number encoded in the barcode
            if (seatNumber == null) {
                // Check barcode raw content for the seat number
                val segment  = cabData!!.cab!!.substring(48, 52).trim()
                seatNumber = segment
            }
            // The seat value fills the placeholder of the localized seat label.
            modalCabSeatNumber.text = String.format(getString(R.string.modal_document_seat_number), seatNumber)
        }
    }

    private fun bindListeners() {
        with(binding.modalCabOpenMonaButton) {
            setListener {
                // Open corresponding flight card when the user clicks
                // on the open Mona button.
                flight?.code?.let { code ->
                    UserSettingsManager.selectFlightIfPresent(code)
                }
                TabNavigationManager.setTab(MainFragment.Flight(true))
                ModalNavigationManager.processModalIntent(
                    ModalIntent.DismissAllModals)
            }
        }
        with(binding.modalCabDeleteCabButton) {
            setListener {
                // Delete the cab document and refresh the profile cab modal
                flight?.code?.let { UserSettingsManager.deleteCab(it) }
                ModalNavigationManager.processModalIntent(
                    ModalIntent.RefreshProfileCabModal)
            }
        }
    }

    /**
     * Create an Aztec barcode bitmap image from the given contents
     */
    @Throws(WriterException::class)
    fun createAztecBitmap(contents: String?): Bitmap? {
        // A null input gives no bitmap instead of an exception.
        if (contents == null) return null

        val format = BarcodeFormat.AZTEC
        // Hints stay null unless chooseCharset asks for UTF-8; the writer then uses its default
        // encoding.
        val encodeHints: MutableMap<EncodeHintType?, Any?>? =
            chooseCharset(contents)?.let { charset ->
                // Only set a character set when the contents need one
                EnumMap<EncodeHintType?, Any?>(EncodeHintType::class.java).also {
                    it[EncodeHintType.CHARACTER_SET] = charset
                }
            }
        val writer = MultiFormatWriter()
        val result: BitMatrix = try {
            // Requests 200 dp in pixels, for example 400 px at density 2.0; with no context the
            // raw value 200 is used as pixels.
            val size = context?.let { ViewUtils.dpToPx(it, 200).toInt() } ?: 200
            writer.encode(contents, format, size, size, encodeHints)
        }catch (e: IllegalArgumentException) {
            // Contents the writer cannot encode end with a null bitmap rather than propagating the
            // exception.
            return null
        }

        // Dimensions come from the returned matrix, not from the requested size, so the bitmap
        // matches what the writer produced.
        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row: with width 400, module (3, 2) lands at index 2 * 400 +
            // 3 = 803.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            // Stride equals width because the array holds exactly one row after another with no
            // padding.
            setPixels(pixels, 0, width, 0, 0, width, height )
        }
    }

    private fun chooseCharset(contents: CharSequence): String? {
        for (element in contents) {
            // Anything beyond Latin-1 needs UTF-8.
            if (element.code > 255) return "UTF-8"
        }
        // Null signals that no character set hint is needed.
        return null
    }

}
