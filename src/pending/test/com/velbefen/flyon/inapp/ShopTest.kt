package com.velbefen.flyon.inapp

import ch.norberen.data.extension.InAppCart
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.ServicesInAppManager.OnProductAddedAction
import ch.norberen.data.pojo.PojoUserInfoAddress
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.inapp.paymentCardForm.InAppCardBaseViewModel
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentData
import com.velbefen.flyon.profile.ProfileTest
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    companion object {
        @BeforeClass @JvmStatic fun startApi() = AppTestSetup.startApi()
        @AfterClass @JvmStatic fun stopApi() = AppTestSetup.stopApi()
    }

    private fun quantity() = InAppCart.current?.items?.first()?.quantity

    @Test
    fun cartCouponBillingAddressAndUnpaidPayment() {
        ProfileTest.logIn()
        val shop = ServicesInAppManager
        shop.addProduct("FASTTRACK", OnProductAddedAction.DISPLAY_ITEM_ADDED_TO_CART)
        AppTestSetup.settle()
        assertEquals(InAppNavigation.ItemAddedToCart, shop.inAppNavigation.value)
        shop.addQuantity(InAppCart.current!!.items!!.first()!!.id, 1)
        AppTestSetup.settle()
        assertEquals(2, quantity())

        shop.presentInvalidCouponCodeAlert.observeForever {}
        shop.applyCoupon("NOPE")
        AppTestSetup.settle()
        assertEquals(true, shop.presentInvalidCouponCodeAlert.value)
        shop.applyCoupon("BIENVENUE10")
        AppTestSetup.settle()
        assertEquals("BIENVENUE10", InAppCart.current?.couponCode)
        shop.removeCoupon()
        AppTestSetup.settle()
        assertNull(InAppCart.current?.couponCode)

        shop.editBillingAddress(Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).findFirst()!!)
        AppTestSetup.settle()
        assertNotNull(InAppCart.current?.billingAddress)
        shop.getPaymentSignature(null)
        AppTestSetup.settle()
        val data = (shop.inAppNavigation.value as InAppNavigation.SavedCards).paymentData
        InAppCardBaseViewModel().apply { setOrderData(InAppPaymentData(data.amount, data.currency, data.orderId, "", null, data.signature)) }
            .getPaymentRequest(RuntimeEnvironment.getApplication(), "tok-jd-visa")
        AppTestSetup.settle()
        assertEquals(InAppNavigation.PaymentCompletion(false), shop.inAppNavigation.value)
        assertEquals(2, quantity())
    }
}
