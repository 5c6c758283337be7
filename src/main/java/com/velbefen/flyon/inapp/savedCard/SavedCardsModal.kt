/*
 * Shows a bottom sheet that lists saved payment cards for an order and lets the user pay with one,
 * add a new card or cancel. The order data is stored in the fragment arguments by newInstance,
 * read back in onCreate, then handed to SavedCardsViewModel in onCreateView, where the observers
 * start. The view model's loading, error, button-state and card streams drive the views. Cards are
 * copied into the cards field, which updateTitles and updateAdapter both read. onResume asks for
 * the cards again on each resume, and onDestroyView drops the binding and adapter so the next view
 * builds a fresh adapter.
 */
package com.velbefen.flyon.inapp.savedCard

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalSavedCardsBinding
import com.velbefen.flyon.inapp.paymentCardForm.InAppCardBaseViewModel
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements SavedCardsCallback so the adapter can report taps back through onCardSelected.
 */
class SavedCardsModal : BottomSheetDialogFragment(), SavedCardsCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws outside that window.
     */
    private var binding: ModalSavedCardsBinding? = null
    private var orderData: InAppPaymentData? = null

    private lateinit var viewModel: SavedCardsViewModel

    private var adapter: SavedCardsAdapter? = null
    /**
     * Mirrors viewModel.isLoading; while true, the add-card and select-card clicks do nothing.
     */
    private var loading: Boolean = false
    /**
     * Holds the last list emitted by viewModel.cards and is empty until the first emission.
     */
    private var cards: List<SavedCard> = listOf()

    companion object {
        const val TAG = "InAppSavedCardsModal"

        // Arguments are kept when the system recreates the fragment, so onCreate can read the
        // order data again.
        fun newInstance(orderData: InAppPaymentData): SavedCardsModal {
            val settingsModal = SavedCardsModal()
            val bundle = Bundle()
            bundle.putSerializable(ARG_ORDER_DATA, orderData)
            settingsModal.arguments = bundle
            return settingsModal
        }

        const val ARG_ORDER_DATA = "ARG_ORDER_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getSerializable is used; older versions use the untyped
        // call with as?, so a missing or wrong-typed value yields null instead of throwing.
        orderData = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_ORDER_DATA, InAppPaymentData::class.java)
        } else {
            arguments?.getSerializable(ARG_ORDER_DATA) as? InAppPaymentData
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's layout is adjusted only on show, when the dialog's bottom sheet view can be
        // found.
        bottomSheetDialog.setOnShowListener { dialogInterface: DialogInterface ->
            this.onShow(dialogInterface)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ModalSavedCardsBinding.inflate(inflater, container, false)

        // Scoped to the fragment rather than its view, so the view model and its state outlive
        // view recreation; orderData may still be null here.
        viewModel = ViewModelProvider(this)[SavedCardsViewModel::class.java]
        viewModel.setOrderData(orderData)
        setupDataObservers()
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTexts()
        setupListeners()
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////
// ----------------------------------- ACTIONS
////////////////////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        // If the material bottom sheet frame is not found, the height is left unchanged but the
        // behavior is still configured.
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                setBottomSheetHeight(it)
            }
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.isDraggable = true
        // With skipCollapsed and STATE_EXPANDED, the sheet opens fully and a downward drag goes
        // straight to hidden.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A hidden sheet is dismissed so the fragment is removed and onDismiss runs.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onCardSelected(item: SavedCard?) {
        viewModel.updateSelectedCard(item)
    }

    private fun onAddNewCardClicked() {
        if (loading) { return }
        viewModel.addNewCardClicked()
    }

    private fun onCancelClicked() {
        // parentFragment?.activity is null when the modal has no parent fragment.
        ServicesInAppManager.restoreFromOrder(
            false,
            true,
            parentFragment?.activity
        )
    }

    private fun onSelectCardClicked() {
        if (loading) { return }
        // The fragment may be detached when the click arrives; then nothing happens.
        val context = context ?: return
        viewModel.makePayment(context)
    }

    private fun updateToolbarAlpha(binding: ModalSavedCardsBinding) {
        // Fades the collapsed title in over 100 px of scroll: at scrollY 44 or less alpha is
        // 0.001/100, at scrollY 94 it is 0.5, and at 144 or more it is 1.
        val alpha = (binding.savedCardScrollView.scrollY - 44).toFloat().coerceAtLeast(.001f).coerceAtMost(100f)

        binding.savedCardCollapsedTitle.alpha = alpha / 100
        binding.savedCardToolbarSeparator.alpha = alpha / 100
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////
// ----------------------------------- UI METHODS
////////////////////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun setupDataObservers() {
        // repeatOnLifecycle starts these collectors on each STARTED and cancels them on stop, so
        // every block here runs again after each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // [X] - loading
                launch {
                    viewModel.isLoading.collect { loading ->
                        this@SavedCardsModal.loading = loading
                        requireBinding().savedCardLoaderView.visibility = if (loading) { View.VISIBLE } else { View.GONE }
                    }
                }

                // [X] - isPaymentLoading
                launch {
                    // Because this block reruns on every start, the old LiveData observers are
                    // removed first so duplicate observers do not pile up.
                    viewModel.isPaymentLoading.removeObservers(viewLifecycleOwner)
                    viewModel.isPaymentLoading.observe(viewLifecycleOwner) { loading ->
                        requireBinding().savedCardLoaderViewContainer.visibility = if (loading) { View.VISIBLE } else { View.GONE }
                    }
                }

                // [X] - error
                launch {
                    viewModel.error.collect { error ->
                        if (error is InAppCardBaseViewModel.PaymentError.GetSavedCardError) {
                            // Only GetSavedCardError is handled: a toast, a 3000 ms pause, then
                            // displayAddressButtonTapped; any other error is ignored here.
                            Toast.makeText(context, getString(com.hipay.fullservice.R.string.unknown_error), Toast.LENGTH_SHORT).show()
                            delay(3000)
                            ServicesInAppManager.displayAddressButtonTapped()
                        }
                    }
                }

                // [X] - isSavedCardNextEnable
                launch {
                    viewModel.isSavedCardNextEnable.collect { isEnable ->
                        requireBinding().savedCardSelectCardButton.setIsEnable(isEnable)
                    }
                }

                // [X] - cards
                launch {
                    // Titles and adapter are refreshed from the stored field, so both always
                    // reflect the same list.
                    viewModel.cards.collect { cards ->
                        this@SavedCardsModal.cards = cards
                        updateTitles()
                        updateAdapter()
                    }
                }
            }
        }
    }

    private fun updateAdapter() {
        // The first emission builds the adapter with the view model's selectedCardId; later
        // emissions only push new data, keeping the selection state inside the adapter.
        if (adapter != null) {
            adapter?.updateData(cards)
        } else {
            val recyclerView = requireBinding().savedCardsRecyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val selectedCard = viewModel.selectedCardId
            adapter = SavedCardsAdapter(
                data = cards,
                selectedCard = selectedCard,
                false,
                listener = this
            )
            recyclerView.adapter = adapter
        }
    }

    private fun updateTitles() {
        // Zero or one card gets the singular title; two or more get the plural one.
        val title: String = if (cards.size < 2) {
            getString(R.string.payment_card_picker_registered_card)
        } else {
            getString(R.string.payment_card_picker_registered_cards)
        }

        requireBinding().savedCardsExpandedTitle.text = title
        requireBinding().savedCardCollapsedTitle.text = title
    }

    private fun setupTexts() {
        // Both texts use the same getCartAmountData(false) value as the format argument.
        requireBinding().savedCardsTotalAmount.text = String.format(
            getString(R.string.payment_view_total_amount_header),
            viewModel.getCartAmountData(false))
        requireBinding().savedCardSelectCardButton.setText(String.format(
            getString(R.string.payment_view_pay_button_title),
            viewModel.getCartAmountData(false)))
    }

    private fun setBottomSheetHeight(bottomSheet: View) {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Uses the whole display's height, not the window's; for a 2000 px screen the sheet is
        // 1960 px tall.
        val height = (displayMetrics.heightPixels * .98).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupListeners() {
        val binding = requireBinding()
        // Recomputes the toolbar alpha on every scroll change of the view tree.
        binding.savedCardScrollView.viewTreeObserver.addOnScrollChangedListener {
            updateToolbarAlpha(binding)
        }

        binding.savedCardsAddNewCardButton.setListener { onAddNewCardClicked() }
        binding.savedCardSelectCardButton.setListener { onSelectCardClicked() }
        binding.savedCardCancelButton.setOnClickListener { onCancelClicked() }
    }

    private fun requireBinding(): ModalSavedCardsBinding {
        // Throws if called after onDestroyView or before onCreateView, for example by a late
        // callback.
        return binding ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onResume() {
        super.onResume()
        // Requests the card list every time the sheet resumes, not only on first creation.
        viewModel.getSavedCards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter forces updateAdapter to attach a new adapter to the next view's
        // RecyclerView.
        binding = null
        adapter = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The navigation manager is told about the dismissal before the base class handles it.
        ModalNavigationManager.onDismissModalCalled(TAG)
        super.onDismiss(dialog)
    }
}
