/*
 * Holds the state of the in-app purchase flow. Public calls start cart, coupon, billing and
 * payment requests through ADLDataManager, and the results come back through LiveData flags and
 * one navigation StateFlow that screens observe. Adding products, editing quantities and applying
 * or removing coupons first transfer a transferable guest cart, and they send their own request
 * only if that transfer succeeds. Every API callback moves onto the main looper before it touches
 * state. Payment runs from a billing address edit into a payment signature request, which picks
 * completion, the card form or saved cards and stores the order entity id that the later restore
 * and save-card calls need.
 */
package ch.norberen.data.managers

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.extension.InAppCart
import ch.norberen.data.extension.street1
import ch.norberen.data.extension.street2
import ch.norberen.data.extension.type
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.pojo.PojoUserInfoAddress
import com.velbefen.flyon.R
import com.velbefen.flyon.inapp.InAppNavigation
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentCustomerData
import io.realm.Realm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ServicesInAppManager {

    /**
     * Chooses what addProduct does after a successful add; NONE only clears the loading flag, and
     * SELECT_SERVICES_TAB_AND_OPEN_CART sets the same Cart destination as OPEN_CART here.
     */
    enum class OnProductAddedAction {
        NONE,
        OPEN_CART,
        SELECT_SERVICES_TAB_AND_OPEN_CART,
        DISPLAY_ITEM_ADDED_TO_CART
    }

    /**
     * Values handed to the payment screens; getPaymentSignature builds it from the signature
     * response, with the amount parsed to Float and orderId turned into a string.
     */
    data class PaymentData(
        val amount: Float,
        val currency: String,
        val orderId: String,
        val signature: String?,
    )

    /**
     * Pairs a string resource for the message with the numeric code of the failing step from
     * InAppErrorCode, so a screen can show both.
     */
    data class InAppErrorData(
        val errorRes: Int,
        val errorCode: Int
    )

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Holds null when no error is pending; clearErrorMessage resets it after a screen has shown
     * it.
     */
    private val _errorMessage: MutableLiveData<InAppErrorData?> = MutableLiveData()
    val errorMessage: LiveData<InAppErrorData?> = _errorMessage

    /**
     * Single destination for all in-app screens; each new value replaces the previous one, and
     * None means no in-app screen is requested.
     */
    private val _inAppNavigation: MutableStateFlow<InAppNavigation> = MutableStateFlow(InAppNavigation.None)
    val inAppNavigation: StateFlow<InAppNavigation> = _inAppNavigation

    private val _showRatingView: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Each read builds a new distinctUntilChanged wrapper, so every observer gets its own
     * de-duplicated stream.
     */
    val showRatingView: LiveData<Boolean>
        get() = _showRatingView.distinctUntilChanged()

    private val _presentInvalidCouponCodeAlert: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Because equal values are dropped, a second failed coupon while the alert is still true does
     * not emit again; cancelCoupon, a successful coupon or any coupon removal resets it to false.
     */
    val presentInvalidCouponCodeAlert: LiveData<Boolean> = _presentInvalidCouponCodeAlert.distinctUntilChanged()

    /**
     * Address id the caller marks for saving; editBillingAddress passes saveInBook as true only
     * when it equals the edited address id.
     */
    var saveInBookAddressList: Int? = null
    /**
     * Assigned only when a payment signature asks for a non-zero amount; restoreFromOrder and
     * saveCardFromOrder do nothing while it is null, and isRestoreFromOrderAvailable reports it.
     */
    private var orderEntityId: Int? = null

    /**
     * Raised only by paymentCompleted, so a zero-total order that reaches the completion screen
     * from getPaymentSignature does not trigger the rating view.
     */
    private var paymentCompleted = false
    /**
     * When true, popModal returns to the cart instead of clearing navigation, then resets the
     * flag.
     */
    var cguWebViewOpened = false

    /**
     * Always adds a quantity of 1; the loading flag is raised before the request and cleared in
     * either callback.
     */
    private fun addProductToCart(productSKU: String, onProductAddedAction: OnProductAddedAction) {
        _isLoading.value = true
        ADLDataManager.getInstance().inAppCartAddProduct(productSKU, 1, object : ADLDataManager.ApiCallback {
            override fun onError() {
                // Posting to the main looper keeps these LiveData writes on the main thread, which
                // setValue requires, whatever thread the callback arrives on; the other callbacks
                // here follow the same pattern.
                Handler(Looper.getMainLooper()).post {
                    _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.AddProductToCart.code)
                    _isLoading.value = false
                }
            }

            override fun onSuccess() {
                Handler(Looper.getMainLooper()).post {
                    _isLoading.value = false
                    when (onProductAddedAction) {
                        OnProductAddedAction.OPEN_CART -> {
                            _inAppNavigation.value = InAppNavigation.Cart
                        }

                        OnProductAddedAction.SELECT_SERVICES_TAB_AND_OPEN_CART -> {
                            _inAppNavigation.value = InAppNavigation.Cart
                        }

                        OnProductAddedAction.DISPLAY_ITEM_ADDED_TO_CART -> {
                            _inAppNavigation.value = InAppNavigation.ItemAddedToCart
                        }

                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * A failure shows the invalid coupon alert rather than the generic error message, and success
     * hides it.
     */
    private fun applyCouponToCart(couponCode: String) {
        _isLoading.value = true
        ADLDataManager.getInstance().inAppCartApplyCoupon(couponCode, object : ADLDataManager.ApiCallback {
            override fun onError() {
                Handler(Looper.getMainLooper()).post {
                    _isLoading.value = false
                    ServicesInAppManager._presentInvalidCouponCodeAlert.value = true
                }
            }

            override fun onSuccess() {
                Handler(Looper.getMainLooper()).post {
                    _isLoading.value = false
                    ServicesInAppManager._presentInvalidCouponCodeAlert.value = false
                }
            }
        })
    }

    /**
     * Goes through a guest cart transfer when one is possible, so the edit applies to the
     * transferred cart; if the transfer fails, the edit is never sent.
     */
    private fun editQuantity(itemId: String, quantity: Int) {
        if (InAppCart.isGuestCartTransferable()) {
            transferGuestCart {
                editQuantityToCart(itemId, quantity)
            }
        } else {
            editQuantityToCart(itemId, quantity)
        }
    }

    private fun editQuantityToCart(itemId: String, quantity: Int) {
        _isLoading.value = true
        ADLDataManager.getInstance().inAppCartEditQuantity(itemId, quantity, object : ADLDataManager.ApiCallback {
            override fun onError() {
                Handler(Looper.getMainLooper()).post {
                    _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.EditQuantityToCart.code)
                    _isLoading.value = false
                }
            }

            override fun onSuccess() {
                Handler(Looper.getMainLooper()).post {
                    _isLoading.value = false
                }
            }
        })
    }

    /**
     * Each call opens a new Realm reference; getUserAddresses closes it with use.
     */
    private fun getRealm(): Realm {
        return Realm.getDefaultInstance()
    }

    /**
     * Reads every stored address from the default Realm as detached copies; the Realm opened for
     * it is closed.
     */
    internal fun getUserAddresses(): List<PojoUserInfoAddress> {
        return getRealm().use { it.copyFromRealm(it.where(PojoUserInfoAddress::class.java).findAll()) }
    }

    /**
     * Both outcomes hide the invalid coupon alert; only failure also posts an error message.
     */
    private fun removeCouponToCart() {
        _isLoading.value = true
        ADLDataManager.getInstance().inAppCartRemoveCoupon(object : ADLDataManager.ApiCallback {
            override fun onError() {
                Handler(Looper.getMainLooper()).post {
                    _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.RemoveCouponToCart.code)
                    _isLoading.value = false
                    ServicesInAppManager._presentInvalidCouponCodeAlert.value = false
                }
            }

            override fun onSuccess() {
                Handler(Looper.getMainLooper()).post {
                    _isLoading.value = false
                    ServicesInAppManager._presentInvalidCouponCodeAlert.value = false
                }
            }
        })
    }

    /**
     * The cart actions use this as a gate: completion runs only after a successful transfer, on
     * the main thread, and raises the loading flag again for its own request. On error the chained
     * request is dropped.
     */
    private fun transferGuestCart(completion: () -> Unit) {
        _isLoading.value = true
        ADLDataManager.getInstance().transferInAppGuestCart(object : ADLDataManager.ApiCallback {
            override fun onError() {
                Handler(Looper.getMainLooper()).post {
                    _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.TransferGuestCart.code)
                    _isLoading.value = false
                }
            }

            override fun onSuccess() {
                Handler(Looper.getMainLooper()).post {
                    _isLoading.value = false
                    completion()
                }
            }
        })
    }

    fun accountButtonTapped() {
        _inAppNavigation.value = InAppNavigation.AccountModal
    }

    fun addProduct(sku: String, action: OnProductAddedAction) {
        if (InAppCart.isGuestCartTransferable()) {
            transferGuestCart {
                addProductToCart(sku, action)
            }
        } else {
            addProductToCart(sku, action)
        }
    }

    fun addQuantity(itemId: String, currentQuantity: Int) {
        val quantity = currentQuantity + 1
        editQuantity(itemId, quantity)
    }

    fun applyCoupon(code: String) {
        if (InAppCart.isGuestCartTransferable()) {
            transferGuestCart {
                applyCouponToCart(code)
            }
        } else {
            applyCouponToCart(code)
        }
    }

    fun cancelCoupon() {
        _presentInvalidCouponCodeAlert.value = false
    }

    /**
     * A non-null, non-empty user session counts as logged in; signed-out users go to Login, and
     * signed-in users with no saved address get the add form prefilled with their names, otherwise
     * the address list.
     */
    fun cartButtonNextTapped() {
        if (ADLDataManager.getInstance().userSession?.isNotEmpty() == true) {
            val addresses = getUserAddresses()
            if (addresses.isEmpty()) {
                val userInfo = ADLDataManager.getInstance().user
                _inAppNavigation.value = InAppNavigation.AddNewAddress(
                    lastName =  userInfo?.lastname,
                    firstName = userInfo?.firstname
                )
            } else {
                _inAppNavigation.value = InAppNavigation.Address
            }
        } else {
            _inAppNavigation.value = InAppNavigation.Login
        }
    }

    /**
     * Lets a screen mark the current error as handled so it is not shown again.
     */
    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    /**
     * Resets the flag and the view state together, so the next popModal does not offer the rating
     * view again.
     */
    fun clearShowRatingView() {
        paymentCompleted = false
        _showRatingView.value = false
    }

    fun displayAddressButtonTapped() {
        _inAppNavigation.value = InAppNavigation.Address
    }

    fun displayCartButtonTapped() {
        _inAppNavigation.value = InAppNavigation.Cart
    }

    fun displayInAppProducts(type: VoucherType, isFromService: Boolean) {
        _inAppNavigation.value = InAppNavigation.Products(type, isFromService)
    }

    fun displayPaymentCardForm(paymentData: PaymentData, customerData: InAppPaymentCustomerData?) {
        _inAppNavigation.value = InAppNavigation.Payment(paymentData, customerData)
    }

    /**
     * Fills missing fields with empty strings and a missing country with "FR" before sending; only
     * street2 and company stay nullable.
     */
    fun editBillingAddress(address: PojoUserInfoAddress) {
        editBillingAddress(
            id = address.id.toString(),
            firstname = address.firstname ?: "",
            lastname = address.lastname ?: "",
            prefix = address.prefixString ?: "",
            countryId = address.countryId ?: "FR",
            city = address.city ?: "",
            postcode = address.postcode ?: "",
            street1 = address.street1 ?: "",
            street2 = address.street2,
            company = address.company,
            saveInBook = saveInBookAddressList == address.id
        )
    }

    /**
     * Sums totalPrice per voucher type and stores the sum in the quantity field as Float.toString
     * text; for example, lounge items priced 12.5 and 7.5 give one LOUNGE entry with "20.0". A
     * type with no items gets no entry, and a missing cart yields an empty list.
     */
    fun getInAppAnalyticsData(): List<InAppAnalyticsData> {
        val cart = ch.norberen.data.extension.InAppCart.current
        val loungeItems = cart?.items?.filter { it.type == VoucherType.LOUNGE }
        val fastTrackItems = cart?.items?.filter { it.type == VoucherType.FAST_TRACK }
        var loungeTotal = 0f
        var fastTrackTotal = 0f
        loungeItems?.forEach { loungeTotal = loungeTotal.plus(it.totalPrice.toFloat()) }
        fastTrackItems?.forEach { fastTrackTotal = fastTrackTotal.plus(it.totalPrice.toFloat()) }
        val inAppData = mutableListOf<InAppAnalyticsData>()
        if (loungeItems?.isNotEmpty() == true) {
            inAppData.add(InAppAnalyticsData(VoucherType.LOUNGE, quantity = loungeTotal.toString()))
        }
        if (fastTrackItems?.isNotEmpty() == true) {
            inAppData.add(InAppAnalyticsData(VoucherType.FAST_TRACK, quantity = fastTrackTotal.toString()))
        }
        return inAppData.toList()
    }

    /**
     * Starts the payment step; customerData is only passed through to the card form or saved cards
     * destination.
     */
    fun getPaymentSignature(customerData: InAppPaymentCustomerData?) {
        _isLoading.value = true
        ADLDataManager.getInstance().getInAppCartPaymentSignature(object : ADLDataManager.InAppPaymentSignatureCallback {
            override fun onError() {
                Handler(Looper.getMainLooper()).post {
                    _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.GetPaymentSignature.code)
                    _isLoading.value = false
                }
            }

            override fun onSuccess(paymentSignatureLoader: ApiLoader.InAppPaymentSignatureLoader) {
                Handler(Looper.getMainLooper()).post {
                    // A missing or non-numeric amount ends handling here with an error, before any
                    // navigation.
                    val total = paymentSignatureLoader.amount?.toFloatOrNull() ?: run {
                        _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.GetPaymentSignature.code)
                        _isLoading.value = false
                        return@post
                    }
                    val cards = paymentSignatureLoader.cards
                    // Nothing to pay: the order completes without a payment form
                    if (total == 0f) {
                        val cart = InAppCart.current
                        _inAppNavigation.value = InAppNavigation.PaymentCompletion(true, (cart?.items?.size ?: 0) > 1)
                    } else {
                        // Stored before navigating so restoreFromOrder and saveCardFromOrder can
                        // act on this order; for an amount of "12.50" the payment data carries
                        // 12.5.
                        orderEntityId = paymentSignatureLoader.order_entity_id
                        val paymentData = PaymentData(total, paymentSignatureLoader.currency ?: "", paymentSignatureLoader.order_id.toString(), paymentSignatureLoader.signature)
                        // Saved cards in the response decide between the card entry form and the
                        // saved-card picker.
                        if (cards.isNullOrEmpty()) {
                            _inAppNavigation.value = InAppNavigation.Payment(paymentData, customerData)
                        } else {
                            _inAppNavigation.value = InAppNavigation.SavedCards(paymentData, customerData)
                        }
                    }
                    _isLoading.value = false
                }
            }

        })
    }

    fun isRestoreFromOrderAvailable() = orderEntityId != null

    /**
     * The item count is read before the refresh requests are sent, and the flag is raised so the
     * next popModal can offer the rating view.
     */
    fun paymentCompleted() {
        val cart = InAppCart.current
        val hasMultipleItems = (cart?.items?.size ?: 0) > 1
        refreshCart()
        refreshOrders()
        paymentCompleted = true
        _inAppNavigation.value = InAppNavigation.PaymentCompletion(true, hasMultipleItems)
    }

    /**
     * The restore runs asynchronously; the failure screen is shown at once, and a later successful
     * restore dismisses all modals and opens the cart.
     */
    fun paymentError() {
        restoreFromOrder(false, true)
        _inAppNavigation.value = InAppNavigation.PaymentCompletion(false)
    }

    /**
     * The rating check must run before navigation is overwritten below, since it inspects the
     * current destination.
     */
    fun popModal() {
        if (_inAppNavigation.value is InAppNavigation.PaymentCompletion && paymentCompleted) {
            _showRatingView.value = true
        }
        if (cguWebViewOpened) {
            _inAppNavigation.value = InAppNavigation.Cart
            cguWebViewOpened = false
        } else _inAppNavigation.value = InAppNavigation.None
    }

    /**
     * Passing null sends the request without a callback, so no loading flag or error is reported
     * for it; refreshOrders works the same way.
     */
    fun refreshCart() {
        ADLDataManager.getInstance().getInAppCart(null)
    }

    fun refreshOrders() {
        ADLDataManager.getInstance().getOrderSuccess(null)
    }

    fun removeCoupon() {
        if (InAppCart.isGuestCartTransferable()) {
            transferGuestCart {
                removeCouponToCart()
            }
        } else {
            removeCouponToCart()
        }
    }

    /**
     * Ignores counts of zero or less; from 1, the edit sends quantity 0.
     */
    fun removeQuantity(itemId: String, currentQuantity: Int) {
        if (currentQuantity <= 0) return
        val quantity = currentQuantity - 1
        editQuantity(itemId, quantity)
    }

    fun resetNavigation() {
        _inAppNavigation.value = InAppNavigation.None
    }

    /**
     * Does nothing when no order entity id is stored. On failure the error is posted and the given
     * activity, if any, is finished.
     */
    fun restoreFromOrder(withPayment: Boolean, withDisplayCartAfter: Boolean, finishActivity: FragmentActivity? = null) {
        orderEntityId?.also {
            _isLoading.value = true
            ADLDataManager.getInstance().restoreFromOrder(it, object : ADLDataManager.ApiCallback {
                override fun onError() {
                    Handler(Looper.getMainLooper()).post {
                        _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.RestoreFromOrder.code)
                        _isLoading.value = false
                        finishActivity?.finish()
                    }
                }

                override fun onSuccess() {
                    // With payment, the loading flag stays raised while a new signature is
                    // requested with no customer data.
                    if (withPayment) {
                        Handler(Looper.getMainLooper()).post {
                            getPaymentSignature(null)
                            finishActivity?.finish()
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            _isLoading.value = false
                            // Without withDisplayCartAfter, a successful restore only clears the
                            // loading flag and leaves navigation and the activity untouched.
                            if (withDisplayCartAfter) {
                                refreshCart()
                                refreshOrders()
                                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                                displayCartButtonTapped()
                                finishActivity?.finish()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Needs a stored order entity id, which is sent as a string, and otherwise does nothing;
     * rememberCard is passed through as given.
     */
    fun saveCardFromOrder(rememberCard: Boolean) {
        orderEntityId?.also { id ->
            _isLoading.value = true
            ADLDataManager.getInstance().saveCardFromOrder(id.toString(), rememberCard, object : ADLDataManager.ApiCallback {
                override fun onError() {
                    Handler(Looper.getMainLooper()).post {
                        _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.SaveCardFromOrder.code)
                        _isLoading.value = false
                    }
                }

                override fun onSuccess() {
                    Handler(Looper.getMainLooper()).post {
                        _isLoading.value = false
                    }
                }
            })
        }
    }

    /**
     * Marks the terms web view as open so popModal goes back to the cart.
     */
    fun setCguOpened() {
        _inAppNavigation.value = InAppNavigation.CguWebView
        cguWebViewOpened = true
    }

    /**
     * The id string is turned back into an Int before the request; isLoading is not cleared on
     * success, because getPaymentSignature keeps it raised until it finishes.
     */
    private fun editBillingAddress(
        id: String?,
        firstname: String,
        lastname: String,
        prefix: String,
        countryId: String,
        city: String,
        postcode: String,
        street1: String,
        street2: String?,
        company: String?,
        saveInBook: Boolean
    ) {
        _isLoading.value = true
        ADLDataManager.getInstance().inAppCartEditBillingAddress(
            id?.toInt(),
            firstname,
            lastname,
            prefix,
            countryId,
            city,
            postcode,
            street1,
            street2,
            company,
            saveInBook,
            object : ADLDataManager.ApiCallback {
                override fun onError() {
                    Handler(Looper.getMainLooper()).post {
                        _errorMessage.value = InAppErrorData(R.string.in_app_unknown_error, InAppErrorCode.EditBillingAddress.code)
                        _isLoading.value = false
                    }
                }

                override fun onSuccess() {
                    Handler(Looper.getMainLooper()).post {
                        // Customer data for the payment step comes from the address just saved:
                        // country, first name and last name.
                        getPaymentSignature(InAppPaymentCustomerData(countryId, firstname, lastname))
                    }
                }
            }
        )
    }
}
