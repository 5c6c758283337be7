/*
 * Shows a near-full-height, non-draggable bottom sheet after biometric capture and, on each start,
 * asks UserSettingsManager to run enrolment through the hosting ADLActivity. On success it sets
 * the selected flight page, hides the progress bar and enables the finish button. On failure it
 * hides the progress bar and opens a non-cancellable alert whose message and buttons depend on the
 * error code. The binding lives only from onCreateView to onDestroyView and the activity only from
 * onAttach to onDetach, so late callbacks check these before touching views. Every dismiss of this
 * sheet first sends DismissLastModal to ModalNavigationManager.
 */
package com.velbefen.flyon.biometry_enrolment

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalBiometryFinishedBinding
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BiometryEnrolmentFinishedModal : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BiometryEnrolmentFinishedModal"

        /**
         * Attaches an empty argument Bundle; the modal reads no arguments.
         */
        fun newInstance(): BiometryEnrolmentFinishedModal {
            val args = Bundle()
            val fragment = BiometryEnrolmentFinishedModal()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ModalBiometryFinishedBinding? = null
    /**
     * Throws when read outside the view's lifetime, so the asynchronous callbacks below test
     * _binding directly instead.
     */
    private val binding get() = requireNotNull(_binding)

    private var mActivity: ADLActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ModalBiometryFinishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an ADLActivity leaves this null, so onStart only shows a toast and
        // the error dialog can never open.
        mActivity = context as? ADLActivity
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupUiListeners()
    }

    override fun onStart() {
        super.onStart()

        mActivity?.let {
            // Called on every onStart, so a return from the background calls it again; both
            // callbacks hop to the UI thread through the captured activity before touching views.
            UserSettingsManager.enrolToDramevikIfNeeded(
                it,
                object : UserSettingsManager.DramevikEnrolmentCallback {
                    override fun onEnrolmentSuccess() {
                        it.runOnUiThread {
                            // The page is recorded before the binding check, so it is set even if
                            // the view was already destroyed.
                            UserSettingsManager.setSelectedFlightCurrentPage(
                                TimelinePageType.TravellerDepartureBiometricAgentValidation,
                            )
                            val b = _binding ?: return@runOnUiThread
                            b.biometryFinishedProgressBar.isVisible = false
                            b.biometryFinishedButton.setIsEnable(true)
                        }
                    }

                    override fun onEnrolmentError(error: String?) {
                        it.runOnUiThread {
                            if (_binding != null) {
                                // A null error becomes an empty string, which matches no code: the
                                // message is empty, the cancel label is the "ok" variant and no
                                // restart button appears.
                                showEnrolmentErrorDialog(error ?: "")
                            }
                        }
                    }
                },
            )
        } ?: run {
            Toast.makeText(
                context,
                "Pas d'activité associée, veuillez réessayer s'il vous plaît",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    override fun dismiss() {
        // Runs before super.dismiss; the finish button and the error dialog's negative button both
        // come through here.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        super.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // Once cleared, a late enrolment error cannot open the dialog, because
        // showEnrolmentErrorDialog builds it only from mActivity.
        mActivity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            // The listener runs on each show; the !! throws if the Material container view is
            // absent.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!

            BottomSheetBehavior.from<View>(bottomSheet).apply {
                // Skipping the collapsed state and disabling drag opens the sheet fully and stops
                // it from being swiped away.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }

            setupFullHeight(bottomSheet)
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Uses the whole display's height, so a 2000 px screen gives 1960 px.
        val smallerHeight = (screenHeight * 0.98).toInt()

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = smallerHeight
        bottomSheet.layoutParams = layoutParams

        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    @Suppress("SameParameterValue")
    internal fun showEnrolmentErrorDialog(error: String) {
        // Throws if the view is gone; the only caller checks _binding first.
        binding.biometryFinishedProgressBar.isVisible = false

        val enrolKoTitle = getString(R.string.error_title_enrol_failed)
        val enrolKoMessage = getEnrolKoMessage(error)
        val returnMonaButtonLabel =
            if (error.matches("1_1_MATCHING_NOK|BCBP_DOUBLON_NOK|DOC_EXPIRY_VALIDATION_NOK".toRegex())) {
                getString(R.string.mona_enrol_error_cancel_button_nok)
            } else {
                getString(R.string.mona_enrol_error_cancel_button_ok)
            }

        val restartButtonLabel = getString(R.string.restart)

        this.mActivity?.let { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogMona)
                .setTitle(enrolKoTitle)
                .setMessage(enrolKoMessage)
                .setCancelable(false)
                .setNegativeButton(returnMonaButtonLabel) { dialog, _ ->
                    dialog.dismiss()
                    // Closes this sheet through the overridden dismiss, then switches to the
                    // flight tab.
                    this@BiometryEnrolmentFinishedModal.dismiss()
                    TabNavigationManager.setTab(MainFragment.Flight(true))
                }
                .setIcon(R.drawable.ic_mona_error)
                .apply {
                    if (error.matches("1_1_MATCHING_NOK|BCBP_DOUBLON_NOK|DOC_EXPIRY_VALIDATION_NOK".toRegex())) {
                        this.setPositiveButton(restartButtonLabel) { dialog, _ ->
                            dialog.dismiss()
                            // Swaps this modal for a new enrolment modal through the navigation
                            // manager; this fragment's dismiss is not called here.
                            ModalNavigationManager.processModalIntent(
                                ModalIntent.ReplaceModal(MainModalType.BiometryEnrolmentModal),
                            )
                        }
                    }
                }
                .show()
        }
    }

    private fun getEnrolKoMessage(error: String): String {
        // DOC_EXPIRY_VALIDATION_NOK and DOC_VALIDATION_NOK share one message, and any code not
        // listed gives an empty message.
        return when (error) {
            "DOC_CHECKSUM_VALIDATION_NOK" ->
                getString(R.string.mona_enrol_error_CHECKSUM_NOK)
            "DOC_EXPIRY_VALIDATION_NOK" ->
                getString(R.string.mona_enrol_error_DOC_VALIDATION_NOK)
            "FLIGHT_ELIGIBILITY_NOK" ->
                getString(R.string.mona_enrol_error_FLIGHT_ELIGIBILITY_NOK)
            "AGE_VALIDATION_NOK" ->
                getString(R.string.mona_enrol_error_AGE_VALIDATION_NOK)
            "DOC_VALIDATION_NOK" ->
                getString(R.string.mona_enrol_error_DOC_VALIDATION_NOK)
            "1_1_MATCHING_NOK" ->
                getString(R.string.mona_enrol_error_1_1_MATCHING_NOK)
            "NAME_MATCHING_NOK" ->
                getString(R.string.mona_enrol_error_NAME_MATCHING_NOK)
            "BCBP_DOUBLON_NOK" ->
                getString(R.string.mona_enrol_error_BCBP_DOUBLON_NOK)
            else -> ""
        }
    }

    private fun setupUiListeners() {
        // The button is enabled only by onEnrolmentSuccess, and pressing it just closes the modal.
        binding.biometryFinishedButton.setListener {
            dismiss()
        }
    }
}
