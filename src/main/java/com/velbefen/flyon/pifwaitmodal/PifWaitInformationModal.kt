/*
 * Shows one PifWaitTime as a bottom sheet with crowding information, a rush icon and a fast-track
 * offer. newInstance puts the value into the fragment arguments, onCreate reads it back, and
 * onViewCreated fills the icon, texts and button from it, then wires the three buttons. The sheet
 * opens fully expanded, and dragging it to collapsed or hidden closes it. The close button, map
 * button, fast-track button and a drag-down all go through the overridden dismiss, which first
 * sends DismissLastModal to ModalNavigationManager.
 */
package com.velbefen.flyon.pifwaitmodal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.`object`.PifRush
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoUserVoucherData
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.databinding.ModalPifWaitBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PifWaitInformationModal : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "PifWaitInformationModal"

        const val ARG_KEY = "ARG_PIF_WAIT"

        /**
         * The value goes into the arguments bundle rather than a field, so onCreate can read it
         * again when the fragment is recreated.
         */
        fun newInstance(pifWait: PifWaitTime) = PifWaitInformationModal().apply {

            arguments = Bundle().apply {
                putSerializable(ARG_KEY, pifWait)
            }
        }
    }
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: ModalPifWaitBinding? = null
    /**
     * Stays null if the arguments are missing or hold another type; every reader below then skips
     * its update.
     */
    private var pifWait: PifWaitTime? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pifWait = (
          if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(ARG_KEY, PifWaitTime::class.java)
          } else {
            arguments?.getSerializable(ARG_KEY) as? PifWaitTime
          }
        )
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        binding = ModalPifWaitBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment keeps no views after they are destroyed.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet view only exists once the dialog is shown, so setup waits for the show
        // event.
        dialog.setOnShowListener { onShowSetupSheet(it) }
        return dialog
    }

    private fun onShowSetupSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog
          .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            // Skips the peeked state so the whole content is visible on open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A collapsed sheet is hidden right away instead of staying peeked
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    // A hidden sheet, whether reached by a drag or through the collapsed rule
                    // above, closes the fragment through dismiss.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    private fun getBinding(): ModalPifWaitBinding {
        return requireNotNull(binding)
    }

    private fun updateRushIcons() {
        val infoIcon = getBinding().infoIcon
        // The icon and its tint are each changed only when pifWait supplies a resource, so a null
        // value keeps the layout defaults.
        pifWait?.getRushIconRes()?.let { rushIconRes ->
            infoIcon.setImageDrawable(ContextCompat.getDrawable(infoIcon.context, rushIconRes))
        }
        pifWait?.getBackgroundColorRes()?.let { backgroundColor ->
            val background = infoIcon.background
            background.setTint(ContextCompat.getColor(infoIcon.context, backgroundColor))
            infoIcon.background = background
        }
    }

    private fun updateFastTrackButton() {
        // Example: if cutStrings is empty and the rush level is HIGH, hideByRule is false and the
        // button shows; if the level is LOW, or cutStrings has any entry, it is hidden. A null
        // pifWait gives a null level, which counts as a rush.
        val hasFastTrackVoucher = PojoUserVoucherData.cutStrings.isNotEmpty()
        val hasRush = pifWait?.getRushLevel() != PifRush.LOW
        val hideByRule = hasFastTrackVoucher || !hasRush
        with(getBinding().infoFastTrackButton) {
            isVisible = !hideByRule
        }
    }

    private fun updateTexts() {
        val binding = getBinding()
        // Texts are set only while a context is attached; the title inserts the terminal into the
        // format string from getAffluenceInfoTitleRes.
        context?.let {context ->
            pifWait?.getAffluenceInfoTitleRes()?.let { infoTitleRes ->
                binding.infoTitle.text = String.format(context.getString(infoTitleRes), pifWait?.terminal)
            }
            binding.infoSubtitle.text = pifWait?.getAffluenceInfoSubtitle(context)
            pifWait?.getInfoBody(context)?.let {
                // SPANNABLE keeps any styling spans that getInfoBody returns.
                binding.infoBody.setText(it, TextView.BufferType.SPANNABLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindContent()
        setupClickListeners()
    }

    private fun bindContent() {
        updateRushIcons()
        updateTexts()
        updateFastTrackButton()
    }

    private fun setupClickListeners() {
        with(getBinding()) {
            infoFastTrackButton.setOnClickListener {
                onFastTrackClick(it)
            }
            infoBottomCloseButton.setOnClickListener {
                // The bottom close button switches to the map tab, centred on poi_stamp, and then
                // closes.
                onMapButtonClick(it)
            }
            infoCloseButton.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onMapButtonClick(view: View) {
        TabNavigationManager.setTab(MainFragment.Map(pifWait?.poi_stamp))
        dismiss()
    }

    private fun onFastTrackClick(view: View) {
        // The sheet closes before the in-app fast-track products are shown.
        dismiss()
        ServicesInAppManager.displayInAppProducts(VoucherType.FAST_TRACK, false)
    }

    override fun dismiss() {
        // The navigation manager is told before the fragment closes, so its modal stack drops this
        // sheet on every dismissal path.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        super.dismiss()
    }
}
