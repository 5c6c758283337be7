/*
 * Exposes the in-app cart stored in Realm to the UI as LiveData. It opens the default Realm when
 * constructed and runs an asynchronous query over all carts, then treats the first result as the
 * cart. Every display value is mapped from that cart and passed through distinctUntilChanged, so
 * observers only see changed values. Cart items come from a separate query. The Realm is closed in
 * onCleared, after which these LiveData must not be read.
 */
package com.velbefen.flyon.inapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ch.norberen.data.extension.formatAsAmountInEuro
import ch.norberen.data.extension.numberOfItems
import ch.norberen.data.pojo.PojoInAppCart
import ch.norberen.data.pojo.PojoInAppCartItem
import ch.norberen.data.pojo.PojoInAppTaxAmount
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData
import io.realm.Realm

class InAppCartViewModel : ViewModel() {

    /**
     * Owned by this ViewModel and closed only in onCleared.
     */
    private val realm: Realm = Realm.getDefaultInstance()

    private val cartResults: RealmLiveData<PojoInAppCart>

    private val cart: LiveData<PojoInAppCart?>

    val isCartEmpty: LiveData<Boolean>

    val numberOfItems: LiveData<Int>

    val items: RealmLiveData<PojoInAppCartItem>

    val couponCode: LiveData<String?>

    val subTotalAmount: LiveData<String>

    val taxAmounts: LiveData<List<PojoInAppTaxAmount>?>

    val discountAmount: LiveData<String>

    val totalAmount: LiveData<String>

    init {

        cartResults = realm
            .where(PojoInAppCart::class.java)
            .findAllAsync()
            .asLiveData()

        // With no stored cart this yields null, and the fields below fall back to true, 0, null or
        // an empty string.
        cart = cartResults.map { carts -> carts.firstOrNull() }
        // A null cart or a null item list both count as empty.
        isCartEmpty = cart.map { it?.items?.isEmpty() ?: true }.distinctUntilChanged()
        numberOfItems = cart.map { it?.numberOfItems ?: 0 }.distinctUntilChanged()

        // Queries every stored item sorted by id rather than reading the cart's own list.
        items = realm
            .where(PojoInAppCartItem::class.java)
            .sort("id")
            .findAllAsync()
            .asLiveData()

        couponCode = cart.map { it?.couponCode }.distinctUntilChanged()

        subTotalAmount = cart.map { it?.subtotalAmount?.formatAsAmountInEuro ?: "" }.distinctUntilChanged()

        // toList copies the Realm list into a plain list before it is compared and emitted.
        taxAmounts = cart.map { it?.taxAmounts?.toList() }.distinctUntilChanged()

        discountAmount = cart.map { it?.discountAmount?.formatAsAmountInEuro ?: "" }.distinctUntilChanged()

        totalAmount = cart.map { it?.totalAmount?.formatAsAmountInEuro ?: "" }.distinctUntilChanged()

    }

    override fun onCleared() {
        // Closed before super.onCleared so no Realm query outlives the ViewModel.
        realm.close()
        super.onCleared()
    }

}
