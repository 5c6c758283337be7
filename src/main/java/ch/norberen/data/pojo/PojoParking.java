/*
 * Stores a parking site as a Realm record keyed by stamp, and also acts as the parent row of an
 * expandable list whose children are its drop-offs. Its getters turn stored data into map and list
 * values: the occupancy string picks a color resource, and the coordinates, name and stamp build a
 * cached Google Maps marker description. The drop-off list, the cached MarkerOptions and the
 * placed Marker are marked @Ignore, so Realm never saves them and they exist only on the in-memory
 * object. getDropOffAsParking wraps each drop-off in a new, unmanaged parking so both kinds can
 * share the marker code.
 */
package ch.norberen.data.pojo;

import android.content.Context;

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

import java.util.Date;
import java.util.HashMap;

public class PojoParking extends RealmObject implements com.bignerdranch.expandablerecyclerview.model.Parent<PojoDropoff> {

    /**
     * Tags that tell parking rows from drop-off rows.
     */
    public static final String TAG_PARKING = "type_parking";
    public static final String TAG_DROPOFF = "type_dropoff";
    /**
     * These hold color resource ids, not ARGB values, so a caller must resolve them through
     * Resources before drawing.
     */
    private static final int MODERATE = R.color.semantic_color_warning;
    private static final int LOW = R.color.semantic_color_success;
    private static final int HIGH = R.color.semantic_color_danger;
    private static final int DEFAULT  = R.color.chart_fill;
    /**
     * The marker options are built on the first call to getMarkerOptions and then reused.
     */
    @Ignore
    private MarkerOptions mMarkerOption;
    private boolean disabled;
    private Integer capacity;
    @Ignore
    private Marker mMarker;
    private String description;
    private Integer free_space;
    private Integer highlighted;
    private boolean indoor;
    private Date last_updated;
    private Double latitude;
    private Double longitude;
    private String level;
    private String name;
    private String occupancy;
    private boolean shuttle;
    @PrimaryKey
    private String stamp;
    private boolean walking;
    private Integer order;


    /**
     * The literal -1 binds to the setFree_space(int) overload, so a new parking starts with -1
     * free spaces instead of null; the three nulls match the field defaults.
     */
    public PojoParking() {
        setFree_space(-1);
        setHighlighted(null);
        setDescription(null);
        setCapacity(null);
    }

    private BitmapDescriptor getMarkerBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.marker_gray);
    }

    public Integer getCapacity() {
        return capacity;
    }


    public int getCategoryColor(Context context) {
        return context.getResources().getColor(android.R.color.black);
    }


    /**
     * A null occupancy is checked first because contentEquals would throw on it; matching is
     * exact, so "low" gives LOW, "medium" gives MODERATE, "high" gives HIGH, and "Low" or "full"
     * gives DEFAULT.
     */
    public int getColor() {
        if (getOccupancy() == null) {
            return DEFAULT;
        }
        if (getOccupancy().contentEquals("low")) {
            return LOW;
        } else if (getOccupancy().contentEquals("medium")) {
            return MODERATE;
        } else if (getOccupancy().contentEquals("high")) {
            return HIGH;
        } else {
            return DEFAULT;
        }
    }

    public String getDescription() {
        return description;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public Integer getFree_space() {
        return free_space;
    }

    public Integer getHighlighted() {
        return highlighted;
    }

    public boolean getIndoor() {
        return indoor;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLevel() {
        return level;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Marker getMarker() {
        return mMarker;
    }

    /**
     * The snippet is a JSON object carrying "dataType":"parking" and "identifier" set to the
     * stamp, so a marker tap can be traced back to this record. Latitude and longitude must be
     * non-null because they are unboxed to double for LatLng. After the first call, later changes
     * to name, position or stamp do not show in the returned options.
     */
    public MarkerOptions getMarkerOptions() {
        if (mMarkerOption == null) {

            HashMap<String, String> snippet = new HashMap<>();
            snippet.put("dataType", "parking");
            snippet.put("identifier", getStamp());

            mMarkerOption = new MarkerOptions()
                    .position(new LatLng(getLatitude(), getLongitude())).title(getName())
                    .snippet(new Gson().toJson(snippet))
                    .icon(getMarkerBitmapDescriptor());
        }
        return mMarkerOption;
    }

    public String getName() {
        return name;
    }

    public String getOccupancy() {
        return occupancy;
    }

    public Integer getOrder() {
        return order;
    }

    public boolean getShuttle() {
        return shuttle;
    }

    public String getStamp() {
        return stamp;
    }

    public boolean getWalking() {
        return walking;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Java has two overloads here: int arguments resolve to this one and Integer arguments to the
     * one below, and only the Integer one accepts null.
     */
    public void setFree_space(int free_space) {
        this.free_space = free_space;
    }

    public void setHighlighted(Integer highlighted) {
        this.highlighted = highlighted;
    }

    public void setIndoor(boolean indoor) {
        this.indoor = indoor;
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * The placed marker is kept only in memory and is lost when Realm hands back a fresh copy of
     * the record.
     */
    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupancy(String occupancy) {
        this.occupancy = occupancy;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setShuttle(boolean shuttle) {
        this.shuttle = shuttle;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setWalking(boolean walking) {
        this.walking = walking;
    }
    public void setFree_space(Integer free_space) {
        this.free_space = free_space;
    }


    /** The drop-offs shown as this parking's child rows (the API sends none since schema 23). */
    @Ignore
    private java.util.List<PojoDropoff> drop_offs = new java.util.ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding to it changes the children that the expandable
     * list shows.
     */
    public java.util.List<PojoDropoff> getDrop_offs() { return drop_offs; }

    @Override
    public java.util.List<PojoDropoff> getChildList() { return drop_offs; }

    @Override
    public boolean isInitiallyExpanded() { return false; }

    /** Each drop-off as a parking (free space left at -1), for the map's markers. */
    public java.util.List<PojoParking> getDropOffAsParking() {
        // Each wrapper carries only stamp, name and coordinates; the rest keep the constructor
        // defaults, and none of them is stored in Realm. With no drop-offs the result is an empty
        // list.
        java.util.List<PojoParking> list = new java.util.ArrayList<>();
        for (PojoDropoff d : drop_offs) {
            PojoParking p = new PojoParking();
            p.setStamp(d.getStamp()); p.setName(d.getName()); p.setLatitude(d.getLatitude()); p.setLongitude(d.getLongitude());
            list.add(p);
        }
        return list;
    }
}
