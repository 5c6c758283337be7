/*
 * Shows, in a bottom-sheet modal, the in-app products for one voucher type taken from the fragment
 * arguments, with a header image, title, subtitle and description chosen per type. The view model
 * is set up in onViewCreated and supplies the product list and whether there is more than one
 * product. One product is shown in its own layout with direct-buy and cart buttons; several are
 * shown in a horizontal list whose items call back into this fragment. Every purchase click logs a
 * KPI event, records the product stamp and the direct-buy flag, then hands the SKU to
 * ServicesInAppManager, whose shared loading flag drives the buttons, the loaders and the
 * adapter's loading state.
 */
package com.velbefen.flyon.inapp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.extension.directBuyButtonTitle
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.pojo.PojoInAppProduct
import ch.norberen.ui.InAppCartBaseModal
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentInAppProductsBinding

class ServicesInAppProductsBottomSheetFragment : InAppCartBaseModal(), InAppProductItemCallback {

    private var _binding: FragmentInAppProductsBinding? = null
    /**
     * Throws once _binding is null, that is before onCreateView or after onDestroy.
     */
    val binding: FragmentInAppProductsBinding get() = requireNotNull(_binding)

    lateinit var viewModel: ServicesInAppProductsViewModel

    lateinit var mType: VoucherType
    var fromService = false
    internal lateinit var mAdapter: ServicesInAppProductsAdapter

    var cartLoading = false
    /**
     * Stamp of the last clicked list product; the adapter gets it as selectedStamp so it can tell
     * which item the loading state applies to.
     */
    var stamp: String? = null
    /**
     * Chooses which loader is shown while the manager is loading: the direct-buy progress bar when
     * true, the cart loader when false.
     */
    var isDirectBuying = false
    var products: List<PojoInAppProduct> = listOf()

