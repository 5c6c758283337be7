/*
 * Stores one news item as a Realm record whose primary key is stamp, with raw string fields turned
 * into display values by its getters. Color strings become color ints through Color.parseColor,
 * and a color resource id is used when a string is null or empty. The source string becomes one of
 * three int codes, the type string drives the pop-up and recurrent alert flags, and the last
 * update time can be read as UTC text.
 */
package ch.norberen.data.pojo;

import android.graphics.Color;

import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.R;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.TimeZone;

public class PojoNews extends RealmObject {

    /**
     * Codes returned by getSource, where -1 stands for any other source string.
     */
    public final static int FACEBOOK = 0;
    public final static int TWITTER = 1;
    public final static int CMS = 2;

    private String alert;

    private String image;

    private Date last_updated;

    private String text;

    private String text_color;

    private String title;

    private String title_color;

    private String language;

    private String type;

    private String state;

    private String source;

    private String bg_color;

    private Date date;

    private String user_name;

    private String url;

    private Integer weight;

    /**
     * Realm keeps stamp unique among stored PojoNews records.
     */
    @PrimaryKey
    private String stamp;

    public String getAlert() {
        return alert;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on a string it cannot read; the fallback is a resource id, not a
     * parsed color.
     */
    public int getBackgroundColor() {
        if (bg_color == null || bg_color.isEmpty()) {
            return R.color.white;
        }

        return Color.parseColor(bg_color);
    }

    public Date getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getLanguage() {
        return language;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    /**
     * The time is always printed in UTC whatever the device zone, for example "2020-01-02
     * 13:05:00".
     */
    public String getLast_updated_string() {
        return DateUtilities.formatDate(getLast_updated(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"));
    }

    /**
     * contentEquals matches exactly and is case-sensitive, so "cms" gives CMS but "CMS" or "news"
     * gives -1.
     */
    public int getSource() {
        if (source.contentEquals("facebook")) {
            return FACEBOOK;
        } else if (source.contentEquals("twitter")) {
            return TWITTER;
        } else if (source.contentEquals("cms")) {
            return CMS;
        }

        return -1;
    }

    public String getStamp() {
        return stamp;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    /**
     * Uses the same parse-or-resource-id rule as getBackgroundColor, with its own fallback
     * resource.
     */
    public int getTextColor() {
        if (text_color == null || text_color.isEmpty()) {
            return R.color.alert_white_text;
        }

        return Color.parseColor(text_color);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses the same parse-or-resource-id rule, falling back to the title color resource.
     */
    public int getTitleColor() {
        if (title_color == null || title_color.isEmpty()) {
            return R.color.alert_white_title;
        }

        return Color.parseColor(title_color);
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_name() {
        return user_name;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Three type strings open a pop-up; "crisis" also satisfies isRecurrentAlert, so a crisis item
     * is both a pop-up and a recurrent alert, while "danger" is only a pop-up.
     */
    public boolean isPopUpAlert() {
        return (getType().equals("crisis") || getType().equals("danger") || getType().equals("app-important"));
    }

    public boolean isRecurrentAlert() {
        return (getType().equals("crisis"));
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
