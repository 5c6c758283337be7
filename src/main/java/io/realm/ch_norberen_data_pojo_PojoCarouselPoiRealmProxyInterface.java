/*
 * Declares Realm get and set pairs for two String fields, name and poi_stamp.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoCarouselPoiRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$poi_stamp();
    public void realmSet$poi_stamp(String value);
}
