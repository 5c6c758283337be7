/*
 * Queries all stored user subscriptions asynchronously from the default Realm, latest endDate
 * first, and exposes the live result as LiveData. The Realm opened at construction stays open
 * until onCleared closes it.
 */
package com.velbefen.flyon.profile.subscription

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import ch.norberen.data.pojo.PojoUserSubscription
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData

import io.realm.Realm
import io.realm.Sort

class SubscriptionsViewModel(application: Application) : AndroidViewModel(application) {
    val subscriptions: RealmLiveData<PojoUserSubscription>
    private val realm: Realm = Realm.getDefaultInstance()

    init {
        subscriptions = realm
            .where(PojoUserSubscription::class.java)
            .sort("endDate", Sort.DESCENDING)
            .findAllAsync().asLiveData()
    }

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
