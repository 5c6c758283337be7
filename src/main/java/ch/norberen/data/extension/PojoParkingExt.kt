/*
 * Maps nullable parking records to home-screen ParkingData and returns an empty list for null;
 * each record's stamp must be non-null.
 */
package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoParking
import com.velbefen.flyon.home.ui.ParkingData

fun List<PojoParking>?.mapToHomeParkingData(): List<ParkingData> = this?.map {
    ParkingData(it.stamp!!, it.name, it.description, it.capacity, it.free_space, it.highlighted, it.color)
} ?: listOf()
