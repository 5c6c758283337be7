package ch.norberen.viewmodel

import com.velbefen.flyon.R

/**
 * Only Services and Destinations count as sticky; Home, Flight and Map never do.
 */
val MainFragment.isStickyTab: Boolean
    get() = this !is MainFragment.Home && this !is MainFragment.Flight && this !is MainFragment.Map

fun MainFragment.menuId(): Int =
    when(this){
        is MainFragment.Home -> R.id.main_tab_home
        is MainFragment.Flight -> R.id.main_tab_flight
        MainFragment.Services -> R.id.main_tab_services
        MainFragment.Destinations -> R.id.main_tab_destinations
        is MainFragment.Map -> R.id.main_tab_map
    }
