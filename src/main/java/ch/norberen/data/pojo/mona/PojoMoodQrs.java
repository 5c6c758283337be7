/*
 * Holds one QR entry as a Realm record with a type, terms, title, code, category and hex color;
 * PojoMoodCard can point to it as its QR target.
 */
package ch.norberen.data.pojo.mona;

import android.graphics.Color;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoMoodQrs extends RealmObject {

    private String type;
    private String terms;
    private Date last_updated;
    @PrimaryKey
    private String stamp;
    /**
     * Kept as a plain string rather than a link to another Realm object.
     */
    private String poi;
    private String category;
    private String title;
    private String code;
    private String color;


    public PojoMoodQrs() {
    }

    public String getType() {
        return type;
    }

    public String getTerms() {
        return terms;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    public String getStamp() {
        return stamp;
    }

    public String getPoi() {
        return poi;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public int getColorInt() {
        // Adds the leading # before parsing, so 1A2B3C becomes #1A2B3C. Color.parseColor throws
        // IllegalArgumentException for a null or malformed value.
        return Color.parseColor("#" + getColor());
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }





}
