/*
 * Declares Realm's accessor pairs for a mood QR entry: color, category, type, title, terms, code,
 * point of interest, stamp and a last-updated date.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxyInterface {
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$terms();
    public void realmSet$terms(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * Poi here is a plain String, unlike the PojoPoi object link that a mood card holds.
     */
    public String realmGet$poi();
    public void realmSet$poi(String value);
    public String realmGet$stamp();
    public void realmSet$stamp(String value);
    public Date realmGet$last_updated();
    public void realmSet$last_updated(Date value);
}
