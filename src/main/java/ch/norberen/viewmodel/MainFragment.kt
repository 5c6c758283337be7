package ch.norberen.viewmodel

import com.velbefen.flyon.map.objects.IndoorsMapCategory

/**
 * This class represent the fragment that can also be considered as a tab
 * It correspond with id of the menu resources that can be use with bottom navigation view
 */
sealed class MainFragment{
    /**
     * As data classes, Home, Flight and Map compare by their fields, so Home(true) and Home(false)
     * are not equal.
     */
    data class Home (
        val withRefresh: Boolean = false
    ) : MainFragment()
    data class Flight (
        val withRefresh: Boolean = false
    ) : MainFragment()
    object Services : MainFragment()
    data object Destinations : MainFragment()
    data class Map (val poiStamp: String? = null,val searchCategory: IndoorsMapCategory? = null) : MainFragment()
}
