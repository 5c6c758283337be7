/*
 * Keeps one flight as a Realm-stored object and derives display values from its raw fields; Gson
 * @SerializedName maps the few JSON keys whose names differ from the fields. Each flight has a
 * from side and a to side, and isDepartureFlight picks between them by testing from_airport
 * against "LYS". The airport name, background, times, check-in or carousel text and gate or
 * carousel time all read the side that test selects. The raw status word is mapped four ways: to
 * FlightStatus, to an int code, to colour and icon resources, and to display text. In the enum,
 * icon and text mappings, a planned or estimated flight with a non-empty gate is raised to
 * boarding.
 */
package ch.norberen.data.pojo;

import android.content.Context;

import ch.norberen.data.pojo.mona.PojoMoodCard;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.R;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class PojoFlight extends RealmObject {

    /**
     * Derived from the raw status string by getFlightStatus. NULL means the status is missing. No
     * status word produces BOARDING; it comes only from the gate check.
     */
    public enum FlightStatus {
        NULL,
        ARRIVED,
        DEPARTED,
        ESTIMATED,
        CLOSED,
        PLANNED,
        CANCELED,
        DELAYED,
        DIVERTED,
        BOARDING
    }

    /**
     * Realm primary key. getCode turns a null code into "", so callers cannot tell an unset key
     * from an empty one.
     */
    @PrimaryKey
    private String code;
    /**
     * May hold several comma-separated numbers. getFlightNumberShort takes the first and
     * getFlightNumberCountFormatted counts the others.
     */
    private String flight_number;

    private String from_airport;
    private String from_airport_name;
    private String from_airport_background_url;
    /**
     * Kept and compared in equals, but getTemperature reads only the destination temperature.
     */
    private Double from_airport_temperature;
    private String from_airport_weather;
    /**
     * Zone ID that the HH:mm and day formatters use when the flight leaves from LYS.
     */
    private String from_airport_time_zone;
    /**
     * Scheduled origin time. It is the LYS-side time for departures, the start point of
     * getFlightDuration, and the reference used by isDepartureWithin24H.
     */
    private Date from_airport_timetable;

    private String to_airport;
    private String to_airport_name;
    private String to_airport_background_url;
    private Double to_airport_temperature;
    /**
     * Zone ID that the formatters use when the flight arrives at LYS.
     */
    private String to_airport_time_zone;
    /**
     * Scheduled destination time. It is the LYS-side time for arrivals and the end point of
     * getFlightDuration.
     */
    private Date to_airport_timetable;
    /**
     * Destination weather key. getWeather builds a "name_" string resource name from it;
     * getWeatherId keeps only its digits to build a "d_" drawable name.
     */
    private String to_airport_weather;

    private String via_airport_name;

    private Date last_updated;

    private String terminal;
    private String gate;
    /**
     * Raw status word such as "planned" or "delayed". Every mapping compares it with
     * contentEquals, so case and spelling must match exactly.
     */
    private String status;
    /**
     * Time attached to the current status. The no-argument getStatusTimeFormatted formats it in
     * the airport zone; the Context overload formats it in Paris time.
     */
    private Date status_time;
    private String company_code;
    private String company_name;
    private String airline;
    private String airline_name;
    private String airline_logo_url;
    private boolean followed;
    /**
     * Public and not stored by Realm, so its value is lost whenever the object is read back from
     * the database.
     */
    @Ignore
    public boolean tommorow;
    private String bar_code;
    private String language;
    /**
     * Written only by setTimetable(Context). getTimetable(Context) recomputes the same choice
     * instead of reading this field.
     */
    private Date timetable;
    private boolean is_mona;

    @SerializedName("flight_number_icao")
    private String flightNumberIcao;
    private String checkin;
    @SerializedName("dwell_time")
    private Integer dwellTime;
    private String desks;
    private String state;
    private Date gtg_time;
    private Integer flight_distance;
    private Integer jet_lag;
    private String currency;
    private String languages;
    private String carousel;
    private Date carousel_time;
    private Integer flight_time;
    private RealmList<PojoCarouselPoi> carousel_pois;
    private String checkin_poi_stamp;
    /**
     * The JSON key mood_cards is stored under the field name offers.
     */
    @SerializedName("mood_cards")
    private RealmList<PojoMoodCard> offers;
    private PojoFlightMessages messages;

    @SerializedName("to_airport_destination_webview_url")
    private String toAirportDestinationWebviewUrl;

    /**
     * Sets tommorow and followed to false and clears the bar code. Realm-managed objects are also
     * built through this no-argument constructor.
     */
    public PojoFlight() {
        this.tommorow = false;
        this.followed = false;
        this.bar_code = null;
    }

    /**
     * An empty gate string does not count as boarding here, as in getGateOrCarouselTimeInfo, which
     * treats an empty gate as absent.
     */
    private boolean isBoardingStatus() {
        // Only the gate is checked here. The callers getFlightStatus, getIconStatus and
        // getStringStatus combine it with int status 4 (planned) or 2 (estimated).
        return getGate() != null && !getGate().isEmpty();
    }

    /**
     * Compares every field except toAirportDestinationWebviewUrl, including the ignored tommorow
     * flag. hashCode uses the same field set, so equal flights hash alike. Realm lists and the
     * messages object are compared with their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PojoFlight that = (PojoFlight) o;
        return tommorow == that.tommorow &&
                followed == that.followed &&
                is_mona == that.is_mona &&
                Objects.equals(code, that.code) &&
                Objects.equals(flight_number, that.flight_number) &&
                Objects.equals(flightNumberIcao, that.flightNumberIcao) &&
                Objects.equals(airline, that.airline) &&
                Objects.equals(airline_name, that.airline_name) &&
                Objects.equals(airline_logo_url, that.airline_logo_url) &&
                Objects.equals(from_airport, that.from_airport) &&
                Objects.equals(from_airport_name, that.from_airport_name) &&
                Objects.equals(from_airport_background_url, that.from_airport_background_url) &&
                Objects.equals(from_airport_temperature, that.from_airport_temperature) &&
                Objects.equals(from_airport_weather, that.from_airport_weather) &&
                Objects.equals(from_airport_time_zone, that.from_airport_time_zone) &&
                Objects.equals(from_airport_timetable, that.from_airport_timetable) &&
                Objects.equals(to_airport, that.to_airport) &&
                Objects.equals(to_airport_name, that.to_airport_name) &&
                Objects.equals(to_airport_background_url, that.to_airport_background_url) &&
                Objects.equals(to_airport_temperature, that.to_airport_temperature) &&
                Objects.equals(to_airport_time_zone, that.to_airport_time_zone) &&
                Objects.equals(to_airport_timetable, that.to_airport_timetable) &&
                Objects.equals(to_airport_weather, that.to_airport_weather) &&
                Objects.equals(via_airport_name, that.via_airport_name) &&
                Objects.equals(last_updated, that.last_updated) &&
                Objects.equals(terminal, that.terminal) &&
                Objects.equals(gate, that.gate) &&
                Objects.equals(status, that.status) &&
                Objects.equals(status_time, that.status_time) &&
                Objects.equals(company_code, that.company_code) &&
                Objects.equals(company_name, that.company_name) &&
                Objects.equals(bar_code, that.bar_code) &&
                Objects.equals(language, that.language) &&
                Objects.equals(timetable, that.timetable) &&
                Objects.equals(checkin, that.checkin) &&
                Objects.equals(desks, that.desks) &&
                Objects.equals(state, that.state) &&
                Objects.equals(gtg_time, that.gtg_time) &&
                Objects.equals(flight_distance, that.flight_distance) &&
                Objects.equals(jet_lag, that.jet_lag) &&
                Objects.equals(currency, that.currency) &&
                Objects.equals(languages, that.languages) &&
                Objects.equals(carousel, that.carousel) &&
                Objects.equals(carousel_time, that.carousel_time) &&
                Objects.equals(flight_time, that.flight_time) &&
                Objects.equals(carousel_pois, that.carousel_pois) &&
                Objects.equals(checkin_poi_stamp, that.checkin_poi_stamp) &&
                Objects.equals(offers, that.offers) &&
                Objects.equals(messages, that.messages) &&
                Objects.equals(dwellTime, that.dwellTime);
    }

    public String getAirline() {
        return airline;
    }

    public String getAirline_logo_url() {
        return airline_logo_url;
    }

    public String getAirline_name() {
        return airline_name;
    }

    /**
     * Names the airport at the end away from LYS: the destination for a departure, the origin for
     * an arrival.
     */
    @NotNull
    public String getAirportName() {
        return isDepartureFlight() ? getTo_airport_name() : getFrom_airport_name();
    }

    /**
     * Same side choice as getAirportName. getToolbarImage pairs the sides the same way but decides
     * with the IDLyonAirport resource instead of the literal.
     */
    public String getBackgroundUrl() {
        return isDepartureFlight() ? getTo_airport_background_url() : getFrom_airport_background_url();
    }

    public String getBar_code() {
        return bar_code;
    }

    public String getCarousel() {
        return carousel;
    }

    public RealmList<PojoCarouselPoi> getCarouselPois() {
        return carousel_pois;
    }

    public Date getCarouselTime() {
        return carousel_time;
    }

    /**
     * A departure returns its check-in text if non-empty; an arrival returns its carousel if
     * non-empty. Otherwise it returns null; a departure with no check-in does not fall back to the
     * carousel.
     */
    public String getCheckInOrCarouselInfo() {
        if (isDepartureFlight()) {
            if (getCheckin() != null && !getCheckin().isEmpty()) {
                return getCheckin();
            }
        } else if (getCarousel() != null && !getCarousel().isEmpty()) {
            return getCarousel();
        }

        return null;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckin_poi_stamp() {
        return checkin_poi_stamp;
    }

    public String getCode() {
        // Never returns null; a missing code becomes the empty string.
        if (code != null)
            return code;
        else
            return "";
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Formats the LYS-side scheduled time as HH:mm in that airport's zone: origin time and zone
     * for a departure, destination time and zone for an arrival. For example, 10:30 UTC with zone
     * Europe/Paris in summer gives 12:30.
     */
    public String getDepartureTimeFormatted() {

        Date departureDate = isDepartureFlight() ? getFrom_airport_timetable() : getTo_airport_timetable();
        String timeZoneId = isDepartureFlight() ? getFrom_airport_time_zone() : getTo_airport_time_zone();

        // Needs both a date and a zone ID; if either is missing it returns null instead of falling
        // back to the device zone.
        if (departureDate != null && timeZoneId != null) {
            SimpleDateFormat mDateFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a misspelt zone
            // shifts the shown time instead of raising an error.
            TimeZone tz = TimeZone.getTimeZone(timeZoneId);
            // Europe/Istanbul is replaced by a fixed GMT+03 offset. The same swap appears in all
            // three zone-based formatters of this class.
            if (timeZoneId.contentEquals("Europe/Istanbul")) {
                tz = TimeZone.getTimeZone("GMT+03");
            }
            mDateFormatter.setTimeZone(tz);
            return mDateFormatter.format(departureDate);
        } else {
            return null;
        }

    }

    /**
     * Uses the same date and zone choice as getDepartureTimeFormatted, but prints weekday, day and
     * month names in French. The first character is then upper-cased, so a lower-case weekday
     * abbreviation starts with a capital.
     */
    public String getDepartureTimeLongFormatted() {

        Date departureDate = isDepartureFlight() ? getFrom_airport_timetable() : getTo_airport_timetable();
        String timeZoneId = isDepartureFlight() ? getFrom_airport_time_zone() : getTo_airport_time_zone();

        if (departureDate != null && timeZoneId != null) {
            SimpleDateFormat mDateFormatter = new SimpleDateFormat("EEE d MMM", Locale.FRENCH);
            TimeZone tz = TimeZone.getTimeZone(timeZoneId);
            if (timeZoneId.contentEquals("Europe/Istanbul")) {
                tz = TimeZone.getTimeZone("GMT+03");
            }
            mDateFormatter.setTimeZone(tz);
            String sdt = mDateFormatter.format(departureDate);
            return Character.toUpperCase(sdt.charAt(0)) + sdt.substring(1);
        } else {
            return null;
        }

    }

    public String getDesks() {
        return desks;
    }

    public Integer getDwellTime() {
        return dwellTime;
    }

    public Integer getFlightDistance() {
        return flight_distance;
    }

    /**
     * Shows the gap between the origin and destination timetables as H:MM, dropping the hour part
     * under one hour. Hours 2 and Minutes 5 give "2:05"; Hours 0 and Minutes 45 give "45"; Hours 0
     * and Minutes 5 give "05".
     */
    public String getFlightDuration() {
        DateUtilities.DifferenceDate diff = DateUtilities.getDiff(getFrom_airport_timetable(), getTo_airport_timetable());
        return ((int) diff.Hours < 1 ? "" : ((int) diff.Hours) + ":") + ((int) diff.Minutes < 10 ? "0" : "") + (int) diff.Minutes;
    }

    /**
     * Returns "+" followed by the number of extra comma-separated flight numbers. For example,
     * "AB1,CD2,EF3" gives "+2"; a single number gives "". String.split drops trailing empty parts,
     * so "AB1," counts as one and also gives "".
     */
    public String getFlightNumberCountFormatted() {

        if (getFlight_number() != null) {

            int count = getFlight_number().contains(",") ? getFlight_number().split(",").length : 0;

            if (count >= 2) {
                return "+" + (count - 1);
            }
        }

        return "";
    }

    public String getFlightNumberIcao() {
        return flightNumberIcao;
    }

    /**
     * Returns the part before the first comma, or the whole value. An unset number gives ""
     * because getFlight_number turns null into the empty string.
     */
    public String getFlightNumberShort() {

        if (getFlight_number() != null) {

            if (getFlight_number().contains(",")) {
                return getFlight_number().split(",")[0];
            } else {
                return getFlight_number();
            }
        }

        return "";
    }


    /**
     * A planned or estimated flight with a gate becomes BOARDING before the word is checked, for
     * arrivals as well as departures; getIconStatus limits this to departures. A null status gives
     * NULL.
     */
    public FlightStatus getFlightStatus() {

        if (getStatus() != null) {

            if ((getIntStatus() == 4 || getIntStatus() == 2) && isBoardingStatus()) {
                return FlightStatus.BOARDING;
            }

            if (getStatus().contentEquals("arrived")) {
                return FlightStatus.ARRIVED;
            } else if (getStatus().contentEquals("departed")) {
                return FlightStatus.DEPARTED;
            } else if (getStatus().contentEquals("estimated")) {
                return FlightStatus.ESTIMATED;
            } else if (getStatus().contentEquals("closed")) {
                return FlightStatus.CLOSED;
            } else if (getStatus().contentEquals("planned")) {
                return FlightStatus.PLANNED;
            } else if (getStatus().contentEquals("canceled")) {
                return FlightStatus.CANCELED;
            } else if (getStatus().contentEquals("delayed")) {
                return FlightStatus.DELAYED;
            } else if (getStatus().contentEquals("diverted")) {
                return FlightStatus.DIVERTED;
            } else {
                // Unknown words fall back to PLANNED. For example, status "" with gate "A1" gets
                // int code 8, skips the boarding check, and ends here as PLANNED.
                return FlightStatus.PLANNED;
            }
        } else {
            return FlightStatus.NULL;
        }
    }

    public Integer getFlightTime() {
        return flight_time;
    }

    /**
     * Never returns null; getFlightNumberShort and getFlightNumberCountFormatted depend on that.
     */
    public String getFlight_number() {
        if (flight_number != null)
            return flight_number;
        else
            return "";
    }


    public String getFrom_airport() {
        return from_airport;
    }

    public String getFrom_airport_background_url() {
        return from_airport_background_url;
    }

    public String getFrom_airport_name() {
        return from_airport_name;
    }

    public Double getFrom_airport_temperature() {
        return from_airport_temperature;
    }

    public String getFrom_airport_time_zone() {
        return from_airport_time_zone;
    }

    public Date getFrom_airport_timetable() {
        return from_airport_timetable;
    }

    public String getFrom_airport_weather() {
        return from_airport_weather;
    }


    public String getGate() {
        return gate;
    }

    /**
     * @return the gate for a departure, the carousel time for an arrival
     */
    public String getGateOrCarouselTimeInfo() {
        if (isDepartureFlight()) {
            if (getGate() != null && !getGate().isEmpty()) {
                return getGate();
            }
        } else {
            if (getCarouselTime() != null) {
                // Passes the carousel time as epoch milliseconds with the HH:mm pattern; this
                // method applies no airport zone and no Istanbul override.
                return DateUtilities.getDate(getCarouselTime().getTime(), "HH:mm");
            }
        }

        return null;
    }

    public Date getGtg_time() {
        return gtg_time;
    }

    /**
     * Picks an icon resource from the int status. Code 8 covers both unknown status words and the
     * boarding case set just below, so both show the boarding icon. Arrived and estimated show the
     * arrival icon in either direction. Departed, closed and planned show it only for arrivals.
     * Delayed (6) and a null status (-1) keep the plain plane icon.
     */
    public int getIconStatus() {
        int status = getIntStatus();
        boolean isDeparture = isDepartureFlight();

        // Applies to departures only; an estimated arrival with a gate keeps code 2 and the
        // arrival icon.
        if ((status == 4 || status == 2) && isBoardingStatus() && isDeparture) {
            status = 8;
        }

        int image = R.drawable.ic_plane;
        switch (status) {
            case 0:
            case 2:
                image = R.drawable.ic_plane_arrival;
                break;
            case 1:
            case 3:
            case 4:
                if (!isDeparture) {
                    image = R.drawable.ic_plane_arrival;
                }
                break;
            case 5:
                image = R.drawable.ic_status_canceled;
                break;
            case 6:
                break;
            case 7:
                image = R.drawable.ic_status_diverted;
                break;
            case 8:
                image = R.drawable.ic_status_boarding;
                break;
            default:
                break;
        }

        return image;
    }

    /**
     * @return Status For IconStatus
     */
    public int getIntStatus() {
        // For the eight known words, the code equals the FlightStatus ordinal minus one (arrived 0
        // up to diverted 7). Any other non-null word gives 8, and null gives -1. Callers test
        // these numbers directly, so reordering either list changes their results.
        if (getStatus() != null) {

            if (getStatus().contentEquals("arrived")) {
                return 0;
            } else if (getStatus().contentEquals("departed")) {
                return 1;
            } else if (getStatus().contentEquals("estimated")) {
                return 2;
            } else if (getStatus().contentEquals("closed")) {
                return 3;
            } else if (getStatus().contentEquals("planned")) {
                return 4;
            } else if (getStatus().contentEquals("canceled")) {
                return 5;
            } else if (getStatus().contentEquals("delayed")) {
                return 6;
            } else if (getStatus().contentEquals("diverted")) {
                return 7;
            } else {
                return 8;
            }
        } else {
            return -1;
        }
    }

    public Integer getJetLag() {
        return jet_lag;
    }

    /**
     * Arrived, departed, estimated and closed are grey; canceled and diverted are red; delayed is
     * orange; planned and unknown words are green. A null status returns 0, which is not a
     * resource. It reads only the raw word, so the gate-based boarding case gets no colour of its
     * own here.
     */
    public int getLabelStatusColor() {
        if (getStatus() != null) {

            if (getStatus().contentEquals("arrived")) {
                return R.color.grey_status;
            } else if (getStatus().contentEquals("departed")) {
                return R.color.grey_status;
            } else if (getStatus().contentEquals("estimated")) {
                return R.color.grey_status;
            } else if (getStatus().contentEquals("closed")) {
                return R.color.grey_status;
            } else if (getStatus().contentEquals("canceled")) {
                return R.color.red_status;
            } else if (getStatus().contentEquals("diverted")) {
                return R.color.red_status;
            } else if (getStatus().contentEquals("delayed")) {
                return R.color.orange_status;
            } else {
                return R.color.green_status;
            }

        } else return 0;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguages() {
        return languages;
    }

    /**
     * Formats last_updated as yyyy-MM-dd HH:mm:ss in UTC, whatever the device zone.
     */
    public String getLastUpdatedString() {
        return DateUtilities.formatDate(getLast_updated(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"));
    }

    public Date getLast_updated() {
        return last_updated;
    }

    public PojoFlightMessages getMessages() {
        return messages;
    }

    /**
     * Uses the derived FlightStatus, so gate-based BOARDING counts and is orange like DELAYED.
     * Canceled and diverted are red, and all other states keep the grey default.
     */
    public int getNewStatusColor() {
        int newStatusColor = R.color.grey_status;
        switch (getFlightStatus()) {
            case CANCELED:
            case DIVERTED:
                newStatusColor = R.color.red_status;
                break;
            case DELAYED:
            case BOARDING:
                newStatusColor = R.color.orange_status;
                break;
            case ESTIMATED:
            case PLANNED:
                // No break here. Control falls into the NULL to CLOSED group, which only breaks,
                // so green is kept.
                newStatusColor = R.color.green_status;
            case NULL:
            case ARRIVED:
            case DEPARTED:
            case CLOSED:
                break;
        }
        return newStatusColor;
    }

    public RealmList<PojoMoodCard> getOffers() {
        return offers;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A third palette: arrived, departed, estimated and closed are green; canceled and diverted
     * are red; delayed is orange; planned and unknown words are grey. Null returns 0. Compared
     * with getLabelStatusColor, the green and grey groups are swapped.
     */
    public int getStatusColor() {
        if (getStatus() != null) {
            if (getStatus().contentEquals("arrived")) {
                return R.color.green_status;
            } else if (getStatus().contentEquals("departed")) {
                return R.color.green_status;
            } else if (getStatus().contentEquals("estimated")) {
                return R.color.green_status;
            } else if (getStatus().contentEquals("closed")) {
                return R.color.green_status;
            } else if (getStatus().contentEquals("canceled")) {
                return R.color.red_status;
            } else if (getStatus().contentEquals("diverted")) {
                return R.color.red_status;
            } else if (getStatus().contentEquals("delayed")) {
                return R.color.orange_status;
            } else {
                return R.color.grey_status;
            }
        } else return 0;
    }

    /**
     * Formats status_time as HH:mm in the LYS-side airport zone. The null rules and the Istanbul
     * swap are the same as in getDepartureTimeFormatted.
     */
    public String getStatusTimeFormatted() {

        Date statusDate = getStatus_time();
        String timeZoneId = isDepartureFlight() ? getFrom_airport_time_zone() : getTo_airport_time_zone();

        if (statusDate != null && timeZoneId != null) {
            SimpleDateFormat mDateFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            TimeZone tz = TimeZone.getTimeZone(timeZoneId);
            if (timeZoneId.contentEquals("Europe/Istanbul")) {
                tz = TimeZone.getTimeZone("GMT+03");
            }
            mDateFormatter.setTimeZone(tz);
            return mDateFormatter.format(statusDate);
        } else {
            return null;
        }

    }

    public Date getStatus_time() {
        return status_time;
    }

    /**
     * A planned or estimated flight with a gate shows the gate_flight text in either direction.
     * withCarouselValue chooses the detailed planned text. Unknown words and a null status give
     * "", whereas getFlightStatus reports them as PLANNED.
     */
    public String getStringStatus(Context c, boolean withCarouselValue) {

        if (getStatus() != null) {

            if ((getIntStatus() == 4 || getIntStatus() == 2) && isBoardingStatus()) {
                return c.getString(R.string.gate_flight);
            } else if (getStatus().contentEquals("arrived")) {
                return c.getString(R.string.status_arrived);
            } else if (getStatus().contentEquals("departed")) {
                return c.getString(R.string.status_departed);
            } else if (getStatus().contentEquals("estimated")) {
                return c.getString(R.string.status_estimated);
            } else if (getStatus().contentEquals("closed")) {
                return c.getString(R.string.status_closed);
            } else if (getStatus().contentEquals("planned")) {
                return (withCarouselValue ? c.getString(R.string.status_planned_detail) : c.getString(R.string.status_planned));
            } else if (getStatus().contentEquals("canceled")) {
                return c.getString(R.string.status_canceled);
            } else if (getStatus().contentEquals("delayed")) {
                return c.getString(R.string.status_delayed);
            } else if (getStatus().contentEquals("diverted")) {
                return c.getString(R.string.status_diverted);
            }

        }

        return "";
    }


    public String getTemperature(Context context) {
        // String.format uses the default locale, so the number format of the temperature follows
        // the device settings.
        return ((getTo_airport_temperature() != null) ? String.format(context.getString(R.string.temperatur_format), getTo_airport_temperature()) : "");
    }

    public String getTerminal() {
        return terminal;
    }

    /**
     * Returns the origin time when from_airport equals the IDLyonAirport string resource,
     * otherwise the destination time. isDepartureFlight tests the literal "LYS", so the two
     * choices agree only when the resource holds that same text.
     */
    public Date getTimetable(Context c) {

        if (getFrom_airport().contentEquals(c.getString(R.string.IDLyonAirport))) {
            return getFrom_airport_timetable();
        } else {
            return getTo_airport_timetable();
        }

    }

    public String getToAirportDestinationWebviewUrl() {
        return toAirportDestinationWebviewUrl;
    }

    public String getTo_airport() {
        return to_airport;
    }

    public String getTo_airport_background_url() {
        return to_airport_background_url;
    }

    public String getTo_airport_name() {
        return to_airport_name;
    }

    public Double getTo_airport_temperature() {
        return to_airport_temperature;
    }

    public String getTo_airport_time_zone() {
        return to_airport_time_zone;
    }

    public Date getTo_airport_timetable() {
        return to_airport_timetable;
    }

    public String getTo_airport_weather() {
        return to_airport_weather;
    }

    /**
     * Uses the same resource test as getTimetable: the origin background when the origin is not
     * the resource airport, otherwise the destination background.
     */
    public String getToolbarImage(Context c) {
        if (!getFrom_airport().contentEquals(c.getString(R.string.IDLyonAirport))) {
            return getFrom_airport_background_url();
        } else {
            return getTo_airport_background_url();
        }
    }

    public String getVia_airport_name() {
        return via_airport_name;
    }


    public String getWeather(Context context) {
        // Resources.getIdentifier returns 0 when no resource has that name, and that gives "". A
        // null weather key looks up "name_null".
        int idS = context.getResources().getIdentifier("name_" + getTo_airport_weather(), "string", context.getPackageName());
        return idS != 0 ? context.getString(idS) : "";
    }

    public int getWeatherId(Context context) {
        String weather = getTo_airport_weather();
        if (weather != null) {
            // Removes every non-digit, so a key like "w12n" asks for drawable "d_12". A key
            // without digits asks for "d_". The method returns 0 when no drawable matches.
            String res = "d_" + weather.replaceAll("[^0-9]", "");
            return context.getResources().getIdentifier(res, "drawable", context.getPackageName());
        } else return 0;
    }

    @Override
    public int hashCode() {

        // Same field set as equals, so objects that compare equal produce the same hash.
        return Objects.hash(tommorow, code, flight_number, flightNumberIcao, airline, airline_name, airline_logo_url, from_airport, from_airport_name, from_airport_background_url, from_airport_temperature, from_airport_weather, from_airport_time_zone, from_airport_timetable, to_airport, to_airport_name, to_airport_background_url, to_airport_temperature, to_airport_time_zone, to_airport_timetable, to_airport_weather, via_airport_name, last_updated, terminal, gate, status, status_time, company_code, company_name, followed, bar_code, language, timetable, is_mona, checkin, desks, state, gtg_time, flight_distance, jet_lag, currency, languages, carousel, carousel_time, flight_time, carousel_pois, checkin_poi_stamp, offers, messages, dwellTime);
    }

    /**
     * Compares only DAY_OF_YEAR in the device's default zone; the year is not checked. The flight
     * date comes from getTimetable(Context), so it follows the resource test.
     */
    public final boolean isCurrentDay(Context context) {
        Calendar calDate1 = Calendar.getInstance();
        calDate1.setTime(getTimetable(context));
        int day1 = calDate1.get(Calendar.DAY_OF_YEAR);

        Calendar calDate2 = Calendar.getInstance();
        calDate2.setTime(new Date());
        int day2 = calDate2.get(Calendar.DAY_OF_YEAR);

        return day1 == day2;
    }

    /**
     * @return Does this flight is from LYS or to LYS ?
     */
    public boolean isDepartureFlight() {
        // Most choices between the LYS-side fields go through this test. getTimetable,
        // getToolbarImage and setTimetable use the IDLyonAirport resource instead.
        return getFrom_airport().equals("LYS");
    }

    /**
     * Check if departure is leq 24h from now
     */
    public boolean isDepartureWithin24H() {
        // Takes the origin timetable even for arrivals. The result is true when the Hours value
        // from getDiff is at most 24, so exactly 24 passes.
        DateUtilities.DifferenceDate diff = DateUtilities.getDiff(getFrom_airport_timetable(), Calendar.getInstance(Locale.getDefault()).getTime());
        return diff.Hours <= 24;
    }

    /**
     * True for ESTIMATED, PLANNED, DELAYED and BOARDING. False for a missing status and for
     * arrived, departed, canceled, diverted or closed flights.
     */
    public boolean isFlightAvailable() {
        FlightStatus status = getFlightStatus();
        switch (status) {
            case NULL:
            case ARRIVED:
            case DEPARTED:
            case CANCELED:
            case DIVERTED:
            case CLOSED:
                return false;
        }

        return true;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isPassed() {

        // Uses the same LYS-side choice as the time formatters and compares epoch milliseconds
        // with now, so no time zone affects the result.
        Date lysTimetable = isDepartureFlight() ? getFrom_airport_timetable() : getTo_airport_timetable();
        return lysTimetable.getTime() < Calendar.getInstance().getTime().getTime();

    }

    /**
     * False for a missing status and for canceled, diverted, delayed and boarding flights. The
     * Context overload of getStatusTimeFormatted then shows the scheduled time instead of
     * status_time.
     */
    public boolean isStatusTimeNecessary() {
        FlightStatus status = getFlightStatus();
        switch (status) {
            case NULL:
            case CANCELED:
            case DIVERTED:
            case DELAYED:
            case BOARDING:
                return false;
        }

        return true;
    }

    /**
     * Same as isFlightAvailable except for DIVERTED, which returns true here.
     */
    public boolean isUploadCabNecessary() {
        FlightStatus status = getFlightStatus();
        switch (status) {
            case NULL:
            case ARRIVED:
            case DEPARTED:
            case CANCELED:
            case CLOSED:
                return false;
        }

        return true;
    }

    public boolean is_mona() {
        return is_mona;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setAirline_logo_url(String airline_logo_url) {
        this.airline_logo_url = airline_logo_url;
    }

    public void setAirline_name(String airline_name) {
        this.airline_name = airline_name;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }

    public void setCarouselPois(RealmList<PojoCarouselPoi> carouselPois) {
        this.carousel_pois = carouselPois;
    }

    public void setCarouselTime(Date carouselTime) {
        this.carousel_time = carouselTime;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckin_poi_stamp(String checkin_poi_stamp) {
        this.checkin_poi_stamp = checkin_poi_stamp;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDesks(String desks) {
        this.desks = desks;
    }

    public void setDwellTime(Integer dwellTime) {
        this.dwellTime = dwellTime;
    }

    public void setFlightDistance(Integer flight_distance) {
        this.flight_distance = flight_distance;
    }

    public void setFlightNumberIcao(String flight_number_icao) {
        this.flightNumberIcao = flight_number_icao;
    }

    public void setFlightTime(Integer flight_time) {
        this.flight_time = flight_time;
    }

    public void setFlight_number(String flight_number) {
        this.flight_number = flight_number;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFrom_airport(String from_airport) {
        this.from_airport = from_airport;
    }

    public void setFrom_airport_background_url(String from_airport_background_url) {
        this.from_airport_background_url = from_airport_background_url;
    }

    public void setFrom_airport_name(String from_airport_name) {
        this.from_airport_name = from_airport_name;
    }

    public void setFrom_airport_temperature(Double from_airport_temperature) {
        this.from_airport_temperature = from_airport_temperature;
    }

    public void setFrom_airport_time_zone(String from_airport_time_zone) {
        this.from_airport_time_zone = from_airport_time_zone;
    }

    public void setFrom_airport_timetable(Date from_airport_timetable) {
        this.from_airport_timetable = from_airport_timetable;
    }

    public void setFrom_airport_weather(String from_airport_weather) {
        this.from_airport_weather = from_airport_weather;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public void setGtg_time(Date gtg_time) {
        this.gtg_time = gtg_time;
    }

    public void setIs_mona(boolean is_mona) {
        this.is_mona = is_mona;
    }

    public void setJetLag(Integer jet_lag) {
        this.jet_lag = jet_lag;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public void setMessages(PojoFlightMessages messages) {
        this.messages = messages;
    }

    public void setOffers(RealmList<PojoMoodCard> offers) {
        this.offers = offers;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_time(Date status_time) {
        this.status_time = status_time;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * Stores in the persisted timetable field the same choice that getTimetable(Context) computes.
     * It has to be called again after from_airport or either timetable changes, or the field falls
     * behind.
     */
    public void setTimetable(Context c) {
        if (getFrom_airport().contentEquals(c.getString(R.string.IDLyonAirport))) {
            this.timetable = getFrom_airport_timetable();
        } else {
            this.timetable = getTo_airport_timetable();
        }
    }

    public void setToAirportDestinationWebviewUrl(String url) {
        toAirportDestinationWebviewUrl = url;
    }

    public void setTo_airport(String to_airport) {
        this.to_airport = to_airport;
    }

    public void setTo_airport_background_url(String to_airport_background_url) {
        this.to_airport_background_url = to_airport_background_url;
    }

    public void setTo_airport_name(String to_airport_name) {
        this.to_airport_name = to_airport_name;
    }

    public void setTo_airport_temperature(Double to_airport_temperature) {
        this.to_airport_temperature = to_airport_temperature;
    }

    public void setTo_airport_time_zone(String to_airport_time_zone) {
        this.to_airport_time_zone = to_airport_time_zone;
    }

    public void setTo_airport_timetable(Date to_airport_timetable) {
        this.to_airport_timetable = to_airport_timetable;
    }

    public void setTo_airport_weather(String to_airport_weather) {
        this.to_airport_weather = to_airport_weather;
    }

    public void setVia_airport_name(String via_airport_name) {
        this.via_airport_name = via_airport_name;
    }

    /**
     * Prints only a subset of fields. The first ones are separated by newlines and the rest follow
     * inline; names, URLs, zones, timetables and the bar code are left out.
     */
    @Override
    public String toString() {
        return "PojoFlight{" +
                "code='" + code +
                "\n, flight_number='" + flight_number +
                "\n, from_airport='" + from_airport +
                "\n, to_airport='" + to_airport +
                "\n, terminal='" + terminal +
                "\n, gate='" + gate +
                "\n, status='" + status +
                "\n, status_time=" + status_time +
                ", followed=" + followed +
                ", is_mona=" + is_mona +
                ", checkin='" + checkin + '\'' +
                ", desks='" + desks + '\'' +
                ", state='" + state + '\'' +
                ", gtg_time=" + gtg_time +
                ", flight_distance=" + flight_distance +
                ", jet_lag=" + jet_lag +
                ", currency='" + currency + '\'' +
                ", languages='" + languages + '\'' +
                ", carousel='" + carousel + '\'' +
                ", carousel_time=" + carousel_time +
                '}';
    }

    /**
     * Builds a status label, a time and an optional day in Europe/Paris time, whatever zone the
     * airports use. With a status, the time is status_time when that is set and
     * isStatusTimeNecessary allows it; otherwise it is the scheduled time from
     * getTimetable(Context). Without a status, a scheduled label and the timetable are used.
     */
    public String getStatusTimeFormatted(Context context, boolean showDay, boolean showStatus) {
        String statusText = "";
        String statusTime = "";

        if (this.getStatus() != null && this.getStatus().length() > 0) {
            String statusLabel = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            if (showStatus) {
                statusLabel = this.getStringStatus(context, true);
            }
            // This if has no braces and wraps the whole if/else below. For a canceled flight
            // statusTime stays "", so the text is the label followed by a space.
            if (this.getFlightStatus() != FlightStatus.CANCELED)
                if (this.getStatus_time() != null && isStatusTimeNecessary()) {
                    statusTime = String.format(context.getString(R.string.format_status), dateFormat.format(this.getStatus_time()));
                } else {
                    // Reached for delayed or boarding flights and when status_time is null; these
                    // show the scheduled LYS-side time.
                    statusTime = String.format(context.getString(R.string.format_status), dateFormat.format(this.getTimetable(context)));
                }
            // Label and time are always joined with a space, so with showStatus false the text
            // starts with a space.
            statusText = statusLabel + " " + statusTime;

            // When the timetable is not on today's date and showDay is set, the text is rebuilt as
            // label, then the format_status_day text with dd.MM, then the time.
            if (DateUtilities.getDiffDay(this.getTimetable(context)) != 0 && showDay) {
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());
                dayFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                statusText = statusLabel + " " + String.format(context.getString(R.string.format_status_day), dayFormat.format(this.getTimetable(context))) + " " + statusTime;
            }
        } else {
            String departureTimeStatus = "";
            String hourStatus = "";

            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            if (showStatus) {
                // With no status, the status_scheduled string takes the place of getStringStatus.
                departureTimeStatus = context.getString(R.string.status_scheduled);
            }
            hourStatus = String.format(context.getString(R.string.format_status), dateFormat.format(this.getTimetable(context)));
            // statusText is still "" here, so += works the same as assignment.
            statusText += departureTimeStatus + " " + hourStatus;

            //for day

            if (DateUtilities.getDiffDay(this.getTimetable(context)) != 0 && showDay) {
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());
                dayFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));

                // Same day insertion as the status branch above: label, then day, then time,
                // joined by spaces.
                statusText = departureTimeStatus + " " + String.format(context.getString(R.string.format_status_day), dayFormat.format(this.getTimetable(context))) + " " + hourStatus;
            }
        }

        return statusText;

    }
}
