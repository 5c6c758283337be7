/*
 * Shows a login form and passes it to LoginViewModel. The flight stamp and follow-flight flag from
 * the fragment arguments are handed to the view model in onCreate. Each keystroke arrives through
 * onTextChanged, is cached in email or password, and re-checks whether the connect button is
 * enabled. A connect click either sends the cached credentials or asks the view model to show its
 * error. View-model LiveData then drives the progress bar, the warning and error banners, the
 * field validity and the connection callback. Navigation and connection callbacks reach the host
 * only after setListeners has been called.
 */
package com.velbefen.flyon.account

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.norberen.utils.TextUtils
import ch.norberen.viewmodel.LoginViewModel
import com.velbefen.flyon.R
import com.velbefen.flyon.account.ui.LoginEditTextListener
import com.velbefen.flyon.account.ui.LoginEditTextType
import com.velbefen.flyon.databinding.FragmentLoginBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener

class LoginFragment : Fragment(R.layout.fragment_login), LoginEditTextListener {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws when used outside the view lifecycle, that is before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    private lateinit var viewModel: LoginViewModel

    private var connectionListener: AccountListener? = null
    private var navigationListener: OnConnectionRoutesListener? = null

    /**
     * These cached values are what gets sent with the request, while the validity checks read the
     * edit texts directly.
     */
    private var email: String? = null
    private var password: String? = null

    private var flightStamp: String? = null
    private var isFollowFlightCall: Boolean = false
    /**
     * Posts on the main looper so the clear runs on the UI thread, and one runnable instance is
     * kept so removeCallbacks can cancel a pending clear.
     */
    private val errorHandler = Handler(Looper.getMainLooper())
    private val clearErrorRunnable = Runnable { viewModel.cleanGlobalError() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flightStamp = arguments?.getString(ARG_FLIGHT_STAMP_KEY)
        // Falls back to false when the fragment was created without an arguments bundle.
        isFollowFlightCall = arguments?.getBoolean(ARG_IS_FOLLOW_FLIGHT_CALL_KEY) ?: false
        // Scoped to this fragment, so the view model is not shared with the activity or sibling
        // fragments.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Set before onViewCreated attaches any observers.
        viewModel.setIsFollowFlightCall(isFollowFlightCall)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added on the next onViewCreated.
        setupToolbar()
        setupDataObservers()
        setupClickListeners()
    }

    private fun setupToolbar() {
        binding.loginToolbar.apply {
            setupToolbar(
                hasBackButton = true,
                hasCloseButton = true,
                isWhite = false
            )
        }
    }

    private fun setupDataObservers() {
        viewModel.globalError.observe(viewLifecycleOwner) { errorMessage ->
            // The "order" error code is replaced by a localized message
            val formattedErrorMessage = if (errorMessage == "order") getString(R.string.error_getorder) else errorMessage
            showGlobalError(formattedErrorMessage)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else hideProgress()
        }

        // Only a true value reaches the host, and only if a connection listener was set.
        viewModel.connectionDone.observe(viewLifecycleOwner) { isDone ->
            if (isDone) connectionListener?.onConnection()
        }

        // A true value marks both fields invalid and leaves their text as is, while false is
        // ignored.
        viewModel.clearEditTexts.observe(viewLifecycleOwner) { isCleared ->
            if (isCleared) setFieldsValidity(valid = false)
        }

        // True shows the connection warning and flags both fields, while false hides the warning
        // and restores their validity.
        viewModel.showErrorMessage.observe(viewLifecycleOwner) { actionMode ->
            if (actionMode) showConnectionError() else resetLoginWarning()
        }
    }

    private fun setupClickListeners() {
        // Close and back do nothing until setListeners has supplied a navigation listener.
        binding.loginToolbar.setupListener(object : ModalToolbarListener {
            override fun onCloseClicked() {
                navigationListener?.closeAccountBottomSheet()
            }

            override fun onBackClicked() {
                navigationListener?.backToChooseConnection()
            }
        })

        // Registers this fragment so onTextChanged, onEmailError and onResetAlert arrive here.
        binding.loginEmailEditText.setListener(this)
        binding.loginPasswordEditText.setListener(this)

        binding.loginForgetPasswordButton.setOnClickListener {
            navigationListener?.navigateToForgotPassword()
        }

        binding.loginConnexionButton.setOnClickListener {
            attemptLogin()
        }

        binding.loginNewAccountButton.setOnClickListener {
            navigationListener?.navigateToNewAccount()
        }
    }

