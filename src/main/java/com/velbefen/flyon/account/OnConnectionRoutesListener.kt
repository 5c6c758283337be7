/*
 * Declares the callbacks that the account fragments use to ask their host to move between screens
 * or close the sheet.
 */
package com.velbefen.flyon.account

interface OnConnectionRoutesListener {
    fun navigateToHelpLegacy()
    fun navigateToChooseConnection()
    fun navigateToMailAccount()
    fun navigateToForgotPassword()
    fun navigateToNewAccount()
    fun backToMailAccount()
    fun backToWelcomeLogin()
    fun backToChooseConnection()
    fun closeAccountBottomSheet()
}
