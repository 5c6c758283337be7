/*
 * Shows a payment card entry form, formats card number and expiry input as it is typed, and passes
 * each field's text and focus, the save-card switch, the cancel button and the pay button to
 * InAppPaymentCardFormViewModel. Order data arrives as a serialized fragment argument, is read in
 * onCreate and handed to the view model when the view is created. Field text reaches the view
 * model through TextWatchers that call the fragment's own CardFormEditTextCallback methods.
 * onResume writes the view model's stored card data back into the fields through those same
 * watchers. The public update methods refresh the card icon, the per-field error icons and the
 * shared error message.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentPaymentCardFormBinding
import kotlinx.coroutines.launch

/**
 * Implements CardFormEditTextCallback so that bindEditText can route every field's text and focus
 * events back to this fragment and on to the view model.
 */
internal class InAppPaymentCardFormFragment : Fragment(), CardFormEditTextCallback {

    lateinit var viewModel: InAppPaymentCardFormViewModel
    private var _binding: FragmentPaymentCardFormBinding? = null
    /**
     * Throws once _binding has been cleared in onDestroyView, so only use it while the view exists.
     */
    val binding: FragmentPaymentCardFormBinding
        get() = requireNotNull(_binding)

    /**
     * Null when the fragment has no arguments or the stored value is not an InAppPaymentData; the
     * value is passed to the view model as it is either way.
     */
    var orderData: InAppPaymentData? = null
    var editTexts = listOf<AppCompatEditText>()
    var isSetupDone = false
    var isRestoreRequested = false

