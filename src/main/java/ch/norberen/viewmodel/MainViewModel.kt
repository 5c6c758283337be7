/*
 * Holds the main screen's toolbar state and startup flow, and keeps both in step with stored data.
 * initData must run first: it triggers one-off data refreshes, starts a loop that updates followed
 * flights each minute while a user session exists, and attaches Realm listeners to news, the cart
 * and valid vouchers. Each listener, and the cart-loading observer, rebuilds MainToolbarState by
 * copying the current value and replacing one icon state, so each update keeps the other fields.
 * Tab changes go through updateToolbarWithTab, which picks the left icon and transparency.
 * onCleared detaches the observer and listeners and then closes the Realm instance.
 */
package ch.norberen.viewmodel

import com.velbefen.flyon.R

import android.content.Context
import android.preference.PreferenceManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.extension.VoucherStatus
import ch.norberen.data.extension.refreshDestinationsThemes
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoInAppCart
import ch.norberen.data.pojo.PojoNews
import ch.norberen.data.pojo.PojoUserVoucher
import ch.norberen.utils.PairMediatorLiveData

import io.realm.ObjectChangeSet
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmObjectChangeListener
import io.realm.RealmResults
import io.realm.Sort

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * True only for Services and Destinations, since Home, Flight and Map are excluded and those five
 * are the subclasses of MainFragment.
 */
val MainFragment.isStickyTab: Boolean
    get() = this !is MainFragment.Home && this !is MainFragment.Flight && this !is MainFragment.Map

/**
 * The when has no else branch, so adding a MainFragment subclass will not compile until it gets a
 * menu id here.
 */
fun MainFragment.menuId(): Int =
    when(this){
        is MainFragment.Home -> R.id.main_tab_home
        is MainFragment.Flight -> R.id.main_tab_flight
        MainFragment.Services -> R.id.main_tab_services
        MainFragment.Destinations -> R.id.main_tab_destinations
        is MainFragment.Map -> R.id.main_tab_map
    }

/**
 * ViewModel mainly used to fetch data and to keep the toolbar state
 */
class MainViewModel : ViewModel() {
    companion object {
        /**
         * Pause between passes of the automatic followed-flight refresh; 60000 ms is one minute.
         */
        private const val refreshIntervalMillis = 60000L
    }

    private val dataManager = ADLDataManager.getInstance()
    /**
     * Opened on first access, on the thread that reads it first; Realm instances stay bound to
     * that thread, so the queries and listeners below must run there too.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * The single cart row, looked up or created in setupRealmListeners; its listener is kept in
     * cartListener so onCleared can detach exactly that one.
     */
    private var cart: PojoInAppCart? = null
    private var cartListener: RealmObjectChangeListener<PojoInAppCart>? = null
    /**
     * Kept in fields so the live results stay reachable; Realm stops delivering changes to results
     * that have been garbage collected.
     */
    private var newsResults: RealmResults<PojoNews>? = null
    private var accountResults: RealmResults<PojoUserVoucher>? = null

    val mTabNavigationManager = TabNavigationManager

    /**
     * Set by checkFirstLaunch from the data manager's first-launch flag.
     */
    val onboardingState = MutableLiveData<Boolean>()

    private val mutableToolbarState = MutableLiveData<MainToolbarState>()
    val toolbarState: LiveData<MainToolbarState> = mutableToolbarState

    /**
     * Registered with observeForever in setupRealmListeners, which has no lifecycle to end it, so
     * onCleared must remove it by hand.
     */
    private val loadingObserver = Observer<Boolean> {
        onCartLoadingChanged(it)
    }

    val mModalManager = ModalNavigationManager

    private val mutableAlertState = MutableLiveData<MainAlertState?>(null)
    val alertState = mutableAlertState as LiveData<MainAlertState?>

    /**
     * Becomes true when the startup preference flag is already false or when the startup request
     * succeeds; see startUp.
     */
    private val mutableStartupDone = MutableLiveData(false)
    val startupDone = mutableStartupDone as LiveData<Boolean>

