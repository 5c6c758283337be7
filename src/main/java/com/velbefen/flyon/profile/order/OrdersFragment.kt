/*
 * Shows the user's orders on a modal screen. When the view is created it sets up a vertical list
 * backed by OrdersAdapter and wires the toolbar's close, back and scroll handling. It then
 * observes the view model's pair of open and historical orders. If both are empty, an empty view
 * replaces the list; otherwise the adapter is reconfigured. Tapping an order navigates to the
 * detail screen with the stamp under the key orderStamp.
 */
package com.velbefen.flyon.profile.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentOrdersBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener

class OrdersFragment : Fragment(R.layout.fragment_orders) {

    private lateinit var viewModel: OrdersViewModel

    private var _binding: FragmentOrdersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws if it is used
     * outside that window.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Set in onAttach only when the host is an ADLActivity; otherwise it stays null.
     */
    private var activity: ADLActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (getActivity() is ADLActivity) {
            activity = getActivity() as ADLActivity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment does not keep the binding and its views once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance survives the fragment's configuration
        // changes.
        viewModel = ViewModelProvider(this)[OrdersViewModel::class]

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL

        binding.recyclerView.layoutManager = layoutManager

        val ordersAdapter = OrdersAdapter(requireContext()) { stamp -> navigateToOrderDetail(stamp) }

        binding.recyclerView.adapter = ordersAdapter

        binding.toolbar.setupListener(object : ModalToolbarListener {
            override fun onCloseClicked() {
                ModalNavigationManager.closeModal()
            }

            override fun onBackClicked() {
                findNavController().navigate(R.id.action_ordersFragment_to_profileFragment)
            }
        })

        // Forwards the vertical scroll offset so the toolbar can react to it.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.toolbar.onViewScrolled(scrollY)
        })

        viewModel.getOrders().observe(viewLifecycleOwner) { orders ->
            val openOrders = orders.first ?: emptyList()
            val historicalOrders = orders.second ?: emptyList()

            val itemCount = openOrders.count() + historicalOrders.count()

            // With no orders the adapter is not reconfigured, so it keeps any earlier rows while
            // it is hidden.
            if (itemCount == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                ordersAdapter.configure(openOrders, historicalOrders)
            }
        }
    }

    private fun navigateToOrderDetail(orderStamp: String) {
        val bundle = bundleOf("orderStamp" to orderStamp)

        findNavController().navigate(R.id.action_ordersFragment_to_orderDetail, bundle)
    }
}
