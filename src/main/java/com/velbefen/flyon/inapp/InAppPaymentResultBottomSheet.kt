/*
 * Shows the outcome of an in-app payment as a bottom sheet. newInstance stores a success flag and
 * a plural flag in the arguments, and onCreate reads them back before the view exists.
 * onViewCreated then picks the icon, texts and button labels from those flags, wires the two
 * buttons, and logs a KPI event. Any dismissal pops the modal from ServicesInAppManager.
 */
package com.velbefen.flyon.inapp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.ui.ADLButtonListener
import ch.norberen.ui.InAppCartBaseModal
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalInAppPaymentResultBinding

internal class InAppPaymentResultBottomSheet : InAppCartBaseModal() {

    companion object {
        const val modalTag = "InAppPaymentResultModal"

        const val argIsSuccessfulKey = "ARG_IS_SUCCESSFUL"
        const val argIsPluralKey = "ARG_IS_PLURAL"

        /**
         * Passes the flags through the arguments bundle, so the fragment can be recreated by the
         * framework with the same result; isMoreThanOneItem only changes the wording of a
         * successful result.
         */
        fun newInstance(isSuccessful: Boolean, isMoreThanOneItem: Boolean): InAppPaymentResultBottomSheet {
            val args = Bundle()
            args.putBoolean(argIsSuccessfulKey, isSuccessful)
            args.putBoolean(argIsPluralKey, isMoreThanOneItem)
            val sheet = InAppPaymentResultBottomSheet()
            sheet.arguments = args
            return sheet
        }
    }

    private var _binding: ModalInAppPaymentResultBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroy clears the field.
     */
    private val binding get() = requireNotNull(_binding)

    private var isSuccessful: Boolean = false
    private var isPlural: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or key falls back to false, which gives the error variant with singular
        // wording.
        isSuccessful = arguments?.getBoolean(argIsSuccessfulKey, false) ?: false
        isPlural = arguments?.getBoolean(argIsPluralKey, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalInAppPaymentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent()
        setupListeners()

        // Runs each time the view is created and logs AchatInAppPayerOk or AchatInAppPayerKo
        // depending on isSuccessful.
        KPIManager.logEvent(context, if (isSuccessful) KPI.Event.AchatInAppPayerOk else KPI.Event.AchatInAppPayerKo)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The framework calls onDismiss however the dialog closes, so the manager's modal entry is
        // popped for button taps as well as swipes.
        ServicesInAppManager.popModal()
        super.onDismiss(dialog)
    }

    /**
     * Every text depends on isSuccessful, and only the success case also looks at isPlural. For
     * example, success with two items gives orders_confirmed, the plural description, "go to my
     * account" and "close". Failure gives the error title and description, "retry" and "ask for
     * help", whatever isPlural is.
     */
    private fun bindContent() {
        val icon = if (isSuccessful) R.drawable.ic_payment_result_success else R.drawable.ic_payment_result_error
        val title = if (isSuccessful) {
            if (isPlural) R.string.services_cart_orders_confirmed else R.string.services_cart_order_confirmed
        } else R.string.services_cart_an_error_has_occurred

        val description = if (isSuccessful) {
            if (isPlural) R.string.services_cart_order_confirmed_description_plural else R.string.services_cart_order_confirmed_description
        } else R.string.services_cart_an_error_has_occurred_description

        val topButton = if (isSuccessful) R.string.services_products_go_to_my_account else R.string.services_cart_button_title_retry
        val bottomButton = if (isSuccessful) R.string.close_button else R.string.button_title_ask_for_help

        // Without a context, the icon and texts keep the layout's defaults, but button visibility
        // below is still set.
        context?.let {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(it, icon))
            binding.title.text = getString(title)
            binding.body.text = getString(description)
            binding.paymentResultTopButton.setText(getString(topButton))
            binding.bottomButton.setText(getString(bottomButton))
        }

        // The top button is hidden only when the payment failed and no restore from order is
        // available, because the retry would have nothing to restore.
        binding.paymentResultTopButton.isVisible = isSuccessful || ServicesInAppManager.isRestoreFromOrderAvailable()
    }

    private fun setupListeners() {
        binding.paymentResultTopButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                // On success, every modal is dismissed before the account action runs. On failure,
                // availability is checked again at click time before restoreFromOrder is called.
                if (isSuccessful) {
                    ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                    ServicesInAppManager.accountButtonTapped()
                } else {
                    if(ServicesInAppManager.isRestoreFromOrderAvailable()) {
                        ServicesInAppManager.restoreFromOrder(false, true)
                    }
                }
            }
        })

        binding.bottomButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                // On failure, this button opens the faqSetting URL in a web view. On success, it
                // dismisses all modals.
                if (!isSuccessful) {
                    val findSoonOfferUrl = ADLDataManager.getInstance().appURL.faqSetting
                    activity?.let { it.openWebView(findSoonOfferUrl!!) }
                } else {
                    ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                }
            }
        })
    }
}
