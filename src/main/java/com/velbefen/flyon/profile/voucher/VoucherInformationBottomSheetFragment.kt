/*
 * Shows one voucher in a bottom sheet that opens expanded: its name, an order number when one
 * exists, and its usage information rendered from HTML. onViewCreated gets a fragment-scoped
 * VoucherDetailViewModel and hands it the stamp from the arguments. It then observes the view
 * model's voucher LiveData and refills the three text views on every emission, so the sheet
 * follows later changes to that voucher.
 */
package com.velbefen.flyon.profile.voucher

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.extension.formattedOrderNum
import ch.norberen.data.extension.isOrderNumAvailable
import com.velbefen.flyon.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet showing one voucher, looked up by its stamp. The stamp goes into the arguments, so
 * the sheet the system recreates with the no-argument constructor still has it.
 */
class VoucherInformationBottomSheetFragment() : BottomSheetDialogFragment() {

    constructor(voucherStamp: String) : this() {
        arguments = Bundle().apply { putString(VOUCHER_STAMP_ARG, voucherStamp) }
    }

    companion object {

        const val TAG = "TAG_VoucherInformationBottomSheetFragment"

        const val VOUCHER_STAMP_ARG = "ARG_VOUCHER_STAMP"

    }

    /**
     * Read from the arguments on each access; requireArguments throws IllegalStateException when
     * the fragment has no arguments bundle.
     */
    private val voucherStamp: String get() = requireArguments().getString(VOUCHER_STAMP_ARG, "")

    /**
     * Assigned in onViewCreated, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VoucherDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_voucher_information, container, false)
    }

    /**
     * Runs on every start, not only the first, so the sheet is expanded again after the app comes
     * back from the background.
     */
    override fun onStart() {
        super.onStart()

        // Open the sheet fully expanded
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance survives a configuration change
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(VoucherDetailViewModel::class)

        // Called again on each view creation, including after recreation, before the observer
        // below is registered.
        viewModel.setup(voucherStamp)

        val titleTextView = view.findViewById<TextView>(R.id.voucher_information_title_text_view)
        val orderNumTextView = view.findViewById<TextView>(R.id.voucher_information_order_num_text_view)
        val htmlTextView = view.findViewById<TextView>(R.id.voucher_information_html_text_view)

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed; an
        // emission whose voucher is not valid returns early and leaves the views as they were.
        viewModel.voucher.observe(viewLifecycleOwner) { voucher ->

            if (!voucher.isValid()) return@observe

            titleTextView.text = voucher.name

            // Visibility is set in both branches so that a voucher without an order number hides
            // text left over from an earlier emission.
            if (voucher.isOrderNumAvailable()) {

                orderNumTextView.visibility = View.VISIBLE
                orderNumTextView.text = voucher.formattedOrderNum(requireContext())

            }
            else {

                orderNumTextView.visibility = View.GONE

            }

            // A null usage text skips the block and keeps whatever the HTML view already shows.
            voucher.voucherUsageAccessInformation?.let {

                // The flags overload of Html.fromHtml exists from API 24; older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    htmlTextView.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)

                }
                else {

                    @Suppress("DEPRECATION")

                    htmlTextView.text = Html.fromHtml(it)

                }

            }

        }

    }

}
