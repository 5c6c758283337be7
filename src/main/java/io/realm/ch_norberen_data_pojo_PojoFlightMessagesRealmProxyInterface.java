/*
 * Declares the getter and setter pair for both string fields of PojoFlightMessages objects.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface {
    public String realmGet$preBoarding();
    public void realmSet$preBoarding(String value);
    public String realmGet$security();
    public void realmSet$security(String value);
}