    /**
     * Shares loginWarningLoginKo with onEmailError, so whichever call runs last decides its text.
     */
    fun showConnectionError() {
        binding.loginWarningLoginKo.apply {
            text = getString(R.string.mona_error_account_connexion)
            visibility = View.VISIBLE
        }
        setFieldsValidity(false)
    }

    fun setFieldsValidity(valid: Boolean) {
        binding.loginEmailEditText.setValidity(valid)
        binding.loginPasswordEditText.setValidity(valid)
    }

    fun showProgress() {
        binding.loginProgressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.loginProgressBar.visibility = View.GONE
    }

    fun updateLoginButton() {
        // For example, a valid email with an empty password gives false, so the button is disabled
        // and uses disabled_color.
        val isFormValid = isEmailInputValid() && isPasswordInputValid()
        val accessibleColor = if (isFormValid) R.color.white else R.color.disabled_color

        with(binding.loginConnexionButton) {
            setTextColor(ContextCompat.getColor(context, accessibleColor))
            isEnabled = isFormValid
        }
    }

    fun resetLoginWarning() {
        setFieldsValidity(valid = true)
        binding.loginWarningLoginKo.visibility = View.GONE
    }

    override fun onEmailError(hasError: Boolean) {
        // The text is replaced even when hasError is false and the view is being hidden.
        binding.loginWarningLoginKo.apply {
            text = getString(R.string.login_error_email)
            visibility = if (hasError) View.VISIBLE else View.GONE
        }
    }

    override fun onTextChanged(type: LoginEditTextType, text: String) {
        when (type) {
            LoginEditTextType.EMAIL -> setEmail(text)
            LoginEditTextType.PASSWORD -> setPassword(text)
            else -> Unit
        }
    }

    override fun onResetAlert() {
        // Clears the view-model error first, which may also trigger the showErrorMessage observer,
        // and then clears the alert state of both inputs.
        viewModel.hideErrorMessage()
        binding.loginEmailEditText.resetAlert()
        binding.loginPasswordEditText.resetAlert()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released, and a still-pending
        // clearErrorRunnable touches only viewModel, not the binding.
        _binding = null
    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View when the activity has no focused view, so there is always a
        // view to pass.
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    fun attemptLogin() {
        // The keyboard is hidden whether or not the form turns out to be valid.
        activity?.let { hideKeyboard(it) }
        if (isFormValid()) {
            viewModel.sendConnectionRequest(email, password, flightStamp)
        } else {
            viewModel.showErrorMessage()
        }
    }

    fun isFormValid() = isEmailInputValid() && isPasswordInputValid()

    /**
     * Until this is called, every navigation and connection callback is skipped through the
     * null-safe calls.
     */
    fun setListeners(connectionListener: AccountListener, navigationListener: OnConnectionRoutesListener) {
        this.connectionListener = connectionListener
        this.navigationListener = navigationListener
    }

    fun setEmail(value: String) {
        email = value
        updateLoginButton()
    }

    fun setPassword(value: String) {
        password = value
        updateLoginButton()
    }

    fun isEmailInputValid(): Boolean {
        val input = binding.loginEmailEditText.textInput()
        // An empty input short-circuits before TextUtils is called.
        return input.isNotEmpty() && TextUtils.isEmailValid(input)
    }

    fun isPasswordInputValid(): Boolean {
        return binding.loginPasswordEditText.textInput().isNotEmpty()
    }

    /**
     * A null message hides the banner and schedules nothing. A non-null message restarts the 3000
     * ms clear, so two errors posted one second apart leave the banner up until three seconds
     * after the second one.
     */
    fun showGlobalError(errorMessage: String?) {
        with(binding) {
            loginErrorInfoText.text = errorMessage
            loginErrorInfo.visibility = if (errorMessage != null) View.VISIBLE else View.GONE
        }

        if (errorMessage != null) {
            errorHandler.removeCallbacks(clearErrorRunnable)
            errorHandler.postDelayed(clearErrorRunnable, 3000)
        }
    }

    companion object {
        const val TAG = "LoginFragment"
        const val ARG_FLIGHT_STAMP_KEY = "ARG_FLIGHT_STAMP"
        const val ARG_IS_FOLLOW_FLIGHT_CALL_KEY = "ARG_IS_FOLLOW_FLIGHT_CALL"

        /**
         * Both keys are always written, so the defaults give onCreate a null stamp and a false
         * flag.
         */
        fun newInstance(flightStamp: String? = null, isFollowFlightCall: Boolean = false) =
            LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FLIGHT_STAMP_KEY, flightStamp)
                    putBoolean(ARG_IS_FOLLOW_FLIGHT_CALL_KEY, isFollowFlightCall)
                }
            }
    }
}
