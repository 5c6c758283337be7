/*
 * Holds one destination offer read by Gson: a title, an image link, a country, a flight duration,
 * a price and a destination link. It is a plain object, not a Realm object. Its getters and
 * setters touch the fields directly. equals compares all six fields, and hashCode mixes the same
 * six, so equal objects get equal hashes.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressWarnings("unused")
public class PojoDestination {

    private String title;
    /**
     * Filled from the JSON key image_url; destinationUrl below likewise comes from
     * destination_url.
     */
    @SerializedName("image_url")
    private String imageUrl;
    private String country;
    /**
     * Filled from flight_duration; if the key is missing, it stays at the int default of 0, as
     * price stays at 0.0.
     */
    @SerializedName("flight_duration")
    private int flightDuration;
    private float price;
    @SerializedName("destination_url")
    private String destinationUrl;

    // *********************************************************************************************
    // region GETTERS
    // *********************************************************************************************

    public String getCountry() {
        return country;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public int getFlightDuration() {
        return flightDuration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    // endregion


    // *********************************************************************************************
    // region SETTERS
    // *********************************************************************************************

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public void setFlightDuration(int flightDuration) {
        this.flightDuration = flightDuration;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // endregion


    // *********************************************************************************************
    // region OVERRIDE
    // *********************************************************************************************

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means a subclass instance is never equal to a PojoDestination.
        if (o == null || getClass() != o.getClass()) return false;
        PojoDestination destination = (PojoDestination) o;
        // Float.compare treats two NaN prices as equal and 0.0 and -0.0 as different.
        return flightDuration == destination.flightDuration
                && Float.compare(destination.price, price) == 0
                && Objects.equals(title, destination.title)
                && Objects.equals(imageUrl, destination.imageUrl)
                && Objects.equals(country, destination.country)
                && Objects.equals(destinationUrl, destination.destinationUrl);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field; null strings add 0, and int overflow
        // simply wraps.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + flightDuration;
        // -0.0f == +0.0f in float comparison, so both zeros add 0; a price of 1.0f adds
        // floatToIntBits(1.0f) = 1065353216.
        result = 31 * result + (price != +0.0f ? Float.floatToIntBits(price) : 0);
        result = 31 * result + (destinationUrl != null ? destinationUrl.hashCode() : 0);
        return result;
    }

    //endregion
}
