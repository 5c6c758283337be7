/*
 * Loads the user's addresses from the default Realm as live data, skipping null ids and ordered by
 * ascending id, and tracks which address the user picked. The query runs asynchronously, so the
 * live data value is null until the first result arrives. The Realm opened at construction backs
 * that query and is closed in onCleared.
 */
package com.velbefen.flyon.profile.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.pojo.PojoUserInfoAddress
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData
import io.realm.Realm
import io.realm.Sort
import kotlin.io.use

class AddressesViewModel: ViewModel() {

    /**
     * Must stay open as long as the addresses query is observed.
     */
    private val realm: Realm = Realm.getDefaultInstance()

    val addresses: RealmLiveData<PojoUserInfoAddress> = realm
        .where(PojoUserInfoAddress::class.java)
        .isNotNull("id")
        .sort("id", Sort.ASCENDING)
        .findAllAsync().asLiveData()

    // Falls back to the saved address, then the default billing address, then the first address
    var selectedUserInfoAddress: PojoUserInfoAddress? = null
        get() = if (field != null) {
            // An explicit choice from updateSelectedAddress wins over every fallback.
            field
        } else {
            // The saved id is captured once at construction, so later changes in
            // ServicesInAppManager are not seen.
            val saveInBookAddressId = saveInBookAddressId
            if (saveInBookAddressId != null) {
                addresses.value?.let { allAddresses ->
                    allAddresses.find { it.id == saveInBookAddressId }
                        ?: allAddresses.find { it.defaultBilling == true }
                        ?: allAddresses.firstOrNull()
                }
            } else {
                // Without a saved id, the first address by id is used even if another is the
                // default billing one.
                addresses.value?.firstOrNull()
            }
        }

    private val saveInBookAddressId: Int? = ServicesInAppManager.saveInBookAddressList
    val isLoading: LiveData<Boolean> = ServicesInAppManager.isLoading

    fun updateSelectedAddress(addressId: Int) {
        // An id with no match stores null, so the getter falls back again.
        Realm.getDefaultInstance()
            .use { realm ->
                val selectedAddress =
                    realm.where(PojoUserInfoAddress::class.java).equalTo("id", addressId)
                        .findFirst()
                selectedUserInfoAddress = selectedAddress
            }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
