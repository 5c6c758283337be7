/*
 * Robolectric tests of the in-app shop, driven through ServicesInAppManager, InAppCart and
 * ModalNavigationManager, which are shared singletons. setUp starts the API server, clears the
 * open sheets and the in-app navigation, and logs in, so each test starts with no sheet open. The
 * tests then add products, change quantities, apply coupons and set a billing address. They also
 * go through the saved-cards and card-form payment steps and the 3-D Secure page. Each action is
 * followed by SheetHost.settle, which waits for the cart, the navigation value or the sheet that
 * the action leads to. tearDown destroys the test's activity so it stops reacting to the
 * singletons.
 */
package com.velbefen.flyon.inapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.extension.InAppCart
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.ServicesInAppManager.OnProductAddedAction
import ch.norberen.data.managers.modalFragment
import ch.norberen.data.pojo.PojoUserInfoAddress
import ch.norberen.data.pojo.PojoUserOrder
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.account.SheetHost
import com.velbefen.flyon.app_rating.AppRatingModal
import com.velbefen.flyon.home.HomeFragment
import com.velbefen.flyon.inapp.paymentCardForm.CustomPaymentScreenActivity
import com.velbefen.flyon.inapp.paymentCardForm.InAppForwardWebViewActivity
import com.velbefen.flyon.inapp.savedCard.SavedCardsModal
import com.velbefen.flyon.profile.ProfileTest
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ShopTest {
    private lateinit var server: ApiServer
    /**
     * Sheets are dismissed and the navigation is reset before logging in, because the managers
     * keep their state from the previous test.
     */
    @Before fun setUp() {
        server = ApiTestSetup.start()
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        ServicesInAppManager.resetNavigation()
        ProfileTest.logIn()
    }
    // The test's activity stops observing the app's singletons: left started, it would act on the next test's changes too
    @After fun tearDown() { if (::main.isInitialized) (main.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED; ApiTestSetup.stop(server) }

    /**
     * The first cart line's quantity, or null when there is no cart or no items; first() throws if
     * the item list exists but is empty.
     */
    private fun quantity() = InAppCart.current?.items?.first()?.quantity

    /**
     * Set by each test that launches or builds an activity; tearDown checks isInitialized, since
     * the payment page tests never assign it.
     */
    private lateinit var main: ADLActivity

    /** The screen or sheet of type T that the user sees on the main screen. */
    private inline fun <reified T : Fragment> shown(): T? =
        AppTestSetup.fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view?.isShown == true }

    /** Taps an ADLButton, whose inner view takes the tap, as a user would: it must be on screen. */
    private fun View.tap(id: Int) { AppTestSetup.tap(findViewById<ViewGroup>(id).getChildAt(0)); SheetHost.settle() }

    /** The main screen with the Coupe-file in the cart, a billing address and the saved cards sheet open. */
    private fun savedCards(): View {
        main = AppTestSetup.launch() as MainActivity
        ServicesInAppManager.addProduct("FASTTRACK", OnProductAddedAction.OPEN_CART)
        // Waits for the cart sheet, so the billing address below is set on a cart that exists.
        SheetHost.settle { shown<InAppCartBottomSheetFragment>() != null }
        ServicesInAppManager.editBillingAddress(Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).findFirst()!!)
        SheetHost.settle { InAppCart.current?.billingAddress != null }
        // Requests the payment signature with no callback; the saved-cards sheet that follows is
        // awaited below.
        ServicesInAppManager.getPaymentSignature(null)
        SheetHost.settle { shown<SavedCardsModal>() != null }
        return shown<SavedCardsModal>()!!.requireView()
    }

    @Test
    fun theCartBadgeCountsTheUnitsAndARemovedLineLeavesTheCart() {
        main = AppTestSetup.launch() as MainActivity
        val home = shown<HomeFragment>()!!.requireView()
        // The badge's text, or an empty string while it is hidden, so "" stands for "no badge".
        val badge = { home.findViewById<TextView>(R.id.main_toolbar_cart_badge).let { if (it.isShown) it.text.toString() else "" } }
        // Home's Coupe-file, a single product: closed with back, it opens again; then its sheet's cart button
        val products = { ModalNavigationManager.modalState.value!!.modals.count { it is MainModalType.InAppProductModal } }
        SheetHost.click(home, R.id.home_pif_bottom_button)
        SheetHost.settle { shown<ServicesInAppProductsBottomSheetFragment>() != null }
        // Closes the product sheet through its dialog's back handling, as the back key would.
        shown<ServicesInAppProductsBottomSheetFragment>()!!.requireDialog().onBackPressed()
        SheetHost.settle { products() == 0 }
        SheetHost.click(home, R.id.home_pif_bottom_button)
        SheetHost.settle { shown<ServicesInAppProductsBottomSheetFragment>() != null }
        assertTrue(products() > 0)
        // The sheet's buy button gives the price
        assertTrue("Acheter pour 9,00 €" in AppTestSetup.texts(shown<ServicesInAppProductsBottomSheetFragment>()!!.requireView()))
        shown<ServicesInAppProductsBottomSheetFragment>()!!.requireView().tap(R.id.services_in_app_products_cart_button)
        // Adding one unit to the cart shows "1" on the badge.
        SheetHost.settle { badge() == "1" }
        assertEquals("1", badge())

        SheetHost.click(home, R.id.main_toolbar_cart_item)
        SheetHost.settle { shown<InAppCartBottomSheetFragment>() != null }
        val rows = shown<InAppCartBottomSheetFragment>()!!.requireView().findViewById<RecyclerView>(R.id.services_in_app_cart_items_recycler_view)
        // Asks for the holder again on every call, because the RecyclerView may rebind the row
        // after each change.
        val row = { rows.findViewHolderForAdapterPosition(0)!!.itemView }
        SheetHost.settle { rows.findViewHolderForAdapterPosition(0) != null }
        assertTrue(row().height > 0)
        // The tax reads once
        assertTrue("Dont TVA 20%" in AppTestSetup.texts(shown<InAppCartBottomSheetFragment>()!!.requireView()))
        // Adds a second unit from the cart row, so the badge reads "2".
        AppTestSetup.tap(row().findViewById(R.id.services_in_app_cart_item_add_button))
        SheetHost.settle { badge() == "2" }
        assertEquals("2", badge())
        // Two removals starting from 2 units: the first leaves "1", the second leaves no badge at
        // all.
        listOf("1", "").forEach { left ->
            AppTestSetup.tap(row().findViewById(R.id.services_in_app_cart_item_remove_button))
            SheetHost.settle { badge() == left }
        }
        assertEquals("", badge())
        // With no units left, the line itself leaves the cart.
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun aPaidOrdersResultClosedWithBackLeavesTheRatingSheetOnScreen() {
        main = AppTestSetup.launch() as MainActivity
        ServicesInAppManager.addProduct("FASTTRACK", OnProductAddedAction.OPEN_CART)
        SheetHost.settle { shown<InAppCartBottomSheetFragment>() != null }
        // The stand-in never pays: entered as the card form does on a completed transaction
        ServicesInAppManager.paymentCompleted()
        // Completing the payment opens the result sheet.
        SheetHost.settle { shown<InAppPaymentResultBottomSheet>() != null }
        shown<InAppPaymentResultBottomSheet>()!!.requireDialog().onBackPressed()
        SheetHost.settle()
        // Settles again, so the work that follows the closed result sheet runs before the rating
        // sheet is looked up.
        ApiTestSetup.settle(20, 100)
        val rating = shown<AppRatingModal>()!!.requireView()
        assertTrue("Avez-vous aimé votre expérience ?" in AppTestSetup.texts(rating))
        AppTestSetup.assertOnScreen(rating.findViewById(R.id.app_rating_validate_button))
    }

    @Test
    fun theCardFormFlagsABadNumberKeepsPayDisabledAndShowsTheVaultsRefusal() {
        // The add-card button starts the card form as an activity; its intent is taken below and
        // built into a running activity.
        savedCards().tap(R.id.saved_cards_add_new_card_button)
        val form = Robolectric.buildActivity(CustomPaymentScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        SheetHost.settle()
        val root = form.window.decorView
        val pay = root.findViewById<ViewGroup>(R.id.card_form_validate_button).getChildAt(0)
        // This number differs only in its last digit from the one accepted further down, and the
        // form flags it.
        SheetHost.type(root, R.id.card_form_card_number_edit_text, "4111 1111 1111 1112")
        SheetHost.settle()
        assertEquals(form.getString(R.string.payment_view_field_error_number), root.findViewById<TextView>(R.id.card_form_error_container).text.toString())
        // An alpha of 0.5 marks the pay button as disabled; it goes back to 1 once every field is
        // valid.
        assertEquals(0.5f, pay.alpha)

        SheetHost.type(root, R.id.card_form_card_number_edit_text, "4111 1111 1111 1111")
        SheetHost.type(root, R.id.card_form_expiration_edit_text, "12/30")
        SheetHost.type(root, R.id.card_form_cvv_edit_text, "123")
        SheetHost.settle()
        assertEquals(1f, pay.alpha)
        // Tapping pay reaches the card vault, whose refusal fills the form's error view.
        root.tap(R.id.card_form_validate_button)
        assertTrue(root.findViewById<View>(R.id.card_form_error_view).isShown)
        assertEquals("Card vault unavailable", root.findViewById<TextView>(R.id.card_form_error_body).text.toString())
    }

    @Test
    fun aPaymentTheStandInRefusesShowsTheErrorSheetThenTheRestoredCart() {
        val cards = savedCards()
        // The order id comes from the SavedCards navigation state; the cast throws if the
        // navigation is anywhere else.
        val order = (ServicesInAppManager.inAppNavigation.value as InAppNavigation.SavedCards).paymentData.orderId
        val opened = mutableListOf<MainModalType>()
        // Records every modal list emitted, so the failed result sheet is still seen even though
        // it is gone by the end of the test.
        ModalNavigationManager.modalState.observeForever { opened += it.modals }
        // The order row is keyed "ord-" plus the order id; for example, order 42 is looked up as
        // "ord-42".
        val status = { Realm.getDefaultInstance().where(PojoUserOrder::class.java).equalTo("stamp", "ord-$order").findFirst()?.statusString }
        cards.tap(R.id.saved_card_select_card_button)
        // Waits for three things together: the order is canceled, the cart is the only modal left,
        // and the cart sheet is shown.
        SheetHost.settle { status() == "canceled" && ModalNavigationManager.modalState.value!!.modals.singleOrNull() is MainModalType.CartModal && shown<InAppCartBottomSheetFragment>() != null }
        assertTrue(opened.any { it is MainModalType.InAppPaymentResultModal && !it.isSuccessful })
        val cart = shown<InAppCartBottomSheetFragment>()
        assertNotNull(cart)
        // The cart is restored with its single line after the refused payment.
        assertEquals(1, cart!!.requireView().findViewById<RecyclerView>(R.id.services_in_app_cart_items_recycler_view).adapter!!.itemCount)
        assertEquals("canceled", status())
    }

    @Test
    fun cartCouponAndBillingAddress() {
        val activity = SheetHost.activity().also { main = it }
        val shop = ServicesInAppManager
        // Opens the fast-track product sheet directly through SheetHost and checks that it is
        // shown.
        assertTrue(SheetHost.show(activity, MainModalType.InAppProductModal(VoucherType.FAST_TRACK, true)).requireView().isShown)
        shop.addProduct("FASTTRACK", OnProductAddedAction.DISPLAY_ITEM_ADDED_TO_CART)
        // DISPLAY_ITEM_ADDED_TO_CART sets the navigation to ItemAddedToCart instead of opening the
        // cart.
        SheetHost.settle { shop.inAppNavigation.value == InAppNavigation.ItemAddedToCart }
        assertEquals(InAppNavigation.ItemAddedToCart, shop.inAppNavigation.value)
        assertTrue(SheetHost.show(activity, MainModalType.CartModal()).requireView().isShown)
        // Adds one to the first line, which holds 1 unit, so its quantity becomes 2.
        shop.addQuantity(InAppCart.current!!.items!!.first()!!.id, 1)
        SheetHost.settle { quantity() == 2 }
        assertEquals(2, quantity())

        shop.presentInvalidCouponCodeAlert.observeForever {}
        // An unknown code sets the invalid-coupon alert to true; the known code below is then
        // stored on the cart, and removeCoupon clears it.
        shop.applyCoupon("NOPE")
        SheetHost.settle { shop.presentInvalidCouponCodeAlert.value == true }
        assertEquals(true, shop.presentInvalidCouponCodeAlert.value)
        shop.applyCoupon("BIENVENUE10")
        SheetHost.settle { InAppCart.current?.couponCode != null }
        assertEquals("BIENVENUE10", InAppCart.current?.couponCode)
        shop.removeCoupon()
        SheetHost.settle { InAppCart.current?.couponCode == null }
        assertNull(InAppCart.current?.couponCode)

        // Uses the first stored address as the billing address.
        shop.editBillingAddress(Realm.getDefaultInstance().where(PojoUserInfoAddress::class.java).findFirst()!!)
        SheetHost.settle { InAppCart.current?.billingAddress != null }
        assertNotNull(InAppCart.current?.billingAddress)
    }

    @Test
    fun theCartOpenedAfterLoginSurvivesARotationWithOneCheckoutStep() {
        val host = Robolectric.buildActivity(ADLActivity::class.java).setup()
        // Opens the cart the way the modal navigation builds it, under the cart's own tag.
        modalFragment(MainModalType.CartModal(true)).show(host.get().supportFragmentManager, InAppCartBottomSheetFragment.MODAL_TAG)
        SheetHost.settle()
        // recreate rebuilds the activity, as a rotation does, and the restored sheet must come
        // back.
        main = host.recreate().get()
        SheetHost.settle()
        val cart = main.supportFragmentManager.fragments.filterIsInstance<InAppCartBottomSheetFragment>().single()
        assertTrue(cart.requireDialog().isShowing)
        // Exactly one child fragment fills the checkout container after the rebuild, so the step
        // was neither lost nor added a second time.
        assertEquals(1, cart.childFragmentManager.fragments.count { it.id == R.id.in_app_fragment_container_view })
        assertTrue(cart.requireView().findViewById<View>(R.id.in_app_fragment_container_view).isShown)
    }

    /** The card payment's 3-D Secure page, as the card form opens it. */
    private fun paymentPage() = Intent(RuntimeEnvironment.getApplication(), InAppForwardWebViewActivity::class.java)
        .putExtra(InAppForwardWebViewActivity.EXTRA_FORWARD_URL, PAGE)

    /**
     * Waits until the navigation reports a failed payment completion.
     */
    private fun paymentFailed() = SheetHost.settle { ServicesInAppManager.inAppNavigation.value == InAppNavigation.PaymentCompletion(false) }

    @Test
    fun thePaymentPageLeftWithBackReportsTheFailedPayment() {
        val page = Robolectric.buildActivity(InAppForwardWebViewActivity::class.java, paymentPage()).setup().get()
        // Leaving the page with back finishes it and reports the payment as failed.
        page.onBackPressed()
        paymentFailed()
        assertTrue(page.isFinishing)
        assertEquals(InAppNavigation.PaymentCompletion(false), ServicesInAppManager.inAppNavigation.value)
    }

    @Test
    fun thePaymentPageRotatedLoadsAgainAndItsCloseButtonReportsTheFailedPayment() {
        // Recreated right after setup, the page must load PAGE again in its WebView.
        val page = Robolectric.buildActivity(InAppForwardWebViewActivity::class.java, paymentPage()).setup().recreate().get()
        assertEquals(PAGE, shadowOf(page.findViewById<WebView>(R.id.in_app_web_view)).lastLoadedUrl)
        // The close button reports the same failed payment as the back key does.
        AppTestSetup.tap(page.findViewById(R.id.in_app_web_view_cancel_button))
        paymentFailed()
        assertEquals(InAppNavigation.PaymentCompletion(false), ServicesInAppManager.inAppNavigation.value)
    }

    private companion object { const val PAGE = "https://localhost/forward" }
}