    val followedFlight = UserSettingsManager.followedFlightSelected

    /**
     * Written only through viewModelScope in the checkAlerts callbacks.
     */
    private val mutableHasNewsAlert = MutableLiveData(false)
    val hasNewsAlert = mutableHasNewsAlert as LiveData<Boolean>

    private val mutableErrorState = MutableLiveData<MainErrorState?>(null)
    val errorState = mutableErrorState as LiveData<MainErrorState?>

    val stickyFlight = PairMediatorLiveData(followedFlight, mTabNavigationManager.tabState)

    private val mutableFollowedFlightsUpdated = MutableLiveData(false)
    val followedFlightsUpdated = mutableFollowedFlightsUpdated

    private fun onNewsCollectionChanged(
        collection: RealmResults<PojoNews>,
        set: OrderedCollectionChangeSet
    ) {
        // Counts every non-null entry of the filtered news query as the notification count; the
        // change set is not inspected. With no toolbar state yet, a default one with only this
        // icon set is created.
        val leftIcon = mutableToolbarState.value?.leftIcon?.copy(
            notificationCount = collection.filterNotNull().size
        ) ?: LeftToolbarState(
            notificationCount = collection.filterNotNull().size
        )
        mutableToolbarState.value =
            mutableToolbarState.value?.copy(leftIcon = leftIcon) ?: MainToolbarState(
                leftIcon = leftIcon
            )
    }

    private fun createCart(realm: Realm) {
        // Creates the cart with primary key 1 on this view model's own realm; it must run inside a
        // write transaction, as setupRealmListeners does.
        cart = this.realm.createObject(PojoInAppCart::class.java, 1)
    }

    private fun onCartChanged(
        model: PojoInAppCart,
        set: ObjectChangeSet?
    ) {

        // The listener can still fire for an object that is no longer valid, and reading its
        // fields would then fail. Such calls are ignored unless they report a deletion.
        if (model.isValid || (set != null && set.isDeleted)) {
            // Only two cases produce a new icon: a deletion resets the count to zero and a change
            // of the items field recounts; any other change yields null and leaves the toolbar
            // untouched.
            val cartIcon: CartToolbarState? = when {
                set != null && set.isDeleted -> {
                    mutableToolbarState.value?.cartIcon?.copy(
                        isLoading = false,
                        cartCount = 0
                    ) ?: CartToolbarState(isLoading = false, cartCount = 0)
                }
                set != null && set.isFieldChanged("items") -> {
                    // The count is the sum of quantities, not the number of lines: items with
                    // quantities 2 and 3 give a cartCount of 5.
                    var count = 0
                    model.items.forEach {
                        count += it.quantity.toInt()
                    }
                    mutableToolbarState.value?.cartIcon?.copy(
                        isLoading = false,
                        cartCount = count
                    ) ?: CartToolbarState(isLoading = false, cartCount = count)
                }
                else -> {
                    null
                }
            }
            cartIcon?.let {
                val newState = mutableToolbarState.value?.copy(cartIcon = it) ?: MainToolbarState(
                    cartIcon = it
                )
                // The new state is computed from the value at this moment and applied at once.
                mutableToolbarState.value = newState
            }
        }
    }

    private fun onAccountCountChanged(
        vouchers: RealmResults<PojoUserVoucher>,
        set: OrderedCollectionChangeSet
    ) {
        // One more is added when the data manager reports an uploaded cab: 2 valid vouchers plus
        // an uploaded cab give an accountCount of 3.
        val flightCount = vouchers.filterNotNull().size + if (dataManager.isCabUploaded()) 1 else 0
        val accountIcon = mutableToolbarState.value?.accountIcon?.copy(
            accountCount = flightCount
        ) ?: AccountToolbarState(
            accountCount = flightCount
        )

        mutableToolbarState.value =
            mutableToolbarState.value?.copy(accountIcon = accountIcon) ?: MainToolbarState(
                accountIcon = accountIcon
            )
    }

