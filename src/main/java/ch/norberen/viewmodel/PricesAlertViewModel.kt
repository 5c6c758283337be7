/*
 * Turns user actions into ModalNavigationManager intents; presentAccount dismisses the top modal
 * before adding the account modal, so the account view replaces it rather than stacking above it.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.ViewModel
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager

class PricesAlertViewModel : ViewModel() {

    fun dismiss() {
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    fun presentAccount() {
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.AccountModal()))
    }
}
