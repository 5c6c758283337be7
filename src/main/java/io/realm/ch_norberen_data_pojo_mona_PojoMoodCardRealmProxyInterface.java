/*
 * Declares Realm's accessor pairs for a mood card: display strings (color, icon URL, generic URL,
 * title, body and in-app redirection), a sort order and an hours count, and links to one point of
 * interest and one QR entry. The card's PojoPoi and PojoMoodQrs links tie it to records that have
 * their own accessor interfaces.
 */
package io.realm;

import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.mona.PojoMoodQrs;

public interface ch_norberen_data_pojo_mona_PojoMoodCardRealmProxyInterface {
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$icon_url();
    public void realmSet$icon_url(String value);
    public String realmGet$generic_url();
    public void realmSet$generic_url(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$inAppRedirection();
    public void realmSet$inAppRedirection(String value);
    /**
     * The sort order and hours count are boxed Integers, so either one can be null.
     */
    public Integer realmGet$sort_order();
    public void realmSet$sort_order(Integer value);
    public Integer realmGet$hours();
    public void realmSet$hours(Integer value);
    /**
     * Poi and qr are single object links rather than lists, so each card points to at most one of
     * each.
     */
    public PojoPoi realmGet$poi();
    public void realmSet$poi(PojoPoi value);
    public PojoMoodQrs realmGet$qr();
    public void realmSet$qr(PojoMoodQrs value);
}
