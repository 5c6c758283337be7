/*
 * Holds the profile screen's state: two live Realm queries of user vouchers split by status, the
 * stored boarding passes, and the logout flow. One Realm instance opened at construction backs
 * both voucher queries and is closed in onCleared, while the email and subscription checks each
 * open and close their own short-lived instance. Logout takes two steps: logoutButtonTouched
 * publishes the followed flight number for a confirmation prompt, then performLogout calls logout
 * on the data manager and flips the loading and logout flags after a delay.
 */
package com.velbefen.flyon.profile.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.logout
import ch.norberen.data.extension.VoucherStatus
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.data.pojo.PojoUserSubscription
import ch.norberen.data.pojo.PojoUserVoucher
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData

import io.realm.Realm
import io.realm.Sort

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {

    private val realm: Realm = Realm.getDefaultInstance()

    /**
     * Only vouchers whose statusString is in VoucherStatus.valid, earliest dateBegin first; the
     * async query fills in later and keeps observers updated as matching rows change.
     */
    val vouchers: RealmLiveData<PojoUserVoucher> = realm
        .where(PojoUserVoucher::class.java)
        .`in`("statusString", VoucherStatus.valid.map { it.status }.toTypedArray())
        .sort("dateBegin", Sort.ASCENDING)
        .findAllAsync().asLiveData()

    val pendingVouchers: RealmLiveData<PojoUserVoucher> = realm
        .where(PojoUserVoucher::class.java)
        .`in`("statusString", VoucherStatus.pending.map { it.status }.toTypedArray())
        .sort("dateBegin", Sort.ASCENDING)
        .findAllAsync().asLiveData()

    /**
     * Read once at construction, so passes stored afterwards only show up in a new view model.
     */
    val cabs: List<ProfileBoardingPassData> = UserSettingsManager.getAllCabs()

    // State
    private val userDidLogoutState = MutableLiveData(false)
    val userDidLogout: LiveData<Boolean> = userDidLogoutState
    /**
     * Stays unset until logoutButtonTouched runs, and may then become null when no flight is
     * followed.
     */
    private val logoutConfirmationData = MutableLiveData<String>()
    val logoutConfirmation: LiveData<String> = logoutConfirmationData
    val isLoading = MutableLiveData(false)

    val userEmail: String?
        get() = Realm.getDefaultInstance().use {
            it.where(PojoUserInfo::class.java).findFirst()?.email
        }

    fun isSusbscriptionAvailable(): Boolean = Realm.getDefaultInstance().use {
        it.where(PojoUserSubscription::class.java).findAll().isNotEmpty()
    }

    fun logoutButtonTouched() {
        logoutConfirmationData.value = ADLDataManager.getInstance().followedFlight?.flight_number
    }

    /**
     * The logout call runs at once; the 3-second wait and the flag changes run in viewModelScope,
     * so they are skipped if the view model is cleared first.
     */
    fun performLogout() {
        ADLDataManager.getInstance().logout()
        isLoading.value = true
        viewModelScope.launch {
            delay(3000)
            isLoading.value = false
            userDidLogoutState.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
