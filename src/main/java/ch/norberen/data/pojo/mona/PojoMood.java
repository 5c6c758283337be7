/*
 * Describes one mood as a Realm record filled from JSON. It holds titles, an icon, a hex color, a
 * sort order and an owned list of PojoMoodCard entries. Categories and POIs arrive as single
 * comma-separated strings, which getCategoriesList and getPoisList split into arrays on demand.
 */
package ch.norberen.data.pojo.mona;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoMood extends RealmObject {


    @PrimaryKey
    private String stamp;
    private String categories;
    private String name;
    private String mood_title;
    private String poi_title;
    private String icon_url;
    private String color;
    private Date last_updated;
    private Integer sort_order;
    private RealmList<PojoMoodCard> cards;
    private String pois;
    @SerializedName("tag_analytics")
    private String tagAnalytics;

    public PojoMood() {
    }

    /**
     * Splits on commas with no trimming, so "a, b" yields "a" and " b". An empty string yields one
     * empty element, and categories must not be null.
     */
    public String[] getCategoriesList() {
        return categories.split(",");
    }

    public String[] getPoisList() {
        String[] result = pois.split(",");
        // Splitting an empty string gives [""], which this test turns into null. ",x" also returns
        // null because its first element is empty, while trailing empties are dropped, so "x,,"
        // gives ["x"].
        if (result.length > 0 && !result[0].equals("")) {
            return result;
        } else {
            return null;
        }
    }

    public RealmList<PojoMoodCard> getCards() {
        return cards;
    }

    public String getPois() {
        return pois;
    }

    public String getPoi_title() {
        return poi_title;
    }

    public String getCategories() {
        return categories;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public String getMood_title() {
        return mood_title;
    }

    public String getColor() {
        return color;
    }

    public int getColorInt(){
    // The color is stored without the hash, so FF8800 becomes #FF8800. Color.parseColor throws
    // IllegalArgumentException if the result is not a valid color.
    return Color.parseColor("#" + getColor());
}


    public Date getLast_updated() {
        return last_updated;
    }

    public Integer getSort_order() {
        return sort_order;
    }

    public String getStamp() {
        return stamp;
    }

    public String getTagAnalytics() {
        return tagAnalytics;
    }

    // Setter

    public void setCards(RealmList<PojoMoodCard> cards) {
        this.cards = cards;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public void setMood_title(String mood_title) {
        this.mood_title = mood_title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoi_title(String poi_title) {
        this.poi_title = poi_title;
    }

    public void setPois(String pois) {
        this.pois = pois;
    }

    public void setSort_order(Integer sort_order) {
        this.sort_order = sort_order;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setTagAnalytics(String tagAnalytics) {
        this.tagAnalytics = tagAnalytics;
    }

    public enum TagAnalytics {
        relax,
        work,
        shopping,
        eat
    }
}
