/*
 * Drives a registration form: each field edit, switch toggle and button click goes to a
 * RegisterViewModel that the fragment shares with its host activity, and the form redraws from
 * that view model's LiveData. That data covers submit-button state, the progress bar, gender
 * checks, email and phone warnings, password-rule icons, a self-clearing error banner and
 * dismissing all modals. onCreate reads the flight stamp and two flags from the arguments bundle
 * that newInstance builds, and fetches the view model. onViewCreated then wires observers, views
 * and UI listeners. The helpers reach views through getBinding, which works only while the view
 * exists, and back and close actions go out through navigationListener, which the host provides
 * via setListeners.
 */
package com.velbefen.flyon.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.viewmodel.RegisterViewModel

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentRegisterBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener
import com.hbb20.CountryCodePicker

class RegisterFragment : Fragment(R.layout.fragment_register) {
    private var binding: FragmentRegisterBinding? = null
    var accountListener: AccountListener? = null
    var navigationListener: OnConnectionRoutesListener? = null
    private lateinit var viewModel: RegisterViewModel
    /**
     * Flipped by togglePasswordVisibility; when true, the password field gets a
     * PasswordTransformationMethod and the ic_pwd_show icon.
     */
    private var passwordVisible = true
    private var flightStamp: String? = null
    private var isMona = false
    /**
     * Cleared on every onResume, so the first password-field focus after each resume scrolls the
     * form once and later focuses do not.
     */
    private var scrollHandled = false
    /**
     * Kept current by the email focus listener; the isEmailValid observer shows warnings only
     * while this is false.
     */
    private var emailFocused = false
    /**
     * Both validity caches are tri-state: null until the view model's LiveData first emits, then
     * the last emitted value.
     */
    private var emailValid: Boolean? = null
    private var phoneValid: Boolean? = null
    private var isFollowFlightCall = false
    /**
     * The handler is bound to the main looper, so the delayed clear runs on the UI thread;
     * clearErrorRunnable calls cleanGlobalError on the view model.
     */
    private val errorHandler = Handler(Looper.getMainLooper())
    private val clearErrorRunnable = Runnable { viewModel.cleanGlobalError() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without arguments reads a null flight stamp and false for both flags.
        flightStamp = arguments?.getString(FLIGHT_STAMP_ARG)
        isMona = arguments?.getBoolean(MONA_ARG) ?: false
        isFollowFlightCall = arguments?.getBoolean(FOLLOW_FLIGHT_CALL_ARG) ?: false
        // Scoped to requireActivity(), so every fragment of the same activity that asks for
        // RegisterViewModel gets this same instance and its state.
        viewModel = ViewModelProvider(requireActivity()).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return getBinding().getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding stays set from onCreateView until onDestroyView. getBinding() throws
        // IllegalArgumentException whenever it is null.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        scrollHandled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to getViewLifecycleOwner, so they stop with the view; their
        // callbacks call getBinding, which throws once the view is gone.
        setupObservers()
        setupViews()
        setupUiListeners()
    }

    /**
     * The host calls this to provide both callbacks; the parameter connectionListener is stored as
     * accountListener.
     */
    fun setListeners(
        connectionListener: AccountListener,
        navigationListener: OnConnectionRoutesListener
    ) {
        this.accountListener = connectionListener
        this.navigationListener = navigationListener
    }

    /**
     * Before onCreateView or after onDestroyView, calling this (and so any view helper) throws.
     */
    fun getBinding(): FragmentRegisterBinding {
        return requireNotNull(binding)
    }

