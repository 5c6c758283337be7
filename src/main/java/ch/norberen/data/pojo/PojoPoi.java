/*
 * Realm-stored point of interest keyed by its stamp, holding raw strings from the data source and
 * turning them into display values when read. Category strings are matched against DATA_INDEX to
 * pick a color resource and a marker drawable. Coordinates, name and stamp feed a MarkerOptions
 * that is built once and then cached, with a JSON snippet naming the data type and identifier.
 * Opening times are kept as a JSON string and parsed into TimeObject[] on every getTimes call, and
 * the description is parsed as HTML on every read. The marker fields are @Ignore, so they live
 * only on this in-memory instance and are not persisted.
 */
package ch.norberen.data.pojo;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.object.TimeObject;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.TimeZone;

import java.util.Date;
import java.util.HashMap;

public class PojoPoi extends RealmObject {

    public static final String TAG_OTHER = "type_other";
    public static final String TAG_POI = "type_poi";

    /**
     * Category values in a fixed order: index 0 to 3 select the shop, resto, services and hostel
     * colors and the blue, yellow, green and purple markers, so reordering the array changes both
     * mappings at once.
     */
    @Ignore
    public static final String[] DATA_INDEX = {"shops", "coffee-restaurant", "services", "hostels"};

    private String     category;
    private String     zone;
    private String     atrius_id;
    private String     terminal;
    /**
     * Primary key, so two records with the same stamp are the same Realm row; it is also the
     * identifier written into the marker snippet.
     */
    @PrimaryKey
    private String     stamp;
    private String     location;
    private String     level;
    private Double     latitude;
    private Double     longitude;
    private String     name;
    private Date       last_updated;
    private String     language;
    private String     external_id;
    private String     image_url;
    private String     state;
    private String     logo_url;
    private String     description;
    /**
     * Raw JSON array text, decoded only by getTimes.
     */
    private String     times;
    private String     detail;
    private String     share_url;
    private String     phone;

    @Ignore
    private MarkerOptions mMarkerOption;

    /**
     * Set through setMarker; not persisted.
     */
    @Ignore
    private Marker mMarker;

    public PojoPoi() {
    }

