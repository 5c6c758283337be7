/*
 * A login input row, set up as an email field or a password field by the editText_type XML
 * attribute, with email as the default. The type picks the icon, hint, input type, IME action and
 * whether the password toggle shows; all of this is applied in setupUiViews during construction.
 * Each edit first sends onResetAlert to the listener and then the full text with the type. When an
 * email field loses focus, its text is validated and the alert icon is shown or hidden. Callers
 * set the alert with setValidity or resetAlert and read the text with textInput.
 */
package com.velbefen.flyon.account.ui

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import ch.norberen.utils.TextUtils
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewLoginEditTextBinding

class LoginEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated layout becomes this view's children. The binding is
     * declared before init, so it is ready when init runs.
     */
    private val binding: ViewLoginEditTextBinding =
        ViewLoginEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Drives the alert icon; true means the content was judged invalid.
     */
    private var showAlert: Boolean = false

    /**
     * Stays EMAIL when no attributes are given, for example when the view is built in code.
     */
    private var type: LoginEditTextType = LoginEditTextType.EMAIL

    private var listener: LoginEditTextListener? = null

    /**
     * Used only for PASSWORD; false means the text is masked.
     */
    private var passwordVisible: Boolean = false

    init {
        initAttributes(context, attrs)
    }

    /**
     * Reads editText_type with a default of 0, maps it through LoginEditTextType.fromValue and
     * recycles the typed array right away. setupUiViews runs even when attrs is null, so views
     * built in code still get the email setup.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LoginEditText)
            val loginEditTextType = typedArray.getInt(R.styleable.LoginEditText_editText_type, 0)
            type = LoginEditTextType.fromValue(loginEditTextType)
            typedArray.recycle()
        }
        setupUiViews()
    }

    private fun setupUiViews() {
        val editText = binding.editText
        with(binding.icon) {
            setImageResource(
                when (type) {
                    LoginEditTextType.EMAIL -> R.drawable.ic_login_user
                    LoginEditTextType.PASSWORD -> R.drawable.ic_login_password
                }
            )
        }

        editText.hint = editText.context.getString(
            when (type) {
                LoginEditTextType.EMAIL -> R.string.mona_connexion_mail_hint
                LoginEditTextType.PASSWORD -> R.string.mona_connexion_password_hint
            }
        )

        updateInputType()

        // Email offers Next to move on to the following field; password offers Done.
        editText.imeOptions = when (type) {
            LoginEditTextType.EMAIL -> EditorInfo.IME_ACTION_NEXT
            LoginEditTextType.PASSWORD -> EditorInfo.IME_ACTION_DONE
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Fires before each edit, so the listener can clear an alert before
                // afterTextChanged reports the new text.
                listener?.onResetAlert()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                listener?.onTextChanged(type, s.toString())
            }
        })

        // Validation runs only when an email field loses focus, not while typing. An invalid
        // address stores showAlert = true, reports onEmailError(true) and shows the icon at once.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && type == LoginEditTextType.EMAIL) {
                val isEmailValid = TextUtils.isEmailValid(editText.text.toString())
                showAlert = !isEmailValid
                listener?.onEmailError(showAlert)
                updateAlertVisibility()
            }
        }

        updatePasswordToggle()
        updateAlertVisibility()
    }

    /**
     * A visible password is plain TYPE_CLASS_TEXT and a hidden one adds the password variation.
     * Email always gets the email-address variation.
     */
    private fun updateInputType() {
        val editText = binding.editText
        editText.inputType = when (type) {
            LoginEditTextType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            LoginEditTextType.PASSWORD -> if (passwordVisible) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }

    private fun updateAlertVisibility() {
        binding.alertIcon.visibility = if (showAlert) View.VISIBLE else View.GONE
    }

    /**
     * For PASSWORD, a null transformation shows the text and PasswordTransformationMethod masks
     * it. The cursor goes to the end of the text, or to 0 when the text is empty. The icon shows
     * "hide" while the text is visible and "show" while it is masked. The click listener flips
     * passwordVisible and repeats these steps, so the input type, masking and icon stay in step.
     * Other types only hide the toggle.
     */
    private fun updatePasswordToggle() {
        if (type == LoginEditTextType.PASSWORD) {
            val editText = binding.editText

            editText.transformationMethod = if (passwordVisible) null else PasswordTransformationMethod()
            editText.setSelection(editText.text?.length ?: 0)
            binding.loginEditTextPasswordToggle.setImageResource(
                if (passwordVisible) {
                    R.drawable.ic_hide_password
                } else {
                    R.drawable.ic_show_password
                }
            )
            binding.loginEditTextPasswordToggle.visibility = if (type == LoginEditTextType.PASSWORD) View.VISIBLE else View.GONE
            binding.loginEditTextPasswordToggle.setOnClickListener {
                passwordVisible = !passwordVisible
                updateInputType()

                binding.editText.transformationMethod = if (passwordVisible) null else PasswordTransformationMethod()
                editText.setSelection(editText.text?.length ?: 0)
                binding.loginEditTextPasswordToggle.setImageResource(
                    if (passwordVisible) R.drawable.ic_hide_password else R.drawable.ic_show_password
                )
            }
        } else {
            binding.loginEditTextPasswordToggle.visibility = View.GONE
        }
    }

    /**
     * Clears the alert icon; unlike the focus check, this does not notify the listener.
     */
    fun resetAlert() {
        showAlert = false
        updateAlertVisibility()
    }

    fun setListener(listener: LoginEditTextListener) {
        this.listener = listener
    }

    /**
     * setValidity(false) shows the alert and setValidity(true) hides it.
     */
    fun setValidity(isValid: Boolean) {
        showAlert = !isValid
        updateAlertVisibility()
    }

    /**
     * Returns the current text; an empty field gives "".
     */
    fun textInput(): String {
        return binding.editText.text.toString()
    }
}
