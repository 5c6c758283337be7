/*
 * Per-flight follow state stored as a Realm object keyed by flightId, and Serializable as a whole.
 */
package ch.norberen.data.managers

import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * hasChosenBiometry is nullable, so "not yet chosen" stays distinct from false; all properties
 * have defaults, giving a no-argument constructor.
 */
data class FollowedFlightState(
    @PrimaryKey
    var flightId: String = "",
    var hasChosenBiometry: Boolean? = null,
    var hasDramevikValidatedBiometryDocuments: Boolean = false,
    var isCompanion: Boolean = false,
    var boardingPassContent: String? = null,
    var seatNumber: String? = null,
    var currentTimelinePage: String? = null,
    var isSelected: Boolean = false,
    var hasSendPreFollow: Boolean = false
) : Serializable
