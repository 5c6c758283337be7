/*
 * Carries out the action confirmed in a profile alert: deleting the account, the biometry data or
 * a payment card. Each deletion goes through an ADLDataManager callback. Progress reaches the UI
 * through three LiveData fields. isLoading goes true when the request starts and false when its
 * callback fires. Failures put either a server message or a ProfileAlertErrorType name into
 * globalError, which stays set until cleanGlobalError posts null. Success either changes the modal
 * stack or raises cardDeletedSuccess.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager

import com.velbefen.flyon.profile.modal.ProfileAlertType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileAlertViewModel : ViewModel() {

    /**
     * Most callbacks relaunch on this dispatcher inside viewModelScope, so their updates are
     * dropped once the ViewModel is cleared.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main

    // Error data
    private val _globalError = MutableLiveData<String?>(null)
    /**
     * Holds either a raw message or an error enum name; null means no error to show.
     */
    val globalError: MutableLiveData<String?> = _globalError

    // Loading data
    private val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = _isLoading

    // Card deletion success
    private val _cardDeletedSuccess = MutableLiveData(false)
    val cardDeletedSuccess: MutableLiveData<Boolean> = _cardDeletedSuccess

    /**
     * mCardId is read only for DELETE_PAYMENT_DATA. All updates use postValue, so callbacks may
     * arrive on any thread.
     */
    fun onProfileAlertButtonClicked(mAlertType: ProfileAlertType, mCardId: Int?) {
        viewModelScope.launch {
            _isLoading.postValue(true)

            when (mAlertType) {
                ProfileAlertType.DELETE_ACCOUNT -> {
                    // The hasPendingCab flag passed to onSuccess is ignored here.
                    ADLDataManager.getInstance().deleteUser(object : ADLDataManager.LoginCallback {
                        override fun onSuccess(hasPendingCab: Boolean) {
                            viewModelScope.launch(dispatcher) {
                                _isLoading.postValue(false)
                                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                            }
                        }
                        override fun onError(code: Int?) {
                            viewModelScope.launch(dispatcher) {
                                _isLoading.postValue(false)
                                // Example: code -1 posts "ConnectionError"; null or any other code
                                // posts "UnknownError".
                                _globalError.postValue(
                                    when (code) {
                                        // -1 signals a connection failure
                                        -1 -> ProfileAlertErrorType.ConnectionError.name
                                        else -> ProfileAlertErrorType.UnknownError.name
                                    }
                                )
                            }
                        }

                        override fun onErrorWithInfo(loginLoader: ApiLoader.LoginLoader?) {
                            viewModelScope.launch(dispatcher) {
                                _isLoading.postValue(false)
                                // A null loader, or one with no error text, posts null, so no
                                // error is shown.
                                _globalError.postValue(loginLoader?.error)
                            }                        }
                    })
                }
                ProfileAlertType.DELETE_BIOMETRY_ACCOUNT -> {
                    _isLoading.postValue(true)
                    // These callbacks post directly rather than relaunching, relying on postValue
                    // being thread-safe.
                    ADLDataManager.getInstance().deleteMonaBiometryData(object : ADLDataManager.UnbindCallback {
                        override fun onSuccess() {
                            _isLoading.postValue(false)
                            // Fermer toutes les modals et naviguer vers le compte
                            ModalNavigationManager.processModalIntent(
                                ModalIntent.ClearAndOpen(MainModalType.AccountModal())
                            )
                        }

                        override fun onError(code: Int, errorMsg: String?) {
                            _isLoading.postValue(false)
                            // The numeric code is ignored; only a missing message falls back to
                            // "UnknownError".
                            _globalError.postValue(errorMsg ?: ProfileAlertErrorType.UnknownError.name)
                        }
                    })
                }
                ProfileAlertType.DELETE_PAYMENT_DATA -> {
                    // Without a card id, loading is cleared and no request or error is produced.
                    if (mCardId == null) _isLoading.postValue(false)
                    mCardId?.let {
                        _isLoading.postValue(true)
                        ADLDataManager.getInstance().deleteCard(it, object : ADLDataManager.ApiCallback {
                            override fun onSuccess() {
                                viewModelScope.launch(dispatcher) {
                                    _isLoading.postValue(false)
                                    // Stays true afterwards; nothing in this class sets it back to
                                    // false.
                                    _cardDeletedSuccess.postValue(true)
                                }
                            }

                            override fun onError() {
                                _isLoading.postValue(false)
                                _globalError.postValue(ProfileAlertErrorType.UnknownError.name)
                            }
                        })
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Applied asynchronously like every other update, so an observer sees null only after the main
     * thread runs it.
     */
    fun cleanGlobalError() {
        _globalError.postValue(null)
    }

    /**
     * The constant names themselves are the strings posted to globalError.
     */
    enum class ProfileAlertErrorType {
        UnknownError,
        ConnectionError,
    }
}
