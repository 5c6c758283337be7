/*
 * Declares Realm's accessor pairs for a mood record: stamp, last-updated date, name, analytics
 * tag, sort order, mood and poi titles, color, icon URL, points of interest and categories
 * strings, and a list of cards. The cards list links each mood to its PojoMoodCard objects, and
 * each card in turn links to its own poi and QR records.
 */
package io.realm;

import ch.norberen.data.pojo.mona.PojoMoodCard;

import java.util.Date;

public interface ch_norberen_data_pojo_mona_PojoMoodRealmProxyInterface {
    public String realmGet$stamp();
    public void realmSet$stamp(String value);
    public Date realmGet$last_updated();
    public void realmSet$last_updated(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tagAnalytics();
    public void realmSet$tagAnalytics(String value);
    public Integer realmGet$sort_order();
    public void realmSet$sort_order(Integer value);
    public String realmGet$mood_title();
    public void realmSet$mood_title(String value);
    public String realmGet$poi_title();
    public void realmSet$poi_title(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$icon_url();
    public void realmSet$icon_url(String value);
    /**
     * Pois and categories are single strings rather than lists or links, so any grouping inside
     * them is handled by code outside this interface.
     */
    public String realmGet$pois();
    public void realmSet$pois(String value);
    public String realmGet$categories();
    public void realmSet$categories(String value);
    /**
     * The cards list holds linked PojoMoodCard objects, and their order comes from the list itself
     * rather than from the sort_order field.
     */
    public RealmList<PojoMoodCard> realmGet$cards();
    public void realmSet$cards(RealmList<PojoMoodCard> value);
}
