/*
 * Realm-stored record of a drop-off point, keyed by its stamp string, with a name, a color,
 * coordinates, several yes/no flags, a last-update date and a free-space count, all read and
 * written through plain getters and setters. A new instance has its minute drop-off flag set to
 * true by the constructor. Every other field stays null until a setter fills it.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoDropoff extends RealmObject {

    /**
     * Realm primary key, so no two stored drop-offs can share a stamp.
     */
    @PrimaryKey
    private String stamp;
    private String name;
    private String color;
    private Boolean shuttle;
    private Boolean indoor;
    private Double longitude;
    private Double latitude;
    /**
     * The only primitive field, so it can never be null, unlike the boxed flags beside it.
     */
    private boolean is_depose_minute;
    private Boolean walking;
    /**
     * Plain java.util.Date, which Realm stores as a timestamp.
     */
    private Date last_updated;
    private Boolean disabled;
    /**
     * Boxed so that "unknown" (null) stays apart from a count of zero.
     */
    private Integer free_space;

    public PojoDropoff() {
        super();
        // Sets the flag to true instead of Java's default false, so a record built without calling
        // setDeposeMinute reads as a minute drop-off.
        setDeposeMinute(true);
    }

    // Get

    public boolean getDeposeMinute() {
        return is_depose_minute;
    }

    public Boolean getShuttle() {
        return shuttle;
    }

    public Boolean getIndoor() {
        return indoor;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    /**
     * Returns null if free_space was never set.
     */
    public Integer getFree_space() {
        return free_space;
    }

    public String getStamp() {
        return stamp;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public Boolean getWalking() {
        return walking;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    // Set

    public void setColor(String color) {
        this.color = color;
    }

    public void setIndoor(Boolean indoor) {
        this.indoor = indoor;
    }

    public void setDeposeMinute(boolean isDeposeMinute) {
        this.is_depose_minute = isDeposeMinute;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Accepts null, which clears the count back to unknown.
     */
    public void setFree_space(Integer free_space) {
        this.free_space = free_space;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShuttle(Boolean shuttle) {
        this.shuttle = shuttle;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setWalking(Boolean walking) {
        this.walking = walking;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }


    /**
     * Overloads the Integer setter, and the value is autoboxed. A call such as setFree_space(5)
     * with an int argument binds here, while one with an Integer variable binds to the other
     * setter.
     */
    public void setFree_space(int free) {this.free_space = free;};
}
