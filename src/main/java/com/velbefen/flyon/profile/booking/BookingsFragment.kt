/*
 * Shows the user's vouchers in a list, or an empty view when there are none, and keeps that list
 * in step with four status flows from BookingsViewModel. Each flow's collector replaces only its
 * own status slice of the shared vouchers list and then calls updateUi. updateUi switches between
 * the list and the empty view, then either builds the adapter or pushes the new list into it. The
 * binding exists only between onCreateView and onDestroyView. Button, toolbar and scroll listeners
 * are attached again on every onResume.
 */
package com.velbefen.flyon.profile.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentBookingsBinding
import com.velbefen.flyon.profile.main.ProfileAdapterListener
import com.velbefen.flyon.profile.voucher.displayVoucherDetail
import com.velbefen.flyon.toolbars.ModalToolbarListener
import kotlinx.coroutines.launch

class BookingsFragment: Fragment(R.layout.fragment_bookings) {

    /**
     * Set in onCreateView; read only through getBinding.
     */
    private var binding: FragmentBookingsBinding? = null
    lateinit var viewModel: BookingsViewModel
    lateinit var mAdapter: BookingsAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentBookingsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Cleared in onDestroyView; getBinding throws once this is null.
        binding = null
    }

    override fun onResume()
    {
        super.onResume()
        setupListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a view
        // that is torn down and rebuilt.
        viewModel = ViewModelProvider(this)[BookingsViewModel::class.java]
        // Runs before the collectors start, so the empty view shows at once while vouchers is
        // still empty.
        refreshContent()
        setupDataObservers()
    }

    private fun setupDataObservers()
    {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and launched again
            // when it returns, so each flow's current contents are collected once more.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Observe the Pending Vouchers flow
                launch {
                    viewModel.pendingVouchers.collect { pending ->
                        val mutableVouchers = vouchers.toMutableList()
                        // Removing then adding swaps out only this status's entries. For example,
                        // with 2 Valid and 1 Pending entries, an emission of 3 pending vouchers
                        // gives 2 Valid followed by 3 Pending. Entries are ordered by which flow
                        // emitted last, not by status.
                        mutableVouchers.removeAll{ it.status == PojoUserVoucherStatus.Pending }
                        mutableVouchers.addAll(pending.map { BookingAdapterVoucherData(it, PojoUserVoucherStatus.Pending)})
                        vouchers = mutableVouchers
                        updateUi()
                    }
                }

                // Observe the Valid Vouchers flow
                launch {
                    viewModel.validVouchers.collect { validVouchers ->
                        val mutableVouchers = vouchers.toMutableList()
                        mutableVouchers.removeAll{ it.status == PojoUserVoucherStatus.Valid }
                        mutableVouchers.addAll(validVouchers.map { BookingAdapterVoucherData(it, PojoUserVoucherStatus.Valid)})
                        vouchers = mutableVouchers
                        updateUi()
                    }
                }

                // Observe the Expired Vouchers flow
                launch {
                    viewModel.expiredVouchers.collect { expiredVouchers ->
                        val mutableVouchers = vouchers.toMutableList()
                        mutableVouchers.removeAll{ it.status == PojoUserVoucherStatus.Historic }
                        mutableVouchers.addAll(expiredVouchers.map { BookingAdapterVoucherData(it, PojoUserVoucherStatus.Historic)})
                        vouchers = mutableVouchers
                        updateUi()
                    }
                }

                // Observe the Canceled Vouchers flow
                launch {
                    viewModel.canceledVouchers.collect { cancelledVouchers ->
                        val mutableVouchers = vouchers.toMutableList()
                        mutableVouchers.removeAll{ it.status == PojoUserVoucherStatus.Canceled }
                        mutableVouchers.addAll(cancelledVouchers.map { BookingAdapterVoucherData(it, PojoUserVoucherStatus.Canceled)})
                        vouchers = mutableVouchers
                        updateUi()
                    }
                }
            }
        }
    }

    /**
     * Shared by all four collectors, which each read, rebuild and reassign it. It is a fragment
     * field and is not reset in onDestroyView, so it keeps its entries when the view is rebuilt.
     */
    var vouchers: List<BookingAdapterVoucherData> = emptyList()

    private fun refreshContent() {
        updateUi()
    }


    fun updateUi()
    {
        // The two views are opposites: with 3 vouchers the list is VISIBLE and the empty view is
        // GONE, and with 0 vouchers it is the other way round.
        getBinding().bookingsRecyclerView.visibility = if (vouchers.isNotEmpty()) View.VISIBLE else View.GONE
        getBinding().bookingsEmptyView.visibility = if (vouchers.isEmpty()) View.VISIBLE else View.GONE

        // The first call for each view builds the layout manager and adapter; later calls only push the new
        // list.
        if (::mAdapter.isInitialized && getBinding().bookingsRecyclerView.adapter === mAdapter) {
            mAdapter.updateData(vouchers)
        } else {
            with(getBinding().bookingsRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                // Selecting a voucher in the adapter passes its id to displayVoucherDetail.
                mAdapter = BookingsAdapter(
                    context, vouchers,
                    object : ProfileAdapterListener {
                        override fun onVoucherSelected(voucherId: String) { displayVoucherDetail(voucherId) }
            })
                adapter = mAdapter
            }
        }
    }

    private fun setupListeners()
    {
        // Runs on every onResume, so these listeners are set again each time the fragment resumes.
        // The scroll listener replaces the previous one.
        with(getBinding()) {
            bookingsDiscoverButton.setListener { onButtonClicked() }
            bookingsToolbar.setupListener(object : ModalToolbarListener {
                override fun onBackClicked() { findNavController().navigate(R.id.action_bookingsFragment_to_profileFragment) }
                override fun onCloseClicked() { ModalNavigationManager.closeModal() }
            })

            bookingsScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v , scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }

    private fun onButtonClicked() { goToServicesTab() }

    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    {
        // Only the vertical offset reaches the toolbar; the other scroll values are ignored.
        getBinding().bookingsToolbar.onViewScrolled(scrollY)
    }

    fun getBinding(): FragmentBookingsBinding {
        // Throws if called before onCreateView or after onDestroyView.
        return binding ?: throw IllegalArgumentException("Required value was null.")
    }

    fun goToServicesTab() {
        // The tab is switched first, and then every open modal is dismissed.
        TabNavigationManager.setTab(MainFragment.Services)
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
    }
}
