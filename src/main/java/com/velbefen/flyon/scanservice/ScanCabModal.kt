/*
 * Shows a full-screen bottom sheet with a camera preview that decodes one code and passes its text
 * to UploadCabManager.scanContent when the host activity is an ADLActivity. onViewCreated builds
 * the scanner, checks the camera permission, and starts the preview only once the permission is
 * held. onResume restarts the preview and onPause releases the camera, so the camera is used only
 * while the fragment is resumed. Decode results are posted to the UI thread before the sheet is
 * dismissed, and dismissal reports TAG to ModalNavigationManager.
 */
package com.velbefen.flyon.scanservice

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UploadCabManager
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.databinding.ModalScanCabBinding
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.Result

class ScanCabModal : BottomSheetDialogFragment() {

    private var _binding: ModalScanCabBinding? = null
    /**
     * Throws once _binding is null, so it may only be read between onCreateView and onDestroyView.
     */
    val binding get() = requireNotNull(_binding)
    /**
     * Stays uninitialized when initCodeScanner finds no activity, which is why startScannerPreview
     * and onPause check isInitialized before touching it.
     */
    private lateinit var codeScanner: CodeScanner


    private fun onCloseClicked(v: View) {
        dismiss()
    }

    //Set Modal as FullScreen
    private fun expandBottomSheet(bottomSheet: View) {
        // Stretching the sheet view to MATCH_PARENT makes it fill the dialog, and clearing the
        // parent container's background to transparent leaves only the sheet layout's own
        // background visible.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams

        val bottomSheetObj = bottomSheet.parent as View
        bottomSheetObj.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun onDialogShown(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        // The sheet container is found by its Material library id; if it is not there the sheet
        // keeps its default size and behaviour.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With skipCollapsed set, a downward drag from expanded goes straight to hidden instead of
        // stopping at collapsed, and the callback below then dismisses the fragment.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = true

        expandBottomSheet(bottomSheet)

        // Auto-close when swiped down
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up only when the dialog is shown, by which time its content is
        // attached.
        dialog.setOnShowListener { dialogInterface -> onDialogShown(dialog, dialogInterface) }
        return dialog
    }

    private fun handleScanResult(context: FragmentActivity, result: Result) {
        // Moves the result onto the main thread so dismiss and the manager call run there.
        context.runOnUiThread {
            processScanResult(result, context)
        }
    }

    private fun processScanResult(result: Result, context: FragmentActivity) {
        // Checks the fragment's current activity, not the captured context; dismiss runs before
        // scanContent so the scanner sheet is closing before the manager acts on the text.
        when (val activity = activity) {
            is ADLActivity -> {
                dismiss()
                UploadCabManager.scanContent(result.text, activity)
            }
            else -> {
                Toast.makeText(context, "No activity linked", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun initCodeScanner() {
        val scannerView = binding.scannerView
        val context = activity
        // With no activity the scanner is not created at all.
        if (context == null) Toast.makeText(getContext(), "Activity is null", Toast.LENGTH_SHORT).show()
        else {
            codeScanner = CodeScanner(context, scannerView).apply {
                camera = CodeScanner.CAMERA_BACK
                formats = CodeScanner.K
                // In single mode the scanner stops decoding after the first result, so each
                // preview start yields at most one callback.
                scanMode = ScanMode.SINGLE
                decodeCallback = DecodeCallback { result -> handleScanResult(context, result) }
            }
        }
    }

    fun showCameraPermissionRequired() {
        Toast.makeText(context, "Camera permission is required to use the scanner", Toast.LENGTH_SHORT).show()
        // Requesting through the fragment routes the answer to onRequestPermissionsResult below
        // under REQUEST_CODE_CAMERA.
        requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA)
    }

    fun checkCameraPermission() {
        val context = activity ?: return
        // Three paths: already granted starts the preview at once; denied with a rationale shows a
        // toast and then requests; otherwise it requests directly.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) showCameraPermissionRequired()
            else requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA)
        } else startScannerPreview()
    }

    fun startScannerPreview() {
        if (this::codeScanner.isInitialized) codeScanner.startPreview()
    }

    private fun setupCloseListener() {
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalScanCabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initCodeScanner()
        checkCameraPermission()
        setupCloseListener()
    }

    override fun onResume() {
        super.onResume()
        startScannerPreview()
    }

    override fun onPause() {
        // The camera is released before super.onPause and started again in onResume.
        if (this::codeScanner.isInitialized) codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled(TAG)
        super.onDismiss(dialog)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // grantResults[0] belongs to CAMERA, the first entry of CAMERA_PERMISSIONS; an empty
            // array, as for a cancelled request, counts as a denial and closes the sheet.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) startScannerPreview()
            else {
                Toast.makeText(context, "Camera permission is required to use the scanner", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(): ScanCabModal {
            val args = Bundle()
            val fragment = ScanCabModal()
            fragment.arguments = args
            return fragment
        }

        const val REQUEST_CODE_CAMERA = 1
        /**
         * Below Android 11 (API 30, R) the request also includes WRITE_EXTERNAL_STORAGE; from R on
         * it holds only CAMERA.
         */
        val CAMERA_PERMISSIONS = buildList {
            add(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }.toTypedArray()

        const val TAG = "ScanCabModal"
    }
}
