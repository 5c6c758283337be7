/*
 * Holds the editable profile form for the stored user, seeded once in init from the first
 * PojoUserInfo record in Realm, and exposes LiveData for the save button, loading, error and saved
 * states. Each form field setter recomputes whether saving is allowed by checking form validity
 * and comparing the values with the loaded record. save() sends the fields to ADLDataManager, and
 * its callback updates the LiveData on the main dispatcher. The Realm instance is opened lazily
 * and closed in onCleared.
 */
package com.velbefen.flyon.profile.information

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.UserPrefix
import ch.norberen.data.extension.prefix
import ch.norberen.data.pojo.PojoUserInfo
import com.velbefen.flyon.R
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileInformationsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept as a Lazy so onCleared can check isInitialized before closing.
     */
    private val realmLazy = lazy { Realm.getDefaultInstance() }
    val realm: Realm get() = realmLazy.value

    private val _saveButtonEnabled = MutableLiveData(false)
    val isSaveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    private val _loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _loading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _dataSaved = MutableLiveData(false)
    val isDataSaved: LiveData<Boolean> = _dataSaved

    /**
     * Reference record for isDataChanged; while it is null the save button stays disabled and
     * save() returns without a request.
     */
    var userInfo: PojoUserInfo? = null
    var userPrefix = UserPrefix.FEMALE
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var firstName = ""
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var lastName = ""
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var phone = ""
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var company: String? = null
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var isAdlSwitchSelected : Boolean = false
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var isEmailSwitchSelected : Boolean = false
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var isSmsSwitchSelected : Boolean = false
        set(value) {
            field = value
            _saveButtonEnabled.value = isDataChanged()
        }
    var isPhoneValid = true
    var isPhoneEdited = false

    /**
     * These assignments go through the setters, so the save button state is recomputed as each
     * field is filled; a null phone becomes an empty string.
     */
    init {
        userInfo = realm.where(PojoUserInfo::class.java).findFirst()
        userInfo?.also {
            userPrefix = it.prefix
            firstName = it.firstname
            lastName = it.lastname
            company = it.company
            phone = it.phone ?: ""
            isAdlSwitchSelected = it.optinAdl ?: false
            isEmailSwitchSelected = it.optinEmail ?: false
            isSmsSwitchSelected = it.optinSms ?: false
        }
    }

    /**
     * Names need at least two non-space characters, so " A " trims to "A" (length 1) and fails;
     * isPhoneValid is not computed here.
     */
    fun isFormValid() = firstName.trim().length > 1 &&
            lastName.trim().length > 1 &&
            isPhoneValid

    /**
     * The phone text is not compared with the record; only the isPhoneEdited flag counts as a
     * phone change, and the result is false whenever no record is loaded.
     */
    private fun isDataChanged(): Boolean {
        return userInfo?.let {
            isFormValid() &&
                    (userPrefix != it.prefix ||
                            firstName != it.firstname ||
                            lastName != it.lastname ||
                            company != it.company ||
                            isPhoneEdited ||
                            isAdlSwitchSelected != it.optinAdl ||
                            isEmailSwitchSelected != it.optinEmail ||
                            isSmsSwitchSelected != it.optinSms)
        } ?: false
    }

    override fun onCleared() {
        // Only closes the instance if the lazy value was created.
        if (realmLazy.isInitialized()) realm.close()
        super.onCleared()
    }

    fun save() {
        viewModelScope.launch {
            // Nothing to save without a known user e-mail
            val email = userInfo?.email ?: return@launch
            // Cleared again in both onError and onSuccess.
            _loading.value = true
            ADLDataManager.getInstance().editUserInfo(email,
                    firstName,
                    lastName,
                    userPrefix.prefix,
                    phone,
                    company,
                    isAdlSwitchSelected,
                    isEmailSwitchSelected,
                    isSmsSwitchSelected, object : ADLDataManager.ApiCallback {
                override fun onError() {
                    // LiveData.value must be set on the main thread, so each callback posts its
                    // updates through Dispatchers.Main.
                    viewModelScope.launch(Dispatchers.Main) {
                        _errorMessage.value = getApplication<Application>().applicationContext.getString(R.string.toast_unknow_error)
                        _loading.value = false
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch(Dispatchers.Main) {
                        // Recomputes the save button state by comparing the form against userInfo
                        // after the save.
                        _saveButtonEnabled.value = isDataChanged()
                        _loading.value = false
                        _dataSaved.value = true
                    }
                }
            })
        }
    }
}
