package com.quadarix.googlemaps.services.directions

import com.quadarix.core.MPDirectionsConfig
import com.quadarix.googlemaps.services.directions.enums.Avoid
import com.quadarix.googlemaps.services.directions.enums.TrafficModel
import com.quadarix.googlemaps.services.directions.enums.TransitMode
import com.quadarix.googlemaps.services.directions.enums.TransitRoutingPreference
import com.quadarix.googlemaps.services.directions.enums.TravelMode
import com.quadarix.googlemaps.services.directions.enums.Units
import java.util.Date

/**
 * The settings to use for a directions query
 *
 * @property language The language in which to return results, default is "en".
 * @property avoid Indicates that the calculated route(s) should avoid the indicated features.
 * @property trafficModel Specifies the assumptions to use when calculating time in traffic.
 * @property unit Specifies which type of metrics to use, Units.METRIC = kilometers and meters,
 *                        Units.IMPERIAL = miles and feet. Default: Units.METRIC
 * @property transitModes Specifies one or more preferred modes of transit to use when calculating the route.
 * @property transitRoutingPreference Specifies preferences for transit routes.
 * @property travelMode The mode of transportation to use when calculating the route.
 * @property departure The departure time to use when calculating the route
 * @property arrival The expected arrival time to use when calculating the route
 */
class DirectionsQuerySettings(
    val travelMode: TravelMode,
    val departure: Date?,
    val arrival: Date?,
    val language: String,
    val avoid: List<Avoid>,
    val trafficModel: TrafficModel?,
    val unit: Units,
    val transitModes: List<TransitMode>,
    val transitRoutingPreference: TransitRoutingPreference?,
) {

    class Builder {

        private var travelMode: TravelMode = TravelMode.WALKING
        private var language: String = "en"
        private var avoid: ArrayList<Avoid> = ArrayList()
        /**
         * Defaults to BEST_GUESS, so the built settings hold a traffic model unless the caller
         * supplies another.
         */
        private var trafficModel: TrafficModel? = TrafficModel.BEST_GUESS
        private var unit: Units = Units.METRIC
        private var transitModes: ArrayList<TransitMode> = ArrayList()
        private var transitRoutingPreference: TransitRoutingPreference? = null

        private var departure: Date? = null
        private var arrival: Date? = null

        constructor()

        /**
         * Only travel mode, one time field and language come from the config; every other setting
         * keeps its builder default.
         */
        constructor(mpDirectionsConfig: MPDirectionsConfig) {

            // Initialize builder based on provided config; any other mode keeps WALKING
            when (mpDirectionsConfig.travelMode) {
                "DRIVING" -> travelMode = TravelMode.DRIVING
                "BICYCLING" -> travelMode = TravelMode.BICYCLING
                "TRANSIT" -> travelMode = TravelMode.TRANSIT
            }
            // The config time fills exactly one field and the other stays null, so build's time
            // order check cannot fail unless a setter supplies the other time.
            if (mpDirectionsConfig.isDeparture) {
                departure = mpDirectionsConfig.time
            } else {
                arrival = mpDirectionsConfig.time
            }
            language = mpDirectionsConfig.language
        }

        /**
         * @param mode The mode of transportation to use when calculating the route.
         */
        fun setTravelMode(mode: TravelMode): Builder {
            travelMode = mode
            return this
        }

        /**
         * @param departure The departure time to use when calculating the route
         */
        fun setDeparture(departure: Date): Builder {
            this.departure = departure
            return this
        }

        /**
         * @param arrival The expected arrival time to use when calculating the route
         */
        fun setArrival(arrival: Date): Builder {
            this.arrival = arrival
            return this
        }

        /**
         * @param language The language in which to return results. Default is "en".
         */
        fun setLanguage(language: String): Builder {
            this.language = language
            return this
        }

        /**
         * @param avoid Indicates that the calculated route(s) should avoid the indicated features.
         */
        fun setAvoids(vararg avoid: Avoid): Builder {
            // Appends rather than replaces, keeping duplicates: setAvoids(A) then setAvoids(A, B)
            // gives [A, A, B].
            this.avoid.addAll(avoid.toList())
            return this
        }

        /**
         * @param model Specifies the assumptions to use when calculating time in traffic.
         */
        fun setTrafficModel(model: TrafficModel): Builder {
            trafficModel = model
            return this
        }

        /**
         * @param unit Specifies which type of metrics to use, Units.METRIC = kilometers and meters,
         *              Units.IMPERIAL = miles and feet. Default: Units.METRIC
         */
        fun setUnit(unit: Units): Builder {
            this.unit = unit
            return this
        }

        /**
         * @param modes Specifies one or more preferred modes of transit to use when calculating the route.
         */
        fun setTransitModes(vararg modes: TransitMode): Builder {
            // Appends like setAvoids, so repeated calls accumulate modes and keep duplicates.
            transitModes.addAll(modes.toList())
            return this
        }

        /**
         * @param preference Specifies preferences for transit routes.
         */
        fun setTransitModesPreference(preference: TransitRoutingPreference): Builder {
            transitRoutingPreference = preference
            return this
        }

        fun build(): DirectionsQuerySettings {
            // Checked only when both times are set; equal times pass, and only a departure
            // strictly later than the arrival throws.
            if (departure != null && arrival != null && departure!!.time > arrival!!.time) {
                throw IllegalStateException("Directions query arrival time is before departure time!")
            }
            // The builder's own lists are passed without copying, so adding avoids or transit
            // modes after build also changes the built settings.
            return DirectionsQuerySettings(
                travelMode,
                departure,
                arrival,
                language,
                avoid,
                trafficModel,
                unit,
                transitModes,
                transitRoutingPreference,
            )
        }
    }
}
