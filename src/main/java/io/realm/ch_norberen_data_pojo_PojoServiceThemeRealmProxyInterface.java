/*
 * Declares getter and setter pairs for a service theme's icon URL, id, name, sequence and slug;
 * the Integer fields are boxed, so each can hold null.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoServiceThemeRealmProxyInterface {
    public String realmGet$iconUrl();
    public Integer realmGet$id();
    public String realmGet$name();
    public Integer realmGet$sequence();
    public String realmGet$slug();
    public void realmSet$iconUrl(String value);
    public void realmSet$id(Integer value);
    public void realmSet$name(String value);
    public void realmSet$sequence(Integer value);
    public void realmSet$slug(String value);
}
