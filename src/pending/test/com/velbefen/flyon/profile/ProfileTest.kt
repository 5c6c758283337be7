package com.velbefen.flyon.profile

import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.data.pojo.PojoUserInfoAddress
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.profile.address.AddressViewModel
import com.velbefen.flyon.profile.booking.BookingsViewModel
import com.velbefen.flyon.profile.information.ProfileInformationsViewModel
import com.velbefen.flyon.profile.order.OrdersViewModel
import com.velbefen.flyon.profile.payment.ProfilePaymentCardsViewModel
import com.velbefen.flyon.profile.subscription.SubscriptionsViewModel
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun startApi() = AppTestSetup.startApi()
        @AfterClass @JvmStatic fun stopApi() = AppTestSetup.stopApi()

        /** Logs the seed account in, as the account sheet's e-mail login does. */
        fun logIn() {
            AppTestSetup.launch()
            ADLDataManager.getInstance().loginUser("jean.dupont@mail.test", "Lyon2024!", object : ADLDataManager.LoginCallback {
                override fun onSuccess(hasPendingCab: Boolean) {}
                override fun onError(errorCode: Int?) {}
                override fun onErrorWithInfo(loader: ApiLoader.LoginLoader?) {}
            })
            AppTestSetup.settle()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private fun cities() = Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).findAll().map { it.city }

    @Before fun setUp() = logIn()

    @Test
    fun editsInformationAndAddresses() {
        ProfileInformationsViewModel(app).apply { firstName = "Jeanne" }.save()
        AppTestSetup.settle()
        assertEquals("Jeanne", Realm.getDefaultInstance().where(PojoUserInfo::class.java).findFirst()?.firstname)

        AddressViewModel().apply { setup(); street1 = "3 rue Neuve"; postcode = "69300"; city = "Caluire"; countryId = "FR" }.save(app)
        AppTestSetup.settle()
        val id = Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).equalTo("city", "Caluire").findFirst()!!.id
        AddressViewModel().apply { setup(id); city = "Villeurbanne" }.save(app)
        AppTestSetup.settle()
        assertEquals(listOf("Lyon", "Villeurbanne"), cities().sorted())
        AddressViewModel().apply { setup(id) }.delete(app)
        AppTestSetup.settle()
        assertEquals(listOf("Lyon"), cities())
    }

    @Test
    fun listsOrdersVouchersSubscriptionsAndCards() {
        val orders = OrdersViewModel(app).getOrders().apply { observeForever {} }
        val subscriptions = SubscriptionsViewModel(app).subscriptions.apply { observeForever {} }
        val cards = ProfilePaymentCardsViewModel().apply { getSavedCards() }
        ADLDataManager.getInstance().getOrderSuccess(null)
        AppTestSetup.settle()
        assertEquals(2, (orders.value?.first?.size ?: 0) + (orders.value?.second?.size ?: 0))
        assertEquals(1, runBlocking { BookingsViewModel(app).validVouchers.first().size })
        assertEquals(1, subscriptions.value?.size)
        assertTrue(cards.cards.value.isNotEmpty())
    }
}
