/*
 * Declares the realmGet$/realmSet$ accessor pairs that Realm uses to read and write a subscription
 * record's stamp, QR code and type strings.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoSubscriptionRealmProxyInterface {
    public String realmGet$stamp();
    public void realmSet$stamp(String value);
    public String realmGet$qr_code();
    public void realmSet$qr_code(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
