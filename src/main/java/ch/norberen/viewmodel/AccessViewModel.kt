/*
 * Loads service themes, services and dispatchers from Realm once at construction as detached
 * copies, and exposes the themes, the selected theme id and that theme's services through
 * LiveData. The selected theme starts as the one with slug "access-parking", else the first theme,
 * else -1. Parkings come from an async Realm query on an instance held for the ViewModel's life
 * and closed in onCleared. updateTheme changes the selection and rebuilds the displayed services
 * from the dispatchers.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import ch.norberen.data.pojo.PojoParking
import ch.norberen.data.pojo.PojoServiceTheme
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.PojoStandardServiceDispatcher
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData
import io.realm.Realm

/** The services tab shows the same themes, services and parkings as the access screen. */
typealias ServicesViewModel = AccessViewModel

class AccessViewModel : ViewModel() {

    var allServices: List<PojoStandardService> = emptyList()
    var allThemes: List<PojoServiceTheme> = emptyList()
    var allDispatchers: List<PojoStandardServiceDispatcher> = emptyList()

    private val mutableThemes = MutableLiveData<List<PojoServiceTheme>>(emptyList())
    val themes: LiveData<List<PojoServiceTheme>> = mutableThemes

    private val mutableSelectedTheme = MutableLiveData(-1)
    val selectedTheme: LiveData<Int> = mutableSelectedTheme

    private val mutableServicesDisplayed: MutableLiveData<List<PojoStandardService>> = MutableLiveData(emptyList())
    val servicesDisplayed: LiveData<List<PojoStandardService>> = mutableServicesDisplayed

    /**
     * This instance stays open because the async parking results and their LiveData depend on it.
     */
    private val parkingRealm: Realm = Realm.getDefaultInstance()

    val parkingResults: RealmLiveData<PojoParking> = parkingRealm.run {
        where(PojoParking::class.java)
                .sort("order")
                .findAllAsync()
                .asLiveData()
    }

    /**
     * Each change of the Realm results is turned into a plain list.
     */
    val parkingLiveData = parkingResults.map { it.toList() }

    init {
        // use closes this instance when the block ends, and copyFromRealm detaches the objects, so
        // the lists stay readable after the close.
        Realm.getDefaultInstance().use { realm ->

            allThemes = realm.copyFromRealm(realm.where(PojoServiceTheme::class.java)
                    .beginGroup()
                    .isNotNull("slug")
                    .and().notEqualTo("slug", "checklist")
                    .endGroup()
                    .sort("sequence")
                    .findAll())

            // For example, with themes 3 ("info") and 8 ("access-parking"), 8 is selected; with no
            // themes, -1 is selected.
            mutableSelectedTheme.value = allThemes.firstOrNull { it.slug == "access-parking" }?.id
                    ?: allThemes.firstOrNull()?.id
                            ?: -1

            allServices = realm.copyFromRealm(realm.where(PojoStandardService::class.java)
                    .sort("globalSequence")
                    .findAll())

            allDispatchers = realm.copyFromRealm(realm.where(PojoStandardServiceDispatcher::class.java)
                    .sort("sequence")
                    .findAll())

        }
        // Runs after the lists are loaded, so the first displayed services match the default
        // theme.
        refreshData()
    }

    private fun refreshData() {
        postThemes()
        updateServicesDisplayed()
    }

    fun updateServicesDisplayed() {
        val themeId = mutableSelectedTheme.value
        // With no dispatchers the displayed list keeps its previous value, which is empty at
        // start.
        if (allDispatchers.isEmpty()) return
        // For example, with dispatchers (sequence 2, theme 5, service 9), (1, 5, 7) and (3, 6, 4),
        // theme 5 gives services 7 then 9; a null sequence sorts as 0, and ids without a loaded
        // service are dropped.
        mutableServicesDisplayed.value = allDispatchers.sortedBy { it.sequence ?: 0 }
                .filter { it.theme == themeId }
                .map { it.service }
                .mapNotNull { serviceId -> allServices.firstOrNull { it.id == serviceId } }
                .toList()
    }

    fun postThemes() {
        mutableThemes.value = allThemes
    }

    /** The theme listing every service: the first by sequence. */
    val allTheme get() = allThemes.firstOrNull()

    fun isParkingThemeSelected() = isParkingsThemeSelected()

    /**
     * Compares the selected id with the parking theme's id, so the result is false when no theme
     * has that slug and a theme is selected.
     */
    fun isParkingsThemeSelected() =
            allThemes.firstOrNull { it.slug == "access-parking" }?.id == mutableSelectedTheme.value

    fun updateTheme(id: Int) {
        // Selecting the current theme again does not rebuild the list.
        if (mutableSelectedTheme.value == null || mutableSelectedTheme.value != id) {
            mutableSelectedTheme.value = id
            updateServicesDisplayed()
        }
    }

    override fun onCleared() {
        // Closing this instance stops the async parking query and its updates.
        parkingRealm.close()
        super.onCleared()
    }

}
