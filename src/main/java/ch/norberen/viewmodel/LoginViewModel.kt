/*
 * Drives the login screen: sendConnectionRequest asks ADLDataManager to log the user in, and its
 * callbacks update LiveData that the UI observes for loading, inline errors, field clearing,
 * global errors and completion. On success, the next step depends on the flight stamp and the
 * pending cab flag. Otherwise fetchOrderData loads orders and sets connectionDone.
 * setIsFollowFlightCall must run before the login callback arrives, because the success path reads
 * its flag.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel()
{
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Read only in the login success path when a flight stamp is present, where its negation is
     * passed on to the follow flight flow.
     */
    private var isFollowFlightCall = false

    /**
     * Holds an error key or server message, and null means no error; cleanGlobalError puts it back
     * to null.
     */
    private val mutableGlobalError = MutableLiveData<String?>(null)
    val globalError: MutableLiveData<String?> get() = mutableGlobalError

    private val mutableClearEditTexts = MutableLiveData(false)
    val clearEditTexts: MutableLiveData<Boolean> get() = mutableClearEditTexts

    private val mutableShowErrorMessage = MutableLiveData(false)
    val showErrorMessage: MutableLiveData<Boolean> get() = mutableShowErrorMessage

    private val mutableLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> get() = mutableLoading

    /**
     * Becomes true only when the order fetch succeeds, which happens after login with no flight
     * stamp and no pending cab.
     */
    private val mutableConnectionDone = MutableLiveData(false)
    val connectionDone: MutableLiveData<Boolean> get() = mutableConnectionDone

    /**
     * On failure it posts the key "order" as the global error; both callbacks clear the loading
     * flag.
     */
    fun fetchOrderData() {
        viewModelScope.launch {
            ADLDataManager.getInstance().getOrderSuccess(object : ADLDataManager.ApiCallback
            {
                override fun onError() {
                    viewModelScope.launch(mainDispatcher) {
                        mutableLoading.postValue(false)
                        mutableGlobalError.postValue("order")
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch(mainDispatcher) {
                        mutableLoading.postValue(false)
                        mutableConnectionDone.postValue(true)
                    }
                }
            })
        }
    }

    fun cleanGlobalError() {
        mutableGlobalError.postValue(null)
    }

    fun hideErrorMessage() {
        mutableShowErrorMessage.postValue(false)
    }

    fun showErrorMessage() {
        mutableShowErrorMessage.postValue(true)
    }

    fun setIsFollowFlightCall(mIsFollowFlightCall: Boolean) {
        isFollowFlightCall = mIsFollowFlightCall
    }

    fun sendConnectionRequest(email: String?, password: String?, mFlightStamp: String?) {
        // Posted before the coroutine starts so progress shows at once; every callback path later
        // posts it back to false.
        mutableLoading.postValue(true)

        viewModelScope.launch {
            ADLDataManager.getInstance().loginUser(email, password, object : ADLDataManager.LoginCallback
            {
                // Plain failures show the inline error and ask the view to clear its input fields.
                override fun onError(errorCode: Int?) {
                    viewModelScope.launch(mainDispatcher) {
                        mutableLoading.postValue(false)
                        mutableShowErrorMessage.postValue(true)
                        mutableClearEditTexts.postValue(true)
                    }
                }

                override fun onErrorWithInfo(loader: ApiLoader.LoginLoader) {
                    viewModelScope.launch(mainDispatcher) {
                        mutableLoading.postValue(false)
                        // Error code 666 shows the inline message; any other code puts the
                        // loader's error text into globalError.
                        if (loader.error_code == 666) mutableShowErrorMessage.postValue(true)
                        else mutableGlobalError.postValue(loader.error)
                    }
                }

                // With a flight stamp, modals close and the follow flight flow resumes; with a
                // pending cab, the Flight tab opens and modals close; otherwise orders are
                // fetched.
                override fun onSuccess(hasPendingCabAdded: Boolean) {
                    viewModelScope.launch(mainDispatcher) {
                        if (mFlightStamp != null) {
                            ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                            FollowFlightFlowManager.continueFollowFlightAfterConnexion(mFlightStamp, !isFollowFlightCall)
                        }
                        else if (hasPendingCabAdded) {
                            TabNavigationManager.setTab(MainFragment.Flight(true))
                            ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                        }
                        else fetchOrderData()
                        // Posted in every branch, even right after fetchOrderData has started and
                        // before its callback arrives.
                        mutableLoading.postValue(false)
                    }
                }
            })
        }
    }
}
