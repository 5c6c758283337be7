/*
 * Holds one serializable, mutable settings record in which every property has a default, so a
 * no-argument instance works; collections start empty and optional keys start null.
 */
package ch.norberen.data.managers

import java.io.Serializable

data class UserSettings(
    var id : String = "1",
    var agentValidationId : String? = null,
    var hasAgentValidatedBiometryDocuments : Boolean = false,
    var hasBiometricLocalDocuments : Boolean = false,
    var followedFlights : List<FollowedFlightState> = emptyList(),
    var pendingBoardingPasses : MutableMap<String, String> = mutableMapOf(),
    var pendingIsCompanionById : MutableMap<String, Boolean> = mutableMapOf(),
    var salesForceKey : String? = null
) : Serializable
