/*
 * Backs a flight detail screen with one flight held in a LiveData. Setting flightStamp looks the
 * flight up in ADLDataManager, or asks the manager to fetch that single flight when it is missing.
 * It then publishes the flight and calls loadFlight, which attaches a Realm change listener so
 * later edits to the stored flight reach observers; onCleared removes those listeners. The
 * formatting getters read the current value through currentFlight and turn missing data into
 * placeholders such as "-" or an em-dash time. The lower half serves an older screen, choosing
 * layout variants, titles and visibilities from departure state, status and follow state.
 */
package ch.norberen.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.Spannable
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.airportLongNameSpannable
import ch.norberen.data.extension.encodeAsBitmap
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoService
import ch.norberen.utils.DateUtilities
import ch.norberen.utils.LamesHelper
import com.velbefen.flyon.R
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Extends AndroidViewModel so that text() can resolve string resources from the application
 * context.
 */
class FlightDetailViewModel(application: Application) : AndroidViewModel(
    application
) {

    /**
     * Holds the flight that carries the change listener, so onCleared can detach it.
     */
    private var trackedFlight: PojoFlight? = null
    var flightStamp: String? = null
        set(flightStamp) {
            field = flightStamp
            // A flight already held by the manager is published at once; otherwise the manager is
            // asked to fetch it, and the result arrives in the callback.
            val flightById = ADLDataManager.getInstance().getFlightById(flightStamp)
            if (flightById == null) {
                ADLDataManager.getInstance()
                    .refreshSingleFlightData(flightStamp, object : ADLDataManager.OnSingleFlightLoaded {
                        override fun onFlightLoaded(flight: PojoFlight?) {
                            liveFlight.setValue(flight)
                            // loadFlight looks the id up again in the manager; if the fetched
                            // flight is not found there, the published value stays but no listener
                            // is attached.
                            loadFlight()
                        }

                        override fun onFlightError(error: Int) {
                            // On error the value becomes null, so observers see no flight and the
                            // getters fall back to their placeholders.
                            liveFlight.postValue(null)
                        }
                    })
            } else {
                liveFlight.setValue(flightById)
                loadFlight()
            }
        }

    /**
     * Returns whatever was last set on the LiveData, so it is null before any flight is set and
     * after a load error.
     */
    fun currentFlight(): PojoFlight? {
        return liveFlight.getValue()
    }

    private val liveFlight: MutableLiveData<PojoFlight> =
        MutableLiveData<PojoFlight>()

    fun getFlightLiveData(): MutableLiveData<PojoFlight> {
        return liveFlight
    }

    /**
     * Adds a new listener each time it finds the flight; the listener republishes the changed
     * flight so observers run again.
     */
    fun loadFlight() {
        val flightById = ADLDataManager.getInstance()
            .getFlightById(flightStamp)
        trackedFlight = flightById
        if (trackedFlight != null) {
            trackedFlight!!.addChangeListener(RealmChangeListener<PojoFlight> { flight ->
                liveFlight.setValue(
                    flight
                )
            })
        }
    }

    /**
     * Detaches the listeners from the tracked flight so they stop publishing once the view model
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()
        if (trackedFlight != null) {
            trackedFlight!!.removeAllChangeListeners()
        }
    }

    /**
     * Example: a distance of 1234 gives "1234 km"; no flight or no distance gives "-", which
     * getFlightInfoVisibility checks for.
     */
    fun getFlightDistance(): String {
        val flight = currentFlight()
        var text: String? = null
        if (flight != null && flight.flightDistance != null) {
            text = flight.flightDistance.toString()
        }
        if (text == null) {
            text = "-"
        } else {
            text += " km"
        }
        return text
    }

    /**
     * Jet lag 2 gives "2h". getFlightInfoVisibility compares the result with "-", so both
     * placeholders must stay in step.
     */
    fun getJetLag(): String {
        val flight = currentFlight()
        var text: String? = null
        if (flight != null && flight.jetLag != null) {
            text = flight.jetLag.toString()
        }
        if (text == null) {
            text = "-"
        } else {
            text += "h"
        }
        return text
    }

    /**
     * Unlike the other getters, returns an empty string when there is no flight or no time. Values
     * under 60 print as, for example, "45min"; 125 splits into 2 hours and 5 minutes, and the
     * minutes are zero-padded to give "2h05".
     */
    fun getFlightTime(): String {
        val pojoFlight = currentFlight()
        var text = ""
        if (pojoFlight != null && pojoFlight.flightTime != null) {
            val flightTime = pojoFlight.flightTime
            if (flightTime != null) {
                if (flightTime < 60) {
                    text = StringBuilder().append(flightTime).append("min").toString()
                } else {
                    val hours = flightTime / 60
                    val mins = flightTime % 60
                    var minString = ""
                    if (mins < 10) minString = "0"
                    text = StringBuilder().append(hours).append("h").append(minString)
                        .append(mins).toString()
                }
            }
        }
        return text
    }

    //airport informations

    fun getFromAirportName(): Spannable {
        // The receiver may be null here; the boolean argument is the only difference from
        // getToAirportName.
        return currentFlight().airportLongNameSpannable(true)
    }

    fun getToAirportName(): Spannable {
        return currentFlight().airportLongNameSpannable(false)
    }

    @get:SuppressLint("SimpleDateFormat")
    val statusTimeDeparture: String
        //time informations
        get() {
            val pojoFlight = currentFlight()
            // Falls back to an em-dash placeholder when the flight, its from-airport timetable or
            // its from-airport time zone is missing.
            if (pojoFlight != null && pojoFlight.from_airport_timetable != null) {
                if (pojoFlight.from_airport_time_zone != null) {
                    val time_format = SimpleDateFormat("HH:mm")
                    // Formats the time in the zone stored for the from-airport; an id the JDK does
                    // not recognise makes getTimeZone return GMT.
                    val thisTimeZone =
                        TimeZone.getTimeZone(pojoFlight.from_airport_time_zone)
                    // Europe/Istanbul is formatted with a fixed GMT+03 offset
                    time_format.timeZone = if (pojoFlight.from_airport_time_zone
                            .contentEquals("Europe/Istanbul")
                    ) {
                        TimeZone.getTimeZone("GMT+03")
                    } else {
                        thisTimeZone
                    }
                    return time_format.format(pojoFlight.from_airport_timetable)
                }
            }
            return "\u2014:\u2014"
        }

    @SuppressLint("SimpleDateFormat")
    fun statusTimeArrival(): String {
        val pojoFlight: PojoFlight? = currentFlight()
        if (pojoFlight != null && pojoFlight.to_airport_timetable != null) {
            if (pojoFlight.to_airport_time_zone != null) {
                val time_format = SimpleDateFormat("HH:mm")
                val thisTimeZone =
                    TimeZone.getTimeZone(pojoFlight.to_airport_time_zone)
                // Europe/Istanbul is formatted with a fixed GMT+03 offset
                time_format.timeZone = if (pojoFlight.to_airport_time_zone
                        .contentEquals("Europe/Istanbul")
                ) {
                    TimeZone.getTimeZone("GMT+03")
                } else {
                    thisTimeZone
                }
                return time_format.format(pojoFlight.to_airport_timetable)
            }
        }
        return "\u2014:\u2014"
    }

    /**
     * Returns GONE when there is no flight, or when jet lag, distance, languages and currency are
     * all "-"; any one real value makes the block VISIBLE.
     */
    fun getFlightInfoVisibility(): Int {
        val pojoFlight: PojoFlight =
            currentFlight() ?: return View.GONE
        if (getJetLag() == "-" && getFlightDistance() == "-") {
            if (pojoFlight.languages == "-") {
                if (pojoFlight.currency == "-") {
                    return View.GONE
                }
            }
        }
        return View.VISIBLE
    }

    val servicesPremiumList: RealmResults<PojoService>
        //services

        get() {
            // Runs a fresh query against the default Realm on each access and returns the services
            // whose is_premium is above 0.
            val query =
                Realm.getDefaultInstance().where(PojoService::class.java)
            query.greaterThan("is_premium", 0)
            return query.findAll()
        }

    // Older flight screen (FlightDetailActivity and its data binding)
    enum class FLIGHT_TYPE { NORMAL, DEPARTED, MONA_FOLLOWED, MONA_UNFOLLOWED }

    enum class FLIGHT_INFO_TYPE { CHECK_IN, GATE, ARRIVAL }

    /**
     * Replaces the published flight directly, without the lookup or listener that the flightStamp
     * setter sets up.
     */
    fun setCurrentFlight(flight: PojoFlight?) {
        liveFlight.value = flight
    }

    fun hasFollowedFlight(): Boolean = ADLDataManager.getInstance().hasFollowedFlight()

    fun currentFlightIsFollowed(): Boolean =
        currentFlight()?.code != null && ADLDataManager.getInstance().followedFlight?.code == currentFlight()?.code

    /**
     * Requires a current flight. Status 1 takes priority and gives DEPARTED; otherwise non-mona
     * flights are NORMAL, and mona flights split on whether they are the followed one.
     */
    fun getFlightType(): FLIGHT_TYPE {
        val flight = currentFlight()!!
        return when {
            flight.intStatus == 1 -> FLIGHT_TYPE.DEPARTED
            !flight.is_mona() -> FLIGHT_TYPE.NORMAL
            currentFlightIsFollowed() -> FLIGHT_TYPE.MONA_FOLLOWED
            else -> FLIGHT_TYPE.MONA_UNFOLLOWED
        }
    }

    /** A followed flight that has departed or arrived is no longer to be followed. */
    fun isFlightStillFollowed(): Boolean = currentFlightIsFollowed() && currentFlight()!!.intStatus in 0..1

    /**
     * Requires a current flight. Non-departure flights give ARRIVAL; departures give GATE when a
     * gate is set, and CHECK_IN when the gate is null or empty.
     */
    fun getInfoType(): FLIGHT_INFO_TYPE {
        val flight = currentFlight()!!
        return when {
            !flight.isDepartureFlight -> FLIGHT_INFO_TYPE.ARRIVAL
            !flight.gate.isNullOrEmpty() -> FLIGHT_INFO_TYPE.GATE
            else -> FLIGHT_INFO_TYPE.CHECK_IN
        }
    }

    /**
     * A missing flight counts as not a departure, so the getters below then show the arrival-side
     * titles and texts.
     */
    private fun isDeparture(): Boolean = currentFlight()?.isDepartureFlight == true

    private fun text(res: Int): String = getApplication<Application>().getString(res)

    fun getCheckInBottomLeftTitle(): String =
        text(if (isDeparture()) R.string.flight_detail_data_check_in_title else R.string.flight_detail_data_terminal_title)

    /**
     * Departures show the check-in value and arrivals the terminal; either becomes "-" when null.
     */
    fun getCheckInBottomLeftText(): String =
        (if (isDeparture()) currentFlight()?.checkin else currentFlight()?.terminal) ?: "-"

    fun getCheckInBottomRightTitle(): String =
        text(if (isDeparture()) R.string.flight_detail_data_boarding_title else R.string.flight_detail_data_carousel_time_title)

    fun getCheckInBottomRightText(): String = currentFlight()?.gateOrCarouselTimeInfo ?: "-"

    /**
     * Null when gtg_time is missing; otherwise the boarding subtitle, a space, and the time
     * formatted as HH:mm.
     */
    fun getCheckInBottomRightSubText(): String? = currentFlight()?.gtg_time?.let {
        text(R.string.live_activity_subtitle_boarding) + " " + DateUtilities.getDate(it.time, "HH:mm")
    }

    /**
     * Shown only for departures with a non-empty desks value; arrivals and a missing flight give
     * GONE.
     */
    fun getDesksVisibility(): Int = if (isDeparture() && !currentFlight()?.desks.isNullOrEmpty()) View.VISIBLE else View.GONE

    fun getGoToGateVisibility(): Int = if (isDeparture() && currentFlight()?.gtg_time != null) View.VISIBLE else View.GONE

    fun getLames(context: android.content.Context) = LamesHelper.getFlightDetailLames(context)

    /**
     * Delegates to the String extension; the declared WriterException from encoding passes through
     * to the caller.
     */
    @Throws(com.google.zxing.WriterException::class)
    fun encodeAsBitmap(contents: String, format: com.google.zxing.BarcodeFormat, width: Int, height: Int) =
        contents.encodeAsBitmap(format, width, height)
}
