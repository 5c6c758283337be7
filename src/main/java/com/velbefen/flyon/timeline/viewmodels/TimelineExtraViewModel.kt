/*
 * Builds the content for the timeline's extra tabs, choosing one of four content kinds from the
 * selected tab type. setExtraType stores the selection in LiveData, and getContent and getTabs
 * both read it, so getContent returns null until a type is set. setFlightStamp records the flight
 * key used by the checklist and asks the data manager to refresh that flight; the flight's offers
 * are cached here and announced through offersUpdated. A Realm instance is opened lazily by the
 * access query and closed when the view model is cleared.
 */
package com.velbefen.flyon.timeline.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.getChecklistDynamicServices
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoServiceTheme
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.PojoStandardServiceDispatcher
import ch.norberen.data.pojo.mona.PojoMoodCard

import com.velbefen.flyon.timeline.config.ExtraConfig
import com.velbefen.flyon.timeline.config.ExtraTab
import com.velbefen.flyon.timeline.config.TimelineExtraType
import com.velbefen.flyon.timeline.extra.checklist.CheckListData

import io.realm.Realm

import kotlinx.coroutines.launch

class TimelineExtraViewModel : ViewModel() {

    sealed class ExtraContent {
        data class Services(val services: List<PojoStandardService>) : ExtraContent()
        data class Access(val services: List<PojoStandardService>) : ExtraContent()
        data class Offers(val offers: List<PojoMoodCard>) : ExtraContent()
        data class Checklist(val checklist: CheckListData) : ExtraContent()
    }

    /**
     * Realm is obtained only on first use, so onCleared can check isInitialized and avoid opening
     * an instance just to close it.
     */
    private val realmLazy = lazy { Realm.getDefaultInstance() }

    private val getRealm: Realm get() = realmLazy.value

    override fun onCleared() {
        if (realmLazy.isInitialized()) getRealm.close()
        super.onCleared()
    }

    private var flightStamp: String? = null

    private fun buildAccessContent(): ExtraContent.Access {
        // Access content is resolved in three queries: themes with a non-null slug, then the
        // dispatchers of those themes sorted by sequence, then the services those dispatchers
        // reference.
        val ids = getRealm.where(PojoServiceTheme::class.java).isNotNull("slug").findAll().map { it.id }
        val dispatchers = getRealm.where(PojoStandardServiceDispatcher::class.java)
            .`in`("theme", ids.toTypedArray()).sort("sequence").findAll().map { it.service }
        return ExtraContent.Access(
            getRealm.where(PojoStandardService::class.java)
                .`in`("id", dispatchers.toTypedArray()).findAll()
        )
    }

    /**
     * Returns the list stored by the last flight refresh: empty before any refresh or after an
     * error.
     */
    private fun buildOffersContent() = ExtraContent.Offers(offers)

    private fun buildServicesContent() = ExtraContent.Services(
        ADLDataManager.getInstance().allStandardServices.toList()
    )


    private var offers = listOf<PojoMoodCard>()

    private fun buildChecklistContent(): ExtraContent.Checklist {

        val flight = ADLDataManager.getInstance().getFlightById(flightStamp)
        // When no flight is found, the airport name falls back to empty while the image and map
        // URL stay null.
        val airportName = flight?.airportName ?: ""
        val airportImage = flight?.backgroundUrl
        val gmapUrl = flight?.toAirportDestinationWebviewUrl
        val staticServices = ADLDataManager.getInstance().getChecklistStaticServices().toList()
        val dynamicServices = ADLDataManager.getInstance().getChecklistDynamicServices()
        return ExtraContent.Checklist(
            CheckListData(
                airportName,
                airportImage,
                gmapUrl,
                staticServices,
                dynamicServices
            )
        )
    }

    /**
     * The when handles null and every TimelineExtraType, and content is rebuilt on each call
     * rather than cached.
     */
    fun getContent() = when (mExtraType.value) {
        null -> null
        TimelineExtraType.Access -> buildAccessContent()
        TimelineExtraType.Checklist -> buildChecklistContent()
        TimelineExtraType.Offers -> buildOffersContent()
        TimelineExtraType.Services -> buildServicesContent()
    }

    private val mOffersUpdated = MutableLiveData<Boolean>()
    val offersUpdated: MutableLiveData<Boolean> = mOffersUpdated

    private val mExtraType = MutableLiveData<TimelineExtraType>()
    val selectedTab: MutableLiveData<TimelineExtraType> = mExtraType

    /**
     * Each configured tab is copied with a selected flag that is true only for the tab matching
     * the current type.
     */
    fun getTabs() = ExtraConfig.extraTabs.map {
        ExtraTab(
            it.type, it.title, it.icon, it.type == mExtraType.value
        )
    }

    fun setExtraType(mExtraType: TimelineExtraType) {
        this.mExtraType.value = mExtraType
    }

    fun setFlightStamp(flightStamp: String?) {
        this.flightStamp = flightStamp
        ADLDataManager.getInstance().refreshSingleFlightData(
            flightStamp,
            object : ADLDataManager.OnSingleFlightLoaded {
                override fun onFlightLoaded(pojoFlight: PojoFlight?) {
                    // viewModelScope runs on the main dispatcher, so setting LiveData.value here
                    // is allowed, and the work is skipped once the view model is cleared.
                    viewModelScope.launch {
                        offers = pojoFlight?.offers ?: listOf()
                        mOffersUpdated.value = true
                    }
                }

                override fun onFlightError(errorCode: Int) {
                    // Offers are cleared but offersUpdated is not signalled, so observers only see
                    // the empty list when content is next rebuilt.
                    viewModelScope.launch {
                        offers = listOf()
                    }
                }
            }
        )
    }

}
