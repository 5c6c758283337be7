/*
 * Loads the user's orders from the default Realm as two live queries, one for statuses in
 * OrderStatus.opens and one for OrderStatus.historical, each sorted newest first by addedOn. The
 * two are merged into one LiveData of a pair for observers that need both lists. The Realm opened
 * at construction backs both result sets and is closed only in onCleared.
 */
package com.velbefen.flyon.profile.order

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import ch.norberen.data.extension.OrderStatus
import ch.norberen.data.pojo.PojoUserOrder
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData
import ch.norberen.utils.combineWith
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class OrdersViewModel(application: Application) : AndroidViewModel(application) {

    val openOrders: RealmLiveData<PojoUserOrder>
    val historicalOrders: RealmLiveData<PojoUserOrder>
    private val combinedOrders: LiveData<Pair<RealmResults<PojoUserOrder>?, RealmResults<PojoUserOrder>?>>
    private val realm: Realm = Realm.getDefaultInstance()

    init {
        // findAllAsync returns at once and fills the results in the background, so the first
        // values observed may be empty until the query completes.
        val orders = realm.where(PojoUserOrder::class.java)
            .`in`("statusString", OrderStatus.opens.map { it.status }.toTypedArray())
            .sort("addedOn", Sort.DESCENDING).findAllAsync()
        openOrders = orders.asLiveData()

        val historicalOrders = realm.where(PojoUserOrder::class.java)
            .`in`("statusString", OrderStatus.historical.map { it.status }.toTypedArray())
            .sort("addedOn", Sort.DESCENDING).findAllAsync()
        this.historicalOrders = historicalOrders.asLiveData()

        // Either side of the pair is nullable, so observers must handle one list arriving before
        // the other.
        this.combinedOrders = openOrders.combineWith(this.historicalOrders) { openOrders, historicalOrders -> Pair(openOrders, historicalOrders) }
    }

    fun getOrders() = combinedOrders

    override fun onCleared() {
        // Closing the Realm invalidates both result sets, so nothing may read them after the view
        // model is cleared.
        realm.close()
        super.onCleared()
    }

}
