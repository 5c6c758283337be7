/*
 * Reads and stores the single in-app cart in the default Realm. current returns the first stored
 * cart, and the guest stamp and transfer check are derived from it. saveObject upserts a cart and,
 * in the same transaction, deletes billing addresses and cart items that the saved cart no longer
 * holds.
 */
package ch.norberen.data.extension

import ch.norberen.data.ADLDataManager
import ch.norberen.data.pojo.PojoInAppBillingAddress
import ch.norberen.data.pojo.PojoInAppCart
import ch.norberen.data.pojo.PojoInAppCartItem

import io.realm.Realm

class InAppCart {
    companion object {
        /**
         * findFirst gives null when no cart is stored, so every property built on it can be null.
         */
        val current: PojoInAppCart?
            get() = Realm.getDefaultInstance().where(PojoInAppCart::class.java).findFirst()
        val guestCartStamp: String?
            get() {
                return current?.guestCartStamp
            }
        fun isGuestCartTransferable(): Boolean = run {
                // True only when a guest stamp exists and a user is logged in.
                return guestCartStamp != null && ADLDataManager.getInstance().isUserLogged()
            }

        fun saveObject(cart: PojoInAppCart) {
            // use closes the Realm afterwards. The upsert and both prune steps commit together or
            // not at all.
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
                it.insertOrUpdate(cart)

                val billingAddress = cart.billingAddress
                // With an address id, every other address is deleted. With no address or a null
                // id, all addresses are deleted.
                billingAddress?.id?.let { id ->
                    it.where(PojoInAppBillingAddress::class.java)
                        .notEqualTo("id", id)
                        .findAll()
                        .deleteAllFromRealm()
                } ?: run {
                    it.where(PojoInAppBillingAddress::class.java)
                        .findAll()
                        .deleteAllFromRealm()

                }

                var query = it.where(PojoInAppCartItem::class.java)
                // The chained conditions are ANDed. With item ids 1 and 2, only items whose id is
                // neither are deleted. With an empty item list, the query has no filter and
                // deletes every item.
                cart.items.forEach { cartItem -> query = query.notEqualTo("id", cartItem.id) }
                query.findAll().deleteAllFromRealm()
            } }
        }
    }
}
