/*
 * Declares Realm's accessor pairs for an address record: name prefix, first and last name,
 * company, street lines, city, postcode, country id, default billing and shipping flags, numeric
 * id and an address type string. Each getter and setter pair covers one persisted field, so code
 * reading or writing a Realm-managed address goes through these methods instead of plain fields.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoUserInfoAddressRealmProxyInterface {
    public String realmGet$prefixString();
    public void realmSet$prefixString(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    /**
     * Street is held as a RealmList of strings, so an address can carry several street lines
     * rather than one joined string.
     */
    public RealmList<String> realmGet$street();
    public void realmSet$street(RealmList<String> value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
    /**
     * The flags and the id use boxed types, so null is a storable value that stays distinct from
     * false or zero.
     */
    public Boolean realmGet$defaultBilling();
    public void realmSet$defaultBilling(Boolean value);
    public Boolean realmGet$defaultShipping();
    public void realmSet$defaultShipping(Boolean value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$addressTypeString();
    public void realmSet$addressTypeString(String value);
}
