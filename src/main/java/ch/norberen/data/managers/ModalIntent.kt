/*
 * Requests that change the modal list: opening, adding, replacing or dismissing down to a modal
 * carry its MainModalType, while the other requests carry no data.
 */
package ch.norberen.data.managers

sealed class ModalIntent {

    data class ClearAndOpen(val modal: MainModalType) : ModalIntent()
    data class AddModal(val modal: MainModalType) : ModalIntent()
    data class ReplaceModal(val modal: MainModalType) : ModalIntent()
    data class DismissUntilModal(val modal: MainModalType) : ModalIntent()
    object DismissLastModal : ModalIntent()
    object DismissAllModals : ModalIntent()
    object RefreshProfileCabModal : ModalIntent()

}
