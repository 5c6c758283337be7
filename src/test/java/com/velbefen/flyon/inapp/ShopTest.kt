package com.velbefen.flyon.inapp

import android.view.View
import apiserver.ApiServer
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.extension.InAppCart
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.ServicesInAppManager.OnProductAddedAction
import ch.norberen.data.pojo.PojoUserInfoAddress
import com.velbefen.flyon.account.SheetHost
import com.velbefen.flyon.inapp.paymentCardForm.InAppCardBaseViewModel
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentData
import com.velbefen.flyon.profile.ProfileTest
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private lateinit var server: ApiServer
    @Before fun setUp() { server = ApiTestSetup.start(); ProfileTest.logIn() }
    @After fun tearDown() = ApiTestSetup.stop(server)

    private fun quantity() = InAppCart.current?.items?.first()?.quantity

    @Test
    fun cartCouponBillingAddressAndUnpaidPayment() {
        val activity = SheetHost.activity()
        val shop = ServicesInAppManager
        assertTrue(SheetHost.show(activity, MainModalType.InAppProductModal(VoucherType.FAST_TRACK, true)).requireView().isShown)
        shop.addProduct("FASTTRACK", OnProductAddedAction.DISPLAY_ITEM_ADDED_TO_CART)
        SheetHost.settle { shop.inAppNavigation.value == InAppNavigation.ItemAddedToCart }
        assertEquals(InAppNavigation.ItemAddedToCart, shop.inAppNavigation.value)
        assertTrue(SheetHost.show(activity, MainModalType.CartModal()).requireView().isShown)
        shop.addQuantity(InAppCart.current!!.items!!.first()!!.id, 1)
        SheetHost.settle { quantity() == 2 }
        assertEquals(2, quantity())

        shop.presentInvalidCouponCodeAlert.observeForever {}
        shop.applyCoupon("NOPE")
        SheetHost.settle { shop.presentInvalidCouponCodeAlert.value == true }
        assertEquals(true, shop.presentInvalidCouponCodeAlert.value)
        shop.applyCoupon("BIENVENUE10")
        SheetHost.settle { InAppCart.current?.couponCode != null }
        assertEquals("BIENVENUE10", InAppCart.current?.couponCode)
        shop.removeCoupon()
        SheetHost.settle { InAppCart.current?.couponCode == null }
        assertNull(InAppCart.current?.couponCode)

        shop.editBillingAddress(Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).findFirst()!!)
        SheetHost.settle { InAppCart.current?.billingAddress != null }
        assertNotNull(InAppCart.current?.billingAddress)
        shop.getPaymentSignature(null)
        SheetHost.settle { shop.inAppNavigation.value is InAppNavigation.SavedCards }
        val seen = mutableListOf<InAppNavigation>()
        CoroutineScope(Dispatchers.Unconfined).launch { shop.inAppNavigation.collect { seen += it } }
        val data = (shop.inAppNavigation.value as InAppNavigation.SavedCards).paymentData
        InAppCardBaseViewModel().apply { setOrderData(InAppPaymentData(data.amount, data.currency, data.orderId, "", null, data.signature)) }
            .getPaymentRequest(RuntimeEnvironment.getApplication(), "tok-jd-visa")
        SheetHost.settle { InAppNavigation.PaymentCompletion(false) in seen && shop.inAppNavigation.value == InAppNavigation.Cart }
        assertEquals(listOf(InAppNavigation.PaymentCompletion(false), InAppNavigation.Cart), seen.takeLast(2))
        assertEquals(2, quantity())
        assertTrue(SheetHost.show(activity, MainModalType.InAppPaymentResultModal(false, false)).requireView().isShown)
    }
}
