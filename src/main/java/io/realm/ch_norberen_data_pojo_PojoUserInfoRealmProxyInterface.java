/*
 * Declares Realm's accessor pairs for a user profile record: prefix, first and last name, email,
 * phone and company strings, three opt-in flags, and a list of linked addresses. Each pair maps
 * one persisted field, and the opt-in flags are boxed Booleans, so an unset choice can be kept as
 * null.
 */
package io.realm;

import ch.norberen.data.pojo.PojoUserInfoAddress;

public interface ch_norberen_data_pojo_PojoUserInfoRealmProxyInterface {
    public String realmGet$prefixString();
    public void realmSet$prefixString(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public Boolean realmGet$optinEmail();
    public void realmSet$optinEmail(Boolean value);
    public Boolean realmGet$optinSms();
    public void realmSet$optinSms(Boolean value);
    public Boolean realmGet$optinAdl();
    public void realmSet$optinAdl(Boolean value);
    /**
     * The addresses list links to PojoUserInfoAddress objects, whose own fields are reached
     * through the address accessor interface.
     */
    public RealmList<PojoUserInfoAddress> realmGet$addresses();
    public void realmSet$addresses(RealmList<PojoUserInfoAddress> value);
}