    private fun fetchUserInfo() {
        // Neither success nor error changes any state of this view model.
        dataManager.getUserInfo(object : ADLDataManager.ApiCallback {
            override fun onSuccess() {}
            override fun onError() {}
        })
    }

    fun checkAlerts() {
        dataManager.refreshNewsData(object : ADLDataManager.OnNewsLoaded {
            override fun onNewsLoaded(hasNewsList: Boolean) {
                // Set through viewModelScope, whose dispatcher is the main thread, as LiveData
                // setValue requires; a news error clears the alert.
                viewModelScope.launch {
                    mutableHasNewsAlert.value = hasNewsList
                }
            }

            override fun onNewsError() {
                viewModelScope.launch {
                    mutableHasNewsAlert.value = false
                }
            }

        })
    }

    fun checkFirstLaunch() {
        onboardingState.value = dataManager.isFirstLaunch
    }

    /**
     * A new Date for the current moment on each read, passed to refreshFlightData.
     */
    private val currentTime get() = Calendar.getInstance().time

    private fun setupRealmListeners() {
        // News with a type and a title and not in the deleted state, ordered by weight then date,
        // both descending, with stamp ascending breaking ties.
        val newsList = realm.where(PojoNews::class.java)
            .isNotNull("type")
            .and()
            .isNotNull("title")
            .and()
            .notEqualTo("state", "deleted")
            .sort(
                arrayOf(
                    "weight",
                    "date",
                    "stamp"
                ), arrayOf(Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING)
            )
            .findAll()

        newsList.addChangeListener(OrderedRealmCollectionChangeListener { collection, set ->
            onNewsCollectionChanged(collection, set)
        })
        newsResults = newsList

        // Reuses the stored cart if there is one, otherwise creates it in a transaction, since
        // Realm only creates objects inside one. This comes before the listener is added, or cart
        // would still be null there.
        cart = realm.where(PojoInAppCart::class.java).findFirst()
        if (cart == null) {
            realm.executeTransaction {
                createCart(it)
            }
        }

        cartListener = RealmObjectChangeListener { it: PojoInAppCart, changeSet: ObjectChangeSet? ->
            onCartChanged(
                it, changeSet
            )
        }
        cart?.addChangeListener(cartListener)
        // Mirrors the in-app services loading flag into the cart icon's isLoading field.
        ServicesInAppManager.isLoading.observeForever(loadingObserver)

        // Vouchers whose status string is one of the valid statuses, oldest dateBegin first; their
        // count feeds the account icon.
        val accountList = realm.where(PojoUserVoucher::class.java)
            .`in`(
                PojoUserVoucher::statusString.name,
                VoucherStatus.valid.map { it.status }.toTypedArray()
            )
            .sort(PojoUserVoucher::dateBegin.name, Sort.ASCENDING)
            .findAll()

        accountList.addChangeListener(OrderedRealmCollectionChangeListener { vouchers, set ->
            onAccountCountChanged(vouchers, set)
        })
        accountResults = accountList

        // The listeners report only later changes, so the current counts are computed here and
        // written in a single toolbar update.
        val leftIcon = mutableToolbarState.value?.leftIcon?.copy(
            notificationCount = newsList.size
        ) ?: LeftToolbarState(notificationCount = newsList.filterNotNull().size)

        // Same quantity sum as in onCartChanged; a null cart gives 0.
        var count = 0
        cart?.items?.forEach { item ->
            count += item.quantity.toInt()
        }
        val cartIcon = mutableToolbarState.value?.cartIcon?.copy(
            isLoading = false,
            cartCount = count
        ) ?: CartToolbarState(isLoading = false, cartCount = count)

        val flightCount =
            accountList.filterNotNull().size + if (dataManager.isCabUploaded()) 1 else 0
        val accountIcon = mutableToolbarState.value?.accountIcon?.copy(
            accountCount = flightCount
        ) ?: AccountToolbarState(
            accountCount = flightCount
        )

        mutableToolbarState.value = mutableToolbarState.value?.copy(
            leftIcon = leftIcon,
            cartIcon = cartIcon,
            accountIcon = accountIcon
        ) ?: MainToolbarState(leftIcon = leftIcon, cartIcon = cartIcon, accountIcon = accountIcon)
    }

