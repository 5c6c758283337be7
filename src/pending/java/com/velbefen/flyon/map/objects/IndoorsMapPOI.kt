/*
 * Wraps one map point of interest that comes from an indoor-map location, a stored POI or a stored
 * parking record, and derives its display values. Most computed properties prefer the location's
 * own values and fall back to the Data variant through the extension properties at the end of the
 * file. Opening status, its colour and the weekly schedule rows come only from POI data, so
 * parking data yields none of them. The single-location constructor reads the default Realm to
 * attach a matching POI.
 */
package com.velbefen.flyon.map.objects

import android.net.Uri

import ch.norberen.data.extension.currentTime
import ch.norberen.data.extension.decodeHtmlEntities
import ch.norberen.data.extension.formattedTimeRanges
import ch.norberen.data.extension.isOpen
import ch.norberen.data.pojo.PojoParking
import ch.norberen.data.pojo.PojoPoi

import com.velbefen.flyon.R
import com.google.android.gms.maps.model.LatLng
import com.quadarix.core.MPBuilding
import com.quadarix.core.MPLocation
import com.quadarix.core.MPPoint

import io.realm.Realm

data class IndoorsMapPOI(
    val location: MPLocation? = null,
    val building: MPBuilding? = null,
    var data: Data? = null
) {
    /**
     * Leaves data null and does no Realm lookup, unlike the location-only constructor below.
     */
    constructor(location: MPLocation, building: MPBuilding?) : this(location, building, null)

    constructor(poi: PojoPoi) : this(
        location = null,
        building = null,
        data = Data.Poi(poi)
    )

    constructor(parking: PojoParking) : this(
        location = null,
        building = null,
        data = Data.Parking(parking)
    )

    // Links the QuadaRix location to the stored POI sharing its external id, if any.
    constructor(location: MPLocation) : this(location, null) {
        val externalId = location.externalId
        // copyFromRealm detaches the result, so the POI stays usable after `use` closes the Realm;
        // with no match, findFirst gives null and data stays null.
        val poi = Realm.getDefaultInstance().use { realm ->
            realm.where(PojoPoi::class.java).equalTo("external_id", externalId).findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
        if (poi != null) this@IndoorsMapPOI.data = Data.Poi(poi)
    }

    sealed class Data {
        data class Poi(val poi: PojoPoi) : Data()
        data class Parking(val parking: PojoParking) : Data()
    }

    data class Schedule(
        val day: String,
        val isOpen: Boolean?,
        val formattedTimeRanges: String,
        val isCurrent: Boolean
    )

    /**
     * The QuadaRix location name takes precedence over the stored data name.
     */
    val name: String get() = this.location?.name ?: data?.markerName ?: "-"

    val coordinate: LatLng? get() = location?.position?.let { LatLng(it.lat, it.lng) } ?: data?.coordinate

    val positionPoint: MPPoint? get() = location?.position ?: coordinate?.let { MPPoint(it.latitude, it.longitude) }

    val buildingName: String? get() = building?.name

    val level: String? get() = location?.floorName ?: data?.level

    // A QuadaRix location only takes its category from its own categories.
    val category: IndoorsMapCategory? get() = if (location != null) {
        // Picks the first category in enum declaration order whose rawValue is among the
        // location's categories, so a location with null or unmatched categories gets null even
        // when its data would map to one.
        IndoorsMapCategory.values().firstOrNull { category ->
            location.categories?.contains(category.rawValue) == true
        }
    } else when (val data = data) {
        is Data.Parking -> IndoorsMapCategory.Parking
        is Data.Poi -> when (data.poi.category) {
            "shops" -> IndoorsMapCategory.Commerces
            "coffee-restaurant" -> IndoorsMapCategory.FoodService
            else -> null
        }
        // An item with neither location nor data has no category.
        null -> null
    }

    val poi: PojoPoi? get() = (data as? Data.Poi)?.poi

    val parking: PojoParking? get() = (data as? Data.Parking)?.parking

    /**
     * A name containing "parking" in any case, such as "Parking P2", shows no open or closed
     * status.
     */
    val rowDetail: Int? get() = if (this.name.lowercase().contains("parking")) null else todaySchedule

    val todaySchedule: Int? get() = poi?.let {
        if (it.isOpen()) R.string.poi_open else R.string.poi_closed
    }

    /**
     * Because this reads rowDetail rather than todaySchedule, parking-named rows get no colour
     * even when a POI status exists.
     */
    val todayScheduleColor: Int? get() = when (rowDetail) {
        R.string.poi_open -> R.color.semantic_color_success
        R.string.poi_closed -> R.color.semantic_color_danger
        else -> null
    }

    val schedules: List<Schedule>? get() {
        // Returns null rather than an empty list when the POI, its times or the current day are
        // missing, or when times is empty.
        val poi = this.poi ?: return null
        val openingHours = poi.times ?: return null
        if (openingHours.isEmpty()) return null
        val currentDay = poi.currentTime ?: return null
        // Only the row whose label equals the current day's label gets isCurrent true and a
        // non-null isOpen; if today is "Monday", every other row has isOpen null.
        return openingHours.map {
            Schedule(
                day = it.label,
                isOpen = if (it.label == currentDay.label) poi.isOpen() else null,
                formattedTimeRanges = it.formattedTimeRanges,
                isCurrent = it.label == currentDay.label
            )
        }
    }

    val detail: String? get() = poi?.detail?.decodeHtmlEntities()

    val shareUri: Uri? get() = poi?.share_url?.let { Uri.parse(it) }
}

val IndoorsMapPOI.Data.coordinate: LatLng? get() = when (this) {
    is IndoorsMapPOI.Data.Poi -> LatLng(poi.latitude.toDouble(), poi.longitude.toDouble())
    is IndoorsMapPOI.Data.Parking -> LatLng(parking.latitude.toDouble(), parking.longitude.toDouble())
}

/**
 * Parking data never has an external id.
 */
val IndoorsMapPOI.Data.externalId: String? get() = when (this) {
    is IndoorsMapPOI.Data.Poi -> this.poi.externalId
    is IndoorsMapPOI.Data.Parking -> null
}

val IndoorsMapPOI.Data.dataType: String get() = when (this) {
    is IndoorsMapPOI.Data.Poi -> "poi"
    is IndoorsMapPOI.Data.Parking -> "parking"
}

val IndoorsMapPOI.Data.level: String? get() = when (this) {
    is IndoorsMapPOI.Data.Poi -> this.poi.level
    is IndoorsMapPOI.Data.Parking -> this.parking.level
}

val IndoorsMapPOI.Data.stamp: String get() = when (this) {
    is IndoorsMapPOI.Data.Poi -> this.poi.stamp
    is IndoorsMapPOI.Data.Parking -> this.parking.stamp
}

val IndoorsMapPOI.Data.markerName: String? get() = when (this) {
    is IndoorsMapPOI.Data.Poi -> this.poi.name
    is IndoorsMapPOI.Data.Parking -> this.parking.name
}