    companion object {
        const val TAG = "InAppPaymentCardFormFragment"
        const val ARG_ORDER_DATA_KEY = "ARG_ORDER_DATA"
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3

        /**
         * Stores the order data under ARG_ORDER_DATA_KEY so that onCreate can read it back after
         * the system recreates the fragment.
         */
        fun newInstance(orderData: InAppPaymentData): InAppPaymentCardFormFragment {
            val fragment = InAppPaymentCardFormFragment()
            val bundle = Bundle().apply {
                putSerializable(ARG_ORDER_DATA_KEY, orderData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a value of the wrong type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                orderData = it.getSerializable(ARG_ORDER_DATA_KEY, InAppPaymentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                orderData = it.getSerializable(ARG_ORDER_DATA_KEY) as? InAppPaymentData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentCardFormBinding.inflate(inflater, container, false)
        // The view model is scoped to the fragment, so it outlives a recreated view, and it
        // receives the order data again on each onCreateView.
        viewModel = ViewModelProvider(this)[InAppPaymentCardFormViewModel::class.java].apply {
            setOrderData(this@InAppPaymentCardFormFragment.orderData)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so both binding and viewModel are ready; the listeners are
        // bound here, before onResume, so restoreCardFields' setText calls already pass through
        // the watchers.
        setupDataObservers()
        updateAmountTexts()
        setupListeners()
    }

    private fun setupDataObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED; they are cancelled when
            // it stops and relaunched when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every emission refreshes the cart, and only a true value finishes the host
                    // activity.
                    viewModel.closeActivity.collect { isFinished ->
                        ServicesInAppManager.refreshCart()
                        if (isFinished) {
                            activity?.finish()
                        }
                    }
                }
                launch { observeError(this) }
                launch { observeNextEnable() }
                launch { observeLoading() }
                launch { observeCardType() }
                launch { observeEditTextFocus() }
                launch { observeForwardUrl() }
            }
        }
        observePaymentLoading()
    }

    private fun updateAmountTexts() = with(binding) {
        val comp1 = cardFormUsernameEditText
        val comp2 = cardFormCardNumberEditText
        val comp3 = cardFormExpirationEditText
        val comp4 = cardFormCvvEditText
        editTexts = listOf(comp1, comp2, comp3, comp4)

        // The same amount string is formatted into both the total header and the pay button title.
        val amountString = viewModel.getCartAmountData()
        val amountView = cardFormAmount
        amountView.text = String.format(getString(R.string.payment_view_total_amount_header), amountString)
        val buttonView = cardFormValidateButton
        buttonView.setText(String.format(getString(R.string.payment_view_pay_button_title), amountString))
    }

    private fun setupListeners() = with(binding) {
        bindEditText(cardFormUsernameEditText, CardDataType.CardHolder, this@InAppPaymentCardFormFragment)
        bindEditText(cardFormCardNumberEditText, CardDataType.CardNumber, this@InAppPaymentCardFormFragment)
        bindEditText(cardFormExpirationEditText, CardDataType.ExpiryDate, this@InAppPaymentCardFormFragment)
        bindEditText(cardFormCvvEditText, CardDataType.SecurityCode, this@InAppPaymentCardFormFragment)
        cardFormSaveCardSwitch.setOnCheckedChangeListener(::onSaveCheckedChanged)
        cardFormCancelButton.setOnClickListener { onRestoreClicked(it) }
        // Payment starts only while the fragment is attached, because the click is ignored when
        // context is null.
        cardFormValidateButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                context?.let { ctx ->
                    viewModel.startPayment(ctx)
                }
            }
        })
    }

    private fun onSaveCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        viewModel.updateSaveChecked(isChecked)
    }

    private fun onRestoreClicked(button: View) {
        isRestoreRequested = true
        ServicesInAppManager.restoreFromOrder(false, true, activity)
    }

    private fun bindEditText(editText: AppCompatEditText, editTextType: CardDataType, listener: CardFormEditTextCallback) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            // setText inside this callback re-enters the watcher with the rewritten text, and the
            // length checks below leave that text alone, so the rewrite does not loop.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (editTextType == CardDataType.ExpiryDate) {
                    // Typing the second month digit, for example "12" with start 1, becomes "12/";
                    // deleting the slash leaves "12" with start 2, so the slash is not added back.
                    if (text?.length == 2 && start < TWO) {
                        val newText = "$text/"
                        val expirationEditText = binding.cardFormExpirationEditText
                        expirationEditText.setText(newText)
                        expirationEditText.setSelection(newText.length)
                    }
                    // Three characters without a slash, such as "123" typed or pasted, become
                    // "12/3".
                    if (text != null && text.length == 3 && !text.contains('/')) {
                        val newText = "${text.subSequence(0, 2)}/${text[2]}"
                        val expirationEditText = binding.cardFormExpirationEditText
                        expirationEditText.setText(newText)
                        expirationEditText.setSelection(newText.length)
                    }
                }

                if (editTextType == CardDataType.CardNumber) {
                    // After "1234" is typed (start 3), the result is "1234 "; a backspace from
                    // "1234 " leaves "1234" with start 4, which fails the check, so the space
                    // stays deleted.
                    if (shouldInsertCardSpace(text?.toString(), start)) {
                        // Insert a space after every 4 characters
                        val newText = "$text "
                        val cardNumberEditText = binding.cardFormCardNumberEditText
                        cardNumberEditText.setText(newText)
                        cardNumberEditText.setSelection(newText.length)
                    }

                    // A digit that lands where a space belongs, such as "12345", is split as "1234
                    // 5"; text already ending in a space is left unchanged.
                    if (listOf(5, 10, 15).contains(text?.length) && text?.last() != ' ') {
                        val str = text.toString()
                        val newText = str.substring(0, str.length - 1) + " " + str.last()
                        val cardNumberEditText = binding.cardFormCardNumberEditText
                        cardNumberEditText.setText(newText)
                        cardNumberEditText.setSelection(newText.length)
                    }
                }
            }

            // Runs for every change, including the formatted rewrites, so the view model receives
            // the text exactly as shown, spaces and slash included.
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable?.toString()
                listener.afterTextChanged(editTextType, inputText)
            }
        })

        editText.setOnFocusChangeListener { view, isFocused ->
            listener.onFocusChanged(editTextType, isFocused)
        }
    }

    override fun afterTextChanged(dataType: CardDataType, inputText: String?) {
        viewModel.updateCardData(dataType, inputText)
    }

    override fun onFocusChanged(dataType: CardDataType, hasFocus: Boolean) {
        viewModel.updateFocus(dataType, hasFocus)
    }

    /**
     * Lengths 4, 9 and 14 are the ends of the first three four-digit groups; start < len holds
     * when a character was added or replaced at the end, and not after a trailing space is
     * deleted.
     */
    private fun shouldInsertCardSpace(text: String?, start: Int): Boolean {
        if (text.isNullOrEmpty()) return false
        val len = text.length
        val nums = listOf(4, 9, 14)
        return nums.contains(len) && start < len
    }

    override fun onResume() {
        super.onResume()

        restoreCardFields()
    }

    private fun restoreCardFields() {
        val data = viewModel.cardData
        // Null or empty stored values are skipped, so any text already in a field is kept rather
        // than cleared.
        data.cardHolder?.let { holderName ->
            if (holderName.isEmpty()) return@let
            binding.cardFormUsernameEditText.also { editText ->
                editText.setText(holderName)
                // The cursor is moved to the end only for the focused holder field; the other
                // fields are restored without moving the selection.
                if (editText.hasFocus()) {
                    val len = editText.text?.length ?: ZERO
                    editText.setSelection(len)
                }
            }
        }
        data.cardNumber?.let { cardNumber ->
            if (cardNumber.isEmpty()) return@let
            binding.cardFormCardNumberEditText.setText(cardNumber)
        }
        // Both month and year must be present and non-empty; for example month "08" and year
        // "2027" give "08 / 27".
        data.cardExpiryMonth?.let { month ->
            data.cardExpiryYear?.let { year ->
                if (month.isEmpty() || year.isEmpty()) return@let
                val simpleYear = year.substring(TWO)
                val expiryForm = "$month / $simpleYear"
                binding.cardFormExpirationEditText.setText(expiryForm)
            }
        }
        data.cardSecurityCode?.let { securityCode ->
            if (securityCode.isEmpty()) return@let
            binding.cardFormCvvEditText.setText(securityCode)
        }
    }

    fun updateCardTypeIcon(cardType: CardType) {
        // This when is an exhaustive expression, so each new CardType value needs its own icon and
        // background pair here; only Amex uses a different background.
        val (drawable, background) = when (cardType) {
            CardType.Unknown -> Pair(R.drawable.ic_payment_card_placeholder, R.drawable.background_card_type)
            CardType.Visa -> Pair(R.drawable.ic_payment_card_visa, R.drawable.background_card_type)
            CardType.MasterCard -> Pair(R.drawable.ic_payment_card_mastercard, R.drawable.background_card_type)
            CardType.Amex -> Pair(R.drawable.ic_payment_card_amex, R.drawable.background_card_type_amex)
        }

        binding.cardFormCardImage.apply {
            this.background = ContextCompat.getDrawable(this.context, background)
            setImageDrawable(ContextCompat.getDrawable(this.context, drawable))
            // The selected state is set for every recognised card type and cleared only for
            // Unknown.
            isSelected = cardType != CardType.Unknown
        }
    }

    fun updateFieldValidity(editTextType: CardDataType, isValid: Boolean) {
        val editText = when (editTextType) {
            CardDataType.CardNumber -> binding.cardFormCardNumberEditText
            CardDataType.ExpiryDate -> binding.cardFormExpirationEditText
            CardDataType.CardHolder -> binding.cardFormUsernameEditText
            CardDataType.SecurityCode -> binding.cardFormCvvEditText
        }
        // The error icon sits at the end of the field and a resource id of 0 removes it; nothing
        // changes while the fragment is detached.
        context?.let {
            val errorDrawable = if (isValid) 0 else R.drawable.ic_card_edit_error
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorDrawable, 0)
        }
        updateErrorMessage()
    }

    /**
     * The message is built from viewModel.errorTypes as they stand at call time: empty hides the
     * container; two or more entries show the combined number-and-expiration message; a single
     * CardNumber or ExpiryDate shows its own message; a single CardHolder or SecurityCode hides
     * the container.
     */
    private fun updateErrorMessage() {
        val errorTypes = viewModel.errorTypes
        val message = when {
            errorTypes.isEmpty() -> null
            errorTypes.size > 1 -> R.string.payment_view_field_error_number_and_expiration
            errorTypes[0] == CardDataType.CardNumber -> R.string.payment_view_field_error_number
            errorTypes[0] == CardDataType.ExpiryDate -> R.string.payment_view_field_error_expiration
            else -> null
        }
        val errorContainer = binding.cardFormErrorContainer
        errorContainer.visibility = if (message != null) View.VISIBLE else View.GONE
        // Text is set only when a message exists, so a hidden container keeps its previous text.
        if (message != null) {
            errorContainer.text = getString(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the reference is dropped here to let the view
        // hierarchy be released.
        _binding = null
    }

    internal fun openForwardWebView(url: String) {
        val intent = Intent(activity, InAppForwardWebViewActivity::class.java)
        intent.putExtra("ARG_FORWARD_URL", url)
        startActivity(intent)
        // The host activity is finished after the web view activity starts, so the form does not
        // remain underneath it.
        activity?.finish()
    }
}
