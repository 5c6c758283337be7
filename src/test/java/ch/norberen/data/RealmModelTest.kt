/*
 * Checks the app's Realm model classes against a real default Realm built with the app's
 * migration. The tests cover queries with filters, sorting, groups and link paths; upserts by
 * primary key; live results and change listeners; and a nullable field. setUp opens the shared
 * `realm` before each test body, and every write goes through executeTransaction. Listeners are
 * called from the main looper, not at commit time, so the tests idle that looper between a commit
 * and any listener check.
 */
package ch.norberen.data

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import ch.norberen.data.extension.VoucherStatus
import ch.norberen.data.pojo.PojoDropoff
import ch.norberen.data.pojo.PojoInAppCart
import ch.norberen.data.pojo.PojoInAppCartItem
import ch.norberen.data.pojo.PojoNews
import ch.norberen.data.pojo.PojoOrder
import ch.norberen.data.pojo.PojoOrderInfo
import ch.norberen.data.pojo.PojoOrderItem
import ch.norberen.data.pojo.PojoUserVoucher
import com.google.gson.Gson
import io.realm.ObjectChangeSet
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmObjectChangeListener
import io.realm.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RealmModelTest {
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        // Realm must be initialised with a context before a default configuration can be set or an
        // instance opened.
        Realm.init(RuntimeEnvironment.getApplication())
        // Robolectric runs the test body on the main thread. Realm refuses synchronous
        // transactions there unless writes on the UI thread are allowed, as they are here.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().schemaVersion(26).migration(MyRealmMigration()).allowWritesOnUiThread(true).build()
        )
        // Every test uses this instance on the main thread, so its listeners are served by the
        // main looper that the tests idle.
        realm = Realm.getDefaultInstance()
    }

    /**
     * `day` counts whole days after the epoch, at 86 400 000 ms each. For example, day 2 gives
     * Date(172 800 000), so sorting on dateBegin follows the day numbers.
     */
    private fun voucher(stamp: String, status: String, day: Long) =
        PojoUserVoucher().apply { this.stamp = stamp; statusString = status; dateBegin = Date(day * 86_400_000) }

    /**
     * A cart item keyed by `id`. The test below shows that two items with the same id end up as
     * one row.
     */
    private fun item(id: String, quantity: Int) = PojoInAppCartItem().apply { this.id = id; this.quantity = quantity }

    @Test
    fun queriesFilterSortGroupAndFollowLinks() {
        // Three voucher items: i1 is a "Lounge" with a QR code, i2 is a "Salon" without one, and
        // i3 has a QR code but neither prefix.
        val order = """{"stamp":"o1","status":"complete","items":[
            {"stamp":"i1","type":"voucher","name":"Lounge T1","infos":[{"stamp":"f1","qr_code":"Q1"}]},
            {"stamp":"i2","type":"voucher","name":"Salon T2","infos":[{"stamp":"f2"}]},
            {"stamp":"i3","type":"voucher","name":"Coupe file","infos":[{"stamp":"f3","qr_code":"Q3"}]}]}"""
        realm.executeTransaction {
            // Vouchers a (complete, day 3), b (cancel, day 1) and c (in_use, day 2).
            it.insertOrUpdate(listOf(voucher("a", "complete", 3), voucher("b", "cancel", 1), voucher("c", "in_use", 2)))
            it.insertOrUpdate(Gson().fromJson(order, PojoOrder::class.java))
        }

        // Keeps the statuses listed in VoucherStatus.valid. The expected [c, a] shows that in_use
        // and complete pass and cancel does not, ordered by day 2 then day 3.
        val valid = realm.where(PojoUserVoucher::class.java)
            .`in`("statusString", VoucherStatus.valid.map { it.status }.toTypedArray())
            .sort("dateBegin", Sort.ASCENDING).findAll()
        assertEquals(listOf("c", "a"), valid.map { it.stamp })

        // The group ORs the two name prefixes inside the AND chain. i2 matches "Salon" but has no
        // qr_code, and i3 has a code but neither prefix, so only i1 remains.
        val lounges = realm.where(PojoOrderItem::class.java).equalTo("type", "voucher")
            .beginGroup().beginsWith("name", "Lounge").or().beginsWith("name", "Salon").endGroup()
            .isNotNull("infos.qr_code").findAll()
        assertEquals(listOf("i1"), lounges.map { it.stamp })

        // Back through @LinkingObjects: the infos of completed orders.
        val infos = realm.where(PojoOrderInfo::class.java).equalTo("items.orders.status", "complete").findAll()
        // The query walks the inverse links from info to item to order, so all three infos count
        // as belonging to the complete order o1.
        assertEquals(setOf("f1", "f2", "f3"), infos.map { it.stamp }.toSet())
        // Follows the inverse links in code: the first hop gives the owning item and the second
        // gives the order holding that item.
        assertEquals("o1", infos.first().orders.first().orders.first().stamp)
    }

    @Test
    fun updateByPrimaryKeyKeepsOneManagedRow() {
        lateinit var cart: PojoInAppCart
        // The managed `cart` is kept to show that a later upsert with the same key updates this
        // same row.
        realm.executeTransaction { cart = it.createObject(PojoInAppCart::class.java, 1) }
        realm.executeTransaction {
            // Same primary key 1, so the existing row is overwritten rather than a second cart
            // added. The new list holds x with quantity 2 and y with quantity 3.
            it.insertOrUpdate(PojoInAppCart().apply {
                identifier = 1; id = 7; items = RealmList<PojoInAppCartItem>().apply { add(item("x", 2)); add(item("y", 3)) }
            })
        }
        // An unmanaged snapshot: later commits do not reach it, so it keeps quantities [2, 3].
        val detached = realm.copyFromRealm(cart)
        // Upserting item x with quantity 5 rewrites the row the cart's list already points to, so
        // the managed cart then reads [5, 3].
        realm.executeTransaction { it.copyToRealmOrUpdate(item("x", 5)) }

        assertEquals(1, realm.where(PojoInAppCart::class.java).count())
        // Still two items: the second x replaced the first instead of adding a row.
        assertEquals(2, realm.where(PojoInAppCartItem::class.java).count())
        assertEquals(listOf(5, 3), cart.items.map { it.quantity })
        assertEquals(listOf(2, 3), detached.items.map { it.quantity })
        assertEquals(null, cart.id) // @Ignore: not stored
        // createObject does not upsert. A primary key that already exists makes it throw, here
        // with the key given as a Long.
        assertThrows(IllegalArgumentException::class.java) {
            realm.executeTransaction { it.createObject(PojoInAppCart::class.java, 1L) }
        }
    }

    @Test
    fun liveResultsAndListenersFollowCommits() {
        // A live result set: it re-evaluates "not deleted" as the data changes.
        val news = realm.where(PojoNews::class.java).notEqualTo("state", "deleted").findAll()
        var newsCalls = 0
        // Counts notifications. Each delivered change raises the count by one.
        news.addChangeListener { _, _ -> newsCalls++ }
        lateinit var cart: PojoInAppCart
        realm.executeTransaction { cart = it.createObject(PojoInAppCart::class.java, 1) }
        var cartChange: ObjectChangeSet? = null
        // Keeps the last change set delivered for the cart, to check which field changed and later
        // whether the object was deleted.
        cart.addChangeListener(RealmObjectChangeListener<PojoInAppCart> { _, set -> cartChange = set })

        // One transaction both adds a news row and replaces the cart's item list, so one commit
        // triggers both listeners.
        realm.executeTransaction {
            it.copyToRealmOrUpdate(PojoNews().apply { stamp = "n1"; state = "new" })
            cart.items = RealmList<PojoInAppCartItem>().apply { add(it.copyToRealmOrUpdate(item("x", 1))) }
        }
        // The local commit already shows in the results, but no listener has run yet.
        // Notifications wait for the looper.
        assertEquals(1, news.size)
        assertEquals(0, newsCalls)
        // Idling the main looper delivers the pending notifications.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, newsCalls)
        assertTrue(cartChange!!.isFieldChanged("items"))

        // A commit on another thread reaches the main thread with its notification.
        Thread {
            // The background thread opens and closes its own Realm, because an instance can only
            // be used on the thread that opened it. join() makes sure the commit is done before
            // the checks.
            Realm.getDefaultInstance().use { r -> r.executeTransaction { r.where(PojoNews::class.java).findFirst()!!.state = "deleted" } }
        }.apply { start(); join() }
        // Another thread's commit reaches the main-thread results only when the looper processes
        // the refresh.
        assertEquals(1, news.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, news.size)
        // The refresh both empties the results and calls the listener a second time.
        assertEquals(2, newsCalls)

        // Deleting the managed object sends the object listener a change set marked deleted and
        // leaves the Kotlin reference invalid.
        realm.executeTransaction { cart.deleteFromRealm() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cartChange!!.isDeleted)
        assertFalse(cart.isValid)
    }

    @Test
    fun dropoffFreeSpaceStaysNullUntilSet() {
        // The dropoff is inserted without free_space, so the field starts out unset.
        realm.executeTransaction { it.insertOrUpdate(PojoDropoff().apply { stamp = "d1" }) }
        val dropoff = realm.where(PojoDropoff::class.java).equalTo("stamp", "d1").findFirst()!!
        // The field is nullable, so an unset value reads as null, not 0.
        assertNull(dropoff.free_space)
        // Managed objects can only be changed inside a transaction. The setter runs there, and the
        // value is read back outside it.
        realm.executeTransaction { dropoff.setFree_space(12) }
        assertEquals(12, dropoff.free_space)
    }
}
