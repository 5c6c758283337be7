/*
 * Shows a notifications list in a bottom sheet that opens expanded to almost full screen height.
 * In onStart the fragment asks its view model to load notifications. The observer registered in
 * onViewCreated then stores each emitted list, switches between the placeholder and the list, and
 * builds or refreshes the adapter. Tapping an alert opens its URL in a web view through
 * MainActivity. Every dismissal, including a swipe that hides the sheet, first tells
 * ModalNavigationManager to drop the last modal.
 */
package com.velbefen.flyon.home

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ch.norberen.data.extension.openWebView
import ch.norberen.data.flexobject.FlexAlertItem
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.PojoNews
import ch.norberen.viewmodel.NotificationViewModel

import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.databinding.ModalNotificationsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import eu.davidea.flexibleadapter.FlexibleAdapter

class NotificationBottomSheet : BottomSheetDialogFragment(), OnAlertListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws when it is null.
     */
    private var binding: ModalNotificationsBinding? = null

    /**
     * Non-null only when the host is both an ADLActivity and a MainActivity; otherwise alert
     * clicks do nothing.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Created on the first observed emission and reused after that through updateDataSet.
     */
    private var adapter: FlexibleAdapter<FlexAlertItem>? = null

    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModel: NotificationViewModel by lazy { ViewModelProvider(this).get(NotificationViewModel::class.java) }

    /**
     * Latest observed list; empty until the first emission, so the placeholder shows at first.
     */
    private var notifications: List<PojoNews> = emptyList()

    companion object {
        const val TAG = "NotificationBottomSheet"

        fun newInstance(): NotificationBottomSheet {
            val args = Bundle()
            val fragment = NotificationBottomSheet()
            fragment.arguments = args
            return fragment
        }

        /**
         * Expands the bottom sheet, sets its height and peek height to 98%
         * of the screen height and skips the collapsed state.
         */
        private fun expandBottomSheet(dialog: BottomSheetDialog, sheet: NotificationBottomSheet, di: DialogInterface) {
            // The sheet view exists only once the dialog is shown, which is why this runs from the
            // show listener; !! throws if it is absent.
            val bottomSheetDiag = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetDiag)
            // When the fragment has no activity, the height is left as it is, but the sheet is
            // still expanded.
            val displayMetrics: DisplayMetrics? = sheet.activity?.resources?.displayMetrics
            displayMetrics?.let { metrics ->
                val height = metrics.heightPixels
                val params = bottomSheetDiag.layoutParams
                // For example, a 2000 px tall screen gives 1960 px.
                val sheetHeight = (height * 0.98).toInt() // height without 2% on top of screen
                params.height = sheetHeight
                bottomSheetDiag.layoutParams = params
                bottomSheetBehavior.peekHeight = sheetHeight
            }
            // With collapse skipped, dragging down goes straight to STATE_HIDDEN, which the
            // callback in onCreateDialog turns into dismiss.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = true
        }
    }

    private fun setupDataObservers() {
        viewModel.apply {
            getNotifications().observe(viewLifecycleOwner) {
                // The !! throws if the LiveData emits null.
                this@NotificationBottomSheet.notifications = it!!
                updateAdapter()
            }
        }
    }

    private fun setupViews() {
    }

    private fun refreshViews() {
        updateEmptyState()
    }

    override fun dismiss() {
        // The manager is told before the dialog actually closes.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        super.dismiss()
    }

    override fun onAlertClick(url: String) {
        // Empty URLs are ignored.
        if (url.isNotEmpty()) mainActivity?.openWebView(url)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // The as? cast leaves mainActivity null for an ADLActivity that is not a MainActivity.
            if (it is ADLActivity) mainActivity = it as? MainActivity
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits for the show event so the sheet view and its layout params exist.
        dialog.setOnShowListener { di ->
            expandBottomSheet(dialog, this, di)
        }
        dialog.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Going through the overridden dismiss means a swipe-away also notifies
                // ModalNavigationManager.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) { }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalNotificationsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start; results arrive through the observer set up in onViewCreated.
        viewModel.getAllNotifications()
        context?.let { viewModel.getAppNotificationState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it stops at onDestroyView and is
        // registered again with each new view.
        setupDataObservers()
        refreshViews()
        setupViews()
    }

    private fun getBinding() = binding ?: throw IllegalArgumentException("Required value was null.")

    private fun updateEmptyState() {
        val binding = getBinding()
        with(binding) {
            // An empty list shows the placeholder and hides the list, while one item or more does
            // the reverse.
            placeholderContainer.visibility = if (notifications.isNotEmpty()) View.GONE else View.VISIBLE
            recyclerView.visibility = if (notifications.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun updateAdapter() {
        refreshViews()
        // On later emissions the existing adapter gets the new items; the run block only executes
        // while the adapter is still null.
        adapter?.updateDataSet(notifications.map { FlexAlertItem(context, it, this) }) ?: run {
            val binding = getBinding()
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            // Each item receives this fragment as its listener, so its clicks reach onAlertClick.
            adapter = FlexibleAdapter(notifications.map { FlexAlertItem(binding.recyclerView.context, it, this) })
            binding.recyclerView.adapter = adapter
        }
    }
}
