/*
 * Declares the realmGet$ and realmSet$ pair that a Realm proxy for PojoFlight objects implements
 * for each persisted field, so copy, insert and JSON routines can reach every field through one
 * cast. Each getter's return type is its setter's parameter type, and that type fixes what the
 * column can hold. String and Date fields and the boxed Double and Integer fields accept null,
 * while the two boolean fields cannot. Two fields are RealmList collections of other model classes
 * and one is a single linked PojoFlightMessages object, so a flight's data spans those other model
 * types as well.
 */
package io.realm;

import ch.norberen.data.pojo.PojoCarouselPoi;
import ch.norberen.data.pojo.PojoFlightMessages;
import ch.norberen.data.pojo.mona.PojoMoodCard;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoFlightRealmProxyInterface {
    public String realmGet$airline();
    public void realmSet$airline(String value);
    public String realmGet$airline_name();
    public void realmSet$airline_name(String value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$company_code();
    public void realmSet$company_code(String value);
    public String realmGet$airline_logo_url();
    public void realmSet$airline_logo_url(String value);
    public String realmGet$flight_number();
    public void realmSet$flight_number(String value);
    public String realmGet$flightNumberIcao();
    public void realmSet$flightNumberIcao(String value);
    public String realmGet$from_airport();
    public void realmSet$from_airport(String value);
    public String realmGet$from_airport_name();
    public void realmSet$from_airport_name(String value);
    public String realmGet$from_airport_weather();
    public void realmSet$from_airport_weather(String value);
    /**
     * Boxed Double rather than double, so a missing temperature can be held as null instead of a
     * zero that would read as a real value; to_airport_temperature is declared the same way.
     */
    public Double realmGet$from_airport_temperature();
    public void realmSet$from_airport_temperature(Double value);
    public Date realmGet$from_airport_timetable();
    public void realmSet$from_airport_timetable(Date value);
    public String realmGet$from_airport_time_zone();
    public void realmSet$from_airport_time_zone(String value);
    public String realmGet$from_airport_background_url();
    public void realmSet$from_airport_background_url(String value);
    public String realmGet$to_airport();
    public void realmSet$to_airport(String value);
    public String realmGet$to_airport_name();
    public void realmSet$to_airport_name(String value);
    public String realmGet$to_airport_weather();
    public void realmSet$to_airport_weather(String value);
    public Double realmGet$to_airport_temperature();
    public void realmSet$to_airport_temperature(Double value);
    public Date realmGet$to_airport_timetable();
    public void realmSet$to_airport_timetable(Date value);
    public String realmGet$to_airport_time_zone();
    public void realmSet$to_airport_time_zone(String value);
    public String realmGet$to_airport_background_url();
    public void realmSet$to_airport_background_url(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$toAirportDestinationWebviewUrl();
    public void realmSet$toAirportDestinationWebviewUrl(String value);
    public Date realmGet$status_time();
    public void realmSet$status_time(Date value);
    public Date realmGet$timetable();
    public void realmSet$timetable(Date value);
    public String realmGet$via_airport_name();
    public void realmSet$via_airport_name(String value);
    public String realmGet$checkin();
    public void realmSet$checkin(String value);
    public String realmGet$gate();
    public void realmSet$gate(String value);
    /**
     * Integer fields such as this one, flight_time, flight_distance and jet_lag are boxed, so null
     * stays distinct from 0.
     */
    public Integer realmGet$dwellTime();
    public void realmSet$dwellTime(Integer value);
    public String realmGet$checkin_poi_stamp();
    public void realmSet$checkin_poi_stamp(String value);
    public Date realmGet$gtg_time();
    public void realmSet$gtg_time(Date value);
    public String realmGet$terminal();
    public void realmSet$terminal(String value);
    public Integer realmGet$flight_time();
    public void realmSet$flight_time(Integer value);
    public Integer realmGet$flight_distance();
    public void realmSet$flight_distance(Integer value);
    /**
     * A to-many field: the getter yields a RealmList whose elements are PojoCarouselPoi objects,
     * and offers below has the same shape with PojoMoodCard elements.
     */
    public RealmList<PojoCarouselPoi> realmGet$carousel_pois();
    public void realmSet$carousel_pois(RealmList<PojoCarouselPoi> value);
    public String realmGet$desks();
    public void realmSet$desks(String value);
    public RealmList<PojoMoodCard> realmGet$offers();
    public void realmSet$offers(RealmList<PojoMoodCard> value);
    /**
     * Primitive boolean, unlike the boxed fields, so it can never be null; followed is declared
     * the same way.
     */
    public boolean realmGet$is_mona();
    public void realmSet$is_mona(boolean value);
    public String realmGet$carousel();
    public void realmSet$carousel(String value);
    public Date realmGet$carousel_time();
    public void realmSet$carousel_time(Date value);
    public String realmGet$languages();
    public void realmSet$languages(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$bar_code();
    public void realmSet$bar_code(String value);
    public Integer realmGet$jet_lag();
    public void realmSet$jet_lag(Integer value);
    public String realmGet$language();
    public void realmSet$language(String value);
    /**
     * A to-one link holding a single PojoFlightMessages object or null, rather than a list.
     */
    public PojoFlightMessages realmGet$messages();
    public void realmSet$messages(PojoFlightMessages value);
    public boolean realmGet$followed();
    public void realmSet$followed(boolean value);
    public Date realmGet$last_updated();
    public void realmSet$last_updated(Date value);
}
