/*
 * Runs the change-password screen: text typed into the current and new password fields is
 * forwarded to PasswordViewModel, and its LiveData drives the loader, the validate button, the
 * per-rule icons, error toasts and, on success, a toast plus navigation back to the profile.
 * onCreateView must run first, because it creates the binding and view model before observers
 * subscribe to the view lifecycle. onViewCreated then attaches input listeners, and onDestroyView
 * drops the binding. The show/hide state of each password field is kept in fragment fields and
 * applied by togglePasswordVisibility.
 */
package com.velbefen.flyon.profile.password

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentChangePasswordBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ChangePasswordFragment: Fragment() {

    companion object {
        const val securityModalTag = "SecurityPasswordModal"

        /**
         * The arguments bundle is empty but not null.
         */
        fun newInstance(): ChangePasswordFragment {
            val args = Bundle()
            val fragment = ChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var viewModel: PasswordViewModel

    var binding: FragmentChangePasswordBinding? = null
    /**
     * Throws IllegalArgumentException outside the span from onCreateView to onDestroyView, when
     * binding is null.
     */
    val _binding get() = requireNotNull(binding)

    //Change password fields
    var isCurrentPasswordHidden = true
    /**
     * true means the field's text is masked; each flag is flipped independently by its own button.
     */
    var isNewPasswordHidden = true

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            _binding.securityLoader.isVisible = isLoading
        }

        viewModel.isValidateButtonEnable.observe(viewLifecycleOwner) { isEnable ->
            _binding.securityValidateButton.apply {
                // apply returns the button, so the enabled state set after it matches the colour:
                // white when enabled, grays_300 when not.
                setTextColor(if (isEnable) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.grays_300))
            }.isEnabled = isEnable
        }

        viewModel.passwordValidationList.observe(viewLifecycleOwner) { passwordValidationList ->
            _binding.apply {
                // Each entry is matched to an icon by its position against
                // PasswordValidationItem.index; for example, a false entry at OneDigit.index
                // disables pwdNumberIco, and positions matching no item are ignored.
                passwordValidationList.forEachIndexed { index, validation ->
                    when (index){
                        PasswordViewModel.Companion.PasswordValidationItem.CharacterNumber.index -> pwdCharIco.isEnabled = validation
                        PasswordViewModel.Companion.PasswordValidationItem.OneDigit.index -> pwdNumberIco.isEnabled = validation
                        PasswordViewModel.Companion.PasswordValidationItem.OneUppercase.index -> pwdMajIco.isEnabled = validation
                        PasswordViewModel.Companion.PasswordValidationItem.OneSpecial.index -> pwdSpecialCharIco.isEnabled = validation
                    }
                }

            }
        }

        // Only a true value acts; false does nothing. The toast and navigation run in a coroutine
        // on the main dispatcher.
        viewModel.isPasswordChanged.observe(viewLifecycleOwner) { isPwChanged ->
            if (isPwChanged) MainScope().launch {
                Toast.makeText(
                    context,
                    getString(R.string.account_edit_password_success_text),
                    Toast.LENGTH_LONG
                ).show()
                findNavController().navigate(R.id.action_changePasswordFragment_to_profileFragment)
            }
        }

        // An error already held when the view is created was shown to an earlier view.
        var skipHeldError = viewModel.hasError.value != null
        // LiveData delivers its current value as soon as an observer subscribes, so the first
        // callback is the held error; for example, a held 3002 is not toasted again after the view
        // is recreated.
        viewModel.hasError.observe(viewLifecycleOwner) { error ->
            if (skipHeldError) {
                skipHeldError = false
                return@observe
            }
            when (error) {
                null -> {}
                // Error 3002 gets the password-specific message; any other non-null code gets the
                // generic one.
                3002 -> Toast.makeText(
                    context,
                    getString(R.string.account_edit_password_error_text),
                    Toast.LENGTH_SHORT
                ).show()
                else -> Toast.makeText(
                    context,
                    getString(R.string.toast_unknow_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupListeners() {
        _binding.apply {
            passwordToolbar.setupListener(object : ModalToolbarListener {
                override fun onBackClicked() {
                    // Back uses the same navigation action as a successful change, while close
                    // defers to ModalNavigationManager.
                    findNavController().navigate(R.id.action_changePasswordFragment_to_profileFragment)
                }

                override fun onCloseClicked() {
                    ModalNavigationManager.closeModal()
                }
            })


            //Current password field listener
            passwordCurrentEt.doAfterTextChanged {
                // Runs on every edit and passes null if the Editable is null.
                viewModel.updateCurrentPassword(it?.toString())
            }

            //Change pw fields listeners
            passwordNewEt.doAfterTextChanged {
                viewModel.updateNewPassword(it?.toString())
            }

            //Click listeners
            passwordCurrentButton.setOnClickListener {
                togglePasswordVisibility(true)
            }

            passwordNewButton.setOnClickListener {
                togglePasswordVisibility(false)
            }

            securityValidateButton.setOnClickListener {
                // The result of the request comes back only through isLoading, isPasswordChanged
                // and hasError.
                viewModel.changePassword()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)

        //Observe view model
        viewModel = ViewModelProvider(this)[PasswordViewModel::class.java]
        // Must follow the viewModel assignment, since observeViewModel reads it and snapshots
        // hasError.
        observeViewModel()

        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    /**
     * Example: the current field starts hidden; the first click sets its flag to false, shows
     * ic_pwd_hide and removes masking, and a second click restores masking and ic_pwd_show.
     */
    fun togglePasswordVisibility(isCurrentPwBtnClicked: Boolean) {
        if (isCurrentPwBtnClicked)
            isCurrentPasswordHidden = !isCurrentPasswordHidden
        else
            isNewPasswordHidden = !isNewPasswordHidden

        _binding.apply {
            val visibilityButton: AppCompatImageButton = if (isCurrentPwBtnClicked) passwordCurrentButton else passwordNewButton
            val passwordEditText: AppCompatEditText = if (isCurrentPwBtnClicked) passwordCurrentEt else passwordNewEt

            val isPasswordHidden = if (isCurrentPwBtnClicked) isCurrentPasswordHidden else isNewPasswordHidden

            visibilityButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context ?: return@apply,
                    if (isPasswordHidden) R.drawable.ic_pwd_show else R.drawable.ic_pwd_hide
                )
            )

            passwordEditText.transformationMethod = if (isPasswordHidden) PasswordTransformationMethod() else null

            // Puts the cursor at the end of the text, or at 0 when the text is null.
            passwordEditText.setSelection(passwordEditText.text?.length ?: 0)
        }
    }
}