    public String getAtriusId() {
        return atrius_id;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Tests the category against DATA_INDEX in order, e.g. "services" fails indexes 0 and 1,
     * matches index 2 and yields guide_services; any unlisted value yields black. Category must be
     * non-null because contentEquals is called on it.
     */
    public int getCategoryColor(Context context) {

        return context.getResources().getColor(
                getCategory().contentEquals(DATA_INDEX[0]) ? R.color.guide_shop :
                getCategory().contentEquals(DATA_INDEX[1]) ? R.color.guide_resto :
                getCategory().contentEquals(DATA_INDEX[2]) ? R.color.guide_services :
                getCategory().contentEquals(DATA_INDEX[3]) ? R.color.guide_hostel : android.R.color.black);
    }

    /**
     * Re-parses the stored HTML on each call, so the result is not cached.
     */
    @SuppressWarnings("deprecation")
    public Spanned getDescription() {

        return Html.fromHtml(description);
    }

    public String getDetail() {
        return detail;
    }

    public String getExternalId() {
        return external_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLanguage() {
        return language;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    /**
     * Formats with a fixed pattern in UTC, so the text does not depend on the device time zone.
     */
    public String getLast_updated_string() {

        return DateUtilities.formatDate(getLast_updated(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"));
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Marker getMarker() {
        return mMarker;
    }

    /**
     * Returns null when the point has no usable coordinates, because mMarkerOption stays unset
     * then. Once built, the options are reused as they are, so later changes to the name,
     * coordinates or category do not reach them. Category must be non-null for the icon lookup.
     */
    @SuppressWarnings("ConstantConditions")
    public MarkerOptions getMarkerOptions() {

        if(mMarkerOption == null && hasLocalisation()) {

            // The snippet carries {"dataType":"poi","identifier":<stamp>} as JSON, so a marker tap
            // can be traced back to this record.
            HashMap<String, String> map = new HashMap<>();
            map.put("dataType", "poi");
            map.put("identifier", getStamp());

            mMarkerOption = new MarkerOptions()
                    .position(new LatLng(getLatitude(), getLongitude()))
                    .title(getName())
                    .snippet(new Gson().toJson(map))
                    .icon(getMarkerBitmapDescriptor());
        }

        return mMarkerOption;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getStamp() {
        return stamp;
    }

    public String getState() {
        return state;
    }

    /**
     * The stored code loses its first character before being inserted into text_terminal_full:
     * "A1" becomes "1". A null terminal gives the external string instead, and an empty string
     * would throw from substring(1, 0).
     */
    public String getTerminal(Context context) {

        // Drop the leading character of the terminal code
        return getTerminal() != null ? String.format(context.getString(R.string.text_terminal_full), getTerminal().substring(1, getTerminal().length())) : context.getString(R.string.external);
    }

    /**
     * Decodes the stored JSON with the shared custom Gson on each call. Any exception is logged
     * and null is returned, so callers must handle a null array.
     */
    public TimeObject[] getTimes() {

        TimeObject[] times = null;

        try {
            times = (ADLDataManager.getInstance().getCustomGson().fromJson(this.times, TimeObject[].class));
        } catch (Exception e) {
            Log.e("Error getting times list: " + e);
        }

        return times;
    }

    /**
     * Never returns null: an unset zone comes back as an empty string.
     */
    public String getZone() {

        String sZone = "";
        if(zone != null) {
            sZone = zone;
        }

        return sZone;
    }

    /**
     * "public" and "restricted" map to the passenger and boarding tab titles, and any other zone
     * is shown as its raw value. An unset zone gives an empty title.
     */
    public String getZoneTitle(Context context) {

        String sTitle = "";

        if (getZone() != null) {
            if (getZone().contentEquals("public")) {
                sTitle = context.getString(R.string.tab_title_passenger);
            } else if (getZone().contentEquals("restricted")) {
                sTitle = context.getString(R.string.tab_title_boarding);
            } else {
                sTitle = getZone();
            }
        }

        return sTitle;
    }

    /**
     * Both coordinates must be non-null and non-zero: latitude 46.2 with longitude 0 returns
     * false, so a point lying exactly on the equator or the prime meridian counts as unlocated.
     */
    public boolean hasLocalisation() {

        boolean hasLocalisation = false;

        if (getLatitude() != null && getLongitude() != null) {
            if (getLatitude() != 0 && getLongitude() != 0) {
                hasLocalisation = true;
            }
        }

        return hasLocalisation;
    }

    /**
     * True for any non-empty string, including one made only of spaces.
     */
    public boolean hasPhoneNumber() {

        boolean hasPhone = false;

        if(getPhone() != null && getPhone().length() != 0) {
            hasPhone = true;
        }

        return hasPhone;
    }

    /**
     * Same test as hasPhoneNumber, applied to share_url.
     */
    public boolean hasShare() {

        boolean hasShare = false;

        if(getShare_url() != null && getShare_url().length() != 0) {
            hasShare = true;
        }

        return hasShare;
    }

    public void setAtrius_id(String atrius_id) {
        this.atrius_id = atrius_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExternalId(String external_id) {
        this.external_id = external_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMarker(Marker marker) {
        this.mMarker = marker;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * Private raw accessor; the public getTerminal(Context) returns the formatted text.
     */
    private String getTerminal() {
        return terminal;
    }

    /**
     * Same category order as getCategoryColor; an unlisted category falls back to the gray marker.
     */
    private BitmapDescriptor getMarkerBitmapDescriptor() {

        int iMarker = R.drawable.marker_gray;
        if(getCategory().contentEquals(DATA_INDEX[0])) {
            iMarker = R.drawable.marker_blue;
        }
        else if(getCategory().contentEquals(DATA_INDEX[1])) {
            iMarker = R.drawable.marker_yellow;
        }
        else if(getCategory().contentEquals(DATA_INDEX[2])) {
            iMarker = R.drawable.marker_green;
        }
        else if(getCategory().contentEquals(DATA_INDEX[3])) {
            iMarker = R.drawable.marker_purple;
        }

        return BitmapDescriptorFactory.fromResource(iMarker);
    }
}
