/*
 * Lists the valid vouchers of one type in a bottom sheet; tapping a row dismisses the sheet and
 * passes that voucher's stamp to displayVoucherDetail. onViewCreated sets up a fragment-scoped
 * VoucherListViewModel with the type from the arguments. It then builds a vertical RecyclerView
 * with a VoucherListAdapter and pushes each emission of the view model's vouchers LiveData into
 * the adapter with a full refresh.
 */
package com.velbefen.flyon.profile.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.VoucherType
import com.velbefen.flyon.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A null type is passed unchanged to the view model query. The type goes into the arguments, so
 * the sheet the system recreates with the no-argument constructor still has it.
 */
class VoucherListBottomSheetFragment() : BottomSheetDialogFragment() {

    constructor(voucherType: VoucherType?) : this() {
        arguments = Bundle().apply { putSerializable(VOUCHER_TYPE_ARG, voucherType) }
    }

    companion object {

        const val TAG = "TAG_VoucherListBottomSheetFragment"

        const val VOUCHER_TYPE_ARG = "ARG_VOUCHER_TYPE"

    }

    /**
     * getSerializable(String) is deprecated from API 33; the nullable cast gives null when the key
     * is missing or was stored as null.
     */
    @Suppress("DEPRECATION")
    private val voucherType: VoucherType? get() = requireArguments().getSerializable(VOUCHER_TYPE_ARG) as VoucherType?

    private lateinit var viewModel: VoucherListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {

        return inflater.inflate(R.layout.fragment_voucher_list, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(VoucherListViewModel::class)

        // Must run before vouchers is observed below, since setup is what assigns that lateinit
        // property.
        viewModel.setup(voucherType)

        val recyclerView = view.findViewById<RecyclerView>(R.id.voucher_list_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context).apply {

            orientation = LinearLayoutManager.VERTICAL

        }

        val adapter = VoucherListAdapter(requireContext(), object : VoucherSelectionListener {

            // voucherId carries the stamp that the adapter's row reported.
            override fun onVoucherClicked(voucherId: String) {

                dismiss()

                displayVoucherDetail(voucherId)

            }

        })

        recyclerView.adapter = adapter

        viewModel.vouchers.observe(viewLifecycleOwner) {

            // The whole list is swapped and every row redrawn, because the adapter keeps no record
            // of what changed.
            adapter.vouchers = it
            adapter.notifyDataSetChanged()

        }

    }

}