    /**
     * Reached from the clickable info icon built in setupInformationText; the modal is shown in
     * the child fragment manager under a fixed tag.
     */
    fun showInformationModal() {
        val modal = RegisterInformationModal.newInstance()
        modal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetPreparationDialogTheme)
        modal.show(getChildFragmentManager(), "RegisterInformationModal")
    }

    private fun showError(errorMessage: String?) {
        getBinding().registerErrorInfoText.setText(errorMessage)
        getBinding().registerErrorInfo.setVisibility(if (errorMessage != null) View.VISIBLE else View.GONE)
        // Each non-null message replaces any pending clear with one after 3000 ms on the main
        // thread. A null message only hides the banner and schedules nothing.
        if (errorMessage != null) {
            // Planifier la suppression de l'erreur après 3 secondes
            errorHandler.removeCallbacks(clearErrorRunnable)
            errorHandler.postDelayed(clearErrorRunnable, 3000)
        }
    }

    private fun showProgress() {
        getBinding().registerProgressBar.setVisibility(View.VISIBLE)
    }

    private fun hideProgress() {
        getBinding().registerProgressBar.setVisibility(View.GONE)
    }

    private fun setupObservers() {
        // The button's enabled state, clickability and text color (white or disabled_color) all
        // follow the same emitted value.
        viewModel.isConnexionButtonEnable.observe(getViewLifecycleOwner()) { enabled: Boolean? ->
            val button: AppCompatButton = getBinding().registerValidationButton
            button.setEnabled(enabled!!)
            button.setClickable(enabled)
            val color =
                if (enabled) com.velbefen.flyon.R.color.white else com.velbefen.flyon.R.color.disabled_color
            button.setTextColor(ContextCompat.getColor(button.getContext(), color))
        }
        viewModel.isLoading.observe(getViewLifecycleOwner()) { isLoading: Boolean? ->
            if (isLoading!!) showProgress() else hideProgress()
        }
        // Each gender button has its own check mark; a null selection hides both.
        viewModel.genderSelected.observe(getViewLifecycleOwner()) { genderSelected: RegisterViewModel.GenderSelected? ->
            val binding = getBinding()
            binding.registerMissCheck.setVisibility(
                if (genderSelected == RegisterViewModel.GenderSelected.Female) View.VISIBLE else View.GONE
            )
            binding.registerMisterCheck.setVisibility(
                if (genderSelected == RegisterViewModel.GenderSelected.Male) View.VISIBLE else View.GONE
            )
        }
        // A true result hides both the warning icon and the error text. A false result shows them
        // only when the field has text and is not focused, so an error appears after the user
        // leaves the field. Example: typing "a@" while focused emits false and shows nothing;
        // losing focus then lets the focus listener show them. A null emission changes nothing.
        viewModel.isEmailValid.observe(getViewLifecycleOwner()) { isValid: Boolean? ->
            emailValid = isValid
            if (isValid == true) {
                getBinding().registerEditMailWarning.setVisibility(View.GONE)
                getBinding().registerEmailErrorText.setVisibility(View.GONE) // Hide error message
            } else if (isValid == false) {
                val email = getBinding().registerEditMailEt.getText()
                if (!email.isNullOrEmpty() && !emailFocused) {
                    getBinding().registerEditMailWarning.setVisibility(View.VISIBLE)
                    getBinding().registerEmailErrorText.setVisibility(View.VISIBLE) // Show error message when focus is lost
                }
            }
        }
        // The warning is hidden when the number is valid or the field is empty. It is shown only
        // for an explicit false with non-empty text, and a null emission on non-empty text leaves
        // it as it was.
        viewModel.isPhoneValid.observe(getViewLifecycleOwner()) { isValid: Boolean? ->
            phoneValid = isValid
            if (isValid == true || getBinding().registerPhoneEt.text.isNullOrEmpty()) {
                getBinding().registerEditPhoneWarning.setVisibility(View.GONE)
            } else if (isValid == false && getBinding().registerPhoneEt.text?.isNotEmpty() == true) {
                getBinding().registerEditPhoneWarning.setVisibility(View.VISIBLE)
            }
        }
        // Each list position is matched against a PasswordValidationItem index, and the matching
        // icon's enabled state shows whether that rule passes. Example: a false at OneDigit's
        // index disables pwdNumberIco. Positions that match no item are ignored, and icons whose
        // index lies past the end of the list keep their previous state.
        viewModel.passwordValidationList.observe(getViewLifecycleOwner()) { validations: List<Boolean>? ->
            val binding = getBinding()
            for (i in validations!!.indices) {
                val valid: Boolean = validations.get(i)
                if (i == RegisterViewModel.PasswordValidationItem.CharacterNumber.index) {
                    binding.pwdCharIco.isEnabled = valid
                } else if (i == RegisterViewModel.PasswordValidationItem.OneDigit.index) {
                    binding.pwdNumberIco.isEnabled = valid
                } else if (i == RegisterViewModel.PasswordValidationItem.OneUppercase.index) {
                    binding.pwdMajIco.isEnabled = valid
                } else if (i == RegisterViewModel.PasswordValidationItem.OneSpecial.index) {
                    binding.pwdSpecialCharIco.isEnabled = valid
                }
            }
        }
        // globalError is a string resource id; it is resolved here, and null hides the banner.
        viewModel.globalError.observe(getViewLifecycleOwner()) { globalError: Int? ->
            if (globalError != null) {
                showError(getResources().getString(globalError))
            } else {
                showError(null)
            }
        }

        // Only a true value acts, dismissing every modal through ModalNavigationManager; false is
        // ignored.
        viewModel.closeModal.observe(getViewLifecycleOwner()) { closeModal: Boolean? ->
            if (closeModal!!) {
                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
            }
        }
    }

    private fun setupUiListeners() {
        val binding = getBinding()
        // Every scroll change forwards the current vertical offset to the toolbar.
        binding.registerScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            getBinding().registerToolbar.onViewScrolled(binding.registerScrollView.getScrollY())
        })
        binding.registerToolbar.setupListener(object : ModalToolbarListener {
            override fun onBackClicked() {
                // When isMona is set, back behaves like close; otherwise it returns to the
                // mail-account step.
                if (isMona) {
                    navigationListener?.closeAccountBottomSheet()
                } else {
                    navigationListener?.backToMailAccount()
                }
            }

            override fun onCloseClicked() {
                navigationListener?.closeAccountBottomSheet()
            }
        })
        binding.registerMissButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.selectGender(RegisterViewModel.GenderSelected.Female)
            }
        })
        binding.registerMisterButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.selectGender(RegisterViewModel.GenderSelected.Male)
            }
        })
        binding.registerEditNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each text watcher forwards the whole current text after every edit; a null Editable
            // is sent on as null.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setName(s?.toString())
            }
        })
        binding.registerEditSurnameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setSurname(s?.toString())
            }
        })
        binding.registerEditMailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s?.toString())
            }
        })
        // This covers the case where the email becomes invalid while the field has focus: the
        // observer holds the warnings back, and they appear here when focus leaves.
        binding.registerEditMailEt.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            emailFocused = hasFocus
            if (!hasFocus && emailValid == false) {
                getBinding().registerEditMailWarning.setVisibility(View.VISIBLE)
                getBinding().registerEmailErrorText.setVisibility(View.VISIBLE)
            }
        }
        // The full number (country code plus the digits of the field registered in
        // setupCountryPicker) is resent on a country change, because the digits alone do not
        // change.
        binding.registerCountryPicker.setOnCountryChangeListener {
            val fullNumber: String =
                binding.registerCountryPicker.getFullNumberWithPlus() // Full international number
            viewModel.setPhoneNumber(fullNumber)
        }
        // The picker re-checks the number and reports validity changes; they go straight to the
        // view model, which drives isPhoneValid.
        binding.registerCountryPicker.setPhoneNumberValidityChangeListener { isValid: Boolean ->
            viewModel.setPhoneNumberValidity(
                isValid
            )
        }
        binding.registerPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The full number is rebuilt from the picker on every edit so the view model
                // always holds the number with its country prefix.
                val fullNumber: String = binding.registerCountryPicker.getFullNumberWithPlus()
                viewModel.setPhoneNumber(fullNumber)
                // Validity is forced to true when it already was or the field was emptied, so
                // clearing the field never leaves a warning. Example: deleting the last digit
                // gives length 0 and sends true. In the other cases, the picker's validity
                // listener decides.
                if (phoneValid == true || s == null || s.length == 0) {
                    viewModel.setPhoneNumberValidity(true)
                }
            }
        })
        binding.registerPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPassword(s?.toString())
            }
        })
        binding.registerShowPasswordButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                togglePasswordVisibility()
            }
        })
        // Scrolls the form by 250 px vertically, at most once per resume because of scrollHandled.
        binding.registerPasswordEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !scrollHandled) {
                binding.registerScrollView.smoothScrollBy(0, 250)
                scrollHandled = true
            }
        }
        // The three switches pass their checked state straight to the view model.
        binding.registerAdlSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setADLSwitch(isChecked)
        }
        binding.registerMailSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMailSwitch(isChecked)
        }
        binding.registerSmsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSmsSwitch(isChecked)
        }

        binding.registerValidationButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submitRegistration()
            }
        })
    }

    private fun setupViews() {
        setupToolbar()
        setupCountryPicker()
        setupInformationText()
    }

    /**
     * Appends a " [icon]" placeholder to the string resource, then covers it with an image span
     * and a click span over the same range. Example: for "Receive news" the text becomes "Receive
     * news [icon]", indexGif is 13 and endGif is 19. indexOf takes the first "[icon]" found.
     * Without a context or drawable it returns early and sets no text.
     */
    fun setupInformationText() {
        val context = getContext() ?: return

        val finalString =
            getString(R.string.register_would_like_to_receive_informations) + " [icon]"

        val indexGif = finalString.indexOf("[icon]")
        val endGif = indexGif + "[icon]".length

        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_info) ?: return

        // The left bound of 4 shifts the icon right inside its span, while the right and bottom
        // bounds use the drawable's natural size.
        drawable.setBounds(
            4,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )

