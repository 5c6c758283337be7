/*
 * Backs an address add/edit form. setup either loads an existing address from the default Realm or
 * prefills a new one from the stored user info. Each form property's setter then recomputes
 * whether saving is allowed. save and delete go through ADLDataManager callbacks that post
 * loading, saved, deleted and error states to LiveData. setup should run before the form is used,
 * because isModified compares the fields against the address that setup stores.
 */
package com.velbefen.flyon.profile.address

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.UserPrefix
import ch.norberen.data.extension.prefix
import ch.norberen.data.extension.street1
import ch.norberen.data.extension.street2
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.data.pojo.PojoUserInfoAddress

import com.velbefen.flyon.R

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressViewModel : ViewModel() {

    var isFromCart = false

    /**
     * Lazy so that a ViewModel which never queries anything never opens a Realm instance;
     * onCleared relies on this to close only an instance that was actually opened.
     */
    private val realmLazy = lazy { Realm.getDefaultInstance() }

    val realm: Realm
        get() = realmLazy.value


    /**
     * The flag LiveData start as false so observers get a defined value as soon as they subscribe.
     */
    private val addressDeletedMutable = MutableLiveData<Boolean>().apply { value = false }
    private val addressDeletedLive: LiveData<Boolean> = addressDeletedMutable

    private val dataSavedMutable = MutableLiveData<Boolean>().apply { value = false }
    private val dataSavedLive: LiveData<Boolean> = dataSavedMutable

    private val saveButtonEnabledMutable = MutableLiveData<Boolean>().apply { value = false }
    private val saveButtonEnabledLive: LiveData<Boolean> = saveButtonEnabledMutable

    private val loadingMutable = MutableLiveData<Boolean>().apply { value = false }
    private val loadingLive: LiveData<Boolean> = loadingMutable

    private val errorMessageMutable = MutableLiveData<String>()
    private val errorMessageLive: LiveData<String> = errorMessageMutable

    /**
     * Null means no existing address is loaded. isNewAddressCreation and isModified both treat
     * that as creating a new address.
     */
    private val userInfoAddressMutable = MutableLiveData<PojoUserInfoAddress?>(null)
    private val userInfoAddressLive: LiveData<PojoUserInfoAddress?> = userInfoAddressMutable

    private val userInfoMutable = MutableLiveData<UserInfo?>(null)
    private val userInfoLive: LiveData<UserInfo?> = userInfoMutable

    val isAddressDeleted: LiveData<Boolean>
        get() = addressDeletedLive

    val isDataSaved: LiveData<Boolean>
        get() = dataSavedLive

    val isLoading: LiveData<Boolean>
        get() = loadingLive

    val isSaveButtonEnabled: LiveData<Boolean>
        get() = saveButtonEnabledLive

    val errorMessage: LiveData<String>
        get() = errorMessageLive

    val userInfo: LiveData<UserInfo?>
        get() = userInfoLive

    val userInfoAddress: LiveData<PojoUserInfoAddress?>
        get() = userInfoAddressLive

    fun isNewAddressCreation(): Boolean {
        return userInfoAddressLive.value == null
    }

    /**
     * True only when the screen was opened from the cart and Realm holds no address with a
     * non-null id at all.
     */
    fun needSaveInAddressBook() : Boolean {
        val address = realm.where(PojoUserInfoAddress::class.java).isNotNull("id").findFirst()
        return isFromCart && address == null
    }

    /******************** FORM ********************/

    var userPrefix : UserPrefix = UserPrefix.FEMALE
        set(value) {
            // Every form setter stores the value and then recomputes the save-button state, so
            // each edit from the view, and each assignment in setup, enables or disables saving at
            // once.
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var firstName : String = ""
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var lastName : String = ""
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var street1 : String = ""
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var street2 : String? = null
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var postcode : String = ""
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var city : String = ""
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var countryId : String = ""
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var company : String? = null
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    var isBillingByDefault : Boolean = true
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    /**
     * This setter does not recompute the button state, so toggling this flag alone never enables
     * saving.
     */
    var isSaveInBookAddress : Boolean = true

    var isShippingByDefault : Boolean = true
        set(value) {
            field = value
            saveButtonEnabledMutable.value = isModified()
        }

    /**
     * Each required field needs at least two characters after trimming. For example, " A " trims
     * to "A" (length 1) and fails. street2, company and countryId are not checked.
     */
    private fun hasRequiredFields() : Boolean {
        return firstName.trim().length > 1
                && lastName.trim().length > 1
                && street1.trim().length > 1
                && postcode.trim().length > 1
                && city.trim().length > 1
    }

    fun isModified() : Boolean {
        // With no loaded address, saving is allowed as soon as the required fields are filled.
        val userInfoAddress = userInfoAddressMutable.value ?: return hasRequiredFields()

        // Realm's isValid is false once the managed object is deleted or its Realm is closed, and
        // in that case saving stays disabled.
        return if (userInfoAddress.isValid) {
            // An existing address needs both the required fields and at least one differing value.
            // Changing city from "Lyon" to "Paris" enables saving; changing it back disables it
            // again.
            hasRequiredFields() &&
                    (userPrefix != userInfoAddress.prefix
                            || firstName != userInfoAddress.firstname
                            || lastName != userInfoAddress.lastname
                            || company != userInfoAddress.company
                            || street1 != userInfoAddress.street1
                            || street2 != userInfoAddress.street2
                            || postcode != userInfoAddress.postcode
                            || city != userInfoAddress.city
                            || countryId != userInfoAddress.countryId
                            || isBillingByDefault != userInfoAddress.defaultBilling
                            || isShippingByDefault != userInfoAddress.defaultShipping)
        } else {
            false
        }
    }

    override fun onCleared() {
        if (realmLazy.isInitialized()) {
            realm.close()
        }
        super.onCleared()
    }

    /**
     * Passes the loaded address id, or null when no address is loaded, together with every form
     * value and the address-book flag.
     */
    fun save(context: Context) {
        viewModelScope.launch {
            // Loading is set before the call and cleared in both callbacks.
            loadingMutable.value = true
            ADLDataManager.getInstance().addOrEditUserInfoAddress(
                userInfoAddressMutable.value?.id,
                firstName,
                lastName,
                userPrefix.prefix,
                countryId,
                city,
                postcode,
                street1,
                street2,
                company,
                isShippingByDefault,
                isBillingByDefault,
                isSaveInBookAddress,
                object : ADLDataManager.ApiCallback {
                    override fun onSuccess() {
                        // LiveData.value may only be set on the main thread, so each callback hops
                        // back onto Main inside viewModelScope.
                        viewModelScope.launch(Dispatchers.Main) {
                            // Recomputed against the loaded address after the save completes.
                            saveButtonEnabledMutable.value = isModified()
                            loadingMutable.value = false
                            dataSavedMutable.value = true
                        }
                    }

                    override fun onError() {
                        viewModelScope.launch(Dispatchers.Main) {
                            // The context is used only to resolve this error text.
                            errorMessageMutable.value = context.getString(R.string.toast_unknow_error)
                            loadingMutable.value = false
                        }
                    }
                })
        }
    }

    fun delete(context: Context) {
        // Without a loaded address there is nothing to delete, and the method returns without
        // touching the loading state.
        val addressId = userInfoAddressMutable.value?.id ?: return
        viewModelScope.launch {
            loadingMutable.value = true
            ADLDataManager.getInstance().deleteUserInfoAddress(addressId, object : ADLDataManager.ApiCallback {
                override fun onSuccess() {
                    viewModelScope.launch(Dispatchers.Main) {
                        loadingMutable.value = false
                        addressDeletedMutable.value = true
                    }
                }

                override fun onError() {
                    viewModelScope.launch(Dispatchers.Main) {
                        errorMessageMutable.value = context.getString(R.string.toast_unknow_error)
                        loadingMutable.value = false
                    }
                }
            })
        }
    }

    fun setIsFromCart(isFromCart : Boolean) {
        this.isFromCart = isFromCart
    }

    fun setup(userInfoAddressId: Int? = null) {
        if (userInfoAddressId != null) {
            // Realm objects are confined to the thread that opened the instance, so this lookup
            // and the later isValid checks must run on that same thread.
            val userInfoAddress = realm.where(PojoUserInfoAddress::class.java).equalTo("id", userInfoAddressId).findFirst()

            if (userInfoAddress != null) {
                // While these setters run, userInfoAddressMutable still holds its previous value,
                // so the intermediate button states are provisional. The recompute after storing
                // the address gives false, because every field now equals it.
                userPrefix = userInfoAddress.prefix
                firstName = userInfoAddress.firstname
                lastName = userInfoAddress.lastname
                company = userInfoAddress.company
                // The street1 extension can yield null, which is mapped to "" to fit the non-null
                // field.
                street1 = userInfoAddress.street1 ?: ""
                street2 = userInfoAddress.street2
                postcode = userInfoAddress.postcode
                city = userInfoAddress.city
                countryId = userInfoAddress.countryId
                isBillingByDefault = userInfoAddress.defaultBilling
                isShippingByDefault = userInfoAddress.defaultShipping
                userInfoAddressMutable.value = userInfoAddress
                saveButtonEnabledMutable.value = isModified()
            }

            // An id with no matching row is reported as deleted, so the screen reacts as though
            // the address had been removed.
            if (userInfoAddress == null) {
                addressDeletedMutable.value = true
            }
        } else {
            // For a new address, the names are prefilled from the first stored PojoUserInfo, if
            // any. Otherwise they are empty.
            val userInfo: PojoUserInfo? = realm.where(PojoUserInfo::class.java).findFirst()

            // A local value, used only for the UserInfo published below; the userPrefix form
            // property keeps its current value.
            val userPrefix = userInfo?.prefix ?: UserPrefix.FEMALE

            firstName = userInfo?.firstname ?: ""

            lastName = userInfo?.lastname ?: ""

            company = ""
            street1 = ""
            street2 = ""
            postcode = ""
            city = ""
            // New addresses default to the country id "FR".
            countryId = "FR"
            isBillingByDefault = true
            isShippingByDefault = true

            // Sanitizing applies only to the published UserInfo. The firstName and lastName
            // properties keep the unsanitized values.
            userInfoMutable.value = UserInfo(userPrefix, sanitizeName(firstName), sanitizeName(lastName))
        }
    }

    /**
     * Returns "" for either social-account label or for any name that contains a digit. For
     * example, "Anna2" becomes "" and "Anna" stays "Anna".
     */
    fun sanitizeName(name: String): String {
        return if (SOCIAL_ACCOUNT_LABEL_FR == name
            || SOCIAL_ACCOUNT_LABEL_EN == name
            || name.contains("[0-9]".toRegex())) "" else name
    }

    companion object {
        const val SOCIAL_ACCOUNT_LABEL_FR = "Compte social"
        const val SOCIAL_ACCOUNT_LABEL_EN = "Social account"
    }

    /**
     * Prefix and names published for prefilling a new address.
     */
    data class UserInfo(val prefix: UserPrefix, val firstName: String, val lastName: String)

}
