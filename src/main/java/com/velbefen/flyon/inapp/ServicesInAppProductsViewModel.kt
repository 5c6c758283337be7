/*
 * Backs an in-app product list for one voucher type. setup stores the type, opens a Realm kept for
 * the view model's life, and runs an asynchronous query sorted by order and then name. The exposed
 * LiveData are derived from that query. The two cart actions look up the first product of the type
 * and pass its sku to ServicesInAppManager with different follow-up actions. setup must run before
 * any lateinit member or singleProduct is read.
 */
package com.velbefen.flyon.inapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.pojo.PojoInAppProduct
import ch.norberen.utils.PairMediatorLiveData
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class ServicesInAppProductsViewModel: ViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>().apply { value = false }
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private lateinit var voucherType: VoucherType
    private var isFromService: Boolean = false
    private lateinit var rawProducts: RealmLiveData<PojoInAppProduct>
    private var realm: Realm? = null
    lateinit var products: PairMediatorLiveData<RealmResults<PojoInAppProduct>, Boolean>
    lateinit var isMoreThanOneProduct: LiveData<Boolean>

    /**
     * Does nothing when no product of the current type exists.
     */
    fun addSingleProductToCart() {
        singleProduct?.let { product ->
            ServicesInAppManager.addProduct(product.sku, ServicesInAppManager.OnProductAddedAction.DISPLAY_ITEM_ADDED_TO_CART)
        }
    }
    /**
     * Differs from addSingleProductToCart only in asking the manager to select the services tab
     * and open the cart.
     */
    fun directBuySingleProduct() {
        singleProduct?.let { product ->
            ServicesInAppManager.addProduct(product.sku, ServicesInAppManager.OnProductAddedAction.SELECT_SERVICES_TAB_AND_OPEN_CART)
        }
    }

    /**
     * Opens a fresh default Realm on each read and closes it through use, so it does not rely on
     * the realm field.
     */
    val singleProduct: PojoInAppProduct? get() = Realm.getDefaultInstance().use { realm ->
        realm.where(PojoInAppProduct::class.java)
            .equalTo("typeString", voucherType.type)
            .findFirst()
    }

    fun setup(type: VoucherType, isFromService: Boolean) {
        this.voucherType = type
        this.isFromService = isFromService

        // Reuses the realm from an earlier setup call, so repeated setup opens at most one
        // instance, which onCleared closes.
        val realm = this.realm ?: Realm.getDefaultInstance().also { this.realm = it }
        rawProducts = realm.where(PojoInAppProduct::class.java)
            .equalTo("typeString", type.type)
            .sort("order", Sort.ASCENDING, "name", Sort.ASCENDING)
            .findAllAsync()
            .asLiveData()

        // Pairs the query results with the manager's loading flag.
        products = PairMediatorLiveData(rawProducts, ServicesInAppManager.isLoading)

        // distinctUntilChanged drops repeats: result sizes 1, 3, 2 emit false and then true, not
        // true twice.
        isMoreThanOneProduct = rawProducts.map { it.size > 1 }.distinctUntilChanged()
    }

    override fun onCleared() {
        realm?.close()
        realm = null
        super.onCleared()
    }
}
