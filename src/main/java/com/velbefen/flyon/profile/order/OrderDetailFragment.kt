/*
 * Shows the detail of one stored order, found by the "orderStamp" fragment argument in the default
 * Realm. onViewCreated opens the Realm and reads the first PojoUserOrder with that stamp. If the
 * argument or the record is missing, it navigates back to the orders list; otherwise it sets up
 * the toolbar and header and attaches two OrderDetailAdapter instances, one for header and address
 * and one for items and totals. The Realm stays open while the view exists, because the order the
 * adapters hold is read from it, and onDestroyView closes it.
 */
package com.velbefen.flyon.profile.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.extension.formattedAddedOn
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.PojoUserOrder
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentOrderDetailBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener
import io.realm.Realm

class OrderDetailFragment : Fragment(R.layout.fragment_order_detail)
{
    private var order: PojoUserOrder? = null
    /**
     * Set only when the hosting activity is an ADLActivity; otherwise it stays null.
     */
    private var activity: ADLActivity? = null
    private var binding: FragmentOrderDetailBinding? = null
    /**
     * Opened in onViewCreated, then closed and cleared in onDestroyView.
     */
    private var realm: Realm? = null

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        if (getActivity() is ADLActivity)
        {
            activity = getActivity() as ADLActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView()
    {
        // The Realm is closed before super, and the field is set to null so a later onViewCreated
        // opens a fresh instance.
        realm?.close()
        realm = null
        super.onDestroyView()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // After this, requireBinding throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Without a stamp, the fragment returns before any Realm is opened, so onDestroyView has
        // nothing to close.
        val orderStamp = arguments?.getString("orderStamp")
        if (orderStamp == null)
        {
            navigateBackToOrders()
            return
        }

        val openedRealm = Realm.getDefaultInstance()
        // The Realm is stored at once so onDestroyView still closes it when the lookup below fails
        // and returns early.
        realm = openedRealm
        order = openedRealm.where(PojoUserOrder::class.java)
            .equalTo("stamp", orderStamp)
            .findFirst()
        if (order == null)
        {
            navigateBackToOrders()
            return
        }

        // For order number 1042 this is "#1042", used for both the toolbar and the header text.
        val title = "#" + order?.orderNum
        requireBinding().apply {

            toolbar.setupToolbar(
                hasBackButton = true,
                hasCloseButton = true,
                title = title,
                backButtonTitle = context?.getString(R.string.account_row_title_orders),
            )

            headerOrderNumTextView.text = title
            // The date is set only while the fragment has a context; otherwise the text is set to
            // null.
            headerDateTextView.text = context?.let {
                order?.formattedAddedOn(it)
            }

            addressesRecyclerView.layoutManager = LinearLayoutManager(addressesRecyclerView.context)
            // order is non-null here, because the null case returned above.
            addressesRecyclerView.adapter = OrderDetailAdapter(
                requireContext(),
                true,
                order!!
            )

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = OrderDetailAdapter(
                requireContext(),
                false,
                order!!
            )

            // Only the vertical offset matters; onScrollChanged passes scrollY to the toolbar.
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                onScrollChanged(
                    fragment = this@OrderDetailFragment,
                    view = v,
                    scrollX = scrollX,
                    scrollY = scrollY,
                    oldScrollX = oldScrollX,
                    oldScrollY = oldScrollY,
                )

            })

            toolbar.setupListener(object : ModalToolbarListener
            {
                override fun onBackClicked()
                {
                    navigateBackToOrders()
                }

                override fun onCloseClicked()
                {
                    ModalNavigationManager.closeModal()
                }
            })

            // The button is enabled only when the order has at least one item.
            showOrdersButton.setIsEnable(order?.items.isNullOrEmpty().not())
            showOrdersButton.setListener(object : ADLButtonListener
            {
                override fun onClick()
                {
                    findNavController().navigate(R.id.action_orderDetailFragment_to_bookingsFragment)
                }
            })
        }
    }

    private fun navigateBackToOrders()
    {
        findNavController().navigate(R.id.action_orderDetail_to_ordersFragment)
    }

    private fun onScrollChanged(
        fragment: OrderDetailFragment,
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    )
    {
        fragment.requireBinding().toolbar.onViewScrolled(scrollY)
    }

    /**
     * Throws IllegalArgumentException when called before onCreateView or after onDestroy.
     */
    private fun requireBinding(): FragmentOrderDetailBinding =
        binding ?: throw IllegalArgumentException("Required value was null.")
}
