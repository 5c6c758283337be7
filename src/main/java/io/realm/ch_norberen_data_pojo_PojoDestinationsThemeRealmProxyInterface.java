/*
 * Declares Realm get and set pairs for four fields: a boxed Integer id and the Strings name,
 * iconUrl and iconSvg.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoDestinationsThemeRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$iconSvg();
    public void realmSet$iconSvg(String value);
}
