/*
 * Describes one card inside a mood: text, icon, hex color, sort order, and several optional link
 * targets stored by Realm and filled from JSON. getCardLinkType picks the single target a card
 * uses by checking them in a fixed order. inAppIcon is set at runtime and kept out of the
 * database.
 */
package ch.norberen.data.pojo.mona;

import android.graphics.Color;

import ch.norberen.data.pojo.PojoPoi;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class PojoMoodCard extends RealmObject {

    private String title;
    private PojoPoi poi;
    private PojoMoodQrs qr;
    private String icon_url;
    private String body;
    private Integer sort_order;
    private String color;
    private String generic_url;
    private Integer hours;
    private String opo_url, got_url, aja_url, bia_url, lis_url;
    @SerializedName("in_app_redirection")
    private String inAppRedirection;
    @Ignore
    private Integer inAppIcon = null;

    public PojoMoodCard() {
    }

    /**
     * Checks targets in priority order: in-app redirection, then POI, then QR, then generic URL. A
     * card with both a POI and a URL reports POI, and a card with none returns null, so callers
     * must handle null.
     */
    public CardLinkType getCardLinkType(){
        if(getInAppRedirection() != null){
            return CardLinkType.InAppRedirection;
        } else if (getPoi() != null){
            return CardLinkType.POI;
        }
        else if (getQr() != null){
            return CardLinkType.QR;
        }
        else if (getGeneric_url() != null){
            return CardLinkType.URL;
        }
        return null;
    }

    public String getInAppRedirection() {
        return inAppRedirection;
    }

    public PojoPoi getPoi() {
        return poi;
    }

    public PojoMoodQrs getQr() {
        return qr;
    }

    public Integer getInAppIcon() {
        return inAppIcon;
    }

    public void setInAppIcon(Integer inAppIcon) {
        this.inAppIcon = inAppIcon;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Integer getSort_order() {
        return sort_order;
    }

    public String getColor() {
        return color;
    }

    public int getColorInt(){
        // Prefixes # to the stored hex, so 00AAFF becomes #00AAFF. A null or malformed color makes
        // Color.parseColor throw.
        return Color.parseColor("#" + getColor());
    }

    public String getGeneric_url() {
        return generic_url;
    }

    public Integer getHours() {
        return hours;
    }

    public String getOpo_url() { return opo_url; }
    public String getGot_url() { return got_url; }
    public String getAja_url() { return aja_url; }
    public String getBia_url() { return bia_url; }
    public String getLis_url() { return lis_url; }


    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setPoi(PojoPoi poi) {
        this.poi = poi;
    }

    public void setQr(PojoMoodQrs qr) {
        this.qr = qr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSort_order(Integer sort_order) {
        this.sort_order = sort_order;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGeneric_url(String generic_url) {
        this.generic_url = generic_url;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    public void setInAppRedirection(String inAppRedirection) {
        this.inAppRedirection = inAppRedirection;
    }



    public enum CardLinkType {
        URL, POI, QR, InAppRedirection
    }


}