    fun initData() {

        // Followed flights are updated here only when a user session exists. setupRealmListeners
        // is meant to run once per view model, since each call attaches another set of listeners.
        if (ADLDataManager
                .getInstance()
                .getUserSession() != null
        )
            ADLDataManager
                .getInstance()
                .updateFlightsFollowed()

        refreshAllData()
        setupAutomaticRefresh()
        setupRealmListeners()
        // Biometry data is cleared on each call.
        UserSettingsManager.clearBiometryData()

    }

    fun showNotificationModal() {
        mModalManager.processModalIntent(ModalIntent.AddModal(MainModalType.NotificationModal))
    }

    fun showScanOrUploadModal() {
        mModalManager.processModalIntent(ModalIntent.AddModal(MainModalType.ScanOrUploadCab()))
    }

    private fun setupAutomaticRefresh() {
        // Runs on the IO dispatcher inside viewModelScope, so the loop ends when the view model is
        // cleared; the first pass runs at once, then one after each refreshIntervalMillis.
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                if (ADLDataManager.getInstance()
                        .getUserSession() != null
                )
                    ADLDataManager.getInstance()
                        .updateFlightsFollowed()
                delay(refreshIntervalMillis)
            }
        }

    }

    fun onAccountClicked(fromOnboarding: Boolean = false) {
        mModalManager.processModalIntent(
            ModalIntent.AddModal(MainModalType.AccountModal())
        )
    }

    fun onCartClicked() {
        mModalManager.processModalIntent(
            ModalIntent.AddModal(
                MainModalType.CartModal()
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Order: the forever observer goes first, then the cart listener and all other listeners
        // on this realm, and only then is the realm closed. Reading realm here opens an instance
        // if none was opened before.
        ServicesInAppManager.isLoading.removeObserver(loadingObserver)
        cartListener?.let {
            cart?.removeChangeListener(it)
        }
        realm.removeAllChangeListeners()
        realm.close()
    }

    /**
     * Opens the flight search modal
     */
    fun onFindFlightClicked() {
        mModalManager.processModalIntent(ModalIntent.AddModal(MainModalType.SearchFlight()))
    }

    fun onFlightItemClicked(flight: PojoFlight) {
        // Switches to the Flight tab with withRefresh set to true.
        mTabNavigationManager.setTab(MainFragment.Flight(true))
    }

    fun onToolbarLeftIconClicked(type: LeftToolbarIconType) {
        // None reaches the else branch and does nothing; MultiFlight opens the account modal.
        when (type) {
            LeftToolbarIconType.Notification -> showNotificationModal()
            LeftToolbarIconType.Scan -> showScanOrUploadModal()
            LeftToolbarIconType.MultiFlight -> onAccountClicked()
            else -> {}
        }
    }

    /**
     * Each refresh is fired without a callback, so none of them reports back to this view model.
     */
    private fun refreshAllData() {
        fetchUserInfo()
        dataManager.refreshFlightData(null, currentTime, true)
        dataManager.refreshFollowedFlightsData()
        dataManager.getAppURLs(null)
        dataManager.getInAppProducts(null)
        dataManager.refreshServicesData(null)
        dataManager.refreshStandardServicesData(null)
        dataManager.refreshPoisData(null)
        dataManager.refreshParkingsData(null)
        dataManager.refreshDestinationsThemes(null)
        dataManager.setTemporaryPage(-1)
    }


    /**
     * Resets the followed flights updated flag
     */
    fun resetFlightUpdated() {
        mutableFollowedFlightsUpdated.value = false
    }

    fun startUp(context: Context) {
        // The preference key defaults to true, so a missing key counts as not yet started; once
        // stored as false, startup is marked done without calling the data manager.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("first_launch_by_version_2000001036", true).not()
        ) {
            mutableStartupDone.value = true
            return
        }

        dataManager.startUp(object : ADLDataManager.StartupCallback {
            // A migration stores the flag and raises a migration alert when the loader carries
            // one, but leaves startupDone unchanged.
            override fun onMigration(loader: ApiLoader.StartupLoader) {
                viewModelScope.launch {

                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putBoolean(
                            "first_launch_by_version_2000001036",
                            false
                        )
                        .apply()

                    loader.migration?.let {
                        mutableAlertState.value = MainAlertState.AlertMigration(it)
                    }
                }
            }

            // Only success marks startup done; onError leaves startupDone as it was.
            override fun onSuccess() {
                viewModelScope.launch {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putBoolean(
                            "first_launch_by_version_2000001036",
                            false
                        )
                        .apply()
                    mutableStartupDone.value = true
                }
            }

            override fun onError() {
            }
        })

    }

    fun updateFollowedFlight() {
        // Re-applies the current tab when it is Flight or Home, so the left icon follows the
        // current followed-flight setting; the new tab value has withRefresh false.
        toolbarState.value?.mainFragment?.let {
            if (it is MainFragment.Flight) updateToolbarWithTab(MainFragment.Flight())
        }
        toolbarState.value?.mainFragment?.let {
            if (it is MainFragment.Home) updateToolbarWithTab(MainFragment.Home())
        }
    }

    /**
     * Updates the toolbar to make the changes according to the current tab selected
     */
    fun updateToolbarWithTab(tab: MainFragment) {
        // Only the Flight tab gets a transparent toolbar. The Map tab returns before any change,
        // so the state keeps the previous tab.
        val transparent = tab is MainFragment.Flight
        val isMap = tab is MainFragment.Map

        if (isMap) return

        val hasFollowedFlight = UserSettingsManager.hasFollowedFlight()

        // Home shows notifications, Flight shows MultiFlight when a flight is followed and Scan
        // otherwise, and Services and Destinations show none. Map has already returned, so no
        // current subclass reaches the throw.
        val leftIconType = if (tab is MainFragment.Home) LeftToolbarIconType.Notification
        else {

            if (tab is MainFragment.Flight)
                if (hasFollowedFlight)
                    LeftToolbarIconType.MultiFlight
                else
                    LeftToolbarIconType.Scan
            else when (tab) {
                MainFragment.Services, MainFragment.Destinations -> LeftToolbarIconType.None
                else -> throw NoWhenBranchMatchedException()
            }
        }

        val leftIcon = mutableToolbarState.value?.leftIcon?.copy(
            type = leftIconType
        ) ?: LeftToolbarState(
            type = leftIconType
        )

        mutableToolbarState.value =
            mutableToolbarState.value?.copy(
                mainFragment = tab,
                leftIcon = leftIcon,
                isTransparent = transparent
            ) ?: MainToolbarState(
                mainFragment = tab,
                leftIcon = leftIcon,
                isTransparent = transparent
            )
    }

    /**
     * True when at least one voucher has a valid status and the type string parking; it queries
     * the same realm, so it must run on that realm's thread.
     */
    fun userHasParkingTickets() =
        realm
            .where(PojoUserVoucher::class.java)
            .`in`(
                PojoUserVoucher::statusString.name,
                VoucherStatus
                    .valid
                    .map { it.status }
                    .toTypedArray()
            )
            .equalTo(PojoUserVoucher::typeString.name, "parking")
            .findFirst() != null

    private fun onCartLoadingChanged(loading: Boolean) {
        mutableToolbarState.let {
            // Updates only isLoading and keeps the current cart count.
            val cartIcon = it.value?.cartIcon?.copy(
                isLoading = loading
            ) ?: CartToolbarState(isLoading = loading)
            it.value =
                it.value?.copy(cartIcon = cartIcon) ?: MainToolbarState(cartIcon = cartIcon)
        }

    }

}