    companion object {
        const val MODAL_TAG = "InAppProductModal"
        const val VOUCHER_TYPE_ARG = "ARG_VOUCHER_TYPE"
        const val FROM_SERVICE_ARG = "ARG_FROM_SERVICE"

        // The type and flag travel in the arguments bundle, and onCreate reads them back.
        fun newInstance(type: VoucherType, isFromService: Boolean): ServicesInAppProductsBottomSheetFragment {
            val fragment = ServicesInAppProductsBottomSheetFragment()
            val args = Bundle().apply {
                putSerializable(VOUCHER_TYPE_ARG, type)
                putBoolean(FROM_SERVICE_ARG, isFromService)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onProductCartClicked(product: PojoInAppProduct) {
        logKpiEvent(false)
        stamp = product.stamp
        isDirectBuying = false
        val sku = product.sku
        // The action passed to the manager is the only difference from onDirectBuyingClicked,
        // apart from the KPI event and the flag.
        ServicesInAppManager.addProduct(sku, ServicesInAppManager.OnProductAddedAction.DISPLAY_ITEM_ADDED_TO_CART)
    }

    override fun onDirectBuyingClicked(product: PojoInAppProduct) {
        logKpiEvent(true)
        stamp = product.stamp
        isDirectBuying = true
        val sku = product.sku
        ServicesInAppManager.addProduct(sku, ServicesInAppManager.OnProductAddedAction.SELECT_SERVICES_TAB_AND_OPEN_CART)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to OTHER, which gives empty texts, the lounge background
        // and no KPI event.
        mType = arguments?.getSerializable(VOUCHER_TYPE_ARG) as VoucherType? ?: VoucherType.OTHER
        fromService = arguments?.getBoolean(FROM_SERVICE_ARG, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInAppProductsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so setup in onViewCreated must run before any view-model data
        // is read.
        viewModel = ViewModelProvider(this)[ServicesInAppProductsViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before bindVoucherContent, which reads singleProduct for the direct-buy button
        // title.
        viewModel.setup(mType, fromService)
        bindVoucherContent()
    }

    override fun onResume() {
        super.onResume()
        setupListeners()
        setupDataObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupDataObservers() {
        viewModel.products.observe(viewLifecycleOwner) {
            // The emitted pair carries the products first and the cart loading flag second; a null
            // product list becomes empty and a null flag becomes false.
            this.products = it.first?.toList() ?: emptyList()
            cartLoading = it.second ?: false
            updateList()
        }
        viewModel.isMoreThanOneProduct.observe(viewLifecycleOwner) {
            // Exactly one of the single-item layout and the list is visible at a time.
            binding.servicesInAppProductsSingleItemLayout.isVisible = !it
            binding.servicesInAppProductsRecyclerView.isVisible = it
        }
        ServicesInAppManager.isLoading.observe(viewLifecycleOwner, {
            with(binding) {
                // Example: loading with isDirectBuying false leaves the direct-buy button disabled
                // with its title, disables the cart button and shows the cart loader; with
                // isDirectBuying true the direct-buy button stays enabled, its text is blanked and
                // the progress bar shows instead.
                directBuyButton.setIsEnable(!it || isDirectBuying)
                directBuyButton.setText(if (it && isDirectBuying) "" else viewModel.singleProduct?.directBuyButtonTitle(directBuyButton.context) ?: "")
                servicesInAppProductsProgressBar.isVisible = it && isDirectBuying
                servicesInAppProductsCartButton.setIsEnable(!it)
                servicesInAppProductsCartLoader.isVisible = it && !isDirectBuying
            }
            // Pushes the new direct-buy flag to the adapter as well, since it only reads the
            // loading state when given new data.
            updateList()
        })
    }

    private fun updateList() {
        // The adapter is built on the first call, which comes from bindVoucherContent, and is only
        // refreshed after that.
        if (::mAdapter.isInitialized) {
            mAdapter.updateData(
                products = this.products,
                loadingState = InAppProductLoadingState(
                    isLoading = cartLoading,
                    selectedStamp = stamp,
                    isDirectBuyingLoading = isDirectBuying,
                )
            )
        } else {
            with(binding.servicesInAppProductsRecyclerView) {
                val layoutManager: LinearLayoutManager = LinearLayoutManager(this.context)
                // Products scroll sideways in a single row.
                layoutManager.orientation = RecyclerView.HORIZONTAL
                this.layoutManager = layoutManager
                val dataAdapter = ServicesInAppProductsAdapter(
                    context = context,
                    products = this@ServicesInAppProductsBottomSheetFragment.products,
                    loadingState = InAppProductLoadingState(
                        isLoading = cartLoading,
                        selectedStamp = stamp,
                        isDirectBuyingLoading = isDirectBuying,
                    ),
                    listener = this@ServicesInAppProductsBottomSheetFragment,
                )
                mAdapter = dataAdapter
                this.adapter = dataAdapter
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            directBuyButton.setListener {
                logKpiEvent(true)
                // Set before the view-model call so the loading observer picks the direct-buy
                // loader when the manager starts loading.
                isDirectBuying = true
                viewModel.directBuySingleProduct()
            }
            servicesInAppProductsCartButton.setListener {
                logKpiEvent(false)
                isDirectBuying = false
                viewModel.addSingleProductToCart()
            }
        }
    }

    /**
     * The modal manager is told, by type name, before the dialog finishes dismissing; in-app
     * navigation is reset so that asking for the same products again opens the sheet again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        ModalNavigationManager.onDismissModalCalled(mType.name)
        ServicesInAppManager.resetNavigation()
        super.onDismiss(dialog)
    }

    private fun bindVoucherContent() {
        val title = when (mType) {
            VoucherType.LOUNGE -> getString(R.string.services_products_lounge_title)
            VoucherType.FAST_TRACK -> getString(R.string.services_products_fastrack_title)
            VoucherType.RHONE_EXPRESS -> getString(R.string.services_products_rhonexpress_title)
            else -> ""
        }

        val backgroundResId = when (mType) {
            VoucherType.LOUNGE -> R.drawable.services_background_lounge
            VoucherType.FAST_TRACK -> R.drawable.services_background_fasttrack
            VoucherType.RHONE_EXPRESS -> R.drawable.services_background_rhonexpress
            else -> R.drawable.services_background_lounge
        }

        val subTitle = when (mType) {
            VoucherType.LOUNGE -> getString(R.string.services_products_lounge_subtitle)
            VoucherType.FAST_TRACK -> getString(R.string.services_products_fastrack_subtitle)
            VoucherType.RHONE_EXPRESS -> getString(R.string.services_products_rhonexpress_subtitle)
            else -> ""
        }

        val description = when (mType) {
            VoucherType.LOUNGE -> getString(R.string.services_products_lounge_description)
            VoucherType.FAST_TRACK -> getString(R.string.services_products_fastrack_description)
            VoucherType.RHONE_EXPRESS -> getString(R.string.services_products_rhonexpress_description)
            else -> ""
        }

        // Null when there is no single product; the button text is then left as it is.
        val directBuyButtonTitle = viewModel.singleProduct?.directBuyButtonTitle(context)

        // With no context, as when detached, the header and texts are skipped but the list is
        // still built below.
        context?.let { modalContext ->
            with(binding) {
                servicesInAppProductsHeaderImageView.setImageDrawable(ContextCompat.getDrawable(modalContext, backgroundResId))
                this.servicesInAppProductsTitleTextView.text = title
                servicesInAppProductsSubtitleTextView.text = subTitle
                this.servicesInAppProductsDescriptionTextView.text = description
                directBuyButtonTitle?.let {
                    directBuyButton.setText(it)
                }
            }
        }

        updateList()
    }

    /**
     * The parameter shadows the field of the same name; only the argument decides which event is
     * logged.
     */
    fun logKpiEvent(isDirectBuying: Boolean) {
        val inAppKPI = when (mType) {
            VoucherType.LOUNGE -> "Lounge"
            VoucherType.FAST_TRACK -> "FastTrack"
            VoucherType.RHONE_EXPRESS -> "Rhonexpress"
            else -> null
        }
        // Types without a KPI label, such as OTHER, log nothing.
        inAppKPI?.let {
            if (isDirectBuying) {
                KPIManager.logEvent(context, KPI.Event.AchatInAppAchat(it))
            } else {
                KPIManager.logEvent(context, KPI.Event.AchatInAppAjoutPanier(it))
            }
        }
    }
}
