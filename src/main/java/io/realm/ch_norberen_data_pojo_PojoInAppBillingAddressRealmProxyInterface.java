/*
 * Declares the realmGet$ and realmSet$ pairs for PojoInAppBillingAddress fields, including a boxed
 * Integer id and a list of strings for the street.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$prefixString();
    public void realmSet$prefixString(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    /**
     * The street is a RealmList of plain String values rather than one String, so an address can
     * hold several street strings in order.
     */
    public RealmList<String> realmGet$street();
    public void realmSet$street(RealmList<String> value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
}
