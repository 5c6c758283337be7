/*
 * Callbacks that LoginEditText sends on edits, email checks and text changes.
 */
package com.velbefen.flyon.account.ui

interface LoginEditTextListener {
    fun onResetAlert()
    fun onEmailError(hasError : Boolean)
    fun onTextChanged(type : LoginEditTextType, text: String)
}
