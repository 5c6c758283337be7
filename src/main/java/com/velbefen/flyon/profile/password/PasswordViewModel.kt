/*
 * Holds the state of a change-password form. Passwords arrive through the update calls, whose
 * setters recompute the four rule flags and the button-enabled flag. changePassword sends both to
 * ADLDataManager only while not loading and while the button is enabled. Results come back through
 * a callback and are posted on viewModelScope to isLoading, isPasswordChanged or hasError.
 */
package com.velbefen.flyon.profile.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import kotlinx.coroutines.launch

class PasswordViewModel : ViewModel() {
    companion object {
        enum class PasswordValidationItem(val index: Int) {
            CharacterNumber(0),
            OneDigit(1),
            OneUppercase(2),
            OneSpecial(3)
        }

        /**
         * Starting flags, one per PasswordValidationItem index, also restored whenever the new
         * password is null or empty.
         */
        private val PasswordValidationInitList = listOf(false, false, false, false)
    }
    private val _isValidateButtonEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _passwordValidationList: MutableLiveData<List<Boolean>> = MutableLiveData(PasswordValidationInitList)

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isPasswordChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _hasError: MutableLiveData<Int?> = MutableLiveData(null)

    private var isNewPasswordValid: Boolean = false
    /**
     * Setter re-evaluates the button state, so a change to either field keeps the button current.
     */
    private var currentPassword: String? = null
        set(value) {
            field = value
            isValidationButtonAvailable()
        }

    private var newPassword: String? = null
        set(value) {
            field = value
            checkPasswordValidity(value)
        }

    val isValidateButtonEnable: LiveData<Boolean>
        get() = _isValidateButtonEnable

    val passwordValidationList: LiveData<List<Boolean>>
        get() = _passwordValidationList

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val isPasswordChanged: LiveData<Boolean>
        get() = _isPasswordChanged

    val hasError: LiveData<Int?>
        get() = _hasError

    fun updateCurrentPassword(password: String?) {
        currentPassword = password
    }

    fun updateNewPassword(password: String?) {
        newPassword = password
    }

    private fun checkPasswordValidity(password: String?) {
        if (password.isNullOrEmpty()) {
            isNewPasswordValid = false
            _passwordValidationList.value = PasswordValidationInitList
        } else {
            // Minimum length is 8, so a 7-character password yields false.
            val hasMinLength = password.length > 7
            val hasDigit = password.matches(".*[0-9].*".toRegex())
            val hasUppercase = password.matches(".*[A-Z].*".toRegex())
            val hasSpecial = password.matches(".*[@#\$%^&+=?\\\\/.,;:\\-_*'()\u20ac!].*".toRegex())

            // All four rules must hold: "Abcdefg1" meets length, digit and uppercase but has no
            // special character, so it stays invalid.
            isNewPasswordValid = hasMinLength && hasDigit && hasUppercase && hasSpecial
            // List order matches the PasswordValidationItem indices, so the view can read each
            // flag by index.
            _passwordValidationList.value = listOf(
                hasMinLength, hasDigit, hasUppercase, hasSpecial
            )
        }
        isValidationButtonAvailable()
    }

    private fun isValidationButtonAvailable() {
        _isValidateButtonEnable.value = when {
            currentPassword.isNullOrEmpty() -> false
            newPassword.isNullOrEmpty() || isNewPasswordValid.not() -> false
            else -> true
        }
    }

    fun changePassword() {
        // Blocks duplicate submissions while a request is in flight, and blocks sending passwords
        // that fail the checks.
        if (isLoading.value == false && isValidateButtonEnable.value == true) {
            _isLoading.value = true
            ADLDataManager.getInstance().changePassword(
                currentPassword, newPassword, object : ADLDataManager.ApiWithErrorCallback {
                    override fun onSuccess() {
                        // Setting LiveData.value must happen on the main thread, and
                        // viewModelScope dispatches there.
                        viewModelScope.launch {
                            _isLoading.value = false
                            _isPasswordChanged.value = true
                        }
                    }

                    override fun onError(errorCode: Int) {
                        // hasError keeps its last code, since nothing here resets it to null.
                        viewModelScope.launch {
                            _isLoading.value = false
                            _hasError.value = errorCode
                        }
                    }
                }
            )
        }
    }
}
