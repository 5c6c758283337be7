/*
 * Shares the selected main tab and the tab bar's visibility through app-wide LiveData, starting on
 * Home and visible.
 */
package ch.norberen.data.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.norberen.viewmodel.MainFragment

object TabNavigationManager {
    private val _tabState = MutableLiveData<MainFragment>(MainFragment.Home())
    val tabState: LiveData<MainFragment> = _tabState

    private val _tabVisible = MutableLiveData(true)
    val tabVisible: LiveData<Boolean> = _tabVisible

    fun hideTabNavigationView() {
        // postValue can be called from any thread; observers get the value on the main thread, and
        // quick successive posts may be merged into the last one.
        _tabVisible.postValue(false)
    }

    fun setTab(tab: MainFragment) {
        _tabState.postValue(tab)
    }

    fun showTabNavigationView() {
        _tabVisible.postValue(true)
    }
}