// Create an ImageSpan instance
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)

// Create a SpannableString
        val spannable = SpannableString(finalString)

// Set the span to the SpannableString
        spannable.setSpan(imageSpan, indexGif, endGif, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

// Create a ClickableSpan for the clickable text
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle click event here
                showInformationModal()
            }
        }

// Set the clickable span to the SpannableString
        spannable.setSpan(clickableSpan, indexGif, endGif, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

// Set the SpannableString to the TextView
        val textView = getBinding().registerCommunicationInformation
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the icon would
        // not open the modal.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.isClickable = true
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    fun setupCountryPicker() {
        val ccp: CountryCodePicker = getBinding().registerCountryPicker
        val editText: AppCompatEditText = getBinding().registerPhoneEt
        // Links the picker to the phone field, so getFullNumberWithPlus and the validity listener
        // both work from that field's digits.
        ccp.registerCarrierNumberEditText(editText)
    }

    fun setupToolbar() {
        getBinding().registerToolbar.setupToolbar(
            true,
            true,
            false,
            false,
            false,
            getResources().getString(R.string.mona_new_account_title),
            null
        )
    }

    fun submitRegistration() {
        // Submits with the values read from the arguments in onCreate; the view model checks the
        // form fields it has already received.
        viewModel.sendConnexionRequest(flightStamp, isFollowFlightCall, isMona)
    }

    fun togglePasswordVisibility() {
        // The flag is flipped before the context check, so it changes even when the method then
        // returns early.
        passwordVisible = !passwordVisible
        val resource =
            if (passwordVisible) com.velbefen.flyon.R.drawable.ic_pwd_show else com.velbefen.flyon.R.drawable.ic_pwd_hide
        val context = getContext() ?: return
        getBinding().registerShowPasswordButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                resource
            )
        )
        val editText = getBinding().registerPasswordEt
        // When true, a new PasswordTransformationMethod masks the text; null shows it plainly.
        editText.transformationMethod =
            if (passwordVisible) PasswordTransformationMethod() else null
        // Replacing the transformation method resets the text, so the cursor is moved back to the
        // end; with no text it goes to 0.
        editText.setSelection(if (editText.text != null) editText.text!!.length else 0)
    }

    companion object {
        const val TAG = "RegisterFragment"
        const val FLIGHT_STAMP_ARG = "ARG_FLIGHT_STAMP"
        const val MONA_ARG = "ARG_IS_MONA"
        const val FOLLOW_FLIGHT_CALL_ARG = "ARG_IS_FOLLOW_FLIGHT_CALL"
        /**
         * Writes the three values under the keys that onCreate reads back; the two flags default
         * to false.
         */
        fun newInstance(
            flightStamp: String?,
            isMona: Boolean = false,
            isFollowFlightCall: Boolean = false
        ): RegisterFragment {
            val args = Bundle()
            args.putString(FLIGHT_STAMP_ARG, flightStamp)
            args.putBoolean(MONA_ARG, isMona)
            args.putBoolean(FOLLOW_FLIGHT_CALL_ARG, isFollowFlightCall)

            val fragment = RegisterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
