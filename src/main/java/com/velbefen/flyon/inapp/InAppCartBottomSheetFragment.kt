/*
 * Shows the in-app shopping cart as a bottom sheet: items, coupon, subtotal, taxes, discount and
 * total come from InAppCartViewModel LiveData, and loading and invalid-coupon signals come from
 * ServicesInAppManager. onCreateView must run first, because it creates the binding and the view
 * model that every observer and click handler later uses; onViewCreated then registers observers,
 * builds the list and binds clicks. The Next button starts checkout: proceedToCheckout picks a
 * step from the session and the saved addresses, and updateFragment shows that step in a child
 * container in place of the totals and footer. When there is no session, it instead dismisses all
 * modals and opens the account modal. Each time the sheet is shown it opens expanded at 98% of
 * screen height, and when it is created with the after-connection flag, checkout starts by itself
 * once.
 */
package com.velbefen.flyon.inapp

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.presentModalOnce
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.PojoInAppCartItem
import ch.norberen.ui.InAppCartTaxAmountView
import ch.norberen.utils.textToBold
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentInAppCartBinding
import com.velbefen.flyon.profile.address.AddressesFragment
import com.velbefen.flyon.profile.address.NewAddressFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InAppCartBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentInAppCartBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears it; reading it outside that window
     * throws.
     */
    val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    private lateinit var adapter: InAppCartItemsAdapter
    /**
     * Latest cart list from the view model, empty until the first emission; refreshCartList reads
     * it both to build the adapter and to update it.
     */
    private var items: List<PojoInAppCartItem> = listOf()
    private lateinit var viewModel: InAppCartViewModel
    /**
     * True only when the fragment is created fresh, not restored, with the argument set; onResume
     * consumes it once.
     */
    private var isAfterConnection: Boolean = false

    private fun setupDataObservers() {
        // The total and footer layouts are also toggled by updateFragment and onResume, so
        // whichever of these runs last decides what is visible.
        viewModel.isCartEmpty.observe(viewLifecycleOwner) { isCartEmpty ->
            binding.servicesInAppCartPlaceholderLayout.isVisible = isCartEmpty
            binding.servicesInAppCartContentLayout.isVisible = !isCartEmpty
            binding.servicesInAppCartTotalLayout.isVisible = !isCartEmpty
            binding.servicesInAppCartFooterLayout.isVisible = !isCartEmpty
        }

        viewModel.numberOfItems.observe(viewLifecycleOwner) { qty ->
            val text = when (qty?.toInt() != 1) {
                true -> {
                    val textRes = requireContext().getString(R.string.services_cart_products_in_cart)
                    String.format(textRes, qty)
                }

                false -> requireContext().getString(R.string.services_cart_one_product_in_cart)
            }
            binding.servicesInAppCartSubtitleTextView.text = text
        }

        // The first emission can create the adapter if setupViews has not done so yet; later
        // emissions only push data into it.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            this.items = items
            refreshCartList()
        }

        // The discount row appears only while a code is applied; with no code, the label shows the
        // "no promotional code" text instead.
        viewModel.couponCode.observe(viewLifecycleOwner) { code ->
            binding.servicesInAppCartCouponAmountLayout.isVisible = code != null
            when (code != null) {
                true -> binding.servicesInAppCartCouponTextView.text = code
                false -> binding.servicesInAppCartCouponTextView.text = requireContext().getString(R.string.services_cart_none_promotional_code)
            }
        }

        viewModel.subTotalAmount.observe(viewLifecycleOwner) { amount ->
            binding.servicesInAppCartSubtotalTextView.text = amount
        }

        viewModel.taxAmounts.observe(viewLifecycleOwner) { taxAmounts ->
            binding.servicesInAppCartTaxAmountContainer.removeAllViews()
            binding.servicesInAppCartTaxAmountContainer.isVisible = !taxAmounts.isNullOrEmpty()
            taxAmounts?.forEach { taxAmount ->
                binding.servicesInAppCartTaxAmountContainer.addView(
                    InAppCartTaxAmountView(binding.servicesInAppCartTaxAmountContainer.context, null, taxAmount)
                )
            }
        }

        viewModel.discountAmount.observe(viewLifecycleOwner) { amount ->
            binding.servicesInAppCartCouponAmountTextView.text = amount
        }

        viewModel.totalAmount.observe(viewLifecycleOwner) { amount ->
            binding.servicesInAppCartTotalTextView.text = amount
        }

        // Every true value the observer receives opens the invalid-coupon sheet; false values do
        // nothing.
        ServicesInAppManager.presentInvalidCouponCodeAlert.observe(viewLifecycleOwner) { presentAlert ->
            if (presentAlert) {
                showInvalidCouponDialog()
            }
        }

        // Setting adapter.isLoading relies on the adapter already existing; LiveData delivers only
        // once the view lifecycle is started, which is after setupViews has built it in
        // onViewCreated.
        ServicesInAppManager.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.serviceInAppCartLoaderBackground.isVisible = isLoading
            adapter.isLoading = isLoading
            binding.servicesInAppCartNextButton.isClickable = !isLoading
            binding.servicesInAppCartCouponButton.isClickable = !isLoading
            binding.servicesInAppCartProgressBar.isVisible = isLoading
            // While loading, the Next button loses its title and the progress bar is shown; the
            // title comes back when loading ends.
            binding.servicesInAppCartNextButton.setText(when (isLoading) {
                true -> ""
                false -> requireContext().getString(R.string.services_cart_next_button_title)
            })
        }
    }

    private fun setBottomSheetHeight(bottomSheet: View) {
        // Uses the full device height from system resources, not the window height; for example,
        // 2000 px gives a sheet of 1960 px. The parent's background is then made transparent.
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.98).toInt()
        val bottomSheetLayoutParams = bottomSheet.layoutParams
        bottomSheetLayoutParams.height = height
        bottomSheet.layoutParams = bottomSheetLayoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    fun setFooterConditions() {
        val footerText = getString(R.string.services_cart_footer_conditions)
        val footerLinks = listOf(
            getString(R.string.servicesCartFooterConditionsLinkCondition),
            getString(R.string.servicesCartFooterConditionsLinkPolitic)
        )

        // The two link strings inside the footer text are made bold by textToBold, and the text is
        // set as spannable so the spans are kept.
        binding.servicesInAppGeneralPolicyButton.setText(
            textToBold(footerText,
                stringsToBold = footerLinks,
                context = requireContext()
            ),
            TextView.BufferType.SPANNABLE
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshCartList() {
        // The first call sets up the layout manager and the adapter; later calls only update the
        // data of the existing adapter.
        if (::adapter.isInitialized) {
            adapter.updateData(this.items)
        } else {
            with(binding.servicesInAppCartItemsRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                // Inside this with block, adapter means the RecyclerView's adapter, so the
                // fragment's own field has to be set through the qualified this.
                adapter = InAppCartItemsAdapter(context, this@InAppCartBottomSheetFragment.items).also {
                    this@InAppCartBottomSheetFragment.adapter = it
                }
            }
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            servicesInAppCartCouponButton.setOnClickListener(::onPromoCodeClick)
            // The Next button takes a callback with no arguments through setListener, while the
            // other three take a standard View click listener.
            servicesInAppCartNextButton.setListener(::onNextClick)
            servicesInAppGeneralPolicyButton.setOnClickListener(::onLegalNoticesClick)
            servicesInAppCartPlaceholderButton.setOnClickListener(::onContinueShoppingClick)
        }
    }

    private fun onPromoCodeClick(view: View) {
        KPIManager.logEvent(context, KPI.Event.AchatInAppPanierCodePromo)
        showPromoCodeDialog()
    }

    private fun onNextClick() {
        KPIManager.logEvent(context, KPI.Event.AchatInAppPanierSuivant)
        proceedToCheckout()
    }

    private fun onLegalNoticesClick(view: View) {
        showLegalNotices()
    }

    private fun onContinueShoppingClick(view: View) {
        // The cart is dismissed before the main tab switches to Services.
        dismiss()
        TabNavigationManager.setTab(MainFragment.Services)
    }

    private fun setupViews() {
        setFooterConditions()
        refreshCartList()
    }

    private fun onSheetShown(dialog: BottomSheetDialog, ignoredDi: DialogInterface) {
        // The double-bang lookup throws if the dialog has no standard design_bottom_sheet view.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).apply {
            // Because collapsing is skipped, dragging the sheet down hides it, and the callback
            // below turns that hidden state into a dismiss. A new callback is added on each show.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
            setBottomSheetHeight(bottomSheet)

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@InAppCartBottomSheetFragment.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment never starts checkout by itself again, and a missing argument counts
        // as false.
        isAfterConnection = savedInstanceState == null && (arguments?.getBoolean(ARG_AFTER_CONNECTION_KEY) ?: false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInAppCartBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // for as long as the fragment does.
        viewModel = ViewModelProvider(this)[InAppCartViewModel::class.java]
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The modal manager is told about the dismissal under MODAL_TAG before the superclass
        // handles it.
        ModalNavigationManager.onDismissModalCalled(MODAL_TAG)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        KPIManager.logScreen(context, KPI.Screen.PanierView)
        if (isAfterConnection) {
            // The flag is cleared before checkout starts so that later resumes do not restart it.
            isAfterConnection = false
            proceedToCheckout()
        } else childFragmentManager.findFragmentById(R.id.in_app_fragment_container_view)?.let { step ->
            // A checkout step restored with the sheet, e.g. after a rotation, is shown as updateFragment showed it.
            binding.inAppFragmentContainerView.isVisible = step !is InAppEmptyFragment
            binding.servicesInAppCartTotalLayout.isVisible = step is InAppEmptyFragment
            binding.servicesInAppCartFooterLayout.isVisible = step is InAppEmptyFragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks that state was saved; onViewStateRestored reads this marker to decide whether to
        // show the sheet again.
        outState.putBoolean(STATE_KEY, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDataObservers()
        setupViews()
        bindClickListeners()
    }

    @SuppressLint("MissingSuperCall")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // When restored with the marker but not attached, the sheet shows itself again on the
        // activity's fragment manager under MODAL_TAG.
        if (savedInstanceState?.getBoolean(STATE_KEY) == true && !isAdded) {
            activity?.supportFragmentManager?.let { fm ->
                show(fm, MODAL_TAG)
            }
        }
    }

    fun proceedToCheckout() {
        val userSession = ADLDataManager.getInstance().getUserSession()
        // A null or empty session leads to Login, which createCheckoutFragment maps to null, so
        // updateFragment opens the account modal. A user with no saved addresses gets NewAddress
        // prefilled with their names (null when there is no user); otherwise the address list is
        // shown.
        if (userSession.isNullOrEmpty()) {
            updateFragment(InAppCheckOutType.Login)
        } else {
            // show addresses
            if (ServicesInAppManager.getUserAddresses().isEmpty()) {
                val user = ADLDataManager.getInstance().getUser()
                val lastName = user?.lastname
                val firstName = user?.firstname
                updateFragment(InAppCheckOutType.NewAddress(isFromAddresses = false, firstName = firstName, lastName = lastName))
            } else {
                updateFragment(InAppCheckOutType.Addresses)
            }
        }
    }

    fun updateFragment(fragmentType: InAppCheckOutType, isBack: Boolean = false) {
        // Going forward uses the slide-left animation pair and going back uses the slide-right
        // pair.
        val enter = when (isBack) {
            true -> R.anim.slide_in_right
            false -> R.anim.slide_in_left
        }
        val exit = when (isBack) {
            true -> R.anim.slide_out_right
            false -> R.anim.slide_out_left
        }
        val fragment = createCheckoutFragment(fragmentType)
        // A null fragment, as for Login, also counts as not empty here: the container is shown and
        // the totals and footer are hidden before the account modal opens. Only the None step
        // brings the totals and footer back.
        binding.inAppFragmentContainerView.isVisible = fragment !is InAppEmptyFragment
        binding.servicesInAppCartTotalLayout.isVisible = fragment is InAppEmptyFragment
        binding.servicesInAppCartFooterLayout.isVisible = fragment is InAppEmptyFragment
        when (fragment != null) {
            false -> {
                // All open modals are dismissed first, then the account modal is queued.
                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                ModalNavigationManager.processModalIntent(
                    ModalIntent.AddModal(
                        MainModalType.AccountModal(null, false, true)
                    )
                )
            }

            true -> when (isBack) {
                // Going back replaces the container's content, while going forward adds on top of
                // the fragments already there. Both use the step's class simple name as the tag,
                // and allowing state loss lets the commit go through even after state was saved.
                true -> childFragmentManager.beginTransaction()
                    .setCustomAnimations(enter, exit)
                    .replace(
                        R.id.in_app_fragment_container_view,
                        fragment,
                        fragmentType.javaClass.simpleName
                    )
                    .commitAllowingStateLoss()

                false -> childFragmentManager.beginTransaction()
                    .setCustomAnimations(enter, exit)
                    .add(
                        R.id.in_app_fragment_container_view,
                        fragment,
                        fragmentType.javaClass.simpleName
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    fun createCheckoutFragment(fragmentType: InAppCheckOutType): Fragment? {
        return when (fragmentType) {
            // The None step yields the empty fragment, which makes updateFragment show the totals
            // again; the Login step yields null, which tells the caller to open the account modal
            // instead.
            InAppCheckOutType.None -> InAppEmptyFragment.newInstance()
            InAppCheckOutType.Login -> null
            InAppCheckOutType.Addresses -> AddressesFragment.newInstance(true)
            is InAppCheckOutType.NewAddress -> NewAddressFragment.newInstance(
                isFromCart = true,
                isFromAddresses = fragmentType.isFromAddresses,
                firstName = fragmentType.firstName,
                lastName = fragmentType.lastName
            )
        }
    }

    fun showPromoCodeDialog() {
        // Passes the current coupon code, which is null when no code is applied.
        val code = viewModel.couponCode.value
        val bottomSheet = CartAlertDialog.newInstance(code = code)
        bottomSheet.setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTransparentTheme
        )
        // Both cart dialogs use the same tag in the child fragment manager.
        bottomSheet.show(
            childFragmentManager,
            "CartAlertDialog"
        )
    }

    fun showInvalidCouponDialog() {
        val code = viewModel.couponCode.value
        val bottomSheet = CartAlertDialog.newInstance(
            code = code,
            isInvalid = true
        )
        bottomSheet.setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTransparentTheme
        )
        bottomSheet.show(
            childFragmentManager,
            "CartAlertDialog"
        )
    }

    fun showLegalNotices() {
        val bottomSheet = LegalNoticesModal.newInstance()
        bottomSheet.presentModalOnce(childFragmentManager, "LegalNoticesModal")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast throws if the superclass does not return a BottomSheetDialog; the show listener
        // then runs onSheetShown each time the dialog is shown.
        dialog as BottomSheetDialog
        dialog.setOnShowListener { onSheetShown(dialog, it) }
        return dialog
    }

    companion object {
        const val MODAL_TAG = "CartModal"
        const val STATE_KEY = "CART_STATE"
        const val ARG_AFTER_CONNECTION_KEY = "ARG_IS_AFTER_CONNECTION"

        /**
         * The flag is stored in the arguments so that it survives recreation; onCreate reads it
         * only when there is no saved state.
         */
        fun newInstance(isAfterConnection: Boolean) =
            InAppCartBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_AFTER_CONNECTION_KEY, isAfterConnection)
                }
            }
    }
}
